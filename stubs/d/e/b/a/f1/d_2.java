/* Stand-in for ExoPlayer's DefaultTrackSelector under its shrunk name d.e.b.a.f1.d_2. */
package d.e.b.a.f1;

public class d_2 extends m {
    public d_2(j.b_2 trackSelectionFactory) {
    }
}

/* Stand-in for ExoPlayer's TrackSelection under its shrunk name d.e.b.a.f1.j, with its Factory b_2. */
package d.e.b.a.f1;

public interface j {
    interface b_2 {
    }
}

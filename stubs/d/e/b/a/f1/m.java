/* Stand-in for ExoPlayer's TrackSelector under its shrunk name d.e.b.a.f1.m. */
package d.e.b.a.f1;

public abstract class m {
}

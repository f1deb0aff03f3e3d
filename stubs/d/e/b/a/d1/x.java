/* Stand-in for ExoPlayer's LoopingMediaSource under its shrunk name d.e.b.a.d1.x: keeps the looped source. */
package d.e.b.a.d1;

public class x implements z {
    public final z source;

    public x(z source) {
        this.source = source;
    }
}

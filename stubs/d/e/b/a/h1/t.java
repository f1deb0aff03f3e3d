/* Stand-in for ExoPlayer's DefaultHttpDataSourceFactory under its shrunk name d.e.b.a.h1.t. */
package d.e.b.a.h1;

public class t implements k.a_2 {
    public t(String userAgent, p bandwidthMeter) {
    }
}

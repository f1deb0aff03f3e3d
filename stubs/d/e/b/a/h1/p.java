/* Stand-in for ExoPlayer's DefaultBandwidthMeter under its shrunk name d.e.b.a.h1.p. */
package d.e.b.a.h1;

public class p {
}

/* Stand-in for ExoPlayer's MediaSource under its shrunk name d.e.b.a.d1.z. */
package d.e.b.a.d1;

public interface z {
}

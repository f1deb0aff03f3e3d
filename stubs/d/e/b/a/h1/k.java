/* Stand-in for ExoPlayer's DataSource under its shrunk name d.e.b.a.h1.k, with its Factory a_2. */
package d.e.b.a.h1;

public interface k {
    interface a_2 {
    }
}

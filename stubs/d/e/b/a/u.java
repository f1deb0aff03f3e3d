/* Stand-in for ExoPlayer's DefaultLoadControl under its shrunk name d.e.b.a.u. */
package d.e.b.a;

public class u {
}

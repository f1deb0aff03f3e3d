/* Stand-in for ExoPlayer's DefaultExtractorsFactory under its shrunk name d.e.b.a.z0.e_2. */
package d.e.b.a.z0;

public class e_2 {
}

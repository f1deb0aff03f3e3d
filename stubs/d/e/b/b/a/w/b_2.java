/* Stand-in for the Google Mobile Ads InitializationStatus (shrunk name w.b_2). */
package d.e.b.b.a.w;

public class b_2 {
}

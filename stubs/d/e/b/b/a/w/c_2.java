/* Stand-in for the Google Mobile Ads OnInitializationCompleteListener (shrunk name w.c_2). */
package d.e.b.b.a.w;

public interface c_2 {
    void a(b_2 status);
}

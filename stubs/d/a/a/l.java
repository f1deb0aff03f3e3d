/* Stand-in for Lottie's LottieOnCompositionLoadedListener under its shrunk name d.a.a.l. */
package d.a.a;

public interface l {
    void a(d_2 composition);
}

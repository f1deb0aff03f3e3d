/* Stand-in for Lottie's LottieComposition under its shrunk name d.a.a.d_2: only its length. */
package d.a.a;

public class d_2 {
    /** Duration in milliseconds: (op - ip) / fr * 1000. */
    public final long a;

    public d_2(long durationMs) {
        a = durationMs;
    }
}

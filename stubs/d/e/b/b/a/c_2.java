/* Stand-in for the Google Mobile Ads AdListener (shrunk name c_2): callbacks the app may override. */
package d.e.b.b.a;

public abstract class c_2 {
    /** onAdClosed */
    public void b() {
    }

    /** onAdFailedToLoad */
    public void c(int errorCode) {
    }
}

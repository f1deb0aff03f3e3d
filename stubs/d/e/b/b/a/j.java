/* Stand-in for the Google Mobile Ads InterstitialAd (shrunk name j): never loads; a load reports a failure to its listener. */
package d.e.b.b.a;

import android.content.Context;

public class j {
    public final Context context;
    public String adUnitId;
    public c_2 listener;

    public j(Context context) {
        this.context = context;
    }

    /** isLoaded: never. */
    public boolean a() {
        return false;
    }

    /** loadAd: nothing to load, so the listener hears of a failure (3, no fill). */
    public void b(e_2 request) {
        if (listener != null) {
            // Fails at once on the caller's thread; the SDK reports load results later.
            listener.c(3);
        }
    }

    /** setAdListener */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** show: nothing to show. */
    public void f() {
    }
}

/* Stand-in for the Google Mobile Ads AdLoader (shrunk name d_2): a load never brings an ad; it reports a failure to the ad listener given to the builder. */
package d.e.b.b.a;

import android.content.Context;

import d.e.b.b.e.a.pi2;

public class d_2 {
    public final Context context;
    public final pi2 builder;

    public d_2(Context context, pi2 builder) {
        this.context = context;
        this.builder = builder;
    }

    /** loadAd: tells the ad listener (if any) that no ad came (3, no fill); the loaded-ad listener is never called. */
    public void a(e_2 request) {
        if (builder.adListener != null) {
            // Called at once on the caller's thread; the SDK calls back later.
            builder.adListener.a.c(3);
        }
    }
}

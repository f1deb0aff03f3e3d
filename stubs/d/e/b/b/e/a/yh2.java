/* Stand-in for the Google Mobile Ads internal AdLoader builder task (shrunk name yh2): b() gives a fresh loader builder pi2. */
package d.e.b.b.e.a;

import android.content.Context;

public class yh2 {
    public final String adUnitId;

    public yh2(vh2 factory, Context context, String adUnitId, va adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public pi2 b(Context context, boolean remote) {
        return new pi2();
    }
}

/* Stand-in for ExoPlayer's Util under its shrunk name d.e.b.a.i1.d0: only getUserAgent, K. */
package d.e.b.a.i1;

import android.content.Context;
import android.os.Build;

public class d0 {
    public static String K(Context context, String applicationName) {
        // Leaves out the app version and the library version that ExoPlayer adds to this string.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}

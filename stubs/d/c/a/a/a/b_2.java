/* Stand-in for the Google Mobile Ads SDK's shrunk helper (d.c.a.a.a.b_2): request configuration, initialisation, null check and logging. Never touches the network. */
package d.c.a.a.a;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;

import d.e.b.b.a.o;
import d.e.b.b.a.w.c_2;

public class b_2 {
    public static o requestConfiguration;

    /** setRequestConfiguration: keeps it. */
    public static void r0(o configuration) {
        requestConfiguration = configuration;
    }

    /** initialize: tells the listener once that initialisation is done. */
    public static void P(Context context, c_2 listener) {
        // Calls back at once on the calling thread; the SDK calls back later, once its start-up is
        // done.
        listener.a(new InitializationStatus());
    }

    /** checkNotNull: throws NullPointerException with the message when value is null. */
    public static <T> T o(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Logs a warning. */
    public static void K2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    /** Logs an error. */
    public static void G2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}

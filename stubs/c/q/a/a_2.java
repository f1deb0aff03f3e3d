/* Stand-in for AndroidX LocalBroadcastManager under its shrunk name c.q.a.a_2: one instance per app
 * holding the receiver records (b: by receiver, c: by action) that the app fills and empties itself. */
package c.q.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class a_2 {
    static a_2 instance;

    final Context app;
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();

    a_2(Context app) {
        this.app = app;
    }

    public static synchronized a_2 a(Context context) {
        Context app = context.getApplicationContext();
        // Replaces the instance whenever the application context differs, as with a new test
        // application; AndroidX keeps its first instance for the whole process.
        if (instance == null || instance.app != app) {
            instance = new a_2(app);
        }
        return instance;
    }

    /** A receiver record: a filter, b receiver, d dead (unregistered). */
    public static class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        public boolean d;

        public c_2(IntentFilter filter, BroadcastReceiver receiver) {
            a = filter;
            b = receiver;
        }
    }
}

/* Stand-in for Glide's entry point under its shrunk name d.d.a.b_2: d(context) / e(context) give a request manager. */
package d.d.a;

import android.content.Context;

public class b_2 {
    public static i d(Context context) {
        return new i();
    }

    public static i e(Context context) {
        return new i();
    }
}

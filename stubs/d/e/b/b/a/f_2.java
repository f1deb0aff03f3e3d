/* Stand-in for the Google Mobile Ads AdSize (shrunk name f_2): a banner width in dp. */
package d.e.b.b.a;

import android.content.Context;

public class f_2 {
    public final int a;

    public f_2(int width) {
        a = width;
    }

    /** Adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}

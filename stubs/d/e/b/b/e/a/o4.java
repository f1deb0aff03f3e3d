/* Stand-in for the Google Mobile Ads internal UnifiedNativeAd implementation (shrunk name o4): its icon is c, whose drawable is c.b. No instance is ever made here. */
package d.e.b.b.e.a;

import android.graphics.drawable.Drawable;

import d.e.b.b.a.t.j;

public abstract class o4 extends j {
    public a_3 c;

    /** The icon image. */
    public static class a_3 {
        public Drawable b;
    }
}

/* Stand-in for the Google Mobile Ads AdSize: the same size as the shrunk d.e.b.b.a.f_2. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize extends d.e.b.b.a.f_2 {

    public AdSize(int width) {
        super(width);
    }

    /** Adaptive banner size for a width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width);
    }
}

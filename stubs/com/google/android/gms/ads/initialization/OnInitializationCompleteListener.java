/* Stand-in for the Google Mobile Ads OnInitializationCompleteListener: also a shrunk d.e.b.b.a.w.c_2, so it can be passed where that is taken. */
package com.google.android.gms.ads.initialization;

import d.e.b.b.a.w.b_2;
import d.e.b.b.a.w.c_2;

public interface OnInitializationCompleteListener extends c_2 {
    void onInitializationComplete(InitializationStatus status);

    @Override
    default void a(b_2 status) {
        onInitializationComplete((InitializationStatus) status);
    }
}

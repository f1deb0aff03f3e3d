/* Stand-in for the Google Mobile Ads InitializationStatus: the same status as the shrunk d.e.b.b.a.w.b_2. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus extends d.e.b.b.a.w.b_2 {
}

/* Stand-in for the Google Mobile Ads AdRequest: the same request as the shrunk d.e.b.b.a.e_2; no ad is ever fetched. */
package com.google.android.gms.ads;

public class AdRequest extends d.e.b.b.a.e_2 {

    /** Builder: the request being built is the field a (its set d holds test device ids). */
    public static class Builder {
        public final AdRequest a = new AdRequest();

        public AdRequest build() {
            return a;
        }
    }
}

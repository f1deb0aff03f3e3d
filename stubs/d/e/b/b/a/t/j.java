/* Stand-in for the Google Mobile Ads UnifiedNativeAd (shrunk name t.j): the getters the app reads. No instance is ever made here. */
package d.e.b.b.a.t;

import d.e.b.b.a.q;

public abstract class j {
    /** destroy */
    public abstract void a();
    /** advertiser */
    public abstract String b();
    /** body */
    public abstract String c();
    /** call to action */
    public abstract String d();
    /** headline */
    public abstract String e();
    /** price */
    public abstract String f();
    /** star rating */
    public abstract Double g();
    /** store */
    public abstract String h();
    /** video controller */
    public abstract q i();

    /** OnUnifiedNativeAdLoadedListener */
    public interface a_2 {
        void a(j ad);
    }
}

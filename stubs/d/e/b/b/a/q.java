/* Stand-in for the Google Mobile Ads VideoController (shrunk name q): there is never video content. */
package d.e.b.b.a;

public class q {
    public a_2 callbacks;

    /** hasVideoContent: never. */
    public boolean a() {
        return false;
    }

    /** setVideoLifecycleCallbacks */
    public void b(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** VideoLifecycleCallbacks: a() is onVideoEnd. */
    public static abstract class a_2 {
        public void a() {
        }
    }
}

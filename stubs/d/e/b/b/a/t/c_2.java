/* Stand-in for the Google Mobile Ads NativeAdOptions (shrunk name t.c_2). */
package d.e.b.b.a.t;

import d.e.b.b.a.r;

public class c_2 {
    public final r e;

    public c_2(r videoOptions) {
        e = videoOptions;
    }

    /** NativeAdOptions.Builder: e is the video options, a() builds. */
    public static class a_2 {
        public r e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}

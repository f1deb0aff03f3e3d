/* Stand-in for ExoPlayer's AdaptiveTrackSelection under its shrunk name d.e.b.a.f1.b_2, with its Factory d_2. */
package d.e.b.a.f1;

import d.e.b.a.h1.p;

public class b_2 {
    public static class d_2 implements j.b_2 {
        public d_2(p bandwidthMeter) {
        }
    }
}

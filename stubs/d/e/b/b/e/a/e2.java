/* Stand-in for the Google Mobile Ads internal native ad options wrapper (shrunk name e2). */
package d.e.b.b.e.a;

import d.e.b.b.a.t.c_2;

public class e2 {
    public final c_2 a;

    public e2(c_2 options) {
        a = options;
    }
}

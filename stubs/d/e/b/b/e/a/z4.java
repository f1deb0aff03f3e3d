/* Stand-in for the Google Mobile Ads internal loaded-ad listener wrapper (shrunk name z4): holds the app's listener, never called here. */
package d.e.b.b.e.a;

import d.e.b.b.a.t.j;

public class z4 {
    public final j.a_2 a;

    public z4(j.a_2 listener) {
        a = listener;
    }
}

/* Stand-in for the Google Mobile Ads internal AdListener wrapper (shrunk name ch2): holds the app's ad listener. */
package d.e.b.b.e.a;

import d.e.b.b.a.c_2;

public class ch2 {
    public final c_2 a;

    public ch2(c_2 listener) {
        a = listener;
    }
}

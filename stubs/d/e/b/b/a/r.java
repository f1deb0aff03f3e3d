/* Stand-in for the Google Mobile Ads VideoOptions (shrunk name r). */
package d.e.b.b.a;

public class r {
    public final boolean a;

    public r(boolean startMuted) {
        a = startMuted;
    }

    /** VideoOptions.Builder: a is startMuted, a() builds. */
    public static class a_2 {
        public boolean a;

        public r a() {
            return new r(a);
        }
    }
}

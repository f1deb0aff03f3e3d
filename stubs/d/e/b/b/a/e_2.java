/* Stand-in for the Google Mobile Ads AdRequest (shrunk name e_2): holds the test device ids in d; nothing is ever requested. */
package d.e.b.b.a;

import java.util.HashSet;
import java.util.Set;

public class e_2 {
    public final Set<String> d = new HashSet<>();

    /** AdRequest.Builder: a is the request being built, b() builds it. */
    public static class a_2 {
        public final e_2 a = new e_2();

        public e_2 b() {
            return a;
        }
    }
}

/* Stand-in for the Google Mobile Ads RequestConfiguration (shrunk name o): keeps its values. */
package d.e.b.b.a;

import java.util.List;

public class o {
    public final int a, b;
    public final String c;
    public final List<String> d;
    public final Object e;

    public o(int tagForChildDirected, int tagForUnderAge, String maxContentRating, List<String> testDeviceIds, Object extra) {
        a = tagForChildDirected;
        b = tagForUnderAge;
        c = maxContentRating;
        d = testDeviceIds;
        e = extra;
    }
}

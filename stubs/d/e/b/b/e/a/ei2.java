/* Stand-in for the Google Mobile Ads internal client registry (shrunk name ei2): ei2.j.b is the client factory. */
package d.e.b.b.e.a;

public class ei2 {
    public static final ei2 j = new ei2();

    public final vh2 b = new vh2();
}

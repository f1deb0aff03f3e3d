/* Stand-in for the Google Mobile Ads internal client factory (shrunk name vh2): nothing in it. */
package d.e.b.b.e.a;

public class vh2 {
}

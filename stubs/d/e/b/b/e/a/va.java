/* Stand-in for the Google Mobile Ads internal mediation adapter creator (shrunk name va): nothing in it. */
package d.e.b.b.e.a;

public class va {
}

/* Stand-in for Glide's RequestManager under its shrunk name d.d.a.i: j(path) starts a load. */
package d.d.a;

public class i {
    public h j(String pathOrUrl) {
        return new h(pathOrUrl);
    }
}

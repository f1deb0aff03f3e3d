/* Stand-in for Lottie's RenderMode under its shrunk name d.a.a.s. */
package d.a.a;

public enum s {
    AUTOMATIC, HARDWARE, SOFTWARE
}

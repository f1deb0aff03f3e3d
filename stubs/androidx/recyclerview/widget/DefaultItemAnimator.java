/* Stand-in for AndroidX DefaultItemAnimator: the RecyclerView stand-in does not animate, so it does nothing. */
package androidx.recyclerview.widget;

/**
 * AndroidX's DefaultItemAnimator animates added, removed and moved items.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}

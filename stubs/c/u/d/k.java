/* Stand-in for AndroidX RecyclerView's item animator under its shrunk name c.u.d.k: does nothing. */
package c.u.d;

import androidx.recyclerview.widget.RecyclerView;

public class k extends RecyclerView.ItemAnimator {
}

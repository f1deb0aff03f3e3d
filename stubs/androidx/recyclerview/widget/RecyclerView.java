/* Stand-in for AndroidX RecyclerView: a scrolling row or column that inflates and binds one view
 * per adapter item and rebuilds them all on every adapter change (no recycling, no animation). */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0, VERTICAL = 1;

    Adapter adapter;
    LayoutManager layoutManager;
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    /**
     * The animator is dropped; AndroidX RecyclerView runs it whenever items change.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        boolean row = layoutManager != null && layoutManager.orientation == HORIZONTAL;
        int span = layoutManager == null ? 1 : layoutManager.spanCount;
        // Items end up below a scroll view and a list layout, plus a row layout per span in grids;
        // in AndroidX, item views are direct children of the RecyclerView.
        FrameLayout scroll = row ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroll.addView(list);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout parent = list;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (span > 1 && i % span == 0) {
                parent = new LinearLayout(getContext());
                list.addView(parent);
            }
            ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View view = holder.itemView;
            Rect offsets = new Rect();
            // Every decoration gets the same Rect, which already holds the earlier decorations'
            // values, unlike AndroidX, which zeroes the Rect before each decoration and adds up
            // the results.
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, view, this);
            }
            ViewGroup.LayoutParams p = view.getLayoutParams();
            LinearLayout.LayoutParams lp = p instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) p
                    : new LinearLayout.LayoutParams(p == null ? LayoutParams.WRAP_CONTENT : p.width, p == null ? LayoutParams.WRAP_CONTENT : p.height);
            lp.leftMargin += offsets.left;
            lp.topMargin += offsets.top;
            lp.rightMargin += offsets.right;
            lp.bottomMargin += offsets.bottom;
            parent.addView(view, lp);
        }
    }

    /** Adapter: change notices rebuild every item view. */
    public static abstract class Adapter<VH extends ViewHolder> {
        final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        /** Every change notice, whatever its range, rebuilds the whole list. */
        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }

    public static abstract class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static abstract class LayoutManager {
        int orientation = VERTICAL;
        int spanCount = 1;
    }

    public static abstract class ItemAnimator {
    }

    public static abstract class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }
}

/* Stand-in for AndroidX RecyclerView (shrunk names as the app calls them): a scrolling row or column
 * that inflates and binds one view per adapter item and rebuilds them all on every adapter change
 * (no recycling, no animation). */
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

    e_2 adapter;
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

    public void setAdapter(e_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.observers.remove(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        rebuild();
    }

    public e_2 getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    /** addItemDecoration */
    public void f(ItemDecoration decoration) {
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
        FrameLayout scroll = row ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroll.addView(list);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout parent = list;
        for (int i = 0; i < adapter.a(); i++) {
            if (span > 1 && i % span == 0) {
                parent = new LinearLayout(getContext());
                list.addView(parent);
            }
            a0 holder = adapter.e(parent, adapter.c(i));
            adapter.d(holder, i);
            View view = holder.a;
            Rect offsets = new Rect();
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

    /** Adapter under its shrunk names: a() item count, e() create holder, d() bind, c() view type. */
    public static abstract class e_2<VH extends a0> {
        /** Change notices: b() data set changed, c(pos, count) items changed, d(pos, count) items removed. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int a();

        public abstract VH e(ViewGroup parent, int viewType);

        public abstract void d(VH holder, int position);

        public int c(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            a.observers.add(observer);
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> extends e_2<VH> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        @Override
        public int a() {
            return getItemCount();
        }

        @Override
        public VH e(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        @Override
        public void d(VH holder, int position) {
            onBindViewHolder(holder, position);
        }
    }

    public static class AdapterDataObservable {
        final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public void b() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public void c(int position, int count) {
            b();
        }

        public void d(int position, int count) {
            b();
        }
    }

    public static abstract class AdapterDataObserver {
        public void onChanged() {
        }
    }

    /** Holder; a is the item view. */
    public static class a0 {
        public final View a;

        public a0(View itemView) {
            a = itemView;
        }
    }

    public static class ViewHolder extends a0 {
        public ViewHolder(View itemView) {
            super(itemView);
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

/*
 * Keeps an empty view in step with the adapter. setAdapter registers emptyObserver on each new
 * adapter, and both setters recheck at once, so either one can be called first.
 */
package com.raltaria.effect.movie.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its empty view while the adapter is missing or has no items, and
 * hides it otherwise. It checks again on every adapter change.
 */
public class EmptyRecyclerView extends RecyclerView {
    public View emptyView;
    /**
     * Only onChanged is overridden, so notifyDataSetChanged updates the empty view but item range
     * calls such as notifyItemInserted do not.
     */
    public final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    public void checkIfEmpty() {
        if (emptyView != null) {
            // Without an emptyView nothing happens. Otherwise an adapter with 0 items shows the
            // empty view and one with 3 items hides it.
            emptyView.setVisibility(getAdapter() == null || getAdapter().getItemCount() == 0 ? VISIBLE : GONE);
        }
    }
}

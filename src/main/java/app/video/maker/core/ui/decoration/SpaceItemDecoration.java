/*
 * Item decoration that adds a fixed margin around every RecyclerView item.
 */
package app.video.maker.core.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives each item the same spacing, in pixels, on all four sides.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Each neighbour adds its own margin, so a space of 8 gives a 16 px gap between items but
        // only 8 px at the list's edges.
        outRect.set(space, space, space, space);
    }
}

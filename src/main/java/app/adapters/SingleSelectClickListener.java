/*
 * Adds the tapped folder photo to GlobalAppData's shared selection. It refuses when the thumbnail
 * has no drawable or when exactly one photo is already selected. After an add it redraws that cell
 * and tells the adapter's listener.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import app.models.PhotoItem;

public class SingleSelectClickListener implements View.OnClickListener {
    public final PhotoItem item;
    public final FolderPhotosAdapter adapter;
    public final FolderPhotosAdapter.PhotoViewHolder holder;
    public final int position;

    public SingleSelectClickListener(FolderPhotosAdapter adapter, FolderPhotosAdapter.PhotoViewHolder holder,
                                     PhotoItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A thumbnail with no drawable is taken as an image that could not be shown, so it is not
        // added.
        if (holder.thumbnail.getDrawable() == null) {
            Toast.makeText(adapter.appData, "Image currpted or not support.", Toast.LENGTH_LONG).show();
        } else {
            if (adapter.appData.selectedImages.size() == 1) {
                Toast.makeText(adapter.appData, "Only One Photo Allow!", Toast.LENGTH_LONG).show();
            } else {
                // The item's selectedCount rises with each add, and only this cell is redrawn,
                // through a range of length one starting at its position.
                adapter.appData.selectedImages.add(item);
                item.selectedCount++;
                adapter.notifyItemRangeChanged(position, 1);

                if (adapter.onItemSelectedListener != null) {
                    adapter.onItemSelectedListener.onItemSelected(v, item);
                }
            }
        }
    }
}

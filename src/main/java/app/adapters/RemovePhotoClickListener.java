/*
 * Removes one selected photo at a fixed position and notifies the adapter's listener. It warns
 * when the preview is left with too few photos, then redraws the whole list.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import app.models.PhotoItem;

public class RemovePhotoClickListener implements View.OnClickListener {
    public final PhotoItem photo;
    public final SelectedPhotosAdapter adapter;
    public final int position;

    public RemovePhotoClickListener(SelectedPhotosAdapter adapter, PhotoItem photo, int position) {
        this.adapter = adapter;
        this.photo = photo;
        this.position = position;
    }

    @SuppressLint({"ShowToast"})
    @Override
    public void onClick(View view) {
        if (adapter.activity.fromPreview) {
            // In preview, the current index is pulled back so it is no later than the slot before
            // the removed one. For example, with current index 5, removing position 2 gives min(5,
            // 1) = 1, and removing position 0 gives 0.
            adapter.appData.currentImageIndex = Math.min(adapter.appData.currentImageIndex, Math.max(0, position - 1));
        }

        adapter.appData.removeSelectedImage(position);

        if (adapter.selectionListener != null) {
            adapter.selectionListener.onItemSelected(view, photo);
        }

        if (adapter.needsMorePhotos()) {
            Toast.makeText(adapter.activity, "At least 3 images require " +
                    "\nif you want to remove this images than add more images.", Toast.LENGTH_LONG).show();
        }

        // A full refresh rebinds every row, so each remove listener picks up its shifted position.
        adapter.notifyDataSetChanged();
    }
}

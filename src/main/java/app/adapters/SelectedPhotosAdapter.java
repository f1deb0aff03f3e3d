/*
 * Lists the photos in GlobalAppData's shared selectedImages list, each with a remove button wired
 * to RemovePhotoClickListener. The activity's fromPreview flag decides whether removal is offered.
 * Unless hasPlaceholders is true, positions after the real photos get view type 1 and are bound as
 * invisible cells. The adapter reads the shared list directly on each count and bind, so any
 * change to that list needs a notify call before the screen matches it.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltaria.effect.movie.app.GlobalAppData;
import com.raltaria.effect.movie.app.activity.PhotoSelectionActivity;
import com.magi.video.maker.editor.R;

import app.models.PhotoItem;
import d.d.a.b_2;

public class SelectedPhotosAdapter extends RecyclerView.Adapter<SelectedPhotosAdapter.SelectedPhotoViewHolder> {

    public LayoutInflater inflater;
    public PhotoSelectionActivity activity;
    public GlobalAppData appData;
    public OnItemSelectedListener<Object> selectionListener;
    public d.d.a.i imageLoader;
    /**
     * When true, the count equals the number of selected photos and no position gets view type 1.
     */
    public boolean hasPlaceholders = false;

    public SelectedPhotosAdapter(PhotoSelectionActivity activity) {
        this.activity = activity;
        this.appData = GlobalAppData.instance;
        inflater = LayoutInflater.from(activity);
        imageLoader = b_2.d(activity);
    }

    @Override
    public SelectedPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.grid_selected_item, parent, false);
        SelectedPhotoViewHolder holder = new SelectedPhotoViewHolder(itemView);

        if (getItemViewType(viewType) == 1) {
            itemView.setVisibility(View.INVISIBLE);
        } else {
            itemView.setVisibility(View.VISIBLE);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(SelectedPhotoViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // INVISIBLE rather than GONE keeps each placeholder cell taking up its space in the
            // layout.
            holder.itemRoot.setVisibility(View.INVISIBLE);
        } else {
            holder.itemRoot.setVisibility(View.VISIBLE);
            PhotoItem item;

            // A position past the end of the list gets an empty PhotoItem so that binding can go
            // on.
            if (this.appData.selectedImages.size() <= position) {
                item = new PhotoItem();
            } else {
                item = this.appData.selectedImages.get(position);
            }

            imageLoader.j(item.imagePath).t(holder.thumbnail);

            // In preview mode with three or fewer photos the remove button is hidden. For example,
            // 3 selected shows no buttons and 4 selected shows them.
            if (needsMorePhotos()) {
                holder.removeButton.setVisibility(View.GONE);
            } else {
                holder.removeButton.setVisibility(View.VISIBLE);
            }

            holder.removeButton.setOnClickListener(new RemovePhotoClickListener(this, item, position));
        }
    }

    // Unless hasPlaceholders is set, 20 invisible placeholder cells follow the selected photos.
    @Override
    public int getItemCount() {
        return hasPlaceholders ? appData.selectedImages.size() : appData.selectedImages.size() + 20;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 photos selected and hasPlaceholders false, positions 0–3 are type 0 and positions
        // 4–23 are type 1.
        if (!hasPlaceholders && position >= appData.selectedImages.size()) {
            return 1;
        }

        return 0;
    }

    public class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {
        public View itemRoot;
        public ImageView thumbnail;
        public ImageView removeButton;
        public View clickArea;

        public SelectedPhotoViewHolder(View itemView) {
            super(itemView);
            this.itemRoot = itemView;
            this.thumbnail = (ImageView) itemView.findViewById(R.id.img_thumb);
            this.removeButton = (ImageView) itemView.findViewById(R.id.img_remove_pic);
            this.clickArea = itemView.findViewById(R.id.viewclikers);
        }
    }

    public final boolean needsMorePhotos() {
        // Outside preview mode this is always false, whatever the count.
        return appData.selectedImages.size() <= 3 && activity.fromPreview;
    }
}

/*
 * Lists the photos that appData.getImagesByFolder returns for appData.selectedFolder, one cell
 * each. Neither the count nor the bind caches that list. After selectedFolder or the list changes,
 * the adapter must be notified before RecyclerView asks for a position past the new end. Each bind
 * shows the item's selectedCount, passes imagePath and the thumbnail to imageLoader, and attaches
 * a SingleSelectClickListener carrying the adapter, holder, item and position.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltaria.effect.movie.app.GlobalAppData;
import com.magi.video.maker.editor.R;

import app.models.PhotoItem;
import d.d.a.b_2;

/**
 * Grid of the photos in appData.selectedFolder. Each cell shows how often its photo is selected.
 */
public class FolderPhotosAdapter extends RecyclerView.Adapter<FolderPhotosAdapter.PhotoViewHolder> {

    public GlobalAppData appData;
    public LayoutInflater inflater;
    /**
     * The constructor leaves this null. Code outside this class has to assign it before anything
     * relies on it.
     */
    public OnItemSelectedListener<Object> onItemSelectedListener;
    public d.d.a.i imageLoader;

    public FolderPhotosAdapter(Context context) {
        this.appData = GlobalAppData.instance;
        this.inflater = LayoutInflater.from(context);
        // Created once from the constructor's Context and reused for every bind.
        this.imageLoader = b_2.e(context);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the returned view
        // itself.
        return new PhotoViewHolder(this.inflater.inflate(R.layout.items_by_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The folder's list is fetched again on every bind and count, so the grid follows
        // selectedFolder once it is refreshed.
        PhotoItem item = this.appData.getImagesByFolder(this.appData.selectedFolder).get(position);
        holder.countText.setSelected(true);
        // A count of zero shows an empty label instead of "0".
        holder.countText.setText(item.selectedCount == 0 ? "" : String.valueOf(item.selectedCount));
        this.imageLoader.j(item.imagePath).t(holder.thumbnail);
        // The listener gets the holder so it can check whether this cell's thumbnail loaded.
        holder.clickArea.setOnClickListener(new SingleSelectClickListener(this, holder, item, position));
    }

    @Override
    public int getItemCount() {
        return this.appData.getImagesByFolder(this.appData.selectedFolder).size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole inflated cell, kept alongside its three child views.
         */
        public View itemRoot;
        public ImageView thumbnail;
        public TextView countText;
        public View clickArea;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            this.itemRoot = itemView;
            this.thumbnail = (ImageView) itemView.findViewById(R.id.img_folders_main);
            this.countText = (TextView) itemView.findViewById(R.id.folders_txt_main);
            this.clickArea = itemView.findViewById(R.id.viewclikers);
        }
    }
}

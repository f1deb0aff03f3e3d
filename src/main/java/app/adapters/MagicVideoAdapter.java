/*
 * RecyclerView adapter for the magic template grid. onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the row's path and thumbnail view to b_2, points folderPath at the magic
 * directory and attaches a MagicVideoClickListener holding the position. That listener reads
 * activity, appData, folderPath and selectedIndex straight from these public fields, so they are
 * the state the two classes share.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltaria.effect.movie.app.GlobalAppData;
import com.raltaria.effect.movie.app.activity.VideoCategoryActivity;
import com.magi.video.maker.editor.R;

import java.io.File;
import java.util.ArrayList;

import d.d.a.b_2;
import media.storage.StorageUtils;

/**
 * Grid of magic template thumbnails. A tap copies that template's details into the shared
 * GlobalAppData instance.
 */
public class MagicVideoAdapter extends RecyclerView.Adapter<MagicVideoAdapter.CategoryViewHolder> {

    public VideoCategoryActivity activity;
    public ArrayList<String> paths;
    public GlobalAppData appData;
    public String folderPath;
    /**
     * MagicVideoClickListener writes this on each tap; this adapter never reads it.
     */
    public int selectedIndex;


    public MagicVideoAdapter(VideoCategoryActivity activity, ArrayList<String> paths) {

        this.paths = paths;

        this.activity = activity;

        // GlobalAppData.instance is set in the application's onCreate, which runs before any
        // activity, so it is non-null here.
        appData = GlobalAppData.instance;
    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        return new CategoryViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.video_category_items, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        b_2.d(this.activity).j(this.paths.get(position)).t(holder.thumbnail);
        // folderPath is set again on every bind. By the time any row can be tapped, it already
        // holds the magic directory.
        this.folderPath = StorageUtils.magicDir.getAbsolutePath().toString();
        File dir = new File(this.folderPath);
        // mkdir creates only the last level of the path and its result is ignored. If a parent is
        // missing, the directory stays absent.
        if (!dir.exists()) {
            dir.mkdir();
        }
        // Each bind makes a new listener that captures this position. Selection uses that value,
        // not a later adapter position.
        holder.clickArea.setOnClickListener(new MagicVideoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public View clickArea;
        public ImageView thumbnail;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Both views come from fixed ids in video_category_items, and a missing id leaves the
            // field null.
            this.clickArea = itemView.findViewById(R.id.view_list_item_video_click);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.img_grid_item);
        }
    }
}

/*
 * Binds one cell per string in items: the string and the cell's ImageView go to the d.d.a.b_2 call
 * chain, and a FriendshipVideoClickListener holding that position is attached. Each bind also
 * points selectedPath at StorageUtils.friendshipDir and creates that directory if it is absent. On
 * a tap, the listener writes selectedIndex, copies selectedPath and that position's template
 * entries into GlobalAppData, then calls activity.onTemplateSelected. The row count comes only
 * from items, so the VideoCategoryData friendship lists must cover every index.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltaria.effect.movie.app.GlobalAppData;
import com.raltaria.effect.movie.app.activity.VideoCategoryActivity;
import media.storage.StorageUtils;
import com.magi.video.maker.editor.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Category grid for the friendship folder. Every row shares the same target directory.
 */
public class FriendshipVideoAdapter extends RecyclerView.Adapter<FriendshipVideoAdapter.CategoryViewHolder> {

    public ArrayList<String> items;
    public GlobalAppData appData;
    public VideoCategoryActivity activity;
    public String selectedPath;
    /**
     * Written by FriendshipVideoClickListener when a row is clicked.
     */
    public int selectedIndex;



    public FriendshipVideoAdapter(VideoCategoryActivity activity, ArrayList<String> items){
        this.items = items;
        this.activity = activity;
        // appData holds whatever GlobalAppData.instance was at construction. Reassigning instance
        // later does not update this adapter.
        this.appData = GlobalAppData.instance;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int layoutType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.video_category_items, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        d.d.a.b_2.d(activity).j(items.get(position)).t(holder.thumbnail);
        // The same path is recomputed on every bind. Clicks read selectedPath, so it must be set
        // before the listener is attached.
        selectedPath = StorageUtils.friendshipDir.getAbsolutePath().toString();
        File a = new File(selectedPath);
        if (!a.exists()) {
            // mkdir creates only the final directory level, so the parent must already exist.
            a.mkdir();
        }
        holder.clickArea.setOnClickListener(new FriendshipVideoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public View clickArea;
        public ImageView thumbnail;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            // The layout must contain both ids. Otherwise these fields are null and
            // onBindViewHolder fails when it uses them.
            clickArea = itemView.findViewById(R.id.view_list_item_video_click);
            thumbnail = (ImageView) itemView.findViewById(R.id.img_grid_item);
        }
    }

}

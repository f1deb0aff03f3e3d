package app.activity.listeners;

import android.view.View;

import com.raltaria.effect.movie.app.activity.MusicSelectionActivity;
import com.raltaria.effect.movie.data.PhotoSelectionData;
import media.storage.StorageUtils;

import java.io.File;

/**
 * Click handler for one music row. It marks only that row as selected, then either plays a local
 * copy of the track or starts a download.
 */
public class MusicItemClickListener implements View.OnClickListener {

    public final MusicSelectionActivity.MusicViewHolder holder;
    public final int position;

    public MusicItemClickListener(MusicSelectionActivity.MusicViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view){
        try {
            // Clearing before the put leaves exactly one selected entry.
            holder.selectedItems.clear();
            holder.selectedItems.put(position, true);

            MusicSelectionActivity.clearSelection(holder.activity);
            // The local copy is named after the last path segment of the source, e.g.
            // ".../tracks/song.mp3" maps to appDir + "/song.mp3".
            File f = new File(StorageUtils.appDir + "/" + PhotoSelectionData.paths.get(position).toString().substring(PhotoSelectionData.paths.get(position).toString().lastIndexOf('/') + 1));
            // A local file plays at once. Otherwise the source path is passed to DownloadTask.
            if (f.isFile()) {
                holder.activity.selectedPath = f.getAbsolutePath().toString();
                MusicSelectionActivity.startPlayback(holder.activity);
                holder.activity.updatePlayer(-1);
            } else {
                holder.activity.new DownloadTask().execute(PhotoSelectionData.paths.get(position).toString());
            }
            holder.activity.hasSelection = true;
            holder.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }
}

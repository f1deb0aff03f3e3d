/*
 * Handles a tap on one music row: it makes that row the adapter's only entry in selectedItems,
 * then either points the activity at a local copy of the track under StorageUtils.appDir and calls
 * startPlayback and updatePlayer(-1), or starts the activity's DownloadTask on the stored path.
 */
package app.activity.listeners;

import android.view.View;

import com.raltaria.effect.movie.app.activity.MusicSelectionActivity;
import com.raltaria.effect.movie.data.PhotoSelectionData;
import media.storage.StorageUtils;

import java.io.File;

public class MusicItemClickListener implements View.OnClickListener {

    public final MusicSelectionActivity.MusicAdapter adapter;
    public final int position;

    public MusicItemClickListener(MusicSelectionActivity.MusicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view){
        try {
            adapter.selectedItems.clear();
            adapter.selectedItems.put(position, true);

            MusicSelectionActivity.clearSelection(adapter.activity);
            // The local file name is the stored path's text after its last '/': for "a/b/song.mp3"
            // this gives appDir + "/song.mp3", and a path with no '/' gives lastIndexOf -1, so the
            // whole string is kept.
            File f = new File(StorageUtils.appDir + "/" + PhotoSelectionData.paths.get(position).toString().substring(PhotoSelectionData.paths.get(position).toString().lastIndexOf('/') + 1));
            if (f.isFile()) {
                adapter.activity.selectedPath = f.getAbsolutePath().toString();
                MusicSelectionActivity.startPlayback(adapter.activity);
                adapter.activity.updatePlayer(-1);
            } else {
                adapter.activity.new DownloadTask().execute(PhotoSelectionData.paths.get(position).toString());
            }
            adapter.activity.hasSelection = true;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }
}

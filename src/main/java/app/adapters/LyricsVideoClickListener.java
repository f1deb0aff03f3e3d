/*
 * Runs when a lyrics row is tapped. The position fixed at construction becomes the adapter's
 * selectedIndex. The adapter's folderPath goes into the static GlobalAppData.folderPath.
 * folderName and the three lyrics template entries go into the shared instance before
 * onTemplateSelected is called.
 */
package app.adapters;

import android.view.View;

import com.raltaria.effect.movie.app.GlobalAppData;

import com.raltaria.effect.movie.data.VideoCategoryData;
import media.storage.StorageUtils;

/**
 * Stores the lyrics template for the tapped row in the shared app data, then tells the activity.
 */
public class LyricsVideoClickListener implements View.OnClickListener {
    public final int position;
    public final LyricsVideoAdapter adapter;

    public LyricsVideoClickListener(LyricsVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedIndex = position;
        GlobalAppData.folderPath = adapter.folderPath;

        adapter.appData.folderName = StorageUtils.lyricsFolderName;
        // The three template lists are read at the same index, so they must stay parallel and hold
        // an entry for every position in the adapter's paths.
        adapter.appData.templatePath = VideoCategoryData.lyricsVideoLinks.get(adapter.selectedIndex);
        adapter.appData.templateName = VideoCategoryData.lyricsZips.get(adapter.selectedIndex);
        // If the entry is a String, it must parse as a decimal int. Otherwise Integer.valueOf
        // throws and onTemplateSelected is not reached.
        adapter.appData.templateNumber = Integer.valueOf(VideoCategoryData.lyricsPhotoNumbers.get(adapter.selectedIndex));

        // This call comes last so the activity sees every field set above.
        adapter.activity.onTemplateSelected();

    }
}

/*
 * Magic-grid counterpart of the effect listener. The captured position becomes
 * MagicVideoAdapter.selectedIndex and picks the matching entries from the PhotoSelectionData magic
 * lists into GlobalAppData. The folder path it copies from the adapter is the one set by the
 * adapter's last bind.
 */
package app.adapters;

import android.view.View;

import com.raltaria.effect.movie.app.GlobalAppData;

import com.raltaria.effect.movie.data.PhotoSelectionData;
import media.storage.StorageUtils;

/**
 * Stores the magic template for the tapped row in the shared app data, then tells the activity.
 */
public class MagicVideoClickListener implements View.OnClickListener {
    public final int position;
    public final MagicVideoAdapter adapter;

    public MagicVideoClickListener(MagicVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedIndex = position;
        GlobalAppData.folderPath = adapter.folderPath;

        // This line differs from MagicEffectVideoClickListener only in the folder name constant
        // and in the list names used below.
        adapter.appData.folderName = StorageUtils.magicFolderName;
        // The three magic template lists are read at the same index, so they must stay parallel
        // and cover every position in paths.
        adapter.appData.templatePath = PhotoSelectionData.magicVideoLinks.get(adapter.selectedIndex);
        adapter.appData.templateName = PhotoSelectionData.magicZips.get(adapter.selectedIndex);
        adapter.appData.templateNumber = Integer.valueOf(PhotoSelectionData.magicPhotoNumbers.get(adapter.selectedIndex));

        // This call comes last so the activity sees every field set above.
        adapter.activity.onTemplateSelected();

    }
}

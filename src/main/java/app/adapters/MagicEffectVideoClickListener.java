/*
 * Carries a tapped row's position from the effect grid into shared state. The position captured at
 * construction becomes the adapter's selectedIndex, which picks entries from the
 * PhotoSelectionData effect lists; those entries fill the GlobalAppData template fields before the
 * activity callback runs.
 */
package app.adapters;

import android.view.View;

import com.raltaria.effect.movie.app.GlobalAppData;

import com.raltaria.effect.movie.data.PhotoSelectionData;
import media.storage.StorageUtils;

/**
 * Stores the effect template for the tapped row in the shared app data, then tells the activity.
 */
public class MagicEffectVideoClickListener implements View.OnClickListener {
    public final int position;
    public final MagicEffectVideoAdapter adapter;

    public MagicEffectVideoClickListener(MagicEffectVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This is stored on the adapter first because the three lookups below read selectedIndex
        // back from the adapter rather than using position.
        adapter.selectedIndex = position;
        GlobalAppData.folderPath = adapter.folderPath;

        adapter.appData.folderName = StorageUtils.magicEffectFolderName;
        // The three effect template lists are read at the same index, so they must stay parallel
        // and cover every position in paths.
        adapter.appData.templatePath = PhotoSelectionData.magicEffectVideoLinks.get(adapter.selectedIndex);
        adapter.appData.templateName = PhotoSelectionData.magicEffectZips.get(adapter.selectedIndex);
        adapter.appData.templateNumber = Integer.valueOf(PhotoSelectionData.magicEffectPhotoNumbers.get(adapter.selectedIndex));
        // This call comes last so the activity sees every field set above.
        adapter.activity.onTemplateSelected();

    }
}

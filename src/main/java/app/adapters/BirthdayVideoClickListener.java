/*
 * Handles a tap on one birthday row. The row index is fixed at construction and written to the
 * adapter's selectedIndex. It then fills the static GlobalAppData.folderPath, plus the instance's
 * folderName, templateName, templatePath and templateNumber, from the birthday lists at that
 * index.
 */
package app.adapters;

import android.view.View;

import com.raltaria.effect.movie.app.GlobalAppData;
import com.raltaria.effect.movie.data.VideoCategoryData;
import media.storage.StorageUtils;

public class BirthdayVideoClickListener implements View.OnClickListener {

    public final BirthdayVideoAdapter adapter;
    public final int position;

    public BirthdayVideoClickListener(BirthdayVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index is stored before the lookups below read it back. birthdayZips, birthdayVideoLinks and
        // birthdayPhotoNumbers must be at least as long as the item list.
        adapter.selectedIndex = position;

        // selectedPath is only set once some row has been bound.
        GlobalAppData.folderPath = adapter.selectedPath;
        adapter.appData.folderName = StorageUtils.birthdayFolderName;
        adapter.appData.templateName = VideoCategoryData.birthdayZips.get(adapter.selectedIndex);
        adapter.appData.templatePath = VideoCategoryData.birthdayVideoLinks.get(adapter.selectedIndex);
        // If the entry is a String, it must parse as a decimal int. Otherwise Integer.valueOf
        // throws NumberFormatException before onTemplateSelected runs.
        adapter.appData.templateNumber = Integer.valueOf(VideoCategoryData.birthdayPhotoNumbers.get(adapter.selectedIndex));

        // Called last, so the activity sees every field already filled.
        adapter.activity.onTemplateSelected();

    }
}

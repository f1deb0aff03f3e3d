/*
 * Handles a tap on one friendship row. The row index is fixed at construction and written to the
 * adapter's selectedIndex. It then fills the static GlobalAppData.folderPath, plus the instance's
 * folderName, templateName, templatePath and templateNumber, from the friendship lists at that
 * same index.
 */
package app.adapters;

import android.view.View;

import com.raltaria.effect.movie.app.GlobalAppData;
import com.raltaria.effect.movie.data.VideoCategoryData;
import media.storage.StorageUtils;

public class FriendshipVideoClickListener implements View.OnClickListener {

    public final FriendshipVideoAdapter adapter;
    public final int position;

    public FriendshipVideoClickListener(FriendshipVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index is stored before the lookups below read it back. friendshipZips, friendshipVideoLinks and
        // friendshipPhotoNumbers must be at least as long as the item list.
        this.adapter.selectedIndex = this.position;

        // selectedPath is only set once some row has been bound.
        GlobalAppData.folderPath = this.adapter.selectedPath;
        this.adapter.appData.folderName = StorageUtils.friendshipFolderName;
        this.adapter.appData.templateName = VideoCategoryData.friendshipZips.get(this.adapter.selectedIndex);
        this.adapter.appData.templatePath = VideoCategoryData.friendshipVideoLinks.get(this.adapter.selectedIndex);
        // If the entry is a String, it must parse as a decimal int. Otherwise Integer.valueOf
        // throws NumberFormatException and onTemplateSelected is never reached.
        this.adapter.appData.templateNumber = Integer.valueOf(VideoCategoryData.friendshipPhotoNumbers.get(this.adapter.selectedIndex));

        // Called last, so the activity sees every field already filled.
        this.adapter.activity.onTemplateSelected();


    }
}

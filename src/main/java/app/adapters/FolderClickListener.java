/*
 * Selects a folder when its row is tapped: it stores the name as appData.selectedFolder, passes
 * the folder's first photo to clickHandler if one is set, and rebinds every row.
 */
package app.adapters;

import android.view.View;

import app.models.PhotoItem;

public class FolderClickListener implements View.OnClickListener {

    public final FolderAdapter adapter;
    public final String folderName;
    public final PhotoItem folderItem;

    public FolderClickListener(FolderAdapter adapter, String folderName, PhotoItem folderItem) {
        this.adapter = adapter;
        this.folderName = folderName;
        this.folderItem = folderItem;
    }

    @Override
    public void onClick(View v) {
        adapter.appData.selectedFolder = folderName;
        if (adapter.clickHandler != null) {
            adapter.clickHandler.onItemSelected(v, folderItem);
        }

        // A full rebind unchecks the previously selected row as well as checking the new one.
        adapter.notifyDataSetChanged();

    }
}

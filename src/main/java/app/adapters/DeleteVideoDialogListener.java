/*
 * Runs when the delete dialog's Yes button is pressed: it takes the VideoInfo at the stored index
 * out of the adapter's list, deletes its path from storage, then tells the RecyclerView that one
 * row at that index was removed.
 */
package app.adapters;

import android.content.DialogInterface;

import media.storage.StorageUtils;

import java.io.File;

public class DeleteVideoDialogListener implements DialogInterface.OnClickListener {

    public final int position;
    public final PublishedVideoAdapter.VideoMenuClickListener listener;

    public DeleteVideoDialogListener(PublishedVideoAdapter.VideoMenuClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        StorageUtils.deleteRecursively(new File(listener.adapter.videos.remove(position).path));
        listener.adapter.notifyItemRangeRemoved(position, 1);
    }
}

/*
 * Shows a list of VideoInfo entries as RecyclerView rows with thumbnail, title, duration and date,
 * plus a toolbar menu on each row. Tapping a row goes to an OpenVideoClickListener built with the
 * bound position. Choosing delete in the menu opens a confirmation dialog whose Yes button is
 * handled by DeleteVideoDialogListener, which removes the entry from the shared videos list and
 * its file from storage.
 */
package app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.video.maker.core.ui.model.VideoInfo;
import media.storage.StorageUtils;
import com.magi.video.maker.editor.R;

import java.text.DateFormat;
import java.util.ArrayList;

public class PublishedVideoAdapter extends RecyclerView.Adapter<PublishedVideoAdapter.PublishedVideoViewHolder> {

    public Context context;
    /**
     * The list is kept as passed in, not copied, so removals made through
     * DeleteVideoDialogListener also change the caller's list.
     */
    public ArrayList<VideoInfo> videos;
    public int selectedIndex;

    public PublishedVideoAdapter(Context context, ArrayList<VideoInfo> videos) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public PublishedVideoViewHolder onCreateViewHolder(ViewGroup parent, int layoutType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_published_video, parent, false);
        // Passing false for attachToRoot leaves adding the row view to the RecyclerView itself.
        return new PublishedVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PublishedVideoViewHolder holder, int position) {
        holder.durationText.setText(StorageUtils.formatDuration(videos.get(position).duration));
        d.d.a.b_2.e(context).j(videos.get(position).path).t(holder.thumbnail);
        holder.titleText.setText(videos.get(position).title);
        // dateTaken is boxed to a Long because DateFormat.format(Object) treats a Number as
        // milliseconds since the epoch; the date is written in the default locale's date style.
        holder.dateText.setText(DateFormat.getDateInstance().format(Long.valueOf(videos.get(position).dateTaken)));
        holder.clickArea.setOnClickListener(new OpenVideoClickListener(this, position));

        Toolbar toolbar = holder.menuToolbar;
        // A new menu listener is made on every bind and tied to this row's VideoInfo, so
        // recycled rows never act on an earlier video.
        VideoMenuClickListener toolbarClickListener = new VideoMenuClickListener(videos.get(position));

        // Clearing first drops menu items left over from the row's previous binding before the
        // menu resource is handed to the toolbar.
        toolbar.getMenu().clear();
        toolbar.n(R.menu.home_item_exported_video_local_menu);
        toolbar.setOnMenuItemClickListener(toolbarClickListener);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class PublishedVideoViewHolder extends RecyclerView.ViewHolder {
        public View clickArea;
        public ImageView thumbnail;
        public TextView dateText;
        public TextView durationText;
        public TextView titleText;
        public Toolbar menuToolbar;
        public PublishedVideoViewHolder(View itemView) {
            super(itemView);
            menuToolbar = (Toolbar) itemView.findViewById(R.id.pub_list_item_video_toolbar);
            clickArea = itemView.findViewById(R.id.view_list_item_video_click);
            titleText = itemView.findViewById(R.id.pub_txt_list_item_video_title);
            durationText = itemView.findViewById(R.id.pub_txt_list_item_video_duration);
            dateText = itemView.findViewById(R.id.pub_txt_list_item_video_date);
            thumbnail = itemView.findViewById(R.id.pub_img_list_item_video_thumb);
        }
    }

    public class VideoMenuClickListener implements Toolbar.OnMenuItemClickListener {

        public VideoInfo video;
        // Enclosing adapter, read by DeleteVideoDialogListener.
        public final PublishedVideoAdapter adapter = PublishedVideoAdapter.this;

        public VideoMenuClickListener(VideoInfo video) {
            this.video = video;
        }

        /**
         * Delete asks first; its Yes removes the video's file and row.
         */
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() != R.id.action_delete) {
                // Any other item is reported as not consumed.
                return false;
            }
            new AlertDialog.Builder(context, R.style.Theme_MovieMaker_AlertDialog)
                    .setTitle("Delete Video")
                    .setMessage("Are you sure you want to delete this video?")
                    .setPositiveButton("Yes", new DeleteVideoDialogListener(this, videos.indexOf(video)))
                    .setNegativeButton("No", null)
                    .show();
            return true;
        }
    }
}

/*
 * Opens PlayVideoActivity for the tapped published video and passes the video's path as the
 * intent's text extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.raltaria.effect.movie.app.activity.PlayVideoActivity;

public class OpenVideoClickListener implements View.OnClickListener {
    public final int position;
    public final PublishedVideoAdapter adapter;

    public OpenVideoClickListener(PublishedVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index is stored on the adapter first because the path below is read back through it.
        adapter.selectedIndex = position;

        Intent intent = new Intent(adapter.context, PlayVideoActivity.class);
        // NEW_TASK lets the launch work even when the adapter's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(Intent.EXTRA_TEXT, adapter.videos.get(adapter.selectedIndex).path);
        adapter.context.startActivity(intent);
    }
}

/*
 * Keeps the VideoPreviewActivity it was built with and answers callback a with an empty body, so
 * events change nothing.
 */
package app.activity.listeners;

import com.raltaria.effect.movie.app.activity.VideoPreviewActivity;

public class VideoPreviewAdEventListener implements d.e.b.b.a.w.c_2 {

    public final VideoPreviewActivity activity;

    public VideoPreviewAdEventListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.e.b.b.a.w.b_2 ad) {

    }
}

/*
 * Stores the VideoPreviewActivity passed in and overrides a with an empty body, so that callback
 * has no effect.
 */
package app.activity.listeners;

import com.raltaria.effect.movie.app.activity.VideoPreviewActivity;

public class VideoPreviewInterstitialListener extends d.e.b.b.a.q.a_2 {

    public final VideoPreviewActivity activity;

    public VideoPreviewInterstitialListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}

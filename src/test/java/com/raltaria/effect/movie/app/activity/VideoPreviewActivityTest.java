/*
 * Checks that the preview screen plays the video named by GlobalAppData.videoPath, that its create
 * button starts CreateActivity, and that back finishes it. The player is inspected through the
 * source objects of SimpleExoPlayerView's player instead of by playing frames.
 */
package com.raltaria.effect.movie.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;

import d.e.b.a.d1.u;
import d.e.b.a.d1.x;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {
    VideoPreviewActivity open() {
        // The path is set before the activity is built, so it is in place when setup runs; it
        // points at a clip the content server serves.
        GlobalAppData.instance.videoPath = "http://localhost:8765/videos/love_1.mp4";
        return Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
    }

    @Test
    public void playsTemplateVideoAndCreateOpensCreateActivity() {
        VideoPreviewActivity a = open();
        // The player's source is cast to x, and that object's source is cast to u, whose uri must
        // equal the path set in open(); either cast throws ClassCastException if the player was
        // given another kind of source.
        x looping = (x) ((SimpleExoPlayerView) a.findViewById(R.id.mainSimpleExoPlayer)).getPlayer().source;
        assertEquals(GlobalAppData.instance.videoPath, ((u) looping.source).uri.toString());
        a.findViewById(R.id.btn_create_Video).performClick();
        assertEquals(CreateActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFinishes() {
        VideoPreviewActivity a = open();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}

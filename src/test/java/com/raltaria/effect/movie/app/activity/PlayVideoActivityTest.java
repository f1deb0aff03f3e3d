/*
 * Checks that PlayVideoActivity plays the file passed as EXTRA_TEXT in its own player view, and
 * that back depends on GlobalAppData.instance.isFromCreation: false goes to the home screen, true
 * only finishes.
 */
package com.raltaria.effect.movie.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;
import d.e.b.a.d1.u;
import d.e.b.a.d1.x;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {
    final String path = new File("stubs/server/videos/love_1.mp4").getAbsolutePath();

    PlayVideoActivity play(boolean fromCreation) {
        // Set before the activity is built so the screen reads the intended value.
        GlobalAppData.instance.isFromCreation = fromCreation;
        return Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent(GlobalAppData.instance, PlayVideoActivity.class).putExtra(Intent.EXTRA_TEXT, path)).setup().get();
    }

    @Test
    public void playsThePathAndBackAfterCreatingGoesHome() {
        PlayVideoActivity a = play(false);
        assertSame(a.player, a.playerView.getPlayer());
        // The source is unwrapped twice to reach the file uri.
        assertEquals(Uri.fromFile(new File(path)), ((u) ((x) a.player.source).source).uri);
        // Playback starts without a tap.
        assertTrue(a.player.playWhenReady);
        a.findViewById(R.id.img_top_back).performClick();
        assertTrue(a.isFinishing());
        assertEquals(StartAppActivity.class.getName(),
                shadowOf(GlobalAppData.instance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromMyVideosJustFinishes() {
        // True is the case of opening from the saved videos list.
        PlayVideoActivity a = play(true);
        a.findViewById(R.id.img_top_back).performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(GlobalAppData.instance).getNextStartedActivity());
    }
}

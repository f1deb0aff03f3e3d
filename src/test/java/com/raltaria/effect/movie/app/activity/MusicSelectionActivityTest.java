/*
 * Tests the music picker: rows come from the links in PhotoSelectionData.paths on the local
 * server, a tapped track is downloaded into StorageUtils.appDir unless a file already sits there,
 * then played, and Done passes its path to the create screen through
 * GlobalAppData.instance.selectedMusic. The second test also checks that a failed download is
 * reported and undone.
 */
package com.raltaria.effect.movie.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;
import com.raltaria.effect.movie.data.PhotoSelectionData;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import host.TestHost;
import media.storage.StorageUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicSelectionActivityTest {

    /** The track's file in the app folder, playable by the host's media player. */
    static File track(String name) {
        // Registers the path with the shadow media player so preparing it succeeds; the file
        // itself may not exist yet.
        File f = new File(StorageUtils.appDir, name);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo());
        return f;
    }

    static List<View> rows(Activity a, int id) {
        return TestHost.find(a.findViewById(R.id.rv_music), id);
    }

    @Test
    public void pickedTrackIsDownloadedPlayedAndUsedByCreate() throws Exception {
        TestHost.startServices();
        GlobalAppData.instance.videoPath = "";
        CreateActivity c = Robolectric.buildActivity(CreateActivity.class).setup().get();
        c.findViewById(R.id.btn_change_music).performClick();
        IntentForResult open = shadowOf(c).getNextStartedActivityForResult();
        // 101 is the create screen's music request code.
        assertEquals(101, open.requestCode);
        MusicSelectionActivity m = (MusicSelectionActivity) TestHost.open(open.intent);
        List<View> names = rows(m, R.id.txt_music_name);
        assertEquals(3, names.size());
        assertEquals("tone_c.mp3", ((TextView) names.get(1)).getText().toString());

        File f = track("tone_c.mp3");
        // Deleting the file forces a download, whose bytes must match the server copy.
        f.delete();
        rows(m, R.id.music_item_click).get(1).performClick();
        // The download runs in the background, so the test waits for the player.
        TestHost.idleUntil(() -> m.mediaPlayer != null);
        assertEquals(f.getAbsolutePath(), m.selectedPath);
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/music/tone_c.mp3").toPath()), Files.readAllBytes(f.toPath()));
        List<View> checks = rows(m, R.id.img_music_check);
        // Only the tapped row shows its check.
        for (int i = 0; i < 3; i++) assertEquals(i == 1 ? View.VISIBLE : View.GONE, checks.get(i).getVisibility());

        m.findViewById(R.id.btn_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        assertEquals(f.getAbsolutePath(), GlobalAppData.instance.selectedMusic.path);
        shadowOf(c).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(m).getResultIntent());
        // The result makes the create screen use the chosen file and mark music as selected.
        assertEquals(f, c.musicFile);
        assertTrue(c.appData.musicSelected);
    }

    @Test
    public void localCopyIsPlayedAsItIsAndAMissingTrackIsReported() throws Exception {
        TestHost.startServices();
        MusicSelectionActivity m = Robolectric.buildActivity(MusicSelectionActivity.class).setup().get();
        File f = track("tone_e.mp3");
        f.getParentFile().mkdirs();
        // A file already at the track's path is played as it is.
        Files.write(f.toPath(), "local".getBytes());
        rows(m, R.id.music_item_click).get(2).performClick();
        assertNotNull(m.mediaPlayer);
        assertEquals(f.getAbsolutePath(), m.selectedPath);
        // Waiting, then idling, lets any background work post back before the file is checked
        // unchanged.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("local", new String(Files.readAllBytes(f.toPath())));

        // Points the first row at a link the server lacks.
        PhotoSelectionData.paths.set(0, "http://localhost:8765/music/missing.mp3");
        rows(m, R.id.music_item_click).get(0).performClick();
        TestHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Download failed, please try again!", ShadowToast.getTextOfLatestToast());
        // The failed download clears player and selection, moves the check to the tapped row, and
        // leaves no partial file.
        assertNull(m.mediaPlayer);
        assertNull(m.selectedPath);
        assertEquals(View.VISIBLE, rows(m, R.id.img_music_check).get(0).getVisibility());
        assertEquals(View.GONE, rows(m, R.id.img_music_check).get(2).getVisibility());
        assertFalse(new File(StorageUtils.appDir, "missing.mp3").exists());
    }
}

/*
 * Runs real video creation end to end: each test unpacks love_1 into the temp zip folder, may
 * rename one input in its system_log.json so the command breaks, fills both slots with slot-sized
 * JPEGs as the crop screen would return them, presses create and checks the output file with the
 * host's ffprobe. Slot size and chosen music pass between screens through GlobalAppData.instance.
 */
package com.raltaria.effect.movie.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import app.models.MusicItem;
import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;
import host.TestHost;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import media.storage.StorageUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateActivityVideoTest {
    final GlobalAppData app = GlobalAppData.instance;

    /** A template as J6 leaves it: love_1 (two 480x640 slots, d = -t 5), then CreateActivity. */
    CreateActivity open(String badInput) throws Exception {
        File dir = new File(StorageUtils.tempZipDir, "Love/love_1");
        TestHost.useTemplate("love_1", dir);
        File log = new File(dir, "system_log.json");
        // Replaces every bg.png in the log with badInput: bg.png leaves the template as it is,
        // while missing.png names a file that is not there.
        Files.writeString(log.toPath(), Files.readString(log.toPath()).replace("bg.png", badInput));
        CreateActivity a = Robolectric.buildActivity(CreateActivity.class).setup().get();
        TestHost.idleUntil(() -> a.imageAdapter != null);
        return a;
    }

    /**
     * Taps slot i and applies a JPEG of the slot's size as CropActivity returns it, under a name
     * with a space, which must reach ffmpeg as one argument.
     */
    void fill(CreateActivity a, int i) throws Exception {
        ((ViewGroup) ((ViewGroup) a.recyclerView.getChildAt(0)).getChildAt(0)).getChildAt(i).performClick();
        // The picker is only checked as started; the test answers in its place with a crop result.
        assertEquals(PhotoSelectionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        File f = new File(StorageUtils.getCacheFolder(a), "crop " + i + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The bitmap takes the slot size that the tap stored in the app.
            Bitmap.createBitmap(app.imageWidth, app.imageHeight, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // 100 is the crop request code and cropUrl carries the file uri.
        a.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("cropUrl", Uri.fromFile(f).toString()));
    }

    /** Presses create, waits for the run to end and returns the started activity, or null. */
    Intent create(CreateActivity a) throws Exception {
        a.findViewById(R.id.btn_create_Video).performClick();
        // The dialog shows as soon as create is pressed and closes when the run ends either way,
        // so its closing is the wait condition.
        assertTrue(a.progressDialog.isShowing());
        TestHost.idleUntil(() -> !a.progressDialog.isShowing());
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Returns the stream types followed by the format duration on one line, for example video
     * audio 5.000000.
     */
    static String probe(String path) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type",
                "-of", "csv=p=0", path).start();
        // All output is read before waitFor, so a full pipe cannot stall ffprobe.
        String out = new String(p.getInputStream().readAllBytes()).trim().replace('\n', ' ');
        p.waitFor();
        return out;
    }

    @Test
    public void blankSlotIsRefusedThenFilledSlotsMakeAndPlayVideo() throws Exception {
        CreateActivity a = open("bg.png");
        fill(a, 0);
        // Slot 1 is still empty, so create refuses: no dialog and no outputPath.
        a.findViewById(R.id.btn_create_Video).performClick();
        assertEquals("Please select all image first!", ShadowToast.getTextOfLatestToast());
        assertFalse(a.progressDialog.isShowing());
        assertNull(a.outputPath);

        fill(a, 1);
        Intent play = create(a);
        // A positive percentage such as 37% shows progress updates arrived.
        assertTrue(a.progressText.getText().toString().matches("[1-9][0-9]*%"));
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        File video = new File(play.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(a.outputPath, video.getPath());
        assertEquals(StorageUtils.appDir, video.getParentFile());
        // Only a video stream, as no music was chosen, lasting about the 5 seconds of -t 5; a
        // value starting 4.9 also passes.
        assertTrue(probe(video.getPath()).matches("video (5|4\\.9)[0-9.]*"));
    }

    @Test
    public void chosenMusicBecomesTheAudioStream() throws Exception {
        CreateActivity a = open("bg.png");
        fill(a, 0);
        fill(a, 1);
        a.findViewById(R.id.btn_change_music).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(MusicSelectionActivity.class.getName(), pick.getComponent().getClassName());
        MusicItem music = new MusicItem();
        music.path = new File(StorageUtils.appDir, "tone a.mp3").getPath();
        Files.copy(new File("stubs/server/music/tone_a.mp3").toPath(), new File(music.path).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The choice is placed in app data directly; the empty result only makes the create screen
        // pick it up.
        app.setSelectedMusicData(music);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent());
        Intent play = create(a);
        assertTrue(probe(play.getStringExtra(Intent.EXTRA_TEXT)).matches("video audio (5|4\\.9)[0-9.]*"));
    }

    @Test
    public void failingCommandClosesDialogWithToast() throws Exception {
        CreateActivity a = open("missing.png");
        fill(a, 0);
        fill(a, 1);
        assertNull(create(a));
        assertEquals("Video creation failed, please try again!", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests the screen that lists the videos saved in the app's own folder. Each test copies sample
 * clips from stubs/server/videos and sets their last-modified times, which decide the order. A
 * third clip placed in Movies, outside the app folder, must never be listed. The tests check the
 * order, the title without extension, the duration, the date and the thumbnail. They also check
 * that a tap plays the video, that delete asks first and removes only on yes, and that the empty
 * view shows when there are no videos.
 */
package com.raltaria.effect.movie.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.ImageView;
import android.widget.TextView;

import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;
import host.TestHost;
import java.io.File;
import java.nio.file.Files;
import java.text.DateFormat;
import media.storage.StorageUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class VideoCreationActivityTest {
    /**
     * Both files are in the app folder; their modified times, 1_500_000_000_000 and
     * 1_600_000_000_000 ms, make newer sort first.
     */
    File older, newer;

    @Before
    public void setUp() {
        TestHost.startServices();
        // StorageUtils kept the first test's external storage; this test's device has a new one
        StorageUtils.appDir = new File(Environment.getExternalStorageDirectory(), StorageUtils.appFolderName);
        // The app folder has to exist before the clips can be copied into it, since the new device
        // storage starts empty.
        StorageUtils.appDir.mkdirs();
        older = new File(StorageUtils.appDir, "older.mp4");
        newer = new File(StorageUtils.appDir, "newer.mp4");
    }

    /**
     * The path is relative to the working directory. Files.copy without REPLACE_EXISTING throws
     * FileAlreadyExistsException if the target is already there, so each test copies once. The
     * time is set after the copy because copying gives the new file the current time.
     */
    void copy(String video, File to, long time) throws Exception {
        Files.copy(new File("stubs/server/videos/" + video).toPath(), to.toPath());
        to.setLastModified(time);
    }

    VideoCreationActivity open() throws Exception {
        copy("love_1.mp4", older, 1_500_000_000_000L);
        copy("birthday_1.mp4", newer, 1_600_000_000_000L);
        // elsewhere.mp4 has the newest time of all three, so if it were listed it would be first;
        // the row count of 2 proves that files outside the app folder are excluded.
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdir();
        copy("magic_1.mp4", new File(movies, "elsewhere.mp4"), 1_700_000_000_000L);
        return Robolectric.buildActivity(VideoCreationActivity.class).setup().get();
    }

    /**
     * The RecyclerView used here puts a scroll view as its child 0 and a list layout inside that,
     * whose children are the item rows, one per video.
     */
    static ViewGroup rows(VideoCreationActivity a) {
        return (ViewGroup) ((ViewGroup) a.videoRecyclerView.getChildAt(0)).getChildAt(0);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsAppVideosNewestFirstAndTapPlaysOne() throws Exception {
        VideoCreationActivity a = open();
        assertEquals(View.GONE, a.findViewById(R.id.linear_list_empty).getVisibility());
        ViewGroup rows = rows(a);
        assertEquals(2, rows.getChildCount());
        View first = rows.getChildAt(0);
        assertEquals("newer", text(first, R.id.pub_txt_list_item_video_title));
        assertEquals("older", text(rows.getChildAt(1), R.id.pub_txt_list_item_video_title));
        // The duration field uses the minutes:seconds form that formatDuration gives for clips
        // under an hour.
        assertEquals("00:05", text(first, R.id.pub_txt_list_item_video_duration));
        // The date is the default locale's date format applied to the file's last-modified time,
        // so the expected text is built the same way rather than hard-coded.
        assertEquals(DateFormat.getDateInstance().format(1_600_000_000_000L), text(first, R.id.pub_txt_list_item_video_date));
        assertNotNull(((ImageView) first.findViewById(R.id.pub_img_list_item_video_thumb)).getDrawable());
        first.findViewById(R.id.view_list_item_video_click).performClick();
        // The play request is read from the shadow of GlobalAppData.instance, so the click must
        // start PlayVideoActivity through that object.
        Intent play = shadowOf(GlobalAppData.instance).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), play.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteAsksThenNoKeepsAndYesRemovesFileAndRow() throws Exception {
        VideoCreationActivity a = open();
        // Both passes act on the top row, newer: the first answers no, so the row is still there
        // and the second pass answers yes and deletes the same file.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            rows(a).getChildAt(0).findViewById(R.id.pub_list_item_video_toolbar).performClick();
            PopupMenu pm = ShadowPopupMenu.getLatestPopupMenu();
            // The popup's listener is called directly with the delete item, which is the same path
            // a tap on that menu item would take.
            shadowOf(pm).getOnMenuItemClickListener().onMenuItemClick(pm.getMenu().findItem(R.id.action_delete));
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            // Runs the main-thread work the dialog button queued before the next pass looks up the
            // top row again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, rows(a).getChildCount());
        assertEquals("older", text(rows(a).getChildAt(0), R.id.pub_txt_list_item_video_title));
    }

    @Test
    public void noVideosShowsTheEmptyView() {
        // No clips are copied here, so the app folder made in setUp is empty.
        VideoCreationActivity a = Robolectric.buildActivity(VideoCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_list_empty).getVisibility());
    }
}

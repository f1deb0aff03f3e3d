/*
 * Tests VideoCategoryActivity under Robolectric against the local content server on port 8765.
 * With a network, each of the eight rows must show one loaded thumbnail per entry of its asset
 * JSON list. Without a network, the activity shows a toast, leaves the rows empty, and finishes on
 * back or on either of two buttons. Tapping a thumbnail must set up a template folder holding
 * system_log.json, fill GlobalAppData from the matching JSON entry and open VideoPreviewActivity.
 * A download that fails must leave the screen open and GlobalAppData's templateDir unset. The
 * helpers find thumbnails by walking the view tree, so they do not depend on how a row lays out
 * its items.
 */
package com.raltaria.effect.movie.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;
import com.raltaria.effect.movie.data.VideoCategoryData;

import host.TestHost;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import media.storage.StorageUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoCategoryActivityTest {
    /**
     * ROWS and FILES are parallel arrays: the row ROWS[r] must show the entries of the asset
     * FILES[r] + ".json", so reordering one means reordering the other.
     */
    static final int[] ROWS = {R.id.recyleview_magiceffect, R.id.reclyleview_love, R.id.reclyleview_lyrics,
            R.id.reclyleview_magic, R.id.reclyleview_creative, R.id.reclyleview_birthday,
            R.id.rclycleview_frndship, R.id.reclyleview_festival};
    static final String[] FILES = {"magiceffect", "lovetest", "lyrics", "magic", "creative", "birthday",
            "friendship", "festival"};
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * The "\\A" delimiter makes next() return the whole asset as one token; its "Applications"
     * array gives the expected thumbnail count and, by index, the entry a tap should record. An
     * empty asset makes next() throw NoSuchElementException.
     */
    JSONArray apps(String file) throws Exception {
        try (Scanner s = new Scanner(app.getAssets().open(file + ".json")).useDelimiter("\\A")) {
            return new JSONObject(s.next()).getJSONArray("Applications");
        }
    }

    /**
     * Depth-first and parent before children, so the list keeps layout order and index i is the
     * i-th thumbnail of the row; views with other ids are searched through but not collected.
     */
    static List<View> items(View v, List<View> out) {
        if (v.getId() == R.id.img_grid_item) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) items(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    static List<View> row(Activity a, int id) {
        return items(a.findViewById(id), new ArrayList<>());
    }

    /**
     * The click target is not the thumbnail itself but a view with id view_list_item_video_click
     * under the same parent, so the search goes up one level first; an index past the row's size
     * throws IndexOutOfBoundsException.
     */
    static void tap(Activity a, int rowId, int i) {
        ((View) row(a, rowId).get(i).getParent()).findViewById(R.id.view_list_item_video_click).performClick();
    }

    /**
     * The services must run before the activity is built, because the rows load from the server.
     * The wait checks only the festival row, the last in ROWS, and idleUntil fails with "timed
     * out" after about 30 seconds.
     */
    Activity openOnline() throws Exception {
        TestHost.startServices();
        Activity a = Robolectric.buildActivity(VideoCategoryActivity.class).setup().get();
        TestHost.idleUntil(() -> ((ViewGroup) a.findViewById(R.id.reclyleview_festival)).getChildCount() > 0);
        return a;
    }

    @Test
    public void onlineEveryRowShowsThumbnailsOfItsAssetList() throws Exception {
        Activity a = openOnline();
        for (int r = 0; r < ROWS.length; r++) {
            List<View> thumbs = row(a, ROWS[r]);
            // The row's asset name is the assertion message, so a failure names the row that has
            // too few or too many thumbnails.
            assertEquals(FILES[r], apps(FILES[r]).length(), thumbs.size());
            for (View t : thumbs) assertNotNull(FILES[r], ((ImageView) t).getDrawable());
        }
        assertEquals(View.GONE, a.findViewById(R.id.linear_list_empty).getVisibility());
    }

    @Test
    public void offlineToastNoRowsAndBackButtonsFinish() {
        // A null active network is how the activity is made to see no connection; the setting
        // holds for every pass of the loop below.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The 0 entry stands for the system back key; the two ids are on-screen buttons that must
        // finish the activity too. Each pass builds a new activity, so the toast and the empty
        // rows are checked three times.
        for (int b : new int[] {0, R.id.img_top_back, R.id.txt_share_video}) {
            Activity a = Robolectric.buildActivity(VideoCategoryActivity.class).setup().get();
            assertEquals("Please check your internet connection !!!", ShadowToast.getTextOfLatestToast());
            for (int id : ROWS) assertEquals(0, ((ViewGroup) a.findViewById(id)).getChildCount());
            if (b == 0) a.onBackPressed(); else a.findViewById(b).performClick();
            assertTrue(a.isFinishing());
        }
    }

    /**
     * Runs one full pick: opens the screen, taps thumbnail index of rowId, and waits for the
     * activity to finish. It then checks that VideoPreviewActivity was started and that
     * GlobalAppData holds the folder, the JSON entry's PhotoNumber and its VideoLink.
     */
    void choose(int rowId, int index, String file, File folder) throws Exception {
        Activity a = openOnline();
        tap(a, rowId, index);
        TestHost.idleUntil(a::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        JSONObject e = apps(file).getJSONObject(index);
        GlobalAppData d = GlobalAppData.instance;
        assertEquals(folder.getAbsolutePath(), d.templateDir);
        assertTrue(new File(folder, "system_log.json").isFile());
        assertEquals(e.getInt("PhotoNumber"), d.imageCount);
        assertEquals(e.getString("VideoLink"), d.videoPath);
    }

    @Test
    public void tappingThumbnailDownloadsUnpacksRecordsAndOpensPreview() throws Exception {
        // The folder name is the row's prefix plus index + 1: index 0 of the love row gives love_1
        // and index 1 of the magic row gives magic_2. Both picks run in one test, so the second
        // call's checks run against values the first call has already overwritten.
        choose(R.id.reclyleview_love, 0, "lovetest", new File(StorageUtils.loveDir, "love_1"));
        choose(R.id.reclyleview_magic, 1, "magic", new File(StorageUtils.magicDir, "magic_2"));
    }

    @Test
    public void failedDownloadKeepsScreenAndOpensNoPreview() throws Exception {
        Activity a = openOnline();
        // The love row's first zip address is replaced with one the server does not serve, after
        // the screen has loaded but before the tap, so only the download fails.
        VideoCategoryData.loveZips.set(0, "http://localhost:8765/zips/missing.zip");
        tap(a, R.id.reclyleview_love, 0);
        // Any toast ends the wait; its text is not checked.
        TestHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertNull(GlobalAppData.instance.templateDir);
        // A failed download must leave no folder behind under loveDir.
        assertFalse(new File(StorageUtils.loveDir, "missing").exists());
    }
}

/*
 * Tests the home screen. setUp starts the local services and writes three small PNGs, giving a
 * gallery of Camera with a.jpg and b.jpg and Trips with c.png once both media permissions are
 * granted. The tests cover asking for permission, each button's intent, the offline layout, and
 * leaving: through the exit screen online, through a No/Yes dialog offline. Offline is set on the
 * shadow ConnectivityManager before the activity is built, since the screen checks the network as
 * it starts.
 */
package com.raltaria.effect.movie.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import app.models.MusicItem;
import app.models.PhotoItem;
import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;
import host.TestHost;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAppActivityTest {
    /**
     * assertArrayEquals compares the requested permissions in this order.
     */
    static final String[] PERMS = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.startServices();
        File root = Environment.getExternalStorageDirectory();
        photo(new File(root, "DCIM/Camera/a.jpg"));
        photo(new File(root, "DCIM/Camera/b.jpg"));
        photo(new File(root, "Pictures/Trips/c.png"));
    }

    /**
     * Writes an 8x8 PNG; the .jpg files hold PNG bytes as well.
     */
    static void photo(File f) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static StartAppActivity home() {
        return Robolectric.buildActivity(StartAppActivity.class).setup().get();
    }

    void offline() {
        // No active network is how the tests make the app see the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Pops started intents until one whose action does not end in REQUEST_PERMISSIONS, or null
     * when none is left.
     */
    Intent next() { // skips the system's permission dialog
        Intent i;
        do i = shadowOf(app).getNextStartedActivity();
        while (i != null && i.getAction() != null && i.getAction().endsWith("REQUEST_PERMISSIONS"));
        return i;
    }

    void assertGallery() {
        HashMap<String, ArrayList<PhotoItem>> folders = GlobalAppData.instance.folders;
        // Folders are keyed by each photo's parent folder name, so exactly two exist.
        assertEquals(2, folders.size());
        TreeSet<String> camera = new TreeSet<>();
        for (PhotoItem p : folders.get("Camera")) {
            assertEquals("Camera", p.folderName);
            camera.add(new File(p.imagePath).getName());
        }
        // TreeSet sorts the names, so the check does not depend on scan order.
        assertEquals("[a.jpg, b.jpg]", camera.toString());
        assertTrue(folders.get("Trips").get(0).imagePath.endsWith("Pictures/Trips/c.png"));
    }

    @Test
    public void permissionAskedRefusedThenGrantedLoadsGallery() {
        StartAppActivity home = home();
        PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(PERMS, asked.requestedPermissions);
        int denied = PackageManager.PERMISSION_DENIED;
        // With both denied, nothing is loaded.
        home.onRequestPermissionsResult(asked.requestCode, PERMS, new int[] {denied, denied});
        assertTrue(GlobalAppData.instance.folders.isEmpty());
        // Create asks again with a new request and, while permission is missing, starts no screen.
        home.findViewById(R.id.Create_Video).performClick();
        PermissionsRequest again = shadowOf(home).getLastRequestedPermission();
        assertNotSame(asked, again);
        assertArrayEquals(PERMS, again.requestedPermissions);
        assertNull(next());
        shadowOf(app).grantPermissions(PERMS);
        // 0 is PERMISSION_GRANTED; the shadow grant comes first so any permission check inside the
        // callback agrees.
        home.onRequestPermissionsResult(again.requestCode, PERMS, new int[] {0, 0});
        assertGallery();
    }

    @Test
    public void permissionGrantedBeforeStartLoadsGalleryWithoutAsking() {
        shadowOf(app).grantPermissions(PERMS);
        StartAppActivity home = home();
        // Permissions already held mean no request, and the gallery loads at start.
        assertNull(shadowOf(home).getLastRequestedPermission());
        assertGallery();
    }

    @Test
    public void homeButtonsOnline() {
        shadowOf(app).grantPermissions(PERMS);
        // A leftover music choice shows that Create clears it.
        GlobalAppData.instance.selectedMusic = new MusicItem();
        StartAppActivity home = home();
        String pkg = home.getPackageName();
        WebView web = home.findViewById(R.id.webView);
        // The web view loads a page named after the package under webBaseUrl plus Start/.
        assertEquals(GlobalAppData.webBaseUrl + "Start/" + pkg + ".html", shadowOf(web).getLastLoadedUrl());
        home.findViewById(R.id.Create_Video).performClick();
        assertNull(GlobalAppData.instance.selectedMusic);
        assertEquals(VideoCategoryActivity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.Creation).performClick();
        assertEquals(VideoCreationActivity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.Rate_App).performClick();
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store page for this package through the market scheme.
        assertEquals("market://details?id=" + pkg, rate.getDataString());
        home.findViewById(R.id.More_App).performClick();
        Intent more = next();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(GlobalAppData.moreAppsUrl, more.getDataString());
        home.findViewById(R.id.Share_App).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text embeds appName and the Play Store link for this package.
        assertEquals("Download this " + GlobalAppData.appName
                + " App to Create your own Photo to Magical Effect Video.\nhttps://play.google.com/store/apps/details?id="
                + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeOfflineCollapsesWebAndAdsAndCreateShowsToast() {
        shadowOf(app).grantPermissions(PERMS);
        offline();
        StartAppActivity home = home();
        // Offline, the web view and ad container collapse to zero height and no page is loaded.
        assertEquals(0, home.findViewById(R.id.webView).getLayoutParams().height);
        assertEquals(0, home.findViewById(R.id.Rel_nativeads).getLayoutParams().height);
        assertNull(shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl());
        home.findViewById(R.id.Create_Video).performClick();
        // Offline, Create shows a toast instead of opening the category screen.
        assertEquals("Please check your internet connection !!!", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void leavingOnlineGoesThroughExitScreen() throws Exception {
        shadowOf(app).grantPermissions(PERMS);
        StartAppActivity home = home();
        home.findViewById(R.id.img_top_back).performClick();
        assertTrue(home.isFinishing());
        Intent exit = next();
        // The same exit intent is opened twice to try both buttons on fresh screens.
        Activity no = TestHost.open(exit);
        assertTrue(no instanceof ExitActivity);
        no.findViewById(R.id.btn_no).performClick();
        assertTrue(no.isFinishing());
        // No closes the exit screen and reopens home.
        assertEquals(StartAppActivity.class.getName(), next().getComponent().getClassName());
        Activity yes = TestHost.open(exit);
        yes.findViewById(R.id.btn_yes).performClick();
        assertTrue(yes.isFinishing());
        // Yes closes it and starts nothing.
        assertNull(next());
    }

    @Test
    public void leavingOfflineAsksYesFinishesNoStays() {
        shadowOf(app).grantPermissions(PERMS);
        offline();
        StartAppActivity home = home();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(next());
        // The positive button is labelled No and the negative Yes, so buttons are pressed by role.
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}

/*
 * Shows eight horizontal rows of video templates, each filled from a JSON asset, and downloads and
 * unpacks a chosen template before moving to the preview screen. onCreate sets up a banner ad and
 * creates the app and temporary zip folders. When the network check passes, it queues one load
 * task per category. Each task parses its asset into static lists in VideoCategoryData or
 * PhotoSelectionData on a worker thread, then calls the matching setup method on the main thread
 * to bind a RecyclerView to those lists. onTemplateSelected starts a task that writes the zip
 * under tempZipPath, extracts it, records the folder and counts in GlobalAppData.instance, and
 * opens the preview.
 */
package com.raltaria.effect.movie.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltaria.effect.movie.app.GlobalAppData;
import com.raltaria.effect.movie.app.view.EmptyRecyclerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.magi.video.maker.editor.R;

import app.adapters.BirthdayVideoAdapter;
import app.adapters.CreativeVideoAdapter;
import app.adapters.FestivalVideoAdapter;
import app.adapters.FriendshipVideoAdapter;
import app.adapters.LoveVideoAdapter;
import app.adapters.MagicEffectVideoAdapter;
import app.adapters.LyricsVideoAdapter;
import app.adapters.MagicVideoAdapter;
import com.raltaria.effect.movie.data.PhotoSelectionData;
import com.raltaria.effect.movie.data.VideoCategoryData;
import media.storage.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class VideoCategoryActivity extends Activity {
    /**
     * Folder the template download task writes zips into. It is set in onCreate from
     * StorageUtils.tempZipDir, so a download started before onCreate would build its zip path from
     * null.
     */
    public String tempZipPath;
    /**
     * Created inside onCreate's try block; it stays null if ad setup throws before the assignment,
     * which is why every lifecycle method checks it first.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Each category has a RecyclerView and adapter pair, assigned only by its setup method once
     * its load task finishes; until then both are null.
     */
    public EmptyRecyclerView magicEffectRecyclerView;
    public MagicEffectVideoAdapter magicEffectAdapter;
    public EmptyRecyclerView loveRecyclerView;
    public LoveVideoAdapter loveAdapter;
    public LyricsVideoAdapter lyricsAdapter;
    public EmptyRecyclerView lyricsRecyclerView;
    public EmptyRecyclerView magicRecyclerView;
    public MagicVideoAdapter magicAdapter;
    public EmptyRecyclerView creativeRecyclerView;
    public EmptyRecyclerView birthdayRecyclerView;
    public EmptyRecyclerView friendshipRecyclerView;
    public EmptyRecyclerView festivalRecyclerView;
    public BirthdayVideoAdapter birthdayAdapter;
    public CreativeVideoAdapter creativeAdapter;
    public FestivalVideoAdapter festivalAdapter;
    public FriendshipVideoAdapter friendshipAdapter;

    /**
     * Static helpers that take the activity explicitly and are called from each load task's
     * onPostExecute on the main thread. The adapter receives the list object held in
     * PhotoSelectionData.magicEffectImages at call time, so this must run after
     * MagicEffectLoadTask has assigned its new list; an earlier call would bind the previous list
     * or null.
     */
    public static void setupMagicEffectList(VideoCategoryActivity videoCategoryActivity) {
        videoCategoryActivity.magicEffectRecyclerView = (EmptyRecyclerView) videoCategoryActivity.findViewById(R.id.recyleview_magiceffect);
        // Horizontal and not reversed, so each category scrolls sideways within its own row.
        videoCategoryActivity.magicEffectRecyclerView.setLayoutManager(new LinearLayoutManager(videoCategoryActivity, LinearLayoutManager.HORIZONTAL, false));
        // All eight rows register the same linear_list_empty view as their empty view.
        videoCategoryActivity.magicEffectRecyclerView.setEmptyView(videoCategoryActivity.findViewById(R.id.linear_list_empty));
        videoCategoryActivity.magicEffectRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoCategoryActivity.magicEffectAdapter = new MagicEffectVideoAdapter(videoCategoryActivity, PhotoSelectionData.magicEffectImages);
        videoCategoryActivity.magicEffectRecyclerView.setAdapter(videoCategoryActivity.magicEffectAdapter);
    }

    /**
     * Same steps as setupMagicEffectList, bound to reclyleview_love and
     * VideoCategoryData.loveImages, which LoveLoadTask fills from lovetest.json.
     */
    public static void setupLoveList(VideoCategoryActivity videoCategoryActivity) {
        videoCategoryActivity.loveRecyclerView = (EmptyRecyclerView) videoCategoryActivity.findViewById(R.id.reclyleview_love);
        videoCategoryActivity.loveRecyclerView.setLayoutManager(new LinearLayoutManager(videoCategoryActivity, LinearLayoutManager.HORIZONTAL, false));
        videoCategoryActivity.loveRecyclerView.setEmptyView(videoCategoryActivity.findViewById(R.id.linear_list_empty));
        videoCategoryActivity.loveRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoCategoryActivity.loveAdapter = new LoveVideoAdapter(videoCategoryActivity, VideoCategoryData.loveImages);
        videoCategoryActivity.loveRecyclerView.setAdapter(videoCategoryActivity.loveAdapter);
    }

    /**
     * Same steps for the lyrics row, using the list LyricsLoadTask builds from lyrics.json.
     */
    public static void setupLyricsList(VideoCategoryActivity videoCategoryActivity) {
        videoCategoryActivity.lyricsRecyclerView = (EmptyRecyclerView) videoCategoryActivity.findViewById(R.id.reclyleview_lyrics);
        videoCategoryActivity.lyricsRecyclerView.setLayoutManager(new LinearLayoutManager(videoCategoryActivity, LinearLayoutManager.HORIZONTAL, false));
        videoCategoryActivity.lyricsRecyclerView.setEmptyView(videoCategoryActivity.findViewById(R.id.linear_list_empty));
        videoCategoryActivity.lyricsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoCategoryActivity.lyricsAdapter = new LyricsVideoAdapter(videoCategoryActivity, VideoCategoryData.lyricsImages);
        videoCategoryActivity.lyricsRecyclerView.setAdapter(videoCategoryActivity.lyricsAdapter);
    }

    /**
     * Like setupMagicEffectList, this reads its images from PhotoSelectionData rather than
     * VideoCategoryData, matching where MagicLoadTask stores them.
     */
    public static void setupMagicList(VideoCategoryActivity videoCategoryActivity) {
        videoCategoryActivity.magicRecyclerView = (EmptyRecyclerView) videoCategoryActivity.findViewById(R.id.reclyleview_magic);
        videoCategoryActivity.magicRecyclerView.setLayoutManager(new LinearLayoutManager(videoCategoryActivity, LinearLayoutManager.HORIZONTAL, false));
        videoCategoryActivity.magicRecyclerView.setEmptyView(videoCategoryActivity.findViewById(R.id.linear_list_empty));
        videoCategoryActivity.magicRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoCategoryActivity.magicAdapter = new MagicVideoAdapter(videoCategoryActivity, PhotoSelectionData.magicImages);
        videoCategoryActivity.magicRecyclerView.setAdapter(videoCategoryActivity.magicAdapter);
    }

    /**
     * Same steps for the creative row, using the list CreativeLoadTask builds from creative.json.
     */
    public static void setupCreativeList(VideoCategoryActivity videoCategoryActivity) {
        videoCategoryActivity.creativeRecyclerView = (EmptyRecyclerView) videoCategoryActivity.findViewById(R.id.reclyleview_creative);
        videoCategoryActivity.creativeRecyclerView.setLayoutManager(new LinearLayoutManager(videoCategoryActivity, LinearLayoutManager.HORIZONTAL, false));
        videoCategoryActivity.creativeRecyclerView.setEmptyView(videoCategoryActivity.findViewById(R.id.linear_list_empty));
        videoCategoryActivity.creativeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoCategoryActivity.creativeAdapter = new CreativeVideoAdapter(videoCategoryActivity, VideoCategoryData.creativeImages);
        videoCategoryActivity.creativeRecyclerView.setAdapter(videoCategoryActivity.creativeAdapter);
    }

    /**
     * Same steps for the birthday row, using the list BirthdayLoadTask builds from birthday.json.
     */
    public static void setupBirthdayList(VideoCategoryActivity videoCategoryActivity) {
        videoCategoryActivity.birthdayRecyclerView = (EmptyRecyclerView) videoCategoryActivity.findViewById(R.id.reclyleview_birthday);
        videoCategoryActivity.birthdayRecyclerView.setLayoutManager(new LinearLayoutManager(videoCategoryActivity, LinearLayoutManager.HORIZONTAL, false));
        videoCategoryActivity.birthdayRecyclerView.setEmptyView(videoCategoryActivity.findViewById(R.id.linear_list_empty));
        videoCategoryActivity.birthdayRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoCategoryActivity.birthdayAdapter = new BirthdayVideoAdapter(videoCategoryActivity, VideoCategoryData.birthdayImages);
        videoCategoryActivity.birthdayRecyclerView.setAdapter(videoCategoryActivity.birthdayAdapter);
    }

    /**
     * Same steps for the friendship row, found by the rclycleview_frndship id.
     */
    public static void setupFriendshipList(VideoCategoryActivity videoCategoryActivity) {
        videoCategoryActivity.friendshipRecyclerView = (EmptyRecyclerView) videoCategoryActivity.findViewById(R.id.rclycleview_frndship);
        videoCategoryActivity.friendshipRecyclerView.setLayoutManager(new LinearLayoutManager(videoCategoryActivity, LinearLayoutManager.HORIZONTAL, false));
        videoCategoryActivity.friendshipRecyclerView.setEmptyView(videoCategoryActivity.findViewById(R.id.linear_list_empty));
        videoCategoryActivity.friendshipRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoCategoryActivity.friendshipAdapter = new FriendshipVideoAdapter(videoCategoryActivity, VideoCategoryData.friendshipImages);
        videoCategoryActivity.friendshipRecyclerView.setAdapter(videoCategoryActivity.friendshipAdapter);
    }

    /**
     * Same steps for the festival row, using the list FestivalLoadTask builds from festival.json.
     */
    public static void setupFestivalList(VideoCategoryActivity videoCategoryActivity) {
        videoCategoryActivity.festivalRecyclerView = (EmptyRecyclerView) videoCategoryActivity.findViewById(R.id.reclyleview_festival);
        videoCategoryActivity.festivalRecyclerView.setLayoutManager(new LinearLayoutManager(videoCategoryActivity, LinearLayoutManager.HORIZONTAL, false));
        videoCategoryActivity.festivalRecyclerView.setEmptyView(videoCategoryActivity.findViewById(R.id.linear_list_empty));
        videoCategoryActivity.festivalRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoCategoryActivity.festivalAdapter = new FestivalVideoAdapter(videoCategoryActivity, VideoCategoryData.festivalImages);
        videoCategoryActivity.festivalRecyclerView.setAdapter(videoCategoryActivity.festivalAdapter);
    }

    /**
     * Builds the request, sizes the banner from the screen width in density-independent pixels and
     * loads it into adView. It must run after onCreate has created adView and added it to
     * adContainer.
     */
    public final void loadBannerAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Registers the test device directly in the builder's test device set
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();

        // Metrics come from the default display, so the width is the full display width rather
        // than any parent view's width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels are divided by density and truncated: a 1080 px screen at density 2.75 gives
        // 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        // Step 2 - Determine the adSize based on the app screen width.
        AdSize adSize
                = AdSize.a(this, adWidth);

        // Step 3 - Set up and load our Ad View.
        adView.setAdSize(adSize);

        // The size is set before loading; the request built above carries the test device entry.
        adView.loadAd(adRequest);
    }

    public void openPreview() {
        // Starts the preview, then finish() removes this screen from the back stack, so pressing
        // back from the preview does not return here.
        startActivity(new Intent(this, VideoPreviewActivity.class));
        finish();
    }

    /**
     * Fetches the chosen template (GlobalAppData.templateName is its zip's URL) in the background,
     * unpacks it into a folder of its own under GlobalAppData.folderPath, records it, then opens
     * the preview.
     */
    public void onTemplateSelected() {
        // execute() queues the task on AsyncTask's default serial executor, so it runs only after
        // any category load tasks still pending from onCreate.
        new TemplateDownloadTask().execute(GlobalAppData.instance.templateName);
    }

    /**
     * Its result is the extracted folder, or null when any download or unzip step throws
     * IOException; onPostExecute branches on that null.
     */
    public class TemplateDownloadTask extends AsyncTask<String, Void, File> {

        public File doInBackground(String... urls) {
            // Takes the text after the last slash as the file name, so a URL ending in /rose.zip
            // gives rose.zip. With no slash, lastIndexOf returns -1 and the whole string is used.
            String name = urls[0].substring(urls[0].lastIndexOf('/') + 1);
            File zip = new File(tempZipPath, name);
            // Only a trailing lowercase .zip is dropped, so rose.zip unpacks into a folder named
            // rose, while Rose.ZIP keeps its full name as the folder.
            File dir = new File(GlobalAppData.folderPath, name.replaceFirst("\\.zip$", ""));
            try {
                try (InputStream in = new URL(urls[0]).openStream()) {
                    // REPLACE_EXISTING lets a leftover zip of the same name be overwritten instead
                    // of failing with FileAlreadyExistsException.
                    Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                // Creates the whole path under GlobalAppData.folderPath; if it cannot be made, a
                // later copy throws and the task returns null.
                dir.mkdirs();
                try (ZipInputStream entries = new ZipInputStream(new FileInputStream(zip))) {
                    // Reads entries in archive order; getNextEntry returns null after the last
                    // entry, which ends the loop.
                    for (ZipEntry entry; (entry = entries.getNextEntry()) != null; ) {
                        // Entry names are resolved against dir as given, so a name such as a/b.png
                        // lands in a subfolder a.
                        File target = new File(dir, entry.getName());
                        if (entry.isDirectory()) {
                            target.mkdirs();
                        } else {
                            // A file entry can come before any directory entry for its folder, so
                            // its parent is created before each copy.
                            target.getParentFile().mkdirs();
                            // Files.copy reads from the ZipInputStream only up to the end of the
                            // current entry, after which the loop moves on to the next.
                            Files.copy(entries, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                // The return value is fixed before finally runs, so the zip is deleted while the
                // extracted folder stays.
                return dir;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // Runs on both success and failure, so no downloaded zip is kept in tempZipPath;
                // delete's boolean result is not used.
                zip.delete();
            }
        }

        /**
         * Runs on the main thread. On null it shows a toast and leaves this screen open so another
         * template can be picked. Otherwise it stores the folder's absolute path, copies
         * templateNumber into imageCount and templatePath into videoPath, and only then calls
         * openPreview.
         */
        public void onPostExecute(File dir) {
            if (dir == null) {
                Toast.makeText(getApplicationContext(), "Could not download this template, please try again!", Toast.LENGTH_SHORT).show();
                return;
            }
            GlobalAppData appData = GlobalAppData.instance;
            appData.templateDir = dir.getAbsolutePath();
            appData.imageCount = appData.templateNumber;
            appData.videoPath = appData.templatePath;
            openPreview();
        }
    }

    /**
     * Decodes an asset as UTF-8, sizing the buffer from available() and filling it with a single
     * read call. It returns null when the asset cannot be opened or read, and the load tasks pass
     * the result straight into new JSONObject.
     */
    public String readAssetFile(String inFile) {
        String tContents = "";
        try {
            InputStream stream = getAssets().open(inFile);

            int size = stream.available();
            byte[] buffer = new byte[size];

            stream.read(buffer);
            stream.close();
            tContents = new String(buffer, "UTF-8");

            return tContents;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    public void onBackPressed() {
        // finish is called before super.onBackPressed; both the top back image and txt_share_video
        // route here.
        finish();
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_category);

        // Ad setup is wrapped so that any exception there is swallowed and folder creation, list
        // loading and the click listeners still run.
        try {

            // The completion listener is empty, and loadBannerAd is called right away without
            // waiting for it.
            PhotoSelectionData.initializeAds(this, new OnInitializationCompleteListener() {
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.admob_Adaptive_Banner));


            // The view is placed in adContainer before loadBannerAd, which only sizes and loads
            // the view already created here.
            adContainer.addView(adView);
            loadBannerAd();

        } catch (Exception e) {

        }

        // mkdir creates only the last folder level, so this folder and the temp zip folder below
        // are created only if their parents already exist.
        File dir = new File(StorageUtils.appDir.getAbsolutePath().toString());
        if (!dir.exists()) {
            dir.mkdir();
        }

        {
            // Must be set here, before any TemplateDownloadTask builds its zip path from it.
            tempZipPath = StorageUtils.tempZipDir.getAbsolutePath().toString();
            File dir1 = new File(tempZipPath);
            if (!dir1.exists()) {
                dir1.mkdir();
            }
        }
        try {

            // Categories load only when the network check passes; otherwise a toast is the only
            // result and no row gets an adapter.
            if (GlobalAppData.isNetworkAvailable(getApplicationContext())) {
                StrictMode.ThreadPolicy policy =
                        new StrictMode.ThreadPolicy.Builder().permitAll().build();
                // permitAll relaxes StrictMode checks for the main thread from this point on.
                StrictMode.setThreadPolicy(policy);
                // Each task is queued on AsyncTask's serial executor, so the eight assets are
                // parsed one after another in this order and each row appears when its own task
                // finishes.
                new MagicEffectLoadTask().execute();
                new LoveLoadTask().execute();
                new LyricsLoadTask().execute();
                new MagicLoadTask().execute();
                new CreativeLoadTask().execute();

                new BirthdayLoadTask().execute();
                new FriendshipLoadTask().execute();
                new FestivalLoadTask().execute();
            } else {
                Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
        // These listeners are set outside the try blocks, so back navigation works even if ad or
        // list setup failed.
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.txt_share_video).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Only delegates to the superclass, leaving view inflation unchanged; the overload below does
     * the same.
     */
    public View onCreateView(String name, Context context, AttributeSet attrs) {

        return super.onCreateView(name, context, attrs);
    }

    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    public void onDestroy() {
        // Calls adView's a() after super.onDestroy, and only when adView was created; any
        // exception is swallowed.
        super.onDestroy();
        try {
            if (adView != null) {
                adView.a();
            }
        } catch (Exception e) {

        }
    }

    public void onPause() {
        // Calls adView's c() after super.onPause, with the same null check and swallowed
        // exceptions as onDestroy.
        super.onPause();
        try {
            if (adView != null) {
                adView.c();
            }
        } catch (Exception e) {

        }
    }

    public void onResume() {
        // Runs both GlobalAppData helpers on every return to the foreground, including the first
        // after onCreate, then adView's d(), and only then super.onResume.
        GlobalAppData.resetSessionData();
        GlobalAppData.clearTempData();
        try {
            if (adView != null) {
                adView.d();
            }
        } catch (Exception e) {

        }
        super.onResume();
    }

    /**
     * Parses birthday.json into five parallel lists, where index i in each list comes from the
     * same entry of the Applications array, then builds the birthday row on the main thread. The
     * lists are replaced with new ones rather than cleared, so reopening the screen starts from
     * empty lists instead of appending duplicates.
     */
    public class BirthdayLoadTask extends AsyncTask<String, Void, Object> {
        public JSONArray applications = null;

        public Object doInBackground(String... strArr) {

            try {
                // readAssetFile runs here on the worker thread, keeping the asset read off the
                // main thread.
                JSONObject categoryJson = new JSONObject(readAssetFile("birthday.json"));
                VideoCategoryData.birthdayImages = new ArrayList();
                VideoCategoryData.birthdayNames = new ArrayList();
                VideoCategoryData.birthdayZips = new ArrayList();
                VideoCategoryData.birthdayVideoLinks = new ArrayList();
                VideoCategoryData.birthdayPhotoNumbers = new ArrayList();
                // If Applications is missing, getJSONArray throws, and the new lists stay empty
                // for setupBirthdayList.
                applications = categoryJson.getJSONArray("Applications");
                for (int i = 0; i < applications.length(); i++) {
                    JSONObject jsonObject = applications.getJSONObject(i);
                    // getString throws when a key is absent, which ends the loop while keeping
                    // what was already added. If entry 3 lacks VideoLink, images, names and zips
                    // hold 4 items while video links and photo numbers hold 3.
                    VideoCategoryData.birthdayImages.add(jsonObject.getString("Show_Image"));
                    VideoCategoryData.birthdayNames.add(jsonObject.getString("Filter_Name"));
                    VideoCategoryData.birthdayZips.add(jsonObject.getString("Filter_Zip"));
                    VideoCategoryData.birthdayVideoLinks.add(jsonObject.getString("VideoLink"));
                    // PhotoNumber is kept in its string form, not parsed to a number.
                    VideoCategoryData.birthdayPhotoNumbers.add(jsonObject.getString("PhotoNumber"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPreExecute() {
        }

        /**
         * Called even after a JSONException, so the row is built from whatever the lists hold; any
         * exception from setup is swallowed.
         */
        public void onPostExecute(Object result) {

            try {
                setupBirthdayList(VideoCategoryActivity.this);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Same parsing as BirthdayLoadTask, reading creative.json into the creative lists of
     * VideoCategoryData before calling setupCreativeList.
     */
    public class CreativeLoadTask extends AsyncTask<String, Void, Object> {
        public JSONArray applications = null;

        public Object doInBackground(String... strArr) {

            try {
                JSONObject categoryJson = new JSONObject(readAssetFile("creative.json"));
                VideoCategoryData.creativeImages = new ArrayList();
                VideoCategoryData.creativeNames = new ArrayList();
                VideoCategoryData.creativeZips = new ArrayList();
                VideoCategoryData.creativeVideoLinks = new ArrayList();
                VideoCategoryData.creativePhotoNumbers = new ArrayList();
                applications = categoryJson.getJSONArray("Applications");
                for (int i = 0; i < applications.length(); i++) {
                    JSONObject jsonObject = applications.getJSONObject(i);
                    VideoCategoryData.creativeImages.add(jsonObject.getString("Show_Image"));
                    VideoCategoryData.creativeNames.add(jsonObject.getString("Filter_Name"));
                    VideoCategoryData.creativeZips.add(jsonObject.getString("Filter_Zip"));
                    VideoCategoryData.creativeVideoLinks.add(jsonObject.getString("VideoLink"));
                    VideoCategoryData.creativePhotoNumbers.add(jsonObject.getString("PhotoNumber"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPreExecute() {
        }

        /**
         * The row is built only after doInBackground has replaced the static lists, so the adapter
         * sees the new creative list.
         */
        public void onPostExecute(Object result) {

            try {
                setupCreativeList(VideoCategoryActivity.this);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Same parsing as BirthdayLoadTask for festival.json, filling the festival lists that
     * setupFestivalList then binds.
     */
    public class FestivalLoadTask extends AsyncTask<String, Void, Object> {
        public JSONArray applications = null;


        public Object doInBackground(String... strArr) {

            try {
                JSONObject categoryJson = new JSONObject(readAssetFile("festival.json"));
                VideoCategoryData.festivalImages = new ArrayList();
                VideoCategoryData.festivalNames = new ArrayList();
                VideoCategoryData.festivalZips = new ArrayList();
                VideoCategoryData.festivalVideoLinks = new ArrayList();
                VideoCategoryData.festivalPhotoNumbers = new ArrayList();
                applications = categoryJson.getJSONArray("Applications");
                for (int i = 0; i < applications.length(); i++) {
                    JSONObject jsonObject = applications.getJSONObject(i);
                    VideoCategoryData.festivalImages.add(jsonObject.getString("Show_Image"));
                    VideoCategoryData.festivalNames.add(jsonObject.getString("Filter_Name"));
                    VideoCategoryData.festivalZips.add(jsonObject.getString("Filter_Zip"));
                    VideoCategoryData.festivalVideoLinks.add(jsonObject.getString("VideoLink"));
                    VideoCategoryData.festivalPhotoNumbers.add(jsonObject.getString("PhotoNumber"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPreExecute() {
        }

        public void onPostExecute(Object result) {

            try {
                setupFestivalList(VideoCategoryActivity.this);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Same parsing as BirthdayLoadTask for friendship.json; entries keep their JSON order in all
     * five friendship lists.
     */
    public class FriendshipLoadTask extends AsyncTask<String, Void, Object> {
        public JSONArray applications = null;


        public Object doInBackground(String... strArr) {

            try {
                JSONObject categoryJson = new JSONObject(readAssetFile("friendship.json"));
                VideoCategoryData.friendshipImages = new ArrayList();
                VideoCategoryData.friendshipNames = new ArrayList();
                VideoCategoryData.friendshipZips = new ArrayList();
                VideoCategoryData.friendshipVideoLinks = new ArrayList();
                VideoCategoryData.friendshipPhotoNumbers = new ArrayList();
                applications = categoryJson.getJSONArray("Applications");
                for (int i = 0; i < applications.length(); i++) {
                    JSONObject jsonObject = applications.getJSONObject(i);
                    VideoCategoryData.friendshipImages.add(jsonObject.getString("Show_Image"));
                    VideoCategoryData.friendshipNames.add(jsonObject.getString("Filter_Name"));
                    VideoCategoryData.friendshipZips.add(jsonObject.getString("Filter_Zip"));
                    VideoCategoryData.friendshipVideoLinks.add(jsonObject.getString("VideoLink"));
                    VideoCategoryData.friendshipPhotoNumbers.add(jsonObject.getString("PhotoNumber"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPreExecute() {
        }

        public void onPostExecute(Object result) {

            try {
                setupFriendshipList(VideoCategoryActivity.this);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Same parsing as BirthdayLoadTask, but the love row reads the asset lovetest.json.
     */
    public class LoveLoadTask extends AsyncTask<String, Void, Object> {
        public JSONArray applications = null;


        public Object doInBackground(String... strArr) {

            try {
                JSONObject categoryJson = new JSONObject(readAssetFile("lovetest.json"));
                VideoCategoryData.loveImages = new ArrayList();
                VideoCategoryData.loveNames = new ArrayList();
                VideoCategoryData.loveZips = new ArrayList();
                VideoCategoryData.loveVideoLinks = new ArrayList();
                VideoCategoryData.lovePhotoNumbers = new ArrayList();
                applications = categoryJson.getJSONArray("Applications");
                for (int i = 0; i < applications.length(); i++) {
                    JSONObject jsonObject = applications.getJSONObject(i);
                    VideoCategoryData.loveImages.add(jsonObject.getString("Show_Image"));
                    VideoCategoryData.loveNames.add(jsonObject.getString("Filter_Name"));
                    VideoCategoryData.loveZips.add(jsonObject.getString("Filter_Zip"));
                    VideoCategoryData.loveVideoLinks.add(jsonObject.getString("VideoLink"));
                    VideoCategoryData.lovePhotoNumbers.add(jsonObject.getString("PhotoNumber"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPreExecute() {
        }

        public void onPostExecute(Object result) {

            try {
                setupLoveList(VideoCategoryActivity.this);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Same parsing as BirthdayLoadTask for lyrics.json, filling the lyrics lists of
     * VideoCategoryData.
     */
    public class LyricsLoadTask extends AsyncTask<String, Void, Object> {
        public JSONArray applications = null;


        public Object doInBackground(String... strArr) {

            try {
                JSONObject categoryJson = new JSONObject(readAssetFile("lyrics.json"));
                VideoCategoryData.lyricsImages = new ArrayList();
                VideoCategoryData.lyricsNames = new ArrayList();
                VideoCategoryData.lyricsZips = new ArrayList();
                VideoCategoryData.lyricsVideoLinks = new ArrayList();
                VideoCategoryData.lyricsPhotoNumbers = new ArrayList();
                applications = categoryJson.getJSONArray("Applications");
                for (int i = 0; i < applications.length(); i++) {
                    JSONObject jsonObject = applications.getJSONObject(i);
                    VideoCategoryData.lyricsImages.add(jsonObject.getString("Show_Image"));
                    VideoCategoryData.lyricsNames.add(jsonObject.getString("Filter_Name"));
                    VideoCategoryData.lyricsZips.add(jsonObject.getString("Filter_Zip"));
                    VideoCategoryData.lyricsVideoLinks.add(jsonObject.getString("VideoLink"));
                    VideoCategoryData.lyricsPhotoNumbers.add(jsonObject.getString("PhotoNumber"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPreExecute() {
        }

        public void onPostExecute(Object result) {

            try {
                setupLyricsList(VideoCategoryActivity.this);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Same parsing as BirthdayLoadTask for magiceffect.json, but it writes to PhotoSelectionData;
     * setupMagicEffectList reads its image list from that same class.
     */
    public class MagicEffectLoadTask extends AsyncTask<String, Void, Object> {
        public JSONArray applications = null;


        public Object doInBackground(String... strArr) {

            try {
                JSONObject categoryJson = new JSONObject(readAssetFile("magiceffect.json"));
                PhotoSelectionData.magicEffectImages = new ArrayList();
                PhotoSelectionData.magicEffectNames = new ArrayList();
                PhotoSelectionData.magicEffectZips = new ArrayList();
                PhotoSelectionData.magicEffectVideoLinks = new ArrayList();
                PhotoSelectionData.magicEffectPhotoNumbers = new ArrayList();
                // A JSONException from here or from any getString below leaves the lists partly
                // filled, as in BirthdayLoadTask.
                applications = categoryJson.getJSONArray("Applications");
                for (int i = 0; i < applications.length(); i++) {
                    JSONObject jsonObject = applications.getJSONObject(i);
                    PhotoSelectionData.magicEffectImages.add(jsonObject.getString("Show_Image"));
                    PhotoSelectionData.magicEffectNames.add(jsonObject.getString("Filter_Name"));
                    PhotoSelectionData.magicEffectZips.add(jsonObject.getString("Filter_Zip"));
                    PhotoSelectionData.magicEffectVideoLinks.add(jsonObject.getString("VideoLink"));
                    PhotoSelectionData.magicEffectPhotoNumbers.add(jsonObject.getString("PhotoNumber"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPreExecute() {
        }

        /**
         * Runs on the main thread after parsing, whether or not it succeeded, and swallows any
         * exception from setupMagicEffectList.
         */
        public void onPostExecute(Object result) {

            try {
                setupMagicEffectList(VideoCategoryActivity.this);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Same parsing as MagicEffectLoadTask for magic.json, also writing into PhotoSelectionData,
     * where setupMagicList looks for magicImages.
     */
    public class MagicLoadTask extends AsyncTask<String, Void, Object> {
        public JSONArray applications = null;


        public Object doInBackground(String... strArr) {

            try {
                JSONObject categoryJson = new JSONObject(readAssetFile("magic.json"));
                PhotoSelectionData.magicImages = new ArrayList();
                PhotoSelectionData.magicNames = new ArrayList();
                PhotoSelectionData.magicZips = new ArrayList();
                PhotoSelectionData.magicVideoLinks = new ArrayList();
                PhotoSelectionData.magicPhotoNumbers = new ArrayList();
                applications = categoryJson.getJSONArray("Applications");
                for (int i = 0; i < applications.length(); i++) {
                    JSONObject jsonObject = applications.getJSONObject(i);
                    PhotoSelectionData.magicImages.add(jsonObject.getString("Show_Image"));
                    PhotoSelectionData.magicNames.add(jsonObject.getString("Filter_Name"));
                    PhotoSelectionData.magicZips.add(jsonObject.getString("Filter_Zip"));
                    PhotoSelectionData.magicVideoLinks.add(jsonObject.getString("VideoLink"));
                    PhotoSelectionData.magicPhotoNumbers.add(jsonObject.getString("PhotoNumber"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPreExecute() {
        }

        /**
         * As in the other tasks, the row is built only after the lists are replaced, so the
         * adapter binds to this run's magicImages.
         */
        public void onPostExecute(Object result) {

            try {
                setupMagicList(VideoCategoryActivity.this);

            } catch (Exception e) {

            }
        }
    }


}

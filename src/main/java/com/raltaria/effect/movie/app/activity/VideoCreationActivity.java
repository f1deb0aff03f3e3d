/*
 * Builds a screen that lists the videos stored under the app's storage folder, with a banner ad
 * above them. onCreate sends a media-mounted broadcast for that folder, then sets up the ad view
 * and loads it through loadBannerAd. It then queries MediaStore for the videos, keeps those whose
 * files still exist, and hands that list to a single-column RecyclerView adapter. Both header
 * buttons simply go back.
 */
package com.raltaria.effect.movie.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import c.u.d.k;

import com.raltaria.effect.movie.app.view.EmptyRecyclerView;
import com.google.android.gms.ads.AdView;
import com.magi.video.maker.editor.R;

import media.storage.StorageUtils;
import com.raltaria.effect.movie.data.PhotoSelectionData;
import app.adapters.PublishedVideoAdapter;
import app.video.maker.core.ui.decoration.SpaceItemDecoration;
import app.video.maker.core.ui.model.VideoInfo;
import d.e.b.b.a.e_2;
import d.e.b.b.a.f_2;
import d.e.b.b.a.w.b_2;
import d.e.b.b.a.w.c_2;

import java.io.File;
import java.util.ArrayList;

public class VideoCreationActivity extends Activity {
    public EmptyRecyclerView videoRecyclerView;
    public PublishedVideoAdapter videoAdapter;
    /**
     * Filled once in onCreate and given to the adapter, so videos created later appear only when
     * the activity is created again.
     */
    public ArrayList<VideoInfo> videoList;
    /**
     * Both ad fields are set inside a try in onCreate; if that setup throws, they may be left
     * null.
     */
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Needs adView to be already created, because it is dereferenced without a check; onCreate
     * calls this only after creating the view and adding it to adContainer.
     */
    public final void loadBannerAd() {
        e_2.a_2 builder = new e_2.a_2();
        // registers a test device for the ad request
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        e_2 adRequest = builder.b();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts the screen width from pixels to density-independent units, e.g. 1080 px at
        // density 2.75 gives 392.7, cast down to 392.
        this.adView.setAdSize(f_2.a(this, (int) (((float) outMetrics.widthPixels) / outMetrics.density)));
        this.adView.b(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; any exception is printed and the screen still opens.
        try {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(StorageUtils.appDir)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_creation);
        // Ad setup errors are silently ignored, so the video list below is still built.
        try {
            PhotoSelectionData.initializeAds(this, new c_2() {
                @Override
                public void a(b_2 status) {
                }
            });
            this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            this.adView = new AdView(this);
            this.adView.setAdUnitId(getResources().getString(R.string.admob_Adaptive_Banner));
            this.adContainer.addView(this.adView);
            loadBannerAd();
        } catch (Exception e2) {
        }
        videoRecyclerView = (EmptyRecyclerView) findViewById(R.id.reclycleview_video_album);
        videoList = new ArrayList<>();
        // LIKE with % on both sides matches any _data path that contains the folder path, e.g. a
        // clip.mp4 directly inside that folder.
        String selection = "_data like ?";
        String[] selectionArgs = {"%" + StorageUtils.appDir.getAbsolutePath() + "%"};
        String[] projection = {"_data", "_id", "bucket_display_name", "duration", "title", "datetaken", "_display_name"};
        // Orders rows by date taken, newest first, and the adapter keeps that order.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, "datetaken DESC");
        // With no matching rows the loop is skipped and videoList stays empty.
        if (cursor.moveToFirst()) {
            // Column indexes are looked up once, before the loop; only four of the seven projected
            // columns are read.
            int durationColumn = cursor.getColumnIndex("duration");
            int pathColumn = cursor.getColumnIndex("_data");
            int titleColumn = cursor.getColumnIndex("title");
            int dateTakenColumn = cursor.getColumnIndex("datetaken");
            do {
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.duration = cursor.getLong(durationColumn);
                videoInfo.path = cursor.getString(pathColumn);
                videoInfo.title = cursor.getString(titleColumn);
                videoInfo.dateTaken = cursor.getLong(dateTakenColumn);
                File file = new File(videoInfo.path);
                // MediaStore rows can outlive their files, so only paths that still exist on disk
                // are listed.
                if (file.exists()) {
                    videoList.add(videoInfo);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        // A span count of 1 gives a single-column list.
        videoRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        // Gives the list the layout to use as its empty view, for when no videos were found.
        videoRecyclerView.setEmptyView(findViewById(R.id.linear_list_empty));
        videoRecyclerView.setItemAnimator(new k());
        videoRecyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.spacing)));
        videoAdapter = new PublishedVideoAdapter(this, videoList);
        videoRecyclerView.setAdapter(videoAdapter);
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCreationActivity.this.onBackPressed();
            }
        });
        // The share label does the same as the back arrow: it just leaves the screen.
        findViewById(R.id.txt_share_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCreationActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Both onCreateView overrides only pass the call to the Activity versions unchanged.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }
}

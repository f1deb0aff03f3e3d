/*
 * Template preview screen. onCreate starts ads through PhotoSelectionData.initializeAds, then
 * plays GlobalAppData.videoPath with playLooping, which PlayVideoActivity also uses. The create
 * button replaces this screen with CreateActivity, and onDestroy calls i() on the player.
 */
package com.raltaria.effect.movie.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;
import com.raltaria.effect.movie.data.PhotoSelectionData;

import app.activity.listeners.VideoPreviewAdEventListener;
import d.e.b.a.d1.u;
import d.e.b.a.d1.x;
import d.e.b.a.h1.p;
import d.e.b.a.h1.r;
import d.e.b.a.h1.t;
import d.e.b.a.i1.d0;
import d.e.b.a.t0;
import d.e.b.a.z0.e_2;

/**
 * Plays the chosen template's preview video; its create button opens CreateActivity.
 */
public class VideoPreviewActivity extends Activity {
    public SimpleExoPlayerView playerView;
    public t0 player;

    /**
     * Sets a new player on playerView that plays uri in a loop, and returns it.
     */
    public static t0 playLooping(Context context, SimpleExoPlayerView playerView, Uri uri) {
        // The same p instance is passed to the track selection chain and to both data source
        // factories.
        p bandwidthMeter = new p();
        t0 player = PhotoSelectionData.createPlayer(context,
                new d.e.b.a.f1.d_2(new d.e.b.a.f1.b_2.d_2(bandwidthMeter)), new d.e.b.a.u());
        playerView.setPlayer(player);
        r dataSourceFactory = new r(context, bandwidthMeter, new t(d0.K(context, "SimpleDashExoPlayer"), bandwidthMeter));
        player.k(1);
        player.h(new x(new u(uri, dataSourceFactory, new e_2(), new Handler(), null)));
        player.c0(true);
        // The caller owns the returned player; both callers keep it in a field and call i() on it
        // in onDestroy.
        return player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        PhotoSelectionData.initializeAds(this, new VideoPreviewAdEventListener(this));
        playerView = findViewById(R.id.mainSimpleExoPlayer);
        // videoPath is parsed as a full URI string, unlike the plain path PlayVideoActivity
        // receives, so it must carry its scheme.
        player = playLooping(this, playerView, Uri.parse(GlobalAppData.instance.videoPath));
        findViewById(R.id.btn_create_Video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VideoPreviewActivity.this, CreateActivity.class));
                // Finishing here means Back from CreateActivity skips the preview, and this
                // screen's onDestroy still runs.
                finish();
            }
        });
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        player.i();
        super.onDestroy();
    }
}

/*
 * Player screen for a finished video. onCreate builds a looping player through
 * VideoPreviewActivity.playLooping on a file URI taken from EXTRA_TEXT, onDestroy calls i() on
 * that player, and onBackPressed reads GlobalAppData.isFromCreation to decide where Back lands.
 */
package com.raltaria.effect.movie.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;

import java.io.File;

import d.e.b.a.t0;

/**
 * Plays the video file whose path is in EXTRA_TEXT. Back returns to My videos when that is where
 * the video was opened from, and to the home screen after a new video was made.
 */
public class PlayVideoActivity extends Activity {
    public SimpleExoPlayerView playerView;
    public t0 player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        playerView = findViewById(R.id.mainSimpleExoPlayer);
        String path = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        // The path is wrapped as a file URI, so EXTRA_TEXT must hold a plain filesystem path.
        player = VideoPreviewActivity.playLooping(this, playerView, Uri.fromFile(new File(path)));
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (!GlobalAppData.instance.isFromCreation) {
            Intent home = new Intent(this, StartAppActivity.class);
            // CLEAR_TOP finishes the activities above an existing StartAppActivity in the task,
            // and super then finishes this screen.
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
        }
        // When isFromCreation is true, only this screen closes and the screen below it shows
        // again.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        player.i();
        super.onDestroy();
    }
}

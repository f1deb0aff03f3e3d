/* Stand-in for ExoPlayer's SimpleExoPlayerView: a FrameLayout that keeps its player and settings. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.e.b.a.t0;

public class SimpleExoPlayerView extends FrameLayout {
    public t0 player;
    public int controllerShowTimeoutMs;
    public int resizeMode;

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(t0 player) {
        // Only keeps the player; ExoPlayer's view also attaches it to its video surface and
        // controller.
        this.player = player;
    }

    public t0 getPlayer() {
        return player;
    }

    public void setControllerShowTimeoutMs(int ms) {
        controllerShowTimeoutMs = ms;
    }

    public void setResizeMode(int mode) {
        resizeMode = mode;
    }
}

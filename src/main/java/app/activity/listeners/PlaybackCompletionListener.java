/*
 * Records in PlaybackState.lastCompletionTime the wall-clock millisecond at which a MediaPlayer
 * finishes.
 */
package app.activity.listeners;

import android.media.MediaPlayer;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mp) {
        PlaybackState.lastCompletionTime = System.currentTimeMillis();
    }
}

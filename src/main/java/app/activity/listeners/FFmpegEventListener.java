/*
 * Turns OnEditorListener callbacks into UI changes on the CreateActivity given at construction,
 * reading its videoDuration, progressText, progressDialog and outputPath fields directly. Every
 * callback touches views, so callers must deliver them on the main thread.
 */
package app.activity.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.raltaria.effect.movie.app.activity.CreateActivity;
import com.raltaria.effect.movie.app.activity.PlayVideoActivity;

import java.io.File;

import ffmpeg.OnEditorListener;
import media.storage.StorageUtils;

/**
 * Follows one ffmpeg run of CreateActivity: progress into its dialog, then the new video plays,
 * or the dialog closes with a message.
 */
public class FFmpegEventListener implements OnEditorListener {

    public final CreateActivity activity;

    public FFmpegEventListener(CreateActivity activity) {
        this.activity = activity;
    }

    /**
     * progress is the output time reached, in seconds, shown as a percentage of videoDuration.
     */
    @Override
    public void onProgress(float progress) {
        // Example: progress 7.5 with videoDuration 30 gives 25. Progress 31 gives 103, which the
        // next line caps at 100. A duration of zero or less shows 0% rather than dividing by it.
        int percent = activity.videoDuration > 0 ? (int) (progress * 100 / activity.videoDuration) : 0;
        activity.progressText.setText(Math.min(100, percent) + "%");
    }

    @Override
    public void onSuccess() {
        activity.progressDialog.dismiss();
        StorageUtils.scanFile(activity, new File(activity.outputPath));
        Intent intent = new Intent(activity, PlayVideoActivity.class);
        // The player activity receives the path under Intent.EXTRA_TEXT, so it must read that same
        // key.
        intent.putExtra(Intent.EXTRA_TEXT, activity.outputPath);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure() {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Video creation failed, please try again!", Toast.LENGTH_LONG).show();
    }
}

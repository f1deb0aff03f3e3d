/* Stand-in for the FFmpeg wrapper library's callback: hands each event of an ffmpeg run on to the
   given listener on the main looper, since the listener touches views. */
package ffmpeg;

import android.os.Handler;
import android.os.Looper;

public class FFmpegCallback implements OnEditorListener {
    private final OnEditorListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FFmpegCallback(OnEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        handler.post(listener::onSuccess);
    }

    @Override
    public void onFailure() {
        handler.post(listener::onFailure);
    }

    @Override
    public void onProgress(final float progress) {
        handler.post(() -> listener.onProgress(progress));
    }
}

/* Stand-in for the FFmpeg wrapper library's editor listener: the events of one ffmpeg run. */
package ffmpeg;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}

/*
 * Plain data holder whose fields have no checks or defaults beyond Java's zero and null.
 */
package app.video.maker.core.ui.model;

/**
 * One made video: duration in ms, file path, title and the time it was taken in epoch ms.
 */
public class VideoInfo {
    public long duration;
    public String path;
    public String title;
    public long dateTaken;
}

/*
 * MusicSelectionActivity's Done handler fills this with the playing track's local path.
 */
package app.models;

/**
 * A music track on the device, chosen as the video's sound.
 */
public class MusicItem {
    public String path;
}

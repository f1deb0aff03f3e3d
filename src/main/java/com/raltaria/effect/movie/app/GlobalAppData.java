/*
 * Application subclass that also serves as the app's shared state. Its onCreate publishes itself
 * in the static instance and reads string resources, and every screen then reads and writes its
 * public fields directly. fetchAPPData groups the media store's images into folders,
 * selectedImages tracks the chosen photos with per-photo counts, and the grid click listeners fill
 * the template fields before later screens read them.
 */
package com.raltaria.effect.movie.app;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;

import com.magi.video.maker.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.models.MusicItem;
import app.models.PhotoItem;
import media.storage.StorageUtils;

/**
 * The application: holds the settings, the device's photos by folder, the chosen photos and music,
 * and the template being made, shared by every screen.
 */
public class GlobalAppData extends Application {
    /**
     * This is set in onCreate, which runs before any activity, so the static helpers below can
     * dereference it.
     */
    public static GlobalAppData instance;
    public static String appName;
    public static String moreAppsUrl;
    public static String webBaseUrl;
    /** The category folder under StorageUtils.tempZipDir that the chosen template unpacks into. */
    public static String folderPath;

    /**
     * When this is false, Back in PlayVideoActivity first starts StartAppActivity with CLEAR_TOP.
     */
    public boolean isFromCreation;
    public MusicItem selectedMusic;
    public boolean musicSelected;
    public HashMap<String, ArrayList<PhotoItem>> folders = new HashMap<>();
    public String selectedFolder;
    public ArrayList<PhotoItem> selectedImages = new ArrayList<>();
    public int currentImageIndex;
    public String folderName;
    /** The template's preview video URL. */
    public String templatePath;
    /** The template's zip URL. */
    public String templateName;
    public int templateNumber;
    public String templateDir;
    public int imageCount;
    public String videoPath;
    /**
     * CropActivity uses these two fields as its output size, so both must be positive.
     */
    public int imageWidth;
    public int imageHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appName = getString(R.string.app_name);
        moreAppsUrl = getString(R.string.more_apps_url);
        webBaseUrl = getString(R.string.web_base_url);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Drops the chosen photos. */
    public static void resetSessionData() {
        // Removing through removeSelectedImage lowers a photo's count once per entry. For example,
        // the list [A, A, B] leaves A two lower and B one lower.
        while (!instance.selectedImages.isEmpty()) {
            instance.removeSelectedImage(0);
        }
        instance.currentImageIndex = 0;
    }

    /** Empties StorageUtils.tempDir and keeps the folder itself. */
    public static void clearTempData() {
        // listFiles returns null when the folder is missing or unreadable, and that case is
        // treated as nothing to delete.
        File[] files = StorageUtils.tempDir.listFiles();
        if (files != null) {
            for (File file : files) {
                StorageUtils.deleteRecursively(file);
            }
        }
    }

    public void setSelectedMusicData(MusicItem music) {
        selectedMusic = music;
    }

    public ArrayList<PhotoItem> getImagesByFolder(String folder) {
        ArrayList<PhotoItem> photos = folders.get(folder);
        // An unknown folder gets a new empty list that is not stored, so adding to that list
        // changes nothing in folders.
        return photos != null ? photos : new ArrayList<PhotoItem>();
    }

    public void removeSelectedImage(int index) {
        // remove returns the removed photo, and its count then drops by one; an index out of range
        // throws.
        selectedImages.remove(index).selectedCount--;
    }

    /** Loads the device's photos from the media store into folders, keyed by folder name. */
    public void fetchAPPData() {
        // Column order matters because the loop reads _data at index 0 and bucket_display_name at
        // index 1. Rows are appended in query order, so the newest-first sort keeps each folder's
        // list newest first.
        String[] columns = {"_data", "bucket_display_name", "_id", "datetaken"};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, "datetaken DESC");
        // The map is cleared before the null check, so a failed query leaves no stale folders
        // behind.
        folders.clear();
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            PhotoItem photo = new PhotoItem();
            photo.imagePath = cursor.getString(0);
            photo.folderName = cursor.getString(1);
            ArrayList<PhotoItem> photos = folders.get(photo.folderName);
            if (photos == null) {
                photos = new ArrayList<>();
                folders.put(photo.folderName, photos);
            }
            photos.add(photo);
        }
        cursor.close();
    }
}

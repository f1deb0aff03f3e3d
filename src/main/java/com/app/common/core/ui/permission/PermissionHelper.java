/*
 * Picks the media read permissions for the device's API level, reports whether any of them is
 * missing, and requests the whole list under REQUEST_CODE.
 */
package com.app.common.core.ui.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Asks for the permission to read the device's images and videos.
 */
public class PermissionHelper {
    public static final int REQUEST_CODE = 1;
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public String[] permissions() {
        // From API 33, media reads need separate image and video permissions instead of
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public boolean isPermissionRequired() {
        for (String permission : permissions()) {
            // A single missing permission is enough to return true, so the whole list is requested
            // again.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public void requestPermission() {
        activity.requestPermissions(permissions(), REQUEST_CODE);
    }
}

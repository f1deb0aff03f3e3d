/*
 * Drives CreateActivity under Robolectric with the creative_1 template unpacked: one test checks
 * the slot list, the duration and preview source, and the back button; the others follow a photo
 * from a slot tap through PhotoSelectionActivity (request 102), the crop screen (request 100) and
 * back into that slot. The picker and create screen share state through GlobalAppData.instance,
 * and create() must run before openPicker, which uses the app field it sets and stores the picker
 * intent in pick for delivering the result.
 */
package com.raltaria.effect.movie.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import host.TestHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateActivityTest {
    GlobalAppData app;
    /**
     * receiveResult needs this exact intent to route the picker's answer back to request 102.
     */
    Intent pick;

    /**
     * Writes a 600x400 JPEG at quality 90 under external storage, creating the folder; the picker
     * names folders by the last part of dir, so Pictures/album shows as album.
     */
    static File jpeg(String dir, String name) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** The template as J6 leaves it: creative_1 (two 240x640 slots, d = ["-t","4"]) unpacked. */
    CreateActivity create() throws Exception {
        app = GlobalAppData.instance;
        TestHost.useTemplate("creative_1", new File(app.getFilesDir(), "creative_1"));
        CreateActivity c = Robolectric.buildActivity(CreateActivity.class).setup().get();
        // The slot adapter appears some time after setup returns, so views are read only once it
        // exists.
        TestHost.idleUntil(() -> c.imageAdapter != null);
        return c;
    }

    PhotoSelectionActivity openPicker(CreateActivity c, int slot) throws Exception {
        // Permissions are granted before the gallery fetch so the photos written by jpeg() are
        // found.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        TestHost.startServices();
        app.fetchAPPData();
        // The slot index chosen here decides which entry of selectedPaths the cropped photo fills.
        TestHost.find(c.findViewById(R.id.rv_image_selection), R.id.fl_image_select).get(slot).performClick();
        IntentForResult next = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(102, next.requestCode);
        pick = next.intent;
        return (PhotoSelectionActivity) TestHost.open(pick);
    }

    static View cell(Activity a, int list, int id, int i) {
        return TestHost.find(a.findViewById(list), id).get(i);
    }

    @Test
    public void createScreenShowsOneSlotPerPhotoAndBackOpensPreview() throws Exception {
        CreateActivity c = create();
        List<View> labels = TestHost.find(c.findViewById(R.id.rv_image_selection), R.id.txtNumber);
        assertEquals(2, labels.size());
        assertEquals("1", ((TextView) labels.get(0)).getText().toString());
        assertEquals("2", ((TextView) labels.get(1)).getText().toString());
        // 4 comes from the template's -t 4 option.
        assertEquals(4, c.videoDuration);
        // The player's source is unwrapped twice to reach its uri, which must be the app's preview
        // video path.
        assertEquals(Uri.parse(app.videoPath), ((d.e.b.a.d1.u) ((d.e.b.a.d1.x) c.player.source).source).uri);

        c.findViewById(R.id.img_top_back).performClick();
        assertEquals(VideoPreviewActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(c.isFinishing());
    }

    @Test
    public void photoForSlotIsPickedCroppedAndShown() throws Exception {
        jpeg("DCIM/Camera", "a.jpg");
        jpeg("DCIM/Camera", "c.jpg");
        jpeg("Pictures/album", "b.jpg");
        CreateActivity c = create();
        PhotoSelectionActivity ps = openPicker(c, 1);
        // Opening the picker stores the slot's size in the app; the crop output later has exactly
        // this size.
        assertEquals(240, app.imageWidth);
        assertEquals(640, app.imageHeight);

        View folders = ps.findViewById(R.id.rv_folders);
        assertEquals("album", ((TextView) TestHost.find(folders, R.id.folders_txt_main).get(0)).getText().toString());
        assertEquals("Camera", ((TextView) TestHost.find(folders, R.id.folders_txt_main).get(1)).getText().toString());
        assertTrue(((CheckBox) TestHost.find(folders, R.id.folder_checkbox_select).get(0)).isChecked());
        assertEquals(1, TestHost.find(ps.findViewById(R.id.rv_photos), R.id.viewclikers).size());

        // Checking Camera unchecks album and lists Camera's two photos: one folder is checked at a
        // time.
        TestHost.find(folders, R.id.viewclikers).get(1).performClick();
        folders = ps.findViewById(R.id.rv_folders);
        assertFalse(((CheckBox) TestHost.find(folders, R.id.folder_checkbox_select).get(0)).isChecked());
        assertTrue(((CheckBox) TestHost.find(folders, R.id.folder_checkbox_select).get(1)).isChecked());
        assertEquals(2, TestHost.find(ps.findViewById(R.id.rv_photos), R.id.viewclikers).size());

        cell(ps, R.id.rv_photos, R.id.viewclikers, 0).performClick();
        // The expected path is read from the folder list rather than assumed, since the file order
        // is not fixed here.
        String photo = app.getImagesByFolder("Camera").get(0).imagePath;
        assertEquals(1, app.selectedImages.size());
        assertEquals(photo, app.selectedImages.get(0).imagePath);
        assertNotNull(((ImageView) cell(ps, R.id.rv_selected, R.id.img_thumb, 0)).getDrawable());

        ps.findViewById(R.id.btn_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(ps).getResultCode());
        assertEquals(photo, shadowOf(ps).getResultIntent().getStringExtra("imgUrl"));

        // Handing the picker result back makes the create screen open the crop screen.
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK, shadowOf(ps).getResultIntent());
        IntentForResult crop = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(100, crop.requestCode);
        assertEquals("com.photo.crop.CropActivity", crop.intent.getComponent().getClassName());
        Activity ca = TestHost.open(crop.intent);
        ca.findViewById(R.id.btn_crop_done).performClick();
        Intent cropped = shadowOf(ca).getResultIntent();
        String path = Uri.parse(cropped.getStringExtra("cropUrl")).getPath();
        Bitmap out;
        try (FileInputStream in = new FileInputStream(path)) {
            out = BitmapFactory.decodeStream(in);
        }
        // Though the source was 600x400, the crop comes out at the 240x640 slot size.
        assertEquals(240, out.getWidth());
        assertEquals(640, out.getHeight());

        shadowOf(c).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        // Both lists keep one entry per slot; slot 0 was never filled and stays an empty string.
        assertEquals(Arrays.asList("", path), c.selectedPaths);
        assertEquals(Arrays.asList("", path), c.imagePaths);
        // The empty slot keeps its image hidden; only the filled slot shows the 640-pixel-high
        // crop.
        assertEquals(View.GONE, cell(c, R.id.rv_image_selection, R.id.iv_selected, 0).getVisibility());
        ImageView shown = (ImageView) cell(c, R.id.rv_image_selection, R.id.iv_selected, 1);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(640, shown.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void pickerTakesOnePhotoAndRefusesABrokenOne() throws Exception {
        jpeg("DCIM/Camera", "a.jpg");
        File bad = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/bad.jpg");
        Files.write(bad.toPath(), "not a picture".getBytes());
        PhotoSelectionActivity ps = openPicker(create(), 0);
        // Index of bad.jpg among the two Camera cells: 0 when it is listed first, else 1, so 1 - b
        // is the good photo.
        int b = app.getImagesByFolder("Camera").get(0).imagePath.equals(bad.getPath()) ? 0 : 1;

        ps.findViewById(R.id.btn_done).performClick();
        // Done with nothing selected keeps the picker open.
        assertFalse(ps.isFinishing());
        cell(ps, R.id.rv_photos, R.id.viewclikers, b).performClick();
        assertEquals("Image currpted or not support.", ShadowToast.getTextOfLatestToast());
        assertTrue(app.selectedImages.isEmpty());

        cell(ps, R.id.rv_photos, R.id.viewclikers, 1 - b).performClick();
        // A second tap on the chosen photo is refused, keeping the selection at one.
        cell(ps, R.id.rv_photos, R.id.viewclikers, 1 - b).performClick();
        assertEquals("Only One Photo Allow!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.selectedImages.size());

        cell(ps, R.id.rv_selected, R.id.img_remove_pic, 0).performClick();
        assertTrue(app.selectedImages.isEmpty());
        // The removed cell's parent becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, ((View) cell(ps, R.id.rv_selected, R.id.img_remove_pic, 0).getParent()).getVisibility());
    }
}

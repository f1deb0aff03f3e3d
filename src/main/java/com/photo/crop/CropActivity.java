/*
 * Screen that center-crops the picture passed in "mUrl" to GlobalAppData's slot size and shows the
 * result. The crop is computed once in onCreate and kept in cropped. When the done button is
 * tapped, it is written as a JPEG into the cache folder and that file's URI is returned.
 */
package com.photo.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import media.storage.StorageUtils;

/**
 * Crops the picture in "mUrl" to the slot's size (GlobalAppData.imageWidth x imageHeight), keeping
 * its centre, and returns the saved crop as "cropUrl".
 */
public class CropActivity extends Activity {
    public Bitmap cropped;

    /** Scales source to cover width x height and cuts away what sticks out on both sides. */
    public static Bitmap centerCrop(Bitmap source, int width, int height) {
        // Worked example: a 1000x500 source cropped to 400x400 gives scale max(0.4, 0.8) = 0.8.
        // That makes a 500x500 source window at left 250 and top 0, which is drawn down to
        // 400x400.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int cropWidth = Math.round(width / scale);
        int cropHeight = Math.round(height / scale);
        int left = (source.getWidth() - cropWidth) / 2;
        int top = (source.getHeight() - cropHeight) / 2;
        // Both target sizes must be positive, because createBitmap rejects a zero or negative
        // width or height.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, new Rect(left, top, left + cropWidth, top + cropHeight),
                new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        Uri uri = getIntent().getParcelableExtra("mUrl");
        // decodeFile takes a filesystem path, so only file URIs work here; it returns null when
        // the file is missing or is not an image.
        Bitmap source = BitmapFactory.decodeFile(uri.getPath());
        if (source == null) {
            Toast.makeText(this, "can not retrieve selected image", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        GlobalAppData appData = GlobalAppData.instance;
        cropped = centerCrop(source, appData.imageWidth, appData.imageHeight);
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(cropped);
        findViewById(R.id.btn_crop_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timestamp gives each save its own file name, so earlier crops are not
                // overwritten.
                File file = new File(StorageUtils.getCacheFolder(CropActivity.this), "crop_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
                } catch (IOException e) {
                    Toast.makeText(CropActivity.this, "Could not save the picture!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The file URI is returned as a string extra, not as a parcelable Uri.
                setResult(RESULT_OK, new Intent().putExtra("cropUrl", Uri.fromFile(file).toString()));
                finish();
            }
        });
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}

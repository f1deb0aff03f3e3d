/*
 * Single-photo picker made of three lists. The three adapters receive this activity and are linked
 * only through the OnItemSelectedListener callbacks set here, each of which calls
 * notifyDataSetChanged on another list. onCreate first clears the previous selection from
 * GlobalAppData, and Done returns the first photo of the current selection.
 */
package com.raltaria.effect.movie.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;

import app.adapters.FolderAdapter;
import app.adapters.FolderPhotosAdapter;
import app.adapters.OnItemSelectedListener;
import app.adapters.SelectedPhotosAdapter;

/**
 * Photo picker for one template slot: the device's folders, the selected folder's photos and the
 * strip of the chosen photo. Done returns the chosen photo's path as "imgUrl".
 */
public class PhotoSelectionActivity extends Activity {
    /** Preview mode, where at least three photos must stay chosen. This screen never uses it. */
    public boolean fromPreview = false;
    public GlobalAppData appData;
    public FolderAdapter folderAdapter;
    public FolderPhotosAdapter photoAdapter;
    public SelectedPhotosAdapter selectedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_selection);
        appData = GlobalAppData.instance;
        // Drops photos chosen on an earlier visit and lowers their selectedCount, so each opening
        // starts with an empty selection.
        GlobalAppData.resetSessionData();

        folderAdapter = new FolderAdapter(this);
        photoAdapter = new FolderPhotosAdapter(this);
        selectedAdapter = new SelectedPhotosAdapter(this);
        // Each list refreshes the one that shows what it changed.
        folderAdapter.clickHandler = new OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(View view, Object item) {
                // A folder tap redraws the photo grid.
                photoAdapter.notifyDataSetChanged();
            }
        };
        photoAdapter.onItemSelectedListener = new OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(View view, Object item) {
                // Picking a photo redraws the chosen strip.
                selectedAdapter.notifyDataSetChanged();
            }
        };
        selectedAdapter.selectionListener = new OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(View view, Object item) {
                // Changes made in the strip redraw the grid in turn, keeping both lists in step.
                photoAdapter.notifyDataSetChanged();
            }
        };
        // The folder list and the chosen strip scroll sideways, while the photos use a
        // three-column grid.
        RecyclerView folders = findViewById(R.id.rv_folders);
        folders.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        folders.setAdapter(folderAdapter);
        RecyclerView photos = findViewById(R.id.rv_photos);
        photos.setLayoutManager(new GridLayoutManager(this, 3));
        photos.setAdapter(photoAdapter);
        RecyclerView selected = findViewById(R.id.rv_selected);
        selected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selected.setAdapter(selectedAdapter);

        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the get(0) below against an empty selection.
                if (appData.selectedImages.isEmpty()) {
                    Toast.makeText(PhotoSelectionActivity.this, "Please select a photo!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first chosen photo is returned, even when the selection holds more.
                setResult(RESULT_OK, new Intent().putExtra("imgUrl", appData.selectedImages.get(0).imagePath));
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

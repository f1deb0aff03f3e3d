/*
 * Music picker. onCreate loads the track links from the music_list.txt asset into the static
 * PhotoSelectionData.paths, which MusicAdapter reads for its rows, and row taps go to
 * MusicItemClickListener. A DownloadTask fetches a track into StorageUtils.appDir, then on the
 * main thread sets selectedPath and starts it looping through startPlayback and updatePlayer.
 * mediaPlayer and selectedPath hold the playing state, clearSelection or onDestroy release it, and
 * Done turns selectedPath into the GlobalAppData music choice.
 */
package com.raltaria.effect.movie.app.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.magi.video.maker.editor.R;
import com.raltaria.effect.movie.app.GlobalAppData;
import com.raltaria.effect.movie.data.PhotoSelectionData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

import app.activity.listeners.MusicItemClickListener;
import app.activity.listeners.PlaybackCompletionListener;
import app.models.MusicItem;
import media.storage.StorageUtils;

/**
 * Lists the music tracks of the content server. A tap plays the track, downloading it into the
 * app folder first when no copy is there. Done hands the chosen track to GlobalAppData.
 */
public class MusicSelectionActivity extends Activity {
    /**
     * This is null while nothing plays; clearSelection and onDestroy release it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Holds the local path of the track being played, or null; Done reads it.
     */
    public String selectedPath;
    public boolean hasSelection;
    public MusicAdapter adapter;

    /** Stops the track that is playing; the newly tapped one is not chosen until it plays. */
    public static void clearSelection(MusicSelectionActivity activity) {
        // The old player must be released before the next start, because startPlayback overwrites
        // this field without releasing what it held.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        activity.selectedPath = null;
    }

    /** Plays selectedPath from its start. */
    public static void startPlayback(MusicSelectionActivity activity) {
        try {
            // The player is stored before setDataSource runs, so after a failure the unprepared
            // player stays in the field until clearSelection or onDestroy releases it.
            activity.mediaPlayer = new MediaPlayer();
            activity.mediaPlayer.setDataSource(activity.selectedPath);
            activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener());
            // prepare is synchronous, and start must come after it.
            activity.mediaPlayer.prepare();
            activity.mediaPlayer.start();
        } catch (IOException e) {
            Toast.makeText(activity, "Can not play this track!", Toast.LENGTH_SHORT).show();
        }
    }

    /** A negative count plays the track in a loop, any other plays it once. */
    public void updatePlayer(int repeatCount) {
        // This must be called after startPlayback, because mediaPlayer is null before it.
        mediaPlayer.setLooping(repeatCount < 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_selection);
        try (InputStream in = getAssets().open("music_list.txt")) {
            // The asset holds links separated by any whitespace; for example, "a.mp3\n b.mp3 "
            // trims and splits into two entries.
            PhotoSelectionData.paths = new ArrayList<>(Arrays.asList(
                    new String(in.readAllBytes(), StandardCharsets.UTF_8).trim().split("\\s+")));
        } catch (IOException e) {
            // A missing or unreadable asset gives an empty list, so the screen shows no rows.
            PhotoSelectionData.paths = new ArrayList<>();
        }
        RecyclerView list = findViewById(R.id.rv_music);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MusicAdapter(this);
        list.setAdapter(adapter);
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no track was played, Done finishes without setting a result, so the caller
                // gets RESULT_CANCELED.
                if (selectedPath != null) {
                    MusicItem music = new MusicItem();
                    music.path = selectedPath;
                    GlobalAppData.instance.setSelectedMusicData(music);
                    setResult(RESULT_OK);
                }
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

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Downloads the track at the given URL into the app folder, then plays it.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... urls) {
            // The file is named after the link's last path segment. A link ending in
            // /music/song1.mp3 is saved as song1.mp3 and replaces any earlier copy.
            File file = new File(StorageUtils.appDir, urls[0].substring(urls[0].lastIndexOf('/') + 1));
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(urls[0]).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return file.getAbsolutePath();
            } catch (IOException e) {
                // A failed download deletes the partial file, and the null return tells
                // onPostExecute to report the failure.
                file.delete();
                return null;
            }
        }

        @Override
        public void onPostExecute(String path) {
            // This runs on the main thread, so it can show a toast and touch the player.
            if (path == null) {
                Toast.makeText(MusicSelectionActivity.this, "Download failed, please try again!", Toast.LENGTH_SHORT).show();
                return;
            }
            selectedPath = path;
            startPlayback(MusicSelectionActivity.this);
            // -1 makes the downloaded track loop.
            updatePlayer(-1);
        }
    }

    /**
     * The list's adapter: one row per track link, the tapped row marked as selected.
     */
    public static class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicRow> {
        /**
         * Positions marked true show the check icon; get returns false for positions never set.
         */
        public SparseBooleanArray selectedItems = new SparseBooleanArray();
        public MusicSelectionActivity activity;

        public MusicAdapter(MusicSelectionActivity activity) {
            this.activity = activity;
        }

        @Override
        public MusicRow onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MusicRow(LayoutInflater.from(activity).inflate(R.layout.music_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MusicRow row, int position) {
            String link = PhotoSelectionData.paths.get(position);
            // The row label is the link's last path segment.
            row.name.setText(link.substring(link.lastIndexOf('/') + 1));
            row.check.setVisibility(selectedItems.get(position) ? View.VISIBLE : View.GONE);
            // Each bind creates a new listener that captures the position the row was bound at.
            row.itemView.setOnClickListener(new MusicItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return PhotoSelectionData.paths.size();
        }

        public static class MusicRow extends RecyclerView.ViewHolder {
            public TextView name;
            public ImageView check;

            public MusicRow(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.txt_music_name);
                check = itemView.findViewById(R.id.img_music_check);
            }
        }
    }
}

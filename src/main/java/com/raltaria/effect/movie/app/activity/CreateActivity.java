/*
 * Plays a preview video on a loop and gives the user a fixed number of image slots to fill, plus
 * an optional music track. When the user presses create, it turns a JSON template from the
 * template directory into an ffmpeg argument list and runs it behind a progress dialog that shows
 * an animation and a native ad. A background loader parses the template and sizes three parallel
 * path lists from appData.imageCount. Crop results then write one slot at selectedImageIndex. The
 * create handler needs both the parsed template and fully filled slots before it builds anything.
 */
package com.raltaria.effect.movie.app.activity;

import Jni.FFmpegCmd;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.raltaria.effect.movie.app.GlobalAppData;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.magi.video.maker.editor.R;
import com.photo.crop.CropActivity;

import d.a.a.l;
import d.a.a.s;
import com.raltaria.effect.movie.data.PhotoSelectionData;
import app.activity.listeners.AdVideoCallbacks;
import app.activity.listeners.AdsInitListener;
import app.activity.listeners.FFmpegEventListener;
import app.adapters.ImageSelectionAdapter;
import app.models.MusicItem;
import ffmpeg.FFmpegCallback;
import media.storage.StorageUtils;
import d.e.b.a.d1.x;
import d.e.b.a.d1.z;
import d.e.b.a.f1.m;
import d.e.b.a.h1.k;
import d.e.b.a.h1.p;
import d.e.b.a.h1.r;
import d.e.b.a.h1.t;
import d.e.b.a.i1.d0;
import d.e.b.a.t0;
import d.e.b.a.u;
import d.e.b.a.z0.e_2;
import d.e.b.b.a.d_2;
import d.e.b.b.a.o;
import d.e.b.b.a.q;
import d.e.b.b.a.t.c_2;
import d.e.b.b.e.a.ch2;
import d.e.b.b.e.a.e2;
import d.e.b.b.e.a.ei2;
import d.e.b.b.e.a.o4;
import d.e.b.b.e.a.pi2;
import d.e.b.b.e.a.va;
import d.e.b.b.e.a.vh2;
import d.e.b.b.e.a.yh2;
import d.e.b.b.e.a.z4;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateActivity extends Activity {
    /**
     * Static, so every instance shares it. onCreate creates it, gives it the interstitial unit id
     * and requests a load only when its a() check returns false.
     */
    public static d.e.b.b.a.j interstitialAd;
    /**
     * A single static instance, passed to the track selection factory and to both data source
     * factories in initPlayer and initPlayerSource.
     */
    public static final p BANDWIDTH_METER = new p();
    /**
     * The slot that the next crop result (request 100) is written into. It is static, so all
     * instances share one value.
     */
    public static int selectedImageIndex;
    /**
     * The last native ad loaded into the dialog. Before a newer ad replaces it, a() is called on
     * it, as it also is in onDestroy and onResume.
     */
    public d.e.b.b.a.t.j nativeAd;
    /**
     * The parsed template. It stays null until the loader finishes, and also when the file cannot
     * be read. Its keys are d, images, initial_inputs, a, b and c.
     */
    public JSONObject systemLog;
    /**
     * Copied from appData in onCreate and parsed into the Uri the preview plays.
     */
    public String videoPath = "";

    public Dialog progressDialog;
    public z mediaSource;
    public t0 player;
    public m trackSelector;

    public u loadControl;
    public k.a_2 mediaDataSourceFactory;
    public d.e.b.a.f1.j.b_2 trackSelectionFactory;
    public SimpleExoPlayerView playerView;
    public String userAgent;

    public Handler handler;
    public RecyclerView recyclerView;

    public File musicFile;
    public ImageSelectionAdapter imageAdapter;
    /**
     * Controller show timeout in milliseconds, applied in onCreate, onRestart and
     * initPlayerSource.
     */
    public int showTimeoutMs = 2000;
    /**
     * One entry per slot, with "" for an empty slot. Entry i is paired with template images[i]
     * when the command is built.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Kept the same length as imagePaths. After the first crop it becomes the adapter's list.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public TextView progressText;
    public CardView cardView;
    /**
     * The list the adapter starts with, all "" entries, one per slot.
     */
    public ArrayList<String> thumbnailList = new ArrayList<>();
    public Uri uri;
    /**
     * Assigned only while it is still null, so it keeps the first empty slot found by the first
     * create press that finds one.
     */
    public Integer firstEmptyIndex;
    public LottieAnimationView lottieAnimationView;
    /**
     * Parsed from template d[1]. It stays 0 if d has fewer than two entries or d[1] is not an
     * integer.
     */
    public int videoDuration;
    public String outputPath;
    public GlobalAppData appData;

    /**
     * Reads and parses the template off the main thread, then builds the slot lists and the
     * horizontal image strip on the main thread.
     */
    public class SystemLogLoader extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Any read or parse error is swallowed here and leaves systemLog null. The next
                // try then fails on that null, and the error is caught as well.
                systemLog = new JSONObject(PhotoSelectionData.readFile(appData.templateDir + "/system_log.json"));
                System.out.println("jsonObject" + systemLog);
            } catch (Throwable th) {
            }
            try {
                JSONArray durations = systemLog.getJSONArray("d");
                if (durations.length() > 0) {
                    // d[1] goes through the tag replacement before parsing. For example, a d of
                    // ["-t", "15"] gives videoDuration 15, while a d of ["-t"] throws and the 0 is
                    // kept.
                    videoDuration = Integer.parseInt(replaceFilterTags(durations.getString(1)));
                }
            } catch (Exception e) {
            }
            // Appends appData.imageCount empty slots without clearing, so running the loader again
            // would add more slots.
            for (int i = 0; i < appData.imageCount; i++) {
                CreateActivity.this.imagePaths.add("");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // onPostExecute runs on the main thread, so the views are looked up and the adapter is
            // created here. thumbnailList and selectedPaths are sized to match imagePaths.
            for (int i = 0; i < CreateActivity.this.imagePaths.size(); i++) {
                CreateActivity.this.thumbnailList.add("");
            }
            CreateActivity.this.recyclerView = CreateActivity.this.findViewById(R.id.rv_image_selection);
            LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(CreateActivity.this, RecyclerView.HORIZONTAL, false);
            CreateActivity.this.recyclerView.setLayoutManager(mLayoutManager3);
            CreateActivity.this.imageAdapter = new ImageSelectionAdapter(CreateActivity.this, CreateActivity.this.thumbnailList);
            CreateActivity.this.recyclerView.setAdapter(CreateActivity.this.imageAdapter);
            for (int i = 0; i < CreateActivity.this.imagePaths.size(); i++) {
                CreateActivity.this.selectedPaths.add("");
            }
        }
    }

    /**
     * Request code 101 comes back to onActivityResult, which marks music as selected. A null
     * activity throws a NullPointerException.
     */
    public static void openMusicSelection(CreateActivity activity) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, MusicSelectionActivity.class), 101);
        } else {
            throw null;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create);
        cardView = (CardView) findViewById(R.id.cardsviews);
        // musicSelected is reset, so music picked for an earlier template is not added to this
        // command until the user picks again.
        this.appData = GlobalAppData.instance;
        this.appData.musicSelected = false;
        this.videoPath = this.appData.videoPath;

        playerView = findViewById(R.id.mainSimpleExoPlayer);
        // initPlayer must run before initPlayerSource, which calls methods on the player and
        // passes the handler made in initPlayer.
        this.userAgent = d0.K(this, "SimpleDashExoPlayer");
        initPlayer();
        playerView.setPlayer(player);
        initPlayerSource();
        player.c0(true);
        // Wraps the same mediaSource that initPlayerSource has already passed to h. The wrapper is
        // passed to h afterwards.
        z loopingSource = new x(mediaSource);

        playerView.setVisibility(View.VISIBLE);
        playerView.setControllerShowTimeoutMs(showTimeoutMs);
        playerView.setResizeMode(0);
        player.k(1);
        player.h(loopingSource);

        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.btn_create_Video).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Every slot must hold a path before any command is built. Otherwise only a toast
                // is shown. The list is empty until the loader has made the slots.
                boolean selectedAll = !selectedPaths.isEmpty();
                for (int index = 0; index < selectedPaths.size(); index++) {
                    if (selectedPaths.get(index) == "") {
                        if (firstEmptyIndex == null) {
                            firstEmptyIndex = index;
                        }
                        selectedAll = false;
                    }
                }

                // The name comes from the current time with Locale.ENGLISH, so the month
                // abbreviation is English whatever the device locale, for example
                // video_yyyy_MMM_dd_HH_mm_ss.mp4 filled in.
                if (selectedAll) {
                    StringBuilder fileName = new StringBuilder();
                    fileName.append("video_");
                    fileName.append(new SimpleDateFormat("yyyy_MMM_dd_HH_mm_ss", Locale.ENGLISH).format(new Date()));
                    fileName.append(".mp4");
                    CreateActivity.this.outputPath = new File(StorageUtils.appDir, fileName.toString()).getAbsolutePath();
                    ArrayList arrayList = new ArrayList();
                    // Arguments are appended in a fixed order: per-image prefix, path and postfix;
                    // then template inputs; then the optional music input; then sections a, b, c
                    // and d; then the output flags and path. ffmpeg numbers inputs in the order
                    // they appear, so the template's filters rely on this order. The paths are added
                    // as Files, so each stays one argument. Any JSON, index or number error below
                    // ends the whole handler with a toast, before the dialog is shown.
                    try {
                        JSONArray images = CreateActivity.this.systemLog.getJSONArray("images");
                        for (int i = 0; i < images.length(); i++) {
                            JSONObject image = images.getJSONObject(i);
                            JSONArray imagePrefix = image.getJSONArray("prefix");
                            if (imagePrefix.length() > 0) {
                                for (int i2 = 0; i2 < imagePrefix.length(); i2++) {
                                    arrayList.add(imagePrefix.getString(i2));
                                }
                            }
                            // If the template lists more images than there are slots, this get
                            // throws. The outer catch then shows the template toast.
                            arrayList.add(new File(imagePaths.get(i)));
                            JSONArray imagePostfix = image.getJSONArray("postfix");
                            if (imagePostfix.length() > 0) {
                                for (int i3 = 0; i3 < imagePostfix.length(); i3++) {
                                    arrayList.add(imagePostfix.getString(i3));
                                }
                            }
                        }
                        // Each initial input name is resolved against the template directory, so
                        // the template's own media files follow the user's images in the input
                        // order.
                        JSONArray initialInputs = CreateActivity.this.systemLog.getJSONArray("initial_inputs");
                        for (int i4 = 0; i4 < initialInputs.length(); i4++) {
                            JSONObject input = initialInputs.getJSONObject(i4);
                            JSONArray inputPrefix = input.getJSONArray("prefix");
                            if (inputPrefix.length() > 0) {
                                for (int i5 = 0; i5 < inputPrefix.length(); i5++) {
                                    arrayList.add(inputPrefix.getString(i5));
                                }
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append(CreateActivity.this.appData.templateDir);
                            sb.append(File.separator);
                            sb.append(input.getString("name"));
                            System.out.println("jSONObject2= " + sb.toString());
                            arrayList.add(new File(sb.toString()));
                            JSONArray inputPostfix = input.getJSONArray("postfix");
                            if (inputPostfix.length() > 0) {
                                for (int i6 = 0; i6 < inputPostfix.length(); i6++) {
                                    arrayList.add(inputPostfix.getString(i6));
                                }
                            }
                        }

                        // Music is added only after a successful 101 result. Its -i comes after
                        // every image and template input.
                        if(appData.musicSelected){
                            arrayList.add("-i");
                            arrayList.add(musicFile.getAbsoluteFile());
                        }

                        JSONArray partA = CreateActivity.this.systemLog.getJSONArray("a");
                        if (partA.length() > 0) {
                            for (int i7 = 0; i7 < partA.length(); i7++) {
                                // Sections a and b are copied in order, with each entry passed
                                // through replaceFilterTags.
                                arrayList.add(CreateActivity.this.replaceFilterTags(partA.getString(i7)));
                            }
                        }
                        JSONArray partB = CreateActivity.this.systemLog.getJSONArray("b");
                        if (partB.length() > 0) {
                            for (int i8 = 0; i8 < partB.length(); i8++) {
                                arrayList.add(CreateActivity.this.replaceFilterTags(partB.getString(i8)));
                            }
                        }

                        JSONArray partC = CreateActivity.this.systemLog.getJSONArray("c");
                        // This i is only the index of the d loop below. It starts at 0 there
                        // because the c loop uses its own i9.
                        int i = 0;
                        if (partC.length() > 0) {
                            for (int i9 = 0; i9 < partC.length(); i9++) {
                                // the entry after index 3 is always skipped
                                if (CreateActivity.this.appData.musicSelected) {
                                    // With music, every c entry has the text of c[3] replaced by
                                    // c[4]. For c = [c0,c1,c2,X,Y,c5], the output is
                                    // c0,c1,c2,Y,c5. Without music it is c0,c1,c2,X,c5. With
                                    // music, c must have at least five entries or getString(4)
                                    // throws.
                                    arrayList.add(CreateActivity.this.replaceFilterTags(partC.getString(i9).replace(partC.getString(3), partC.getString(4))));
                                    if (i9 == 3) {
                                        i9++;
                                    }
                                } else {
                                    arrayList.add(CreateActivity.this.replaceFilterTags(partC.getString(i9)));
                                    if (i9 == 3) {
                                        i9++;
                                    }
                                }
                            }
                        }

                        JSONArray partD = CreateActivity.this.systemLog.getJSONArray("d");
                        if (partD.length() > 0) {
                            while (i < partD.length()) {
                                arrayList.add(CreateActivity.this.replaceFilterTags(partD.getString(i)));
                                // The parsed value is discarded. A d[1] that is not an integer
                                // after tag replacement ends the handler with the template toast.
                                Integer.parseInt(CreateActivity.this.replaceFilterTags(partD.getString(1)));
                                i++;
                            }
                        }
                        arrayList.add("-flags");
                        arrayList.add("+global_header");
                        // The output File goes last, so it flushes the final string run. Strings
                        // after the last File would never reach the command.
                        arrayList.add(new File(CreateActivity.this.outputPath));
                        // The template entries between two paths are joined with ", ", then ", "
                        // becomes " " and "; " becomes ";" so a filter graph written with spaced
                        // separators stays one token, and the text is split on spaces. Each path
                        // is one argument, even with a space in it. For example, ["-loop 1", "-i",
                        // File("/my a.jpg")] becomes ["ffmpeg", "-loop", "1", "-i", "/my a.jpg"].
                        ArrayList<String> command = new ArrayList<>();
                        command.add("ffmpeg");
                        ArrayList<String> entries = new ArrayList<>();
                        for (Object arg : arrayList) {
                            if (arg instanceof String) {
                                entries.add((String) arg);
                            } else {
                                if (!entries.isEmpty()) {
                                    command.addAll(Arrays.asList(TextUtils.join(", ", entries).replace(", ", " ").replace("; ", ";").split(" ")));
                                }
                                entries.clear();
                                command.add(arg.toString());
                            }
                        }
                        // The dialog is shown before exec, and FFmpegEventListener gets this
                        // activity to report back to.
                        CreateActivity.this.showLoadingDialog();
                        FFmpegEventListener eventListener = new FFmpegEventListener(CreateActivity.this);
                        FFmpegCmd.exec(command.toArray(new String[0]), 0L, new FFmpegCallback(eventListener));
                        // The player calls sit in their own try, so a failure there cannot reach
                        // the outer catch and show the template toast after ffmpeg has been
                        // started.
                        try {
                            if (CreateActivity.this.player != null) {
                                CreateActivity.this.player.c0(false);
                                CreateActivity.this.player.p(false);
                                CreateActivity.this.player.e(0);
                            }
                        } catch (Exception unused) {
                        }
                    } catch (Throwable th) {
                        Toast.makeText(getApplicationContext(), "This template can not be used, please choose another!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please select all image first!", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Opens music selection again. A new 101 result replaces musicFile.
        findViewById(R.id.btn_change_music).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateActivity.openMusicSelection(CreateActivity.this);
            }
        });

        // requestWindowFeature must come before setContentView.
        this.progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setContentView(R.layout.dialog_create_video);
        // Not cancelable, so the back key does not dismiss the dialog while a job runs.
        this.progressDialog.setCancelable(false);
        // These views are looked up in the dialog's own layout, not the activity's.
        this.progressText = this.progressDialog.findViewById(R.id.progressText);
        this.progressText.setText("0%");
        lottieAnimationView = this.progressDialog.findViewById(R.id.circleView);
        // Started only after the dialog is built. The slot lists stay empty until onPostExecute,
        // so an early create press shows the select-images toast.
        new CreateActivity.SystemLogLoader().execute(new Void[0]);
        // The configuration and ad initialization done here are repeated in showLoadingDialog when
        // the network is available. The callback here ignores the status.
        PhotoSelectionData.setRequestConfiguration(new o(1, -1, null, new ArrayList<String>(), null));
        PhotoSelectionData.initializeAds(this, new d.e.b.b.a.w.c_2() {
            public void a(d.e.b.b.a.w.b_2 initializationStatus) {
            }
        });

        interstitialAd = new d.e.b.b.a.j(this);
        interstitialAd.d(getString(R.string.admob_interstitialAd));
        interstitialAd.c(new d.e.b.b.a.c_2() {
            public void b() {
            }
        });
        if (!interstitialAd.a()) {
            interstitialAd.b(new d.e.b.b.a.e_2.a_2().b());
        }
    }

    /**
     * Repeats the player setup from onCreate, because onStop calls i() on the old player. Each
     * restart builds a new player and source.
     */
    public void onRestart() {
        super.onRestart();
        playerView = findViewById(R.id.mainSimpleExoPlayer);
        this.userAgent = d0.K(this, "SimpleDashExoPlayer");
        initPlayer();
        playerView.setPlayer(player);
        initPlayerSource();
        player.c0(true);
        z loopingSource = new x(mediaSource);

        playerView.setVisibility(View.VISIBLE);
        playerView.setControllerShowTimeoutMs(showTimeoutMs);
        playerView.setResizeMode(0);
        player.k(1);
        player.h(loopingSource);
    }

    @SuppressLint({"NewApi"})
    public void onBackPressed() {
        // Starts VideoPreviewActivity and finishes this one before the default back handling runs.
        startActivity(new Intent(this, VideoPreviewActivity.class));
        finish();
        super.onBackPressed();
    }

    public void onDestroy() {
        // An exception from the ad call is ignored, so super.onDestroy always runs.
        try {
            if (nativeAd != null) {
                nativeAd.a();
            }
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

    public void onResume() {
        try {
            // The ad in the loading dialog is kept while the dialog shows it.
            if (nativeAd != null && !progressDialog.isShowing()) {
                nativeAd.a();
            }
        } catch (Exception unused) {
        }
        super.onResume();
    }

    /**
     * Runs on every stop. onRestart builds a replacement player, so this one is not used again.
     */
    public void onStop() {
        super.onStop();
        player.i();
    }

    public void initPlayerSource() {
        // Reads videoPath and the handler and player set by initPlayer. Calling this first would
        // pass a null handler and fail on the null player.
        this.uri = Uri.parse(this.videoPath);
        this.mediaDataSourceFactory = new r(this, BANDWIDTH_METER, new t(this.userAgent, BANDWIDTH_METER));
        this.mediaSource = new d.e.b.a.d1.u(this.uri, this.mediaDataSourceFactory, new e_2(), this.handler, null);
        this.playerView.setVisibility(View.VISIBLE);
        this.playerView.setControllerShowTimeoutMs(this.showTimeoutMs);
        this.playerView.setResizeMode(0);
        this.player.k(1);
        this.player.h(this.mediaSource);
    }

    public void initPlayer() {
        // Handler() binds to the calling thread's Looper. Here that is the main thread, because
        // only lifecycle methods call this.
        this.handler = new Handler();
        this.trackSelectionFactory = new d.e.b.a.f1.b_2.d_2(BANDWIDTH_METER);
        this.trackSelector = new d.e.b.a.f1.d_2(this.trackSelectionFactory);
        this.loadControl = new u();
        this.player = PhotoSelectionData.createPlayer(this, this.trackSelector, this.loadControl);
    }

    public String replaceFilterTags(String text) {
        // Plain literal replacements applied in order. Each tag includes its closing brace, so
        // {system} does not match inside {systembeta}. For example, "{system} [0:v]{sarlog}=1"
        // becomes "-filter_complex [0:v]setsar=1".
        return text.replace("{pythoncomplex}", "filter_complex").replace("{pythonmerge}", "alphamerge").replace("{pythono}", "overlay").replace("{pythonz}", "zoom").replace("{pythonf}", "fade").replace("{system}", "-filter_complex").replace("{systembeta}", "alphamerge").replace("{sarlog}", "setsar").replace("{alphaversion}", "zoompan").replace("{scancode}", "fade").replace("{syscon}", "concat").replace("{logdash}", "overlay").replace("{dashcode}", "-map");
    }

    /**
     * Only RESULT_OK results are handled. Code 101 is music, 102 is a picked image that is sent on
     * to cropping as 100, and 100 is the cropped image.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 101) {
                    // The music path is read from appData.selectedMusic, not from the result
                    // intent.
                    this.appData.musicSelected = true;
                    MusicItem music = this.appData.selectedMusic;
                    this.musicFile = new File(music.path);
                    return;
                }

                if (requestCode == 102) {
                    // The picked image arrives as a string extra. It is forwarded to CropActivity
                    // as the Uri extra mUrl, and CropActivity's result comes back as 100.
                    Uri uri = Uri.parse(data.getStringExtra("imgUrl"));
                    if (uri != null) {
                        StringBuilder sNewImageName = new StringBuilder();
                        sNewImageName.append(StorageUtils.getCacheFolder(this));
                        sNewImageName.append("image");
                        sNewImageName.append(selectedImageIndex);
                        sNewImageName.append(".jpg");
                        Intent intent = new Intent(this, CropActivity.class);
                        intent.putExtra("mUrl", uri);
                        startActivityForResult(intent, 100);
                        return;
                    }
                    Toast.makeText(this, "can not retrieve selected image", Toast.LENGTH_LONG).show();
                    return;
                }

                if (requestCode == 100) {
                    Uri imgUrl = Uri.parse(data.getStringExtra("cropUrl"));
                    if (imgUrl != null) {
                        // The slot is filled with the path part of the cropped Uri, and the media
                        // scanner is told about that file.
                        String imgPath = imgUrl.getPath();
                        StorageUtils.scanFile(this, new File(imgPath));
                        // Removing and then inserting at the same index keeps both lists the same
                        // length and order. For example, slots ["","",""] with index 1 and path p
                        // become ["",p,""].
                        this.imagePaths.remove(selectedImageIndex);
                        this.imagePaths.add(selectedImageIndex, imgPath);
                        this.selectedPaths.remove(selectedImageIndex);
                        this.selectedPaths.add(selectedImageIndex, imgPath);
                        // From here on, the adapter shows selectedPaths instead of thumbnailList,
                        // and it is redrawn in full.
                        this.imageAdapter.imagePaths = this.selectedPaths;
                        this.imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    //*------------------------------NativeAD---------------------------
    @SuppressLint("InflateParams")
    public final void loadNativeAd(final Dialog dialog) {
        String adUnitId = getResources().getString(R.string.admob_Native);
        PhotoSelectionData.checkNotNull(this, "context cannot be null");

        vh2 vh2 = ei2.j.b;

        va vaVar = new va();

        if (vh2 == null) {
            throw null;
        } else {
            pi2 pi2 = new yh2(vh2, this, adUnitId, vaVar).b(this, false);
            d.e.b.b.a.t.j.a_2 adLoadedListener = new d.e.b.b.a.t.j.a_2() {
                @SuppressLint("InflateParams")
                @Override
                public final void a(d.e.b.b.a.t.j nativeAd2) {
                    // Calls a() on the previous ad before keeping the new one, so only the latest
                    // is held.
                    if (CreateActivity.this.nativeAd != null) {
                        CreateActivity.this.nativeAd.a();
                    }
                    CreateActivity.this.nativeAd = nativeAd2;
                    FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);

                    // Inflated without a parent, so it is attached only when it is added to the
                    // placeholder below.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_small, null);

                    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                    ((TextView) adView.getHeadlineView()).setText(nativeAd2.e());
                    // Missing text fields are INVISIBLE, so the layout keeps their space. The icon
                    // below uses GONE, which frees its space.
                    if (nativeAd2.c() == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd2.c());
                    }

                    if (nativeAd2.d() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd2.d());
                    }

                    // The icon is read from the o4 field c, and its drawable from c.b.
                    if (((o4) nativeAd2).c == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(((o4) nativeAd2).c.b);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd2.f() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd2.f());
                    }

                    if (nativeAd2.h() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd2.h());
                    }

                    if (nativeAd2.g() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView()).setRating(nativeAd2.g().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd2.b() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd2.b());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }

                    // Registered after every asset view is set, so the ad view knows all of its
                    // parts.
                    adView.setNativeAd(nativeAd2);
                    q videoController = nativeAd2.i();

                    // Video callbacks are attached only when the controller's a() check is true.
                    if (videoController.a()) {
                        videoController.b(new AdVideoCallbacks(CreateActivity.this));
                    }
                    // Hides the placeholder message once an ad is shown.
                    dialog.findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);

                    // Clears the placeholder first, so a reload shows one ad, not a stack of them.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            };

            try {
                // Each registration step below catches its own RemoteException and logs it, so a
                // failure in one step does not stop the later steps.
                pi2.j2(new z4(adLoadedListener));
            } catch (RemoteException e) {
                PhotoSelectionData.logWarning("Failed to add google native ad listener", e);
            }

            d.e.b.b.a.r.a_2 videoOptionsBuilder = new d.e.b.b.a.r.a_2();
            videoOptionsBuilder.a = true;
            d.e.b.b.a.r videoOptions = videoOptionsBuilder.a();
            c_2.a_2 optionsBuilder = new c_2.a_2();

            optionsBuilder.e = videoOptions;

            c_2 nativeAdOptions = optionsBuilder.a();

            try {
                pi2.C3(new e2(nativeAdOptions));
            } catch (RemoteException e2) {
                PhotoSelectionData.logWarning("Failed to specify native ad options", e2);
            }

            d.e.b.b.a.c_2 adListener = new d.e.b.b.a.c_2() {
                @Override
                public final void c(int i) {

                }
            };

            d_2 adLoader = null;

            try {
                pi2.k6(new ch2(adListener));
            } catch (RemoteException e3) {
                PhotoSelectionData.logWarning("Failed to set AdListener.", e3);
            }
            try {
                adLoader = new d_2(this, pi2.X1());
            } catch (RemoteException e4) {
                PhotoSelectionData.logError("Failed to build AdLoader.", e4);
            }

            // The request is sent after the listener and options are registered on pi2.
            adLoader.a(new d.e.b.b.a.e_2.a_2().b());
        }
    }
    //*-------------------------------Dialog Create Video --------------------------

    public void showLoadingDialog() {

        this.lottieAnimationView.d(true);

        this.lottieAnimationView.setAnimation(R.raw.splash_screen);
        // INFINITE repeats the animation until it is stopped elsewhere.
        this.lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        l compositionListener = new l() {
            public void a(d.a.a.d_2 composition) {
                lottieAnimationView.setRenderMode(s.SOFTWARE);
            }
        };
        // run the listener at once if the composition is already loaded, then register it
        d.a.a.d_2 loadedComposition = this.lottieAnimationView.u;
        if (loadedComposition != null) {
            compositionListener.a(loadedComposition);
        }
        this.lottieAnimationView.r_2.add(compositionListener);

        this.lottieAnimationView.f();
        // Every callback here is empty, so animation events trigger nothing.
        this.lottieAnimationView.h.d_4.c.add(new Animator.AnimatorListener() {
            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationEnd(Animator animator) {
            }

            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }
        });
        // Shown before the ad loads, so the ad appears inside the already visible dialog.
        this.progressDialog.show();

        try {
            RelativeLayout relativeLayout = this.progressDialog.findViewById(R.id.Rel_nativeads);
            if (GlobalAppData.isNetworkAvailable(getApplicationContext())) {
                PhotoSelectionData.setRequestConfiguration(new o(1, -1, null, new ArrayList<String>(), null));
                PhotoSelectionData.initializeAds(this, new AdsInitListener(this));
                // The return skips the collapse below, so the ad area keeps its height while an ad
                // loads.
                loadNativeAd(this.progressDialog);
                return;
            }
            // Height 0 hides the ad area without removing it from the layout.
            relativeLayout.getLayoutParams().height = 0;
        } catch (Exception unused) {
        }
    }
}

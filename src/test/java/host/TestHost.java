package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.raltaria.effect.movie.app.GlobalAppData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.robolectric.Robolectric;

/**
 * What the host gives the app: the content server, the media store, and the user's eyes and hands.
 */
public final class TestHost {

    /**
     * Only static members; no instances.
     */
    private TestHost() {
    }

    /**
     * Both paths are relative to the working directory, so the tests must run with the project
     * folder as that directory.
     */
    public static void startServices() {
        ContentServer.start(8765, new File("stubs/server"));
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Opens the activity that an intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // Throws NullPointerException if the intent names no component and ClassCastException if
        // the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed to the builder, so the activity's getIntent() returns it with its
        // extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds; background work may take a while. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds of a 50 ms sleep, about 30 seconds in total. A condition that already
        // holds returns at once. The sleep gives background threads time, and idle() then runs the
        // main-thread tasks they posted.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the last round, so a result that arrives during the final idle
        // still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    public static void screenshot(Activity activity, File png) throws Exception {
        // Runs pending main-thread work first so the screen is laid out and filled. A decor view
        // that still has zero width or height makes createBitmap throw IllegalArgumentException.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getParentFile() is null for a bare file name, which would throw here; AppStart passes
        // target/screen.png.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The views under root with the given id, in layout order. */
    public static List<View> find(View root, int id) {
        // Pre-order: root comes before its children, so the list follows layout order.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Unpacks the content server's two-photo template into dir and records it, as choosing it does. */
    public static void useTemplate(String name, File dir) throws IOException {
        dir.mkdirs();
        // Each entry name is used as a path under dir and overwrites any file already there;
        // subfolders are not created, so an entry inside a folder needs that folder to exist
        // already.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream("stubs/server/zips/" + name + ".zip"))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Files.copy(in, new File(dir, e.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        GlobalAppData app = GlobalAppData.instance;
        app.templateDir = dir.getPath();
        app.imageCount = 2;
        app.videoPath = "http://localhost:8765/videos/" + name + ".mp4";
    }
}

/* Stand-in for Glide's RequestBuilder under its shrunk name d.d.a.h: t(view) decodes a local file or
 * an http(s) URL synchronously and sets it on the view (for a local video, a representative frame, taken
 * with the system's ffmpeg); when nothing decodes the view has no drawable.
 * (A file is read through a FileInputStream: BitmapFactory.decodeFile fails under Robolectric's
 * native graphics on Java 17.) */
package d.d.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

public class h {
    public final String path;

    public h(String path) {
        this.path = path;
    }

    public void t(ImageView view) {
        Bitmap bitmap = null;
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                try (InputStream in = new URL(path).openConnection().getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else if (!path.isEmpty()) {
                try (InputStream in = new FileInputStream(path)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) {
                    Process frame = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-vf", "thumbnail", "-frames:v", "1",
                            "-f", "image2pipe", "-c:v", "png", "-").start();
                    try (InputStream in = frame.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            }
        } catch (Exception e) {
            bitmap = null;
        }
        // The drawable is set before returning; Glide loads in the background and sets it later.
        view.setImageDrawable(bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap));
    }
}

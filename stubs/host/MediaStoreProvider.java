/* Stand-in for the device's media store (authority "media"): Robolectric's own one indexes no files,
   so this provider answers MediaStore.Images / MediaStore.Video queries from the image and video
   files found on external storage. Register it with
   Robolectric.setupContentProvider(MediaStoreProvider.class, "media"). */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Serves image and video queries by walking external storage on every query call, turning each
 * file with a known extension into a row built from its path, timestamps and size. Rows are then
 * filtered, optionally sorted, and copied into a MatrixCursor in projection order.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "bucket_display_name",
            "datetaken", "date_added", "date_modified", "mime_type", "_size", "duration"};
    private static final Map<String, String> IMAGE_TYPES = new HashMap<>();
    private static final Map<String, String> VIDEO_TYPES = new HashMap<>();

    static {
        IMAGE_TYPES.put("jpg", "image/jpeg");
        IMAGE_TYPES.put("jpeg", "image/jpeg");
        IMAGE_TYPES.put("png", "image/png");
        IMAGE_TYPES.put("webp", "image/webp");
        IMAGE_TYPES.put("bmp", "image/bmp");
        IMAGE_TYPES.put("gif", "image/gif");
        VIDEO_TYPES.put("mp4", "video/mp4");
        VIDEO_TYPES.put("3gp", "video/3gpp");
        VIDEO_TYPES.put("mkv", "video/x-matroska");
        VIDEO_TYPES.put("webm", "video/webm");
        VIDEO_TYPES.put("mov", "video/quicktime");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Rows for the image or video files on external storage; selection null or "_data like ?"; sort null or "column ASC|DESC". */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        boolean video = segments.contains("video");
        // An item URI ending in an ID still returns every file, unlike MediaStore, which returns
        // just that row.
        if (!video && !segments.contains("images")) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        Pattern like = null;
        if (selection != null) {
            // Any other selection throws here, unlike MediaStore, which accepts SQL WHERE clauses.
            if (!selection.trim().matches("(?i)_data\\s+like\\s+\\?")) {
                throw new IllegalArgumentException("Unsupported selection " + selection);
            }
            StringBuilder regex = new StringBuilder();
            for (char ch : selectionArgs[0].toCharArray()) {
                regex.append(ch == '%' ? ".*" : ch == '_' ? "." : Pattern.quote(String.valueOf(ch)));
            }
            like = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        }
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), video ? VIDEO_TYPES : IMAGE_TYPES, files);
        String[] columns = projection != null ? projection : COLUMNS;
        boolean wantDuration = Arrays.asList(columns).contains("duration");
        List<Map<String, Object>> rows = new ArrayList<>();
        long id = 0;
        for (File file : files) {
            id++;
            if (like != null && !like.matcher(file.getAbsolutePath()).matches()) {
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            Map<String, Object> row = new HashMap<>();
            row.put("_id", id);
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", name);
            row.put("title", name.substring(0, dot));
            row.put("bucket_display_name", file.getParentFile().getName());
            row.put("datetaken", file.lastModified());
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            row.put("mime_type", (video ? VIDEO_TYPES : IMAGE_TYPES).get(name.substring(dot + 1).toLowerCase(Locale.ROOT)));
            row.put("_size", file.length());
            row.put("duration", video && wantDuration ? probeDuration(file) : 0L);
            rows.add(row);
        }
        if (sortOrder != null) {
            // Only one sort column and direction is read, unlike MediaStore, which accepts a full
            // SQL ORDER BY clause.
            String[] parts = sortOrder.trim().split("\\s+");
            final String key = parts[0];
            final int sign = parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? -1 : 1;
            rows.sort((x, y) -> sign * compare(x.get(key), y.get(key)));
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private static void collect(File dir, Map<String, String> types, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            String name = child.getName();
            if (child.isDirectory()) {
                collect(child, types, out);
            } else if (name.indexOf('.') >= 0 && types.containsKey(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                out.add(child);
            }
        }
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /** The video's length in ms as ffprobe reads it; 0 when it cannot be read. */
    private static long probeDuration(File file) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", file.getAbsolutePath()).redirectErrorStream(true).start();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                line = reader.readLine();
            }
            process.waitFor();
            return Math.round(Double.parseDouble(line.trim()) * 1000);
        } catch (Exception e) {
            return 0L;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Insert throws in this stub, unlike MediaStore, which adds a row and returns its Uri.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Checks StorageUtils' duration text with worked values. It also checks that deleteRecursively
 * removes a whole folder tree and reports false when nothing is left. Finally it checks that
 * getCacheFolder returns an existing folder path that ends in a separator.
 */
package media.storage;

import static org.junit.Assert.*;

import android.app.Activity;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    @Test
    public void formatsDurations() {
        // 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s. Under an hour the hours are left out
        // (65,000 ms gives 01:05). 999 ms drops to 0 s, a negative value gives 00:00, and
        // 360,000,000 ms is 100 h, so the hour field widens past two digits.
        assertEquals("01:02:05", StorageUtils.formatDuration(3_725_000));
        assertEquals("01:05", StorageUtils.formatDuration(65_000));
        assertEquals("00:00", StorageUtils.formatDuration(999));
        assertEquals("00:00", StorageUtils.formatDuration(-5));
        assertEquals("100:00:00", StorageUtils.formatDuration(360_000_000));
    }

    @Test
    public void deletesTreesAndMakesTheCacheFolder() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tree");
        new File(root, "a/b").mkdirs();
        new File(root, "a/b/c.txt").createNewFile();
        new File(root, "d.txt").createNewFile();
        // The tree holds a nested folder and files at two depths, so emptying folders before
        // removing them is covered; the second call finds nothing and must return false.
        assertTrue(StorageUtils.deleteRecursively(root));
        assertFalse(root.exists());
        assertFalse(StorageUtils.deleteRecursively(root));

        // The activity is built but not set up, which is enough for getCacheFolder.
        String cache = StorageUtils.getCacheFolder(Robolectric.buildActivity(Activity.class).get());
        assertTrue(cache.endsWith(File.separator));
        assertTrue(new File(cache).isDirectory());
    }
}

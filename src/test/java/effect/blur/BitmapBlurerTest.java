/*
 * Checks BitmapBlurer without running RenderScript: with no source, blur() returns null. A 101×55
 * source gives a separate 30×17 bitmap. applyTo puts that bitmap into an ImageView at once, or
 * later on the main looper when useAsync is set.
 */
package effect.blur;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import host.TestHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RenderScript's kernels do not run under Robolectric: only the down-sampling and hand-over are checked. */
@RunWith(RobolectricTestRunner.class)
public class BitmapBlurerTest {
    @Test
    public void blursADownSampledCopyIntoViewsSyncAndAsync() throws Exception {
        BitmapBlurer blurer = new BitmapBlurer(RuntimeEnvironment.getApplication());
        // No source has been set yet, so blur() returns null instead of failing.
        assertNull(blurer.blur());
        blurer.source = Bitmap.createBitmap(101, 55, Bitmap.Config.ARGB_8888);
        Bitmap blurred = blurer.blur();
        assertEquals(30, blurred.getWidth());
        assertEquals(17, blurred.getHeight());
        // The result is a new bitmap; the source is not reused as the output.
        assertNotSame(blurer.source, blurred);

        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // With useAsync off, the drawable is set before applyTo returns.
        blurer.applyTo(view);
        assertEquals(30, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        ImageView later = new ImageView(RuntimeEnvironment.getApplication());
        blurer.useAsync = true;
        blurer.applyTo(later);
        // With useAsync on, the drawable arrives through the main looper, so the test polls until
        // it appears and then checks the 17-pixel height.
        TestHost.idleUntil(() -> later.getDrawable() != null);
        assertEquals(17, ((BitmapDrawable) later.getDrawable()).getBitmap().getHeight());
    }
}

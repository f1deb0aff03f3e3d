/*
 * Checks PaintedBitmapDrawable with pixel reads. It draws its bitmap at the canvas origin whatever
 * its bounds are. Its intrinsic size stays the size of the bitmap it was built with, and drawing a
 * recycled bitmap leaves the canvas untouched.
 */
package ui.paint;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaintedBitmapDrawableTest {
    @Test
    public void drawsBitmapAtOriginWithSizeFromConstructionAndSkipsRecycled() {
        Bitmap red = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        PaintedBitmapDrawable d = new PaintedBitmapDrawable(red);
        // The bounds start at (5,5) but are ignored: for the 4×3 bitmap, (0,0) and its last pixel
        // (3,2) are red and (4,3), just outside it, stays transparent.
        d.setBounds(5, 5, 10, 10);
        Bitmap out = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(out));
        assertEquals(Color.RED, out.getPixel(0, 0));
        assertEquals(Color.RED, out.getPixel(3, 2));
        assertEquals(0, out.getPixel(4, 3));

        // Swapping in a 7×7 bitmap leaves the reported size at the 4×3 of construction.
        d.bitmap = Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888);
        assertEquals(4, d.getIntrinsicWidth());
        assertEquals(3, d.getIntrinsicHeight());

        d.bitmap = red;
        // Drawing after recycle() must neither throw nor paint, so the fresh canvas stays
        // transparent at (0,0).
        red.recycle();
        Bitmap blank = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(blank));
        assertEquals(0, blank.getPixel(0, 0));
    }
}

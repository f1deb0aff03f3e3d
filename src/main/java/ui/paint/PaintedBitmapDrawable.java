/*
 * Drawable that paints one bitmap at its natural size with a dithering, filtering Paint, and
 * reports the bitmap's size as both its intrinsic and minimum size.
 */
package ui.paint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class PaintedBitmapDrawable extends Drawable
{
	public int height;
	public int width;
	public android.graphics.Paint paint;
	public android.graphics.Bitmap bitmap;
	public PaintedBitmapDrawable(android.graphics.Bitmap bitmap)
	{
		this.bitmap = bitmap;
		// Size is read once here, so a null bitmap throws, and later changes to the bitmap field
		// do not update it.
		this.width = bitmap.getWidth();
		this.height = this.bitmap.getHeight();
		this.paint = new android.graphics.Paint();
		this.paint.setDither(true);
		this.paint.setFilterBitmap(true); 
	}
	@Override
	public void draw(Canvas canvas)
	{
		Bitmap bitmap = this.bitmap;
		if (bitmap != null && !bitmap.isRecycled())
		{
			// Drawn at the canvas origin without scaling to getBounds; a recycled bitmap draws
			// nothing.
			canvas.drawBitmap(this.bitmap, 0, 0, paint);
		}
	}

	@Override
	public int getIntrinsicHeight()
	{
		return this.height;
	}

	@Override
	public int getIntrinsicWidth()
	{
		return this.width;
	}

	@Override
	public int getMinimumHeight()
	{
		return this.height;
	}

	@Override
	public int getMinimumWidth()
	{
		return this.width;
	}

	@Override
	public int getOpacity()
	{
		// Always reported as translucent, whatever the bitmap's own alpha.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha)
	{
		this.paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf)
	{
		this.paint.setColorFilter(cf);
	}

}

/*
 * Blurs the public source bitmap at reduced size with a RenderScript blur and shows it in an
 * ImageView. Callers set source, and optionally radius, downSampleRatio or useAsync, before
 * applyTo, which either blurs on the calling thread or hands blur to a BlurTask that posts the
 * bitmap back to the view.
 */
package effect.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class BitmapBlurer 
{
	/**
	 * Scale factor per side: at 0.3 a 1000x600 source becomes 300x180 before blurring.
	 */
	public float downSampleRatio = 0.3f;
	/**
	 * Passed to ScriptIntrinsicBlur.setRadius, which accepts values above 0 up to 25.
	 */
	public float radius  = 8.0f;
	public float maxRadius = 25.0f;
	public Bitmap source;
	public Context context;
	public boolean useAsync = false;

	public BitmapBlurer(Context context)
	{
		this.context = context;
	}

	// Downscales the source first, then blurs the smaller copy with RenderScript
	public Bitmap blur()
	{
		Bitmap source = this.source;
		if (source == null)
		{
			return source;
		}
		// Each side is rounded separately, so a side that rounds to 0 makes createScaledBitmap
		// throw.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * downSampleRatio), Math.round(this.source.getHeight() * downSampleRatio), false);
		Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
		RenderScript renderScript = RenderScript.create(context);
		ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
		Allocation input = Allocation.createFromBitmap(renderScript, scaledBitmap); 
		Allocation output = Allocation.createFromBitmap(renderScript, blurredBitmap);
		blur.setRadius(radius);
		blur.setInput(input);
		blur.forEach(output);
		output.copyTo(blurredBitmap);
		// The RenderScript objects are created for each call and released here, so no native state
		// is shared between calls.
		input.destroy();
		output.destroy();
		blur.destroy();
		renderScript.destroy();
		return blurredBitmap;
	}

	public void applyTo(ImageView imageView)
	{
		if (!useAsync)
		{
			try
			{
				// With no source, blur returns null and the view is cleared; a
				// NullPointerException is only printed.
				imageView.setImageBitmap(blur());
			}
			catch (java.lang.NullPointerException e)
			{
				e.printStackTrace();
			} 
		}
		else
		{
			new BlurTask(this, imageView).execute();
		}

	}

	public class BlurTask extends AsyncTask<Void, Void, Bitmap>
	{
		public WeakReference<ImageView> viewRef;
		public final BitmapBlurer owner;

		public BlurTask(BitmapBlurer owner, ImageView imageView)
		{
			this.owner = owner;
			this.viewRef = new WeakReference<ImageView>(imageView);
		}
		@Override
		public Bitmap doInBackground(Void... params)
		{
			return this.owner.blur();
		}

		@Override
		public void onPostExecute(Bitmap result)
		{
			// The weak reference lets the view be collected while the task runs; a collected view
			// or a null result leaves the display unchanged.
			ImageView imageView = viewRef.get();
			if (imageView != null)
			{
				if (result != null)
				{
					imageView.setImageBitmap(result);
				}
			}
		} 
	}
}

package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Stand-in for Google Play services' ImageManager (not rebuilt): loads a local content or file image. */
public class ImageManager {
	public interface OnImageLoadedListener {
		void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
	}

	private final Context context;

	private ImageManager(Context context) {
		this.context = context;
	}

	public static ImageManager create(Context context) {
		return new ImageManager(context);
	}

	/**
	 * Loads synchronously on the calling thread and only what the ContentResolver can open, unlike
	 * Google Play services, which loads asynchronously.
	 */
	public void loadImage(OnImageLoadedListener listener, Uri uri) {
		Drawable drawable = null;
		try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
			drawable = Drawable.createFromStream(in, uri.toString());
		} catch (Exception e) {
			drawable = null;
		}
		listener.onImageLoaded(uri, drawable, true);
	}
}

package org.andengine.opengl.d.a.a.a.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.andengine.opengl.d.a.a.a.d;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): BaseBitmapTextureAtlasSourceDecorator: draws over the bitmap of the source it wraps. */
public abstract class a_2 implements d {
	/** the paint handed to onDecorateBitmap */
	protected Paint d = new Paint();
	private final d source;

	public a_2(d source) {
		this.source = source;
	}

	/** deepCopy() */
	public abstract a_2 a();

	/** onDecorateBitmap(canvas) */
	protected abstract void a(Canvas canvas);

	/** Makes the bitmap of this source: the wrapped source's size, decorated. */
	public Bitmap onLoadBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(getTextureWidth(), getTextureHeight(), Bitmap.Config.ARGB_8888);
		a(new Canvas(bitmap));
		return bitmap;
	}

	@Override
	public int getTextureWidth() {
		return source.getTextureWidth();
	}

	@Override
	public int getTextureHeight() {
		return source.getTextureHeight();
	}
}

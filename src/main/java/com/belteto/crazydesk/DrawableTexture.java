/*
 * Supplies a texture source of type a_2 whose pixels come from an Android Drawable: the canvas
 * hook copies the drawable's bitmap onto the given canvas with its top-left corner at the origin.
 */
package com.belteto.crazydesk;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.andengine.opengl.d.a.a.a.a.a_2;

class DrawableTexture extends a_2 {
	private final Drawable drawable;
	final GameState gameState;
	/**
	 * Returns null, and b() and c() below both delegate here, so they return null as well.
	 */
	@Override
	public a_2 a() {
	    return null;
	}

	DrawableTexture( final GameState gameState, 
	        final org.andengine.opengl.d.a.a.a.d pTextureOptions, 
	        final Drawable drawable) {
		super( pTextureOptions );
		this.gameState = gameState;
		this.drawable = drawable;
	}

	@Override
	public org.andengine.opengl.d.a.c.b b() {
		return a();
	}

	@Override
	public org.andengine.opengl.d.a.a.a.d c() {
		return a();
	}

	// draws out the bitmap of the drawable onto the canvas
	@Override
	protected void a(final Canvas canvas) {
		// The drawable must be a BitmapDrawable, or this cast throws ClassCastException.
		canvas.drawBitmap( ((BitmapDrawable)drawable).getBitmap(), 0, 0, d );
	}
};

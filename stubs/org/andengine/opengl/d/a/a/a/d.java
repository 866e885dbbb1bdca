package org.andengine.opengl.d.a.a.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): IBitmapTextureAtlasSource. */
public interface d extends org.andengine.opengl.d.a.c.b {
	/** deepCopy() */
	d c();
}

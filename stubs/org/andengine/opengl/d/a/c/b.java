package org.andengine.opengl.d.a.c;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ITextureAtlasSource. */
public interface b {
	/** deepCopy() */
	b b();

	int getTextureWidth();

	int getTextureHeight();
}

package org.andengine.opengl.d.d;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ITiledTextureRegion. */
public interface c extends b {
	/** getTextureRegion(tileIndex) */
	b b(int tileIndex);

	/** getTileCount() */
	int p();
}

package org.andengine.opengl.d.d;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ITextureRegion. */
public interface b {
	/** getWidth() */
	float e();

	/** getHeight() */
	float f();
}

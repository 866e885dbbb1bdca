package org.andengine.b.c;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): EngineOptions: the camera, the orientation and whether music and sounds are wanted. */
public class EngineOptions {
	public final boolean landscape;
	public final org.andengine.b.a.b camera;
	public boolean needsMusic;
	public boolean needsSound;

	public EngineOptions(boolean landscape, org.andengine.b.a.b camera) {
		this.landscape = landscape;
		this.camera = camera;
	}
}

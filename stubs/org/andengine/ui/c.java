package org.andengine.ui;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): IGameInterface.OnCreateSceneCallback. */
public interface c {
	/** onCreateSceneFinished(scene) */
	void a(org.andengine.c.d.f scene);
}

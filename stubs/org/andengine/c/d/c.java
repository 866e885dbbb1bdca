package org.andengine.c.d;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): IOnSceneTouchListener. */
public interface c {
	/** onSceneTouchEvent(scene, touchEvent) */
	boolean a(f scene, org.andengine.input.a.a_2 touchEvent);
}

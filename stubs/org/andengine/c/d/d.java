package org.andengine.c.d;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ITouchArea. */
public interface d {
	/** onAreaTouched(touchEvent, localX, localY) */
	boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY);

	/** Whether the scene point lies on this area. */
	boolean contains(float sceneX, float sceneY);

	/** The scene point in this area's own coordinates. */
	float[] convertSceneToLocalCoordinates(float sceneX, float sceneY);
}

package org.andengine.input.a.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ClickDetector.IClickDetectorListener. */
public interface c {
	/** onClick(detector, pointerId, x, y) */
	void a(b detector, int pointerId, float x, float y);
}

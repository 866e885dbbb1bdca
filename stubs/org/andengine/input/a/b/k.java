package org.andengine.input.a.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ScrollDetector.IScrollDetectorListener. */
public interface k {
	/** onScroll(detector, pointerId, distanceX, distanceY) */
	void a(j detector, int pointerId, float distanceX, float distanceY);

	/** onScrollStarted(detector, pointerId, distanceX, distanceY) */
	void b(j detector, int pointerId, float distanceX, float distanceY);

	/** onScrollFinished(detector, pointerId, distanceX, distanceY) */
	void c(j detector, int pointerId, float distanceX, float distanceY);
}

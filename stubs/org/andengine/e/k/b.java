package org.andengine.e.k;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): MathUtils. */
public class b {
	/** distance(x1, y1, x2, y2) */
	public static float a(float x1, float y1, float x2, float y2) {
		float dx = x2 - x1;
		float dy = y2 - y1;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}

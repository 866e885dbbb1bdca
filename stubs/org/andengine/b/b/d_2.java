package org.andengine.b.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): IUpdateHandler. */
public interface d_2 {
	/** onUpdate(secondsElapsed) */
	void a(float secondsElapsed);

	/** reset() */
	void U_();
}

package org.andengine.b.b.d;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ITimerCallback. */
public interface a {
	/** onTimePassed(timerHandler) */
	void a(b timerHandler);
}

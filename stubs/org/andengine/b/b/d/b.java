package org.andengine.b.b.d;

import org.andengine.b.b.d_2;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): TimerHandler; calls its callback once the given seconds have passed, again each period when it resets itself. */
public class b implements d_2 {
	private final float seconds;
	private final boolean autoReset;
	private final a callback;
	private float elapsed;
	private boolean passed;

	public b(float seconds, a callback) {
		this(seconds, false, callback);
	}

	public b(float seconds, boolean autoReset, a callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	@Override
	public void a(float secondsElapsed) {
		if (autoReset) {
			elapsed += secondsElapsed;
			while (elapsed >= seconds) {
				elapsed -= seconds;
				callback.a(this);
				if (seconds <= 0) {
					break;
				}
			}
		} else if (!passed) {
			elapsed += secondsElapsed;
			if (elapsed >= seconds) {
				passed = true;
				callback.a(this);
			}
		}
	}

	@Override
	public void U_() {
		passed = false;
		elapsed = 0;
	}
}

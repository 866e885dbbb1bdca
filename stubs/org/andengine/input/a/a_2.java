package org.andengine.input.a;

import android.view.MotionEvent;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): TouchEvent: a touch in scene coordinates. */
public class a_2 {
	private final int action;
	private final float x;
	private final float y;
	private final float surfaceX;
	private final float surfaceY;
	private final long time;

	public a_2(int action, float x, float y, float surfaceX, float surfaceY, long time) {
		this.action = action;
		this.x = x;
		this.y = y;
		this.surfaceX = surfaceX;
		this.surfaceY = surfaceY;
		this.time = time;
	}

	/** isActionUp() */
	public boolean g() {
		return action == MotionEvent.ACTION_UP;
	}

	public boolean isActionDown() {
		return action == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionMove() {
		return action == MotionEvent.ACTION_MOVE;
	}

	public boolean isActionCancel() {
		return action == MotionEvent.ACTION_CANCEL;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	/** x on the screen, in camera units, whatever the camera shows */
	public float getSurfaceX() {
		return surfaceX;
	}

	public float getSurfaceY() {
		return surfaceY;
	}

	public long getTime() {
		return time;
	}
}

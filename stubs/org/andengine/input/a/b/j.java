package org.andengine.input.a.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ScrollDetector: a drag past 10 units starts a scroll; each move then reports its distance. */
public class j {
	private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE = 10;
	private final k listener;
	private boolean enabled = true;
	private boolean triggering;
	private float lastX;
	private float lastY;

	public j(k listener) {
		this.listener = listener;
	}

	/** setEnabled(enabled) */
	public void a(boolean enabled) {
		this.enabled = enabled;
	}

	protected float getX(org.andengine.input.a.a_2 touchEvent) {
		return touchEvent.getX();
	}

	protected float getY(org.andengine.input.a.a_2 touchEvent) {
		return touchEvent.getY();
	}

	/** onTouchEvent(touchEvent) */
	public boolean b(org.andengine.input.a.a_2 touchEvent) {
		if (!enabled) {
			return false;
		}
		float x = getX(touchEvent);
		float y = getY(touchEvent);
		if (touchEvent.isActionDown()) {
			lastX = x;
			lastY = y;
			triggering = false;
			return true;
		}
		float distanceX = x - lastX;
		float distanceY = y - lastY;
		if (touchEvent.isActionMove()) {
			if (triggering) {
				listener.a(this, 0, distanceX, distanceY);
			} else if (Math.abs(distanceX) > TRIGGER_SCROLL_MINIMUM_DISTANCE || Math.abs(distanceY) > TRIGGER_SCROLL_MINIMUM_DISTANCE) {
				triggering = true;
				listener.b(this, 0, distanceX, distanceY);
			} else {
				return true;
			}
			lastX = x;
			lastY = y;
		} else if (triggering) {
			triggering = false;
			listener.c(this, 0, distanceX, distanceY);
		}
		return true;
	}
}

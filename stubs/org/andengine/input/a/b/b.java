package org.andengine.input.a.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ClickDetector: a release within 200 ms of the press is a click. */
public class b {
	private static final long TRIGGER_CLICK_MAXIMUM_MILLISECONDS = 200;
	private final c listener;
	private long downTime = Long.MIN_VALUE;

	public b(c listener) {
		this.listener = listener;
	}

	/** onTouchEvent(touchEvent) */
	public boolean b(org.andengine.input.a.a_2 touchEvent) {
		if (touchEvent.isActionDown()) {
			downTime = touchEvent.getTime();
			return true;
		}
		if (touchEvent.g()) {
			boolean click = downTime != Long.MIN_VALUE
					&& touchEvent.getTime() - downTime <= TRIGGER_CLICK_MAXIMUM_MILLISECONDS;
			downTime = Long.MIN_VALUE;
			if (click) {
				listener.a(this, 0, touchEvent.getX(), touchEvent.getY());
			}
			return click;
		}
		return false;
	}
}

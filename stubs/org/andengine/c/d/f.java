package org.andengine.c.d;

import java.util.ArrayList;
import java.util.List;

import org.andengine.input.a.a_2;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Scene: the root of an entity tree; hands touches to its touch areas in the engine's default order, the first registered first, then to its listener. */
public class f extends org.andengine.c.a_2 {
	private final List<d> touchAreas = new ArrayList<>();
	private org.andengine.c.d.a.g background;
	private c onSceneTouchListener;
	private boolean touchAreaBindingOnActionDown;
	private boolean touchAreaBindingOnActionMove;
	private boolean listenerBindingOnActionDown;
	private d boundTouchArea;
	private boolean listenerBound;

	/** setBackground(background) */
	public void a(org.andengine.c.d.a.g background) {
		this.background = background;
	}

	/** setOnSceneTouchListener(listener) */
	public void a(c listener) {
		this.onSceneTouchListener = listener;
	}

	/** getOnSceneTouchListener() */
	public c ar() {
		return onSceneTouchListener;
	}

	/** registerTouchArea(area) */
	public void a(d touchArea) {
		touchAreas.add(touchArea);
	}

	/** unregisterTouchArea(area) */
	public boolean b(d touchArea) {
		if (boundTouchArea == touchArea) {
			boundTouchArea = null;
		}
		return touchAreas.remove(touchArea);
	}

	/** setTouchAreaBindingOnActionDownEnabled(enabled) */
	public void k(boolean enabled) {
		touchAreaBindingOnActionDown = enabled;
	}

	/** setTouchAreaBindingOnActionMoveEnabled(enabled) */
	public void l(boolean enabled) {
		touchAreaBindingOnActionMove = enabled;
	}

	/** setOnSceneTouchListenerBindingOnActionDownEnabled(enabled) */
	public void m(boolean enabled) {
		listenerBindingOnActionDown = enabled;
	}

	public List<d> getTouchAreas() {
		return new ArrayList<>(touchAreas);
	}

	/** Hands a touch in scene coordinates to the areas under it, then to the listener. */
	public boolean onSceneTouchEvent(a_2 touchEvent) {
		float x = touchEvent.getX();
		float y = touchEvent.getY();
		if (touchEvent.isActionDown()) {
			boundTouchArea = null;
			listenerBound = false;
		} else if (boundTouchArea != null) {
			d area = boundTouchArea;
			if (touchEvent.g() || touchEvent.isActionCancel()) {
				boundTouchArea = null;
			}
			float[] local = area.convertSceneToLocalCoordinates(x, y);
			if (area.a(touchEvent, local[0], local[1])) {
				return true;
			}
		} else if (listenerBound) {
			if (touchEvent.g() || touchEvent.isActionCancel()) {
				listenerBound = false;
			}
			return onSceneTouchListener != null && onSceneTouchListener.a(this, touchEvent);
		}
		List<d> areas = new ArrayList<>(touchAreas);
		for (d area : areas) {
			if (touchAreas.contains(area) && area.contains(x, y)) {
				float[] local = area.convertSceneToLocalCoordinates(x, y);
				if (area.a(touchEvent, local[0], local[1])) {
					if ((touchEvent.isActionDown() && touchAreaBindingOnActionDown)
							|| (touchEvent.isActionMove() && touchAreaBindingOnActionMove)) {
						boundTouchArea = area;
					}
					return true;
				}
			}
		}
		if (onSceneTouchListener != null) {
			boolean handled = onSceneTouchListener.a(this, touchEvent);
			if (handled && touchEvent.isActionDown() && listenerBindingOnActionDown) {
				listenerBound = true;
			}
			return handled;
		}
		return false;
	}
}

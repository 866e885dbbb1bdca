package org.andengine.input.a.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): SurfaceScrollDetector: measures drags on the screen, so a moving camera does not feed back. */
public class o extends j {
	public o(k listener) {
		super(listener);
	}

	@Override
	protected float getX(org.andengine.input.a.a_2 touchEvent) {
		return touchEvent.getSurfaceX();
	}

	@Override
	protected float getY(org.andengine.input.a.a_2 touchEvent) {
		return touchEvent.getSurfaceY();
	}
}

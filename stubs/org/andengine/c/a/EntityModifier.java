package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): a modifier that runs for a duration and sets a value on its entity each frame. */
public abstract class EntityModifier implements IEntityModifier {
	protected final float duration;
	private float elapsed;
	private boolean finished;

	protected EntityModifier(float duration) {
		this.duration = duration;
	}

	/** Sets the value for the given share (0 to 1) of the duration. */
	protected abstract void onSetValue(c_2 entity, float percentageDone);

	@Override
	public boolean onEngineUpdate(float secondsElapsed, c_2 entity) {
		if (finished) {
			return true;
		}
		elapsed = Math.min(duration, elapsed + secondsElapsed);
		onSetValue(entity, duration <= 0 ? 1 : elapsed / duration);
		if (elapsed >= duration) {
			a(entity);
		}
		return finished;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void a() {
		elapsed = 0;
		finished = false;
	}

	/** onModifierFinished(entity) */
	protected void a(c_2 entity) {
		finished = true;
	}
}

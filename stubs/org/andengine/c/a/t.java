package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): LoopEntityModifier: runs its modifier again each time it finishes, without end. */
public class t implements IEntityModifier {
	private final IEntityModifier modifier;

	public t(IEntityModifier modifier) {
		this.modifier = modifier;
	}

	@Override
	public boolean onEngineUpdate(float secondsElapsed, c_2 entity) {
		if (modifier.onEngineUpdate(secondsElapsed, entity)) {
			modifier.a();
		}
		return false;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void a() {
		modifier.a();
	}
}

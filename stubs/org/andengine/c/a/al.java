package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): SequenceEntityModifier: runs its modifiers one after the other. */
public class al implements IEntityModifier {
	private final IEntityModifier[] modifiers;
	private int current;

	public al(IEntityModifier... modifiers) {
		this.modifiers = modifiers;
	}

	@Override
	public boolean onEngineUpdate(float secondsElapsed, c_2 entity) {
		if (current < modifiers.length && modifiers[current].onEngineUpdate(secondsElapsed, entity)) {
			current++;
		}
		return isFinished();
	}

	@Override
	public boolean isFinished() {
		return current >= modifiers.length;
	}

	@Override
	public void a() {
		current = 0;
		for (IEntityModifier modifier : modifiers) {
			modifier.a();
		}
	}
}

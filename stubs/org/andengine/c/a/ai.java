package org.andengine.c.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): RotationModifier. */
public class ai extends EntityModifier {
	private final float from;
	private final float to;

	public ai(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void onSetValue(org.andengine.c.c_2 entity, float percentageDone) {
		entity.f(from + (to - from) * percentageDone);
	}
}

package org.andengine.c.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): MoveModifier. */
public class w extends EntityModifier {
	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;

	public w(float duration, float fromX, float toX, float fromY, float toY) {
		super(duration);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	protected void onSetValue(org.andengine.c.c_2 entity, float percentageDone) {
		entity.b(fromX + (toX - fromX) * percentageDone, fromY + (toY - fromY) * percentageDone);
	}
}

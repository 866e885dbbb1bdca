package org.andengine.c.b.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): PointParticleEmitter. */
public class g implements IParticleEmitter {
	protected float centerX;
	protected float centerY;

	public g(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public void a(float secondsElapsed) {
	}

	/** setCenterX(x) */
	public void e(float centerX) {
		this.centerX = centerX;
	}

	/** setCenterY(y) */
	public void f(float centerY) {
		this.centerY = centerY;
	}
}

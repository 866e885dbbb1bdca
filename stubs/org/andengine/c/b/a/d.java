package org.andengine.c.b.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): CircleParticleEmitter. */
public class d extends g {
	final float radius;

	public d(float centerX, float centerY, float radius) {
		super(centerX, centerY);
		this.radius = radius;
	}
}

package org.andengine.c.b.c;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): AlphaParticleModifier. */
public class a implements IParticleModifier {
	public a(float fromTime, float toTime, float fromAlpha, float toAlpha) {
	}
}

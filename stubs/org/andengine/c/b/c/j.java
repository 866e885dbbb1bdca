package org.andengine.c.b.c;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ScaleParticleModifier. */
public class j implements IParticleModifier {
	public j(float fromTime, float toTime, float fromScale, float toScale) {
	}
}

package org.andengine.c.b.c;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ColorParticleModifier. */
public class e implements IParticleModifier {
	public e(float fromTime, float toTime, float fromRed, float toRed, float fromGreen, float toGreen, float fromBlue, float toBlue) {
	}
}

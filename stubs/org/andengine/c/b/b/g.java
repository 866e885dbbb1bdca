package org.andengine.c.b.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ColorParticleInitializer. */
public class g implements org.andengine.c.b.b.IParticleInitializer {
	public g(float red, float green, float blue) {
	}
}

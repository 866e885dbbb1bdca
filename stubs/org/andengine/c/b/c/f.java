package org.andengine.c.b.c;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ExpireParticleInitializer. */
public class f implements org.andengine.c.b.b.IParticleInitializer {
	public f(float lifetime) {
	}
}

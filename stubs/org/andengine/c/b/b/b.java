package org.andengine.c.b.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): AlphaParticleInitializer. */
public class b implements org.andengine.c.b.b.IParticleInitializer {
	public b(float alpha) {
	}
}

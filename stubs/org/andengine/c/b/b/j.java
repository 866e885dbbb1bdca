package org.andengine.c.b.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): RotationParticleInitializer. */
public class j implements org.andengine.c.b.b.IParticleInitializer {
	public j(float minimum, float maximum) {
	}
}

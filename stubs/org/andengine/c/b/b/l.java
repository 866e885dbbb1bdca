package org.andengine.c.b.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): VelocityParticleInitializer. */
public class l implements org.andengine.c.b.b.IParticleInitializer {
	public l(float minimumX, float maximumX, float minimumY, float maximumY) {
	}
}

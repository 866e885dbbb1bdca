package org.andengine.c.b.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): BlendFunctionParticleInitializer. */
public class f implements org.andengine.c.b.b.IParticleInitializer {
	public f(int source, int destination) {
	}
}

package org.andengine.c.b.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): IParticleInitializer (the code never names it). */
public interface IParticleInitializer {
}

package org.andengine.c.b.c;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): IParticleModifier (the code never names it). */
public interface IParticleModifier {
}

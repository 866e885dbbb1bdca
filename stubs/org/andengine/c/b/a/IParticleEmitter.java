package org.andengine.c.b.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): IParticleEmitter (the code never names it). */
public interface IParticleEmitter {
	/** onUpdate(secondsElapsed) */
	void a(float secondsElapsed);
}

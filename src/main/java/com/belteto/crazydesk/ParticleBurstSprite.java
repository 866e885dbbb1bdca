/*
 * Sprite that plays a timed particle burst with the explosion texture from GameState. startBurst
 * attaches one particle system, built with its emitter on the first call and kept;
 * startChainedBurst builds a new system around an OffsetEmitter each call. The update override b
 * adds frame time to elapsed and ends the burst once it passes duration, so elapsed and duration
 * are the state both start methods reset or set.
 */
package com.belteto.crazydesk;

import java.util.Random;

import org.andengine.c.f.a_2;

public class ParticleBurstSprite extends a_2 {
	
	/**
	 * Seconds added by b since the last start call; both start methods reset it to 0.
	 */
	private float elapsed = 0;
	/**
	 * Burst length in seconds: 1 at first and set to 2 by startChainedBurst; startBurst does not
	 * reset it, so after a chained burst plain bursts also run 2 seconds.
	 */
	private float duration = 1;
	private org.andengine.c.b.a.d emitterShape;
	private org.andengine.c.b.h particleSystem;
	
	public ParticleBurstSprite(float pX, float pY,
			org.andengine.opengl.e.g particleSystemVBOManager) {
		super(pX, pY, GameState.getInstance().explosion, particleSystemVBOManager);
	}
	public void startBurst(){
		i(0);
		elapsed = 0;
		d(true);
		// The emitter and particle system, with its initializers and modifiers, are created only on
		// the first burst and reused by later ones.
		if(emitterShape == null){
			emitterShape = new org.andengine.c.b.a.d(0, 0, 20);
		}
		if(particleSystem == null){
			// Built with the explosion texture and Z_(); each a call below adds one more object to
			// it, eleven in all.
			particleSystem = new org.andengine.c.b.h(emitterShape, 5f, 10, 20,
					GameState.getInstance().explosion, Z_());
		    particleSystem.a(new org.andengine.c.b.b.g(1, 0, 0));
	        particleSystem.a(new org.andengine.c.b.b.b(0));
	        particleSystem.a(new org.andengine.c.b.b.f(770, 1));
	        particleSystem.a(new org.andengine.c.b.b.l(-2, 2, -10, -10));
	        particleSystem.a(new org.andengine.c.b.b.j(0, 360));
	        particleSystem.a(new org.andengine.c.b.c.f(0.8f));
	        particleSystem.a(new org.andengine.c.b.c.j(0, 0.8f, 1, 2));
	        // Each pair below splits its first two arguments at 0.4: one object for 0 to 0.4 and
	        // one for 0.4 to 0.8.
	        particleSystem.a(new org.andengine.c.b.c.e(0, 0.4f, 1, 1, 0, 0.5f, 0, 0));
	        particleSystem.a(new org.andengine.c.b.c.e(0.4f, 0.8f, 1, 1, 0.5f, 1, 0, 1));
	        particleSystem.a(new org.andengine.c.b.c.a(0, 0.4f, 0, 1));
	        particleSystem.a(new org.andengine.c.b.c.a(0.4f, 0.8f, 1, 0));
		}

		// A burst that is still running keeps its particle system attached.
		if(!particleSystem.v())
			c(particleSystem);
	}
	public void startChainedBurst(){
		i(1);
		duration = 2;
		elapsed = 0;
		d(true);
		// Start offsets are two randomOffset values, each a whole number from 0 to 29.
		OffsetEmitter otheremitterShape = new OffsetEmitter(this, randomOffset(), randomOffset());
		if(particleSystem != null){
			particleSystem = new org.andengine.c.b.h(emitterShape, 5f, 10, 20,
					GameState.getInstance().explosion, Z_());
		}
		// The system attached here uses the OffsetEmitter and explosion.b(1), and gets only the
		// two c.a objects below.
		particleSystem = new org.andengine.c.b.h(otheremitterShape, 5f, 10, 20,
				GameState.getInstance().explosion.b(1), Z_());

        particleSystem.a(new org.andengine.c.b.c.a(0, 0.4f, 0, 1));
        particleSystem.a(new org.andengine.c.b.c.a(0.4f, 0.8f, 1, 0));

		c(particleSystem);
	}
	
	/**
	 * Returns Random.nextInt(30) widened to float, so 0 to 29 inclusive, e.g. 17 becomes 17.0f; a
	 * new Random is made per call.
	 */
	final float randomOffset(){
		return new Random().nextInt(30);
	}
	
	// Per-frame update: once the burst has lasted its duration, hide the sprite and detach the particles.
	@Override
	protected void b(float pSecondsElapsed){
		elapsed += pSecondsElapsed;
		// Strictly greater: with duration 1 and 0.5 s frames, elapsed 0.5 and 1.0 keep running and
		// the third frame (1.5) ends the burst.
		if(elapsed > duration){
			d(false);
			d(particleSystem);
		}else{
			// The inherited update runs only while the burst is still within its duration.
			super.b(pSecondsElapsed);
		}
	}
}

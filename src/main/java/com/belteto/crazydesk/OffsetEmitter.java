/*
 * Its override of a first runs the inherited a, then passes two fresh randomOffset values from its
 * ParticleBurstSprite owner to e and f.
 */
package com.belteto.crazydesk;

class OffsetEmitter extends org.andengine.c.b.a.g {
	final ParticleBurstSprite owner;
	
	OffsetEmitter(ParticleBurstSprite owner, float x, float y){
		super(x, y);
		this.owner = owner;
	}
	@Override
	public void a(float pSecondsElapsed)
	{
		super.a(pSecondsElapsed);
		e(owner.randomOffset());
		f(owner.randomOffset());
	}
}

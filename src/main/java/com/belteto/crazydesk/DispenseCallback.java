/*
 * Update handler that ChipDispenser.fireNext registers to release the held chip. When called, it
 * hands itself to owner.b, gives the chip's body a velocity along the direction plus a random
 * spread, plays the cannon sound and registers a 0.25 timer whose LaunchCallback makes the next
 * chip.
 */
package com.belteto.crazydesk;

import android.util.FloatMath;

import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.Random;

import org.andengine.b.b.d_2;

class DispenseCallback implements d_2 {
	final ChipDispenser owner;
	
	DispenseCallback( ChipDispenser owner ) {
		this.owner = owner;
	}
	
	@Override
	public void a(float pSecondsElapsed) {
		owner.b( this );
		
		Random random = new Random();
		
		int angle = random.nextInt( ChipDispenser.MAX_SPIN - ChipDispenser.MIN_SPIN + 1 ) + ChipDispenser.MIN_SPIN - ( ChipDispenser.MAX_SPIN - ChipDispenser.MIN_SPIN ) / 2;
		
		float vectorX = FloatMath.cos( (float) Math.toRadians(( ( 360 - ( ( owner.direction * 45 ) + angle ) ) ) ) ) * 20;
		float vectorY = FloatMath.sin( (float) Math.toRadians( ( ( 360 - ( angle + ( owner.direction * 45 ) ) ) ) ) ) * 20;
		
		if ( owner.chipBody.body.getType() != BodyDef.BodyType.DynamicBody ) {
			owner.chipBody.body.setType( BodyDef.BodyType.DynamicBody );
		}
		
		// The velocity is twice the 20-unit vector, so its length is 40.
		owner.chipBody.body.setLinearVelocity( vectorX * 2, vectorY * 2 );
		owner.chipBody.spawnRandomImpulse();
		// launched goes to 0 and the direction turns before LaunchCallback runs, so the next
		// launchChip passes its check and points the new way.
		owner.launched = 0;
		owner.rotateDirection();
		
		GameState.getInstance().soundManager.playSound(SoundManager.SOUND_CANNON);
		
		owner.chipLayer.a( new org.andengine.b.b.d.b(0.25f, new LaunchCallback(this)) );
	}

	@Override
	public void U_() {
	}
}

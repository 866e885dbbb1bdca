/*
 * Update handler registered on a BasicChip with another body. When called, it hands itself to the
 * chip's b, joins the two bodies' world centres with a distance joint of length 0.95 and no
 * collision between them, then registers a WeldJointCallback carrying that joint. Last, it sets
 * the chip's touched flag, which ChipRemoveCallback checks before detaching.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;

import org.andengine.b.b.d_2;

class DistanceJointAttachCallback implements d_2 {
	final BasicChip owner;
	private final Body body;
	
	DistanceJointAttachCallback( BasicChip owner, Body body ) {
		this.owner = owner;
		this.body = body;
	}

	@Override
	public void a(final float pSecondsElapsed) {
		this.owner.b(this);
		
		final DistanceJointDef def = new DistanceJointDef();
		def.initialize( body, owner.body, body.getWorldCenter(), owner.body.getWorldCenter());
		def.length = 0.95f;
		def.collideConnected = false;
		def.frequencyHz = 0.0f;
		def.dampingRatio = 0.0f;
		final Joint cj = GameState.getInstance().physicsWorld.a(def);
		
		this.owner.a( new WeldJointCallback(this, this.body, cj) );
		
		this.owner.touched = true;
	}

	@Override
	public void U_() {
	}
}

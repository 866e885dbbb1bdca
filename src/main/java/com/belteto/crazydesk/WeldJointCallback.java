/*
 * Second step after DistanceJointAttachCallback. When called, it hands itself to the chip's b and
 * welds the chip's body to the other body at the chip's world centre, with collision between them
 * off. It then passes the earlier distance joint to physicsWorld.a, so the weld exists before that
 * joint is passed on.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;

import org.andengine.b.b.d_2;

class WeldJointCallback implements d_2 {
	final DistanceJointAttachCallback owner;
	private final Body body;
	private final Joint joint;
	
	WeldJointCallback( DistanceJointAttachCallback owner, Body body, Joint joint ) {
		this.owner = owner;
		this.body = body;
		this.joint = joint;
	}

	@Override
	public void a(final float pSecondsElapsed) {
		this.owner.owner.b(this);
		
		final WeldJointDef wdef = new WeldJointDef();
		wdef.initialize( this.owner.owner.body, body, this.owner.owner.body.getWorldCenter() );
		wdef.collideConnected = false;
		GameState.getInstance().physicsWorld.a(wdef);
		
		GameState.getInstance().physicsWorld.a( joint );
	}

	@Override
	public void U_() {
	}
}

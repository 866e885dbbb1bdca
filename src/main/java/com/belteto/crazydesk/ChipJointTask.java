/*
 * When a runs, the task passes itself to owner.b. It then creates, in GameState's physicsWorld, a
 * distance joint between the given body and owner.body, anchored at their world centres, with
 * length ropeLength.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;

import org.andengine.b.b.d_2;

class ChipJointTask implements d_2 {
	final DistanceChip	owner;
	private final Body	body;

	ChipJointTask(DistanceChip distanceChip, Body body) {
		this.owner = distanceChip;
		this.body = body;
	}

	@Override
	public void a(float pSecondsElapsed) {
		owner.b(this);
		DistanceJointDef jointDef = new DistanceJointDef();
		jointDef.initialize(body, owner.body, body.getWorldCenter(), owner.body.getWorldCenter());
		jointDef.length = owner.ropeLength;
		jointDef.collideConnected = false;
		// Frequency 4 with damping ratio 0.5 makes the joint springy rather than rigid.
		jointDef.frequencyHz = 4;
		jointDef.dampingRatio = 0.5f;
		GameState.getInstance().physicsWorld.a(jointDef);
	}

	@Override
	public void U_() {

	}
}

/*
 * Breaks a CarrierChip into physics pieces. a builds two entities at the owner's z() and A()
 * position with the owner body's angle, and gives them dynamic bodies from CarrierChip's four
 * shapes and owner.fixtureDef. It welds the extra bodies to the second one, restores any grabbed
 * object and finally hands the owner's scene to removeOnNextUpdate.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;

import org.andengine.b.b.d_2;

class BodyCreationCallback implements d_2 {
	final CarrierChip owner;
	
	BodyCreationCallback(CarrierChip p) {
		this.owner = p;
	}
	
	@Override
	public void a(float pSecondsElapsed) {
		owner.scene.b(this);
		
		org.andengine.c.f.j chip = new org.andengine.c.f.j(owner.z(), owner.A(), GameState.getInstance().box, GameState.getInstance().vertexBufferManager);
		chip.i(2);
		chip.c(2);
		chip.f(owner.body.getAngle());

		Body entityBody = org.andengine.d.a.a.d.a(GameState.getInstance().physicsWorld, chip, CarrierChip.shapeOne, BodyType.DynamicBody, owner.fixtureDef);
		GameState.getInstance().physicsWorld.a(new org.andengine.d.a.a.b(chip, entityBody, true, true));
		owner.scene.c(chip);
		
		org.andengine.c.f.j chip2 = new org.andengine.c.f.j(owner.z(), owner.A(), GameState.getInstance().box, GameState.getInstance().vertexBufferManager);
		chip2.i(3);
		chip2.c(2);
		chip2.f(owner.body.getAngle());

		Body entityBody2 = org.andengine.d.a.a.d.a(GameState.getInstance().physicsWorld, chip2, CarrierChip.shapeTwo, BodyType.DynamicBody, owner.fixtureDef);
		
		GameState.getInstance().physicsWorld.a(new org.andengine.d.a.a.b(chip2, entityBody2, true, true));
		owner.scene.c(chip2);
		
		// Bodies 3 and 4 are built for chip2 but are not wrapped in a b for physicsWorld.a. They
		// stay tied to entityBody2 only through the weld chain 2–3 and 3–4, each anchored at the
		// first body's world center.
		Body entityBody3 = org.andengine.d.a.a.d.a(GameState.getInstance().physicsWorld, chip2, CarrierChip.shapeThree, BodyType.DynamicBody, owner.fixtureDef);
		WeldJointDef joint = new WeldJointDef();
		joint.initialize(entityBody2, entityBody3, entityBody2.getWorldCenter());
		GameState.getInstance().physicsWorld.a(joint);
		
		Body entityBody4 = org.andengine.d.a.a.d.a(GameState.getInstance().physicsWorld, chip2, CarrierChip.shapeFour, BodyType.DynamicBody, owner.fixtureDef);
		WeldJointDef joint2 = new WeldJointDef();
		joint2.initialize(entityBody3, entityBody4, entityBody3.getWorldCenter());
		GameState.getInstance().physicsWorld.a(joint2);
		
		if(owner.grabbed!=null){
			// setTransform gets the owner's z() plus half of Y_(), and A() plus half of W_(), each
			// divided by 32, with angle 0. For z() 100 and Y_() 64 the x is (100 + 32) / 32 =
			// 4.125.
			owner.grabbedBody.setTransform((owner.z() + owner.Y_() / 2f) / 32f, (owner.A() + owner.W_() / 2f) / 32f, 0);
			owner.grabbed.d(true);
			owner.grabbedBody.setActive(true);
		}
		
		owner.d(false);
		owner.removeOnNextUpdate(owner.scene);
	}

	@Override
	public void U_() {
	}
}

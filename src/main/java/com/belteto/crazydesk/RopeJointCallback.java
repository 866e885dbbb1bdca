/*
 * One-shot callback. In a(), it passes itself to rope.b() and asks the physics world to create a
 * distance joint between the given body and the rope's body, anchored at their world centres.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;

import org.andengine.b.b.d_2;

class RopeJointCallback implements d_2 {
    final RopeBridge rope;
    private final Body body;

    RopeJointCallback(RopeBridge ropeBridge, Body attachedBody) {
        rope = ropeBridge;
        body = attachedBody;
    }

    @Override
    public void a(float secondsElapsed) {
        rope.b(this);

        DistanceJointDef jointDef = new DistanceJointDef();
        jointDef.initialize(body, rope.body, body.getWorldCenter(),
                rope.body.getWorldCenter());
        // Set after initialize, length 1 replaces the anchor distance that initialize computed.
        // frequencyHz 1 and dampingRatio 0.5 make the joint springy, and collideConnected keeps
        // the two bodies colliding with each other.
        jointDef.length = 1.0f;
        jointDef.collideConnected = true;
        jointDef.frequencyHz = 1.0f;
        jointDef.dampingRatio = 0.5f;
        GameState.getInstance().physicsWorld.a(jointDef);

    }

    @Override
    public void U_() {

    }

}

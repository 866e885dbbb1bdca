/*
 * Sprite whose attachRope() calls a(400L) and then registers a RopeJointCallback that joins the
 * given body to this sprite's body.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;

public class RopeBridge extends GameSprite {

	public RopeBridge(float pX, float pY,
			org.andengine.opengl.d.d.c pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(),
				pTextureRegion, pVertexBufferObjectManager);

		
	}
	
	public void attachRope(Body with) {
		this.a(400L);
		this.a(new RopeJointCallback(this, with));
	}

}

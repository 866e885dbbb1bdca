package com.belteto.crazydesk;

/**
 * GameSprite with no behaviour of its own. The scene parameter is accepted but neither stored nor
 * used.
 */
public class PlainSprite extends GameSprite {

    public PlainSprite(float pX, float pY,
			org.andengine.opengl.d.d.c pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferObjectManager,
            org.andengine.c.d.f scene) {
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(), pTextureRegion,
				pVertexBufferObjectManager);
    }

}

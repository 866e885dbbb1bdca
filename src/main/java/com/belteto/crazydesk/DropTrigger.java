/*
 * Sprite that keeps its scene. drop() gives that scene a DropCallback for the sprite, which begins
 * the chain DropCallback, DropMoveModifier, DelayedRemoveModifier, RemoveAndReset.
 */
package com.belteto.crazydesk;

public class DropTrigger extends GameSprite {
    org.andengine.c.d.f scene;

	public DropTrigger(float pX, float pY,
			org.andengine.opengl.d.d.c pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferObjectManager,
            org.andengine.c.d.f scene) {
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(), pTextureRegion,
				pVertexBufferObjectManager);
		this.scene = scene;
	}

	public void drop(org.andengine.c.f.i target) {
        scene.a(new DropCallback(this, target));
	}

}

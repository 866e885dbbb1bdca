/*
 * Desk button on the level desk. Any touch stores its 1-based deskIndex in DeskScene.selectedDesk
 * and returns false. Launching waits for DeskScene's hold callback, which reads that field.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class LevelButton
    extends org.andengine.c.f.i
{
	final DeskScene owner;
	
    LevelButton(DeskScene owner, final float pX, final float pY,
            final org.andengine.opengl.d.d.b pTextureRegion,
            final org.andengine.opengl.e.g pSpriteVertexBufferObject,
            final int deskIndex
    		) 
    {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		
		this.owner = owner;

		this.deskIndex = deskIndex;
	}

	private final int deskIndex;
	
	@Override
    public boolean a(final a_2 pSceneTouchEvent,
            final float pTouchAreaLocalX,
            final float pTouchAreaLocalY) 
	{
		owner.selectedDesk = deskIndex;

		return false;
	}
}

/*
 * Back-to-menu sprite on the level desk. A touch where g() is true calls SceneManager.goToMenu,
 * and every touch returns true; unlike CreditsBackButton, it logs no analytics event.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class MenuButton
    extends org.andengine.c.f.i
{
	final DeskScene owner;
	
    MenuButton(DeskScene owner, float pX, float pY, org.andengine.opengl.d.d.b pTextureRegion, org.andengine.opengl.e.g pSpriteVertexBufferObject) 
    {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		
		this.owner = owner;
	}

	@Override 
    public boolean a(final a_2 pSceneTouchEvent,
                                         final float x,
                                         final float y) 
	{
		if(pSceneTouchEvent.g())
		{
			SceneManager.getInstance().goToMenu();
		}
		return true;
	}
}

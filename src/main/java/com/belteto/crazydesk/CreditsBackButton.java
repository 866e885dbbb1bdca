/*
 * Back sprite for the credits scene. On a touch where g() is true, it logs an analytics event and
 * calls SceneManager.goToMenu. It returns true for every touch.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class CreditsBackButton
    extends org.andengine.c.f.i
{
	final CreditsScene owner;
	
    CreditsBackButton(CreditsScene owner, float pX, float pY, org.andengine.opengl.d.d.b pTextureRegion, org.andengine.opengl.e.g pSpriteVertexBufferObject) 
    {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		
		this.owner = owner;
	}

	@Override
    public boolean a(final a_2 pSceneTouchEvent, final float x, final float y) 
	{
		if(pSceneTouchEvent.g())
		{
			AnalyticsTracker.track(GameState.getInstance().activity, "Credit Scene", "btn_back", "btn_back", 0L);
			SceneManager.getInstance().goToMenu();
		}
		return true;
	}
}

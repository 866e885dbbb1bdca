/*
 * On a touch event passing g(), hides the pause menu and the HUD of the level scene, then asks
 * SceneManager for the level selector. It returns true for every event, including those that do
 * not pass g().
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;

//=============================================================
class MenuButton2 extends i {

	final LevelScene game;
	
	MenuButton2(LevelScene context, float pX, float pY,
			org.andengine.opengl.d.d.b pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferObjectManager) {
		
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		game = context;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent,
 			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			game.hidePauseMenu();
			game.hideHud();
			
			SceneManager.getInstance().goToLevelSelector();
		}
		
		return true;
	}
	
} // end class MenuButton2 (pause)

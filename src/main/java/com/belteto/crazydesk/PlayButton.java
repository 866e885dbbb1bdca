/*
 * On a touch passing g(), hides the pause menu, calls resumeBodies and sets levelState back to
 * LS_PLAY, reversing PauseButton. Every event returns true.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;

//=============================================================
class PlayButton extends i {

	final LevelScene game;
	
	PlayButton(LevelScene context, float pX, float pY,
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
			game.resumeBodies();
			
			game.levelState = LevelState.LS_PLAY;
		}
		return true;
	}
	
} // end class PlayButton

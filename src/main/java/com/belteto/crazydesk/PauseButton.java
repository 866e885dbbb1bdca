/*
 * On a touch passing g(), shows the pause menu, calls pauseBodies and sets levelState to LS_PAUSE,
 * the state PlayButton changes to LS_PLAY. Every event returns true.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;

//=============================================================
class PauseButton extends i {

	final LevelScene game;
	
	PauseButton(LevelScene context, float pX, float pY,
			org.andengine.opengl.d.d.b pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferObjectManager) {
		
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		game = context;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent,
 			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			game.showPauseMenu();
			game.pauseBodies();
			
			game.levelState = LevelState.LS_PAUSE;
		}
		return true;
	}
	
}  // end PauseButton

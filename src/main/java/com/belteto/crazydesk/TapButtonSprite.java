package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

//=============================================================
class TapButtonSprite extends ChipSelectorSprite {

	final LevelObjectLoader game;
	
	TapButtonSprite(LevelObjectLoader context, float pX, float pY,
			org.andengine.opengl.d.d.c pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferObjectManager, org.andengine.c.d.f pSwitchFace) {
		
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pSwitchFace);
		game = context;
	}
	
	/**
	 * Toggles only for events passing g() while contacts are enabled. A touch is taken only while
	 * contacts are enabled, so that a panel shown over the level gets it otherwise.
	 */
	@Override
	public boolean a(a_2 pSceneTouchEvent,
 			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			if (game.scene.contactsEnabled) {
				toggleActive();
			}
		}
		
		return game.scene.contactsEnabled;
	}
	
} // end class TapButtonSprite

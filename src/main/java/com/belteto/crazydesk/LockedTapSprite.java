package com.belteto.crazydesk;

import org.andengine.c.f.a_2;
import org.andengine.c.f.i;

//=============================================================
class LockedTapSprite extends i {

	final LevelObjectLoader game;

	private final a_2 button;
	
	LockedTapSprite(LevelObjectLoader context, float pX, float pY,
			org.andengine.opengl.d.d.b pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferObjectManager, a_2 pRelatedButton) {
	
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		game = context;
		button = pRelatedButton;
	}
	
	/**
	 * Toggles the related button, not this sprite. The button must be a ChipSelectorSprite or the
	 * cast throws. A touch is taken only while contacts are enabled, as on the button.
	 */
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
 			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			if (game.scene.contactsEnabled) {
				((ChipSelectorSprite)button).toggleActive();
			}
		}
		
		return game.scene.contactsEnabled;
	}
	
}  // end class LockedTapSprite

/*
 * Sprite in LevelSelectScene that calls SceneManager.goToDesk on a touch with g() true, the same
 * action PlayButtonSprite takes in the main menu. It returns true for every event.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

class MenuTouchSprite extends i {
	final LevelSelectScene	owner;

	MenuTouchSprite(LevelSelectScene levelSelectScene, float pX, float pY, b textureRegion, g vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		this.owner = levelSelectScene;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			SceneManager.getInstance().goToDesk();
		}
		return true;
	}
}

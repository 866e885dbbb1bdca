/*
 * Play button of MainMenuScene: a touch with g() true calls SceneManager.goToDesk. Every event
 * returns true, including those where g() is false.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

class PlayButtonSprite extends i {
	final MainMenuScene	owner;

	PlayButtonSprite(MainMenuScene mainMenuScene, float pX, float pY, b textureRegion, g vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		this.owner = mainMenuScene;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			SceneManager.getInstance().goToDesk();
		}
		return true;
	}
}

/*
 * Button on the won-level panel that, on a touch where g() is true, hides the LevelScene's pause
 * menu and HUD and calls goToLevelSelector. The casts throw ClassCastException if levelScene holds
 * another type.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class ReplayButton extends org.andengine.c.f.i {
	final LevelCompleteScene owner;
	
	ReplayButton(LevelCompleteScene p, float pX, float pY, org.andengine.opengl.d.d.b pTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.owner = p;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			((LevelScene)owner.levelScene).hidePauseMenu();
			((LevelScene)owner.levelScene).hideHud();
			SceneManager.getInstance().goToLevelSelector();
		}
		return true;
	}
}

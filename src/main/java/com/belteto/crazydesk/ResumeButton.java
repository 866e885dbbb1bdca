/*
 * Resume button of the level scene. A touch where g() is true hides the pause menu, then the HUD,
 * then calls SceneManager.goToLevel; a always returns true.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class ResumeButton extends org.andengine.c.f.i {
	final LevelScene owner;
	
	ResumeButton(LevelScene p, float pX, float pY, org.andengine.opengl.d.d.b pTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.owner = p;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			this.owner.hidePauseMenu();
			this.owner.hideHud();
			SceneManager.getInstance().goToLevel();
		}
		return true;
	}
}

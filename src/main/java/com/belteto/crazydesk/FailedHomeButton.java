/*
 * Home button on the lost-level panel. A touch where g() is true passes a ReturnToMapRunnable3 to
 * engine.a, and that runnable calls SceneManager.goToLevel; a always returns true.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class FailedHomeButton extends org.andengine.c.f.i {
	final LevelFailedScene owner;
	
	FailedHomeButton(LevelFailedScene p, float pX, float pY, org.andengine.opengl.d.d.b pTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.owner = p;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			GameState.getInstance().engine.a(new ReturnToMapRunnable3(this));
		}
		return true;
	}
}

/*
 * Next button on the won-level panel. A touch where g() is true either moves to the next level and
 * calls goToLevel, or, on the last level, hides the pause menu and HUD, shows a long "Desk
 * completed!" message and hands a ReturnToMapRunnable to engine.a.
 */
package com.belteto.crazydesk;

import android.widget.Toast;

import org.andengine.input.a.a_2;

class NextLevelButton extends org.andengine.c.f.i {
	final LevelCompleteScene owner;
	
	NextLevelButton(LevelCompleteScene p, float pX, float pY, org.andengine.opengl.d.d.b pTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.owner = p;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			if (!GameState.getInstance().isLastLevel()) {
				GameState.getInstance().setCurrentLevel(GameState.getInstance().nextLevel());
				SceneManager.getInstance().goToLevel();
			}
			else {
				((LevelScene)owner.levelScene).hidePauseMenu();
				((LevelScene)owner.levelScene).hideHud();
				GameState.getInstance().activity.a("Desk completed!", Toast.LENGTH_LONG);
				GameState.getInstance().engine.a(new ReturnToMapRunnable(this));
			}
		}
		return true;
	}
}

/*
 * Handles taps on the level scene's sound-effects switch. Only touches for which g() is true act,
 * each logs an AnalyticsTracker event under "Level Scene" before gameProgress changes, and a
 * always returns true.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

/**
 * Flips soundEffects and calls save() each time. The state is mirrored on effectsToggle: 1 for
 * off, 0 for on.
 */
class EffectToggleButton extends org.andengine.c.f.j {
	final LevelScene owner;
	
	EffectToggleButton(LevelScene p, float pX, float pY, org.andengine.opengl.d.d.c pTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.owner = p;
	}
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			// The event label names the state being switched to, so turning effects off logs
			// btn_effect_off.
			if (this.owner.resources.gameProgress.soundEffects) {
				AnalyticsTracker.track(GameState.getInstance().activity, "Level Scene", "btn_effect_off", "btn_effect_off", 0L);
				owner.effectsToggle.i(1);
				this.owner.resources.gameProgress.soundEffects = false;
				this.owner.resources.gameProgress.save();
			}
			else {
				AnalyticsTracker.track(GameState.getInstance().activity, "Level Scene", "btn_effect_on", "btn_effect_on", 0L);
				owner.effectsToggle.i(0);
				this.owner.resources.gameProgress.soundEffects = true;
				this.owner.resources.gameProgress.save();
			}
		}
		return true;
	}
}

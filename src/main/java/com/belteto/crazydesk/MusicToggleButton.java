/*
 * Handles taps on the level scene's music switch. Only touches where g() is true change anything,
 * each logs an AnalyticsTracker event under "Level Scene" first, and a always returns true.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

/**
 * Flips backgroundMusic on each tap and calls save() right after. musicToggle gets 1 when music is
 * turned off and 0 when it is turned on.
 */
class MusicToggleButton extends org.andengine.c.f.j {
	final LevelScene owner;
	
	MusicToggleButton(LevelScene p, float pX, float pY, org.andengine.opengl.d.d.c pTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.owner = p;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			// The label logged is the state being switched to: with music on, it logs
			// btn_back_music_off and musicToggle gets 1.
			if (this.owner.resources.gameProgress.backgroundMusic) {
				AnalyticsTracker.track(GameState.getInstance().activity, "Level Scene", "btn_back_music_off", "btn_back_music_off", 0L);
				owner.musicToggle.i(1);
				this.owner.resources.gameProgress.backgroundMusic = false;
				this.owner.resources.gameProgress.save();
			}
			else {
				AnalyticsTracker.track(GameState.getInstance().activity, "Level Scene", "btn_back_music_on", "btn_back_music_on", 0L);
				owner.musicToggle.i(0);
				this.owner.resources.gameProgress.backgroundMusic = true;
				this.owner.resources.gameProgress.save();
			}
		}
		return true;
	}
}

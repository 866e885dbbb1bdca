/*
 * Main-menu toggle for sound effects: for a touch event whose g() is true it reads
 * gameProgress.soundEffects, logs the matching off or on event, calls effectsToggle.i, stores the
 * inverted flag and saves progress. It returns true for every event.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.j;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;

class EffectToggleListener extends j
{
	final MainMenuScene owner;

	EffectToggleListener(MainMenuScene owner, float pTileX, float pTileY, c pTextureRegion,
		g pVertexBufferObjectManager)
	{
		super(pTileX, pTileY, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean a(a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pTouchEvent.g())
		{
			// The branch follows the stored flag, not effectsToggle's state, so each accepted tap
			// inverts soundEffects: true becomes false with i(1), and false becomes true with
			// i(0).
			if (owner.resources.gameProgress.soundEffects)
			{
				AnalyticsTracker
					.track(GameState.getInstance().activity,
						GameState.getInstance().activity.getResources().getString(R.string.GA_MainMenu),
						GameState.getInstance().activity.getResources().getString(R.string.GA_btn_effect_off),
						GameState.getInstance().activity.getResources().getString(R.string.GA_btn_effect_off), 0);

				owner.effectsToggle.i(1);
				owner.resources.gameProgress.soundEffects = false;
				owner.resources.gameProgress.save();
			}
			else
			{
				AnalyticsTracker
					.track(GameState.getInstance().activity,
						GameState.getInstance().activity.getResources().getString(R.string.GA_MainMenu),
						GameState.getInstance().activity.getResources().getString(R.string.GA_btn_effect_on),
						GameState.getInstance().activity.getResources().getString(R.string.GA_btn_effect_on), 0);

				owner.effectsToggle.i(0);
				owner.resources.gameProgress.soundEffects = true;
				owner.resources.gameProgress.save();
			}
		}
		return true;
	}
}

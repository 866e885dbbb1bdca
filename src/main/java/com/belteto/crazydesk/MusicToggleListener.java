/*
 * Main-menu toggle for background music: for a touch event whose g() is true it reads
 * gameProgress.backgroundMusic, logs the matching off or on event, calls musicToggle.i, stores the
 * inverted flag, pauses or plays music and saves progress. It returns true for every event.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.j;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;

class MusicToggleListener extends j
{
	final MainMenuScene owner;

	MusicToggleListener(MainMenuScene owner, float pTileX, float pTileY, c pTextureRegion,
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
			// The branch follows the stored flag, not musicToggle's state, so each accepted tap
			// inverts backgroundMusic: true becomes false with i(1), and false becomes true with
			// i(0).
			if (owner.resources.gameProgress.backgroundMusic)
			{
				AnalyticsTracker.track(GameState.getInstance().activity, GameState.getInstance().activity
					.getResources().getString(R.string.GA_MainMenu), GameState.getInstance().activity
					.getResources().getString(R.string.GA_btn_back_music_off), GameState.getInstance().activity
					.getResources().getString(R.string.GA_btn_back_music_off), 0);

				owner.musicToggle.i(1);
				owner.resources.gameProgress.backgroundMusic = false;
				// Unlike the effect and vibrate toggles, this toggle also acts on playback: it
				// pauses here and calls playMusic in the other branch, both after the flag changes
				// and before save.
				owner.resources.pauseMusic();
				owner.resources.gameProgress.save();
			}
			else
			{
				AnalyticsTracker.track(GameState.getInstance().activity, GameState.getInstance().activity
					.getResources().getString(R.string.GA_MainMenu), GameState.getInstance().activity
					.getResources().getString(R.string.GA_btn_back_music_on), GameState.getInstance().activity
					.getResources().getString(R.string.GA_btn_back_music_on), 0);

				owner.musicToggle.i(0);
				owner.resources.gameProgress.backgroundMusic = true;
				owner.resources.playMusic();
				owner.resources.gameProgress.save();
			}
		}

		return true;
	}
}

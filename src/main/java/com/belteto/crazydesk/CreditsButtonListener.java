/*
 * Main-menu credits button: for a touch event whose g() is true it logs a credits event to
 * AnalyticsTracker, with the main-menu category and the credits label from string resources used
 * as both action and label, then asks SceneManager to go to credits. It returns true for every
 * event.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

class CreditsButtonListener extends i
{
	final MainMenuScene owner;

	CreditsButtonListener(MainMenuScene owner, float pButtonX, float pButtonY, b pTextureRegion,
		g pVertexBufferObjectManager)
	{
		super(pButtonX, pButtonY, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean a(a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pTouchEvent.g())
		{
			AnalyticsTracker.track(GameState.getInstance().activity, GameState.getInstance().activity.getResources()
				.getString(R.string.GA_MainMenu), GameState.getInstance().activity.getResources().getString(
				R.string.GA_btn_credits), GameState.getInstance().activity.getResources().getString(
				R.string.GA_btn_credits), 0);

			SceneManager.getInstance().goToCredits();
		}
		return true;
	}
}

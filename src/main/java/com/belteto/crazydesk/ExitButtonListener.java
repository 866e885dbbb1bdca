/*
 * Main-menu exit button: for a touch event whose g() is true it logs an exit event with the
 * main-menu category and exit label from string resources, then calls MainMenuScene.confirmQuit.
 * It returns true for every event, whether or not g() is true.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

class ExitButtonListener extends i
{
	final MainMenuScene owner;

	ExitButtonListener(MainMenuScene owner, float pButtonX, float pButtonY, b pTextureRegion,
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
				R.string.GA_btn_exit), GameState.getInstance().activity.getResources().getString(
				R.string.GA_btn_exit), 0);

			owner.confirmQuit();
		}
		return true;
	}
}

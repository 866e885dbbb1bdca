/*
 * Main-menu mail button: for a touch event whose g() is true it logs a mail event with the
 * main-menu category and mail label from string resources, then calls
 * MainMenuScene.showSupportDialog. It returns true for every event, whatever g() reports.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

class MailButtonListener extends i
{
	final MainMenuScene owner;

	MailButtonListener(MainMenuScene owner, float pButtonX, float pButtonY, b pTextureRegion,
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
				R.string.GA_btn_mail), GameState.getInstance().activity.getResources().getString(R.string.GA_btn_mail),
				0);

			owner.showSupportDialog();
		}
		return true;
	}
}

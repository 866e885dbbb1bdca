/*
 * Rate button on the credits screen. On a touch where g() is true, it logs a tap and opens the
 * rate_url_google_play string resource with an ACTION_VIEW intent. If no activity can handle that
 * URI, it logs a fallback event and opens the rate_url resource instead.
 */
package com.belteto.crazydesk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.andengine.input.a.a_2;

class RateButton
    extends org.andengine.c.f.i
{
	final CreditsScene owner;
	
    RateButton(CreditsScene owner, float pX, float pY, org.andengine.opengl.d.d.b pTextureRegion, org.andengine.opengl.e.g pSpriteVertexBufferObject) 
    {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		
		this.owner = owner;
	}

	@Override
    public boolean a(final a_2 pSceneTouchEvent, final float x, final float y) 
	{
		if(pSceneTouchEvent.g())
		{
			AnalyticsTracker.track(GameState.getInstance().activity, "Credit Scene", "btn_rate", "btn_rate", 0L);
			try
			{
				// startActivity throws ActivityNotFoundException when no installed app handles the
				// URI, which jumps to the catch; the success event below is logged only when no
				// exception occurs.
				GameState.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameState.getInstance().activity.getResources().getString(R.string.rate_url_google_play))));
				AnalyticsTracker.track(GameState.getInstance().activity, "Credit Scene", "rate_url_google", "rate", 0L);
			}
			catch (ActivityNotFoundException anfe)
			{
				// No store app available, fall back to the web link
				AnalyticsTracker.track(GameState.getInstance().activity, "Credit Scene", "rate_url", "rate", 0L);
		        GameState.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameState.getInstance().activity.getResources().getString(R.string.rate_url))));
			}
		}
		return true;
	}
}

/*
 * Passes its argument to engine.b, then sets adDelay back to 45 and flags adNotLoaded as true.
 */
package com.belteto.crazydesk;

class TimerResetCallback implements org.andengine.b.b.d.a
{
	final GameActivity activity;
	
	TimerResetCallback(GameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void a(org.andengine.b.b.d.b pTimerHandler)
	{
		activity.engine.b(pTimerHandler);
		activity.adDelay = 45.0f;
		activity.adNotLoaded = true;
	}
}

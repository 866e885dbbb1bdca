/*
 * Callback that passes its argument to engine.b, then reinitialises the game world through
 * GameState and switches SceneManager to the menu.
 */
package com.belteto.crazydesk;

class SceneCloseCallback implements org.andengine.b.b.d.a
{
	final GameActivity activity;
	
	SceneCloseCallback(GameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void a(org.andengine.b.b.d.b pScene)
	{
		activity.engine.b(pScene);

		GameState.getInstance().initGameWorld();
		SceneManager.getInstance().goToMenu();
	}
}

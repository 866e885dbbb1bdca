package com.belteto.crazydesk;

//=============================================================
class ShowMenuCallback implements org.andengine.b.b.d.a {
	
	final LevelScene game;

	ShowMenuCallback(LevelScene context) {
		game = context;
	}
	
	@Override
	public void a(org.andengine.b.b.d.b pTimerHandler){
		// The engine receives the handler before the activity's postHideAd() call, as in StartGameCallback.
		game.engine.b(pTimerHandler);
		
		GameState.getInstance().activity.postHideAd();
	}
	
}  // end class ShowMenuCallback

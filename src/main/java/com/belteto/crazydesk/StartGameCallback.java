package com.belteto.crazydesk;

//=============================================================
class StartGameCallback implements org.andengine.b.b.d.a {
	
	final LevelScene game;
	
	StartGameCallback(LevelScene context) {
		game = context;
	}
	
	@Override
	public void a(org.andengine.b.b.d.b pTimerHandler){
		game.engine.b(pTimerHandler);
		game.g(true);
		// The level's switches take no touch while the help panel is shown over them.
		game.contactsEnabled = false;
		game.resources.loadHelp();
		
		// childScene is reassigned each firing, so any earlier child scene reference is dropped
		// here.
		game.childScene = new TouchButton(game.resources.vertexBufferManager);
		game.childScene.attachTo(game);
	}
	
}  // end class StartGameCallback

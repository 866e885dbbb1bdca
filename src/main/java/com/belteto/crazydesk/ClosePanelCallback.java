/*
 * When the timer fires, passes its handler to the level scene's b, then calls d(false) on
 * levelText, or reports a CODE_3 error if levelText is null.
 */
package com.belteto.crazydesk;

//=============================================================
class ClosePanelCallback implements org.andengine.b.b.d.a {
	
	final LevelScene game;
	
	ClosePanelCallback(LevelScene context) {
		game = context;
	}

	@Override
	public void a(org.andengine.b.b.d.b pTimerHandler) {
		game.b(pTimerHandler);
		if (game.levelText != null) {
			game.levelText.d(false);
		}
		else {
			ErrorReporter.reportError(ErrorReporter.CODE_3, "E_01_054");
		}
	}
	
}  // end class ClosePanelCallback

/*
 * Each call raises bonusCounter by one and shows a score on counterText. On the call where it
 * reaches bonusSteps, it passes the handler to engine.b and shows leaderboardHighScore.
 */
package com.belteto.crazydesk;

import org.andengine.c.g.b_2;

class CounterUpdateCallback implements org.andengine.b.b.d.a {
	final LevelCompleteScene owner;
	
	CounterUpdateCallback(LevelCompleteScene p, b_2 cntText) {
		this.owner = p;
		this.counterText = cntText;
	}

	private final b_2 counterText;

	@Override
	public void a(final org.andengine.b.b.d.b pTimerHandler) {
		pTimerHandler.U_();
		owner.bonusCounter++;
		if (owner.bonusCounter == owner.bonusSteps) {
			GameState.getInstance().engine.b(pTimerHandler);
			counterText.a(Integer.toString(GameState.getInstance().gameProgress.leaderboardHighScore));
		}
		else{
			// Shown score is the high score minus movesUsed plus bonusCounter times movesUsed /
			// bonusSteps, in integer division. With 1000, 60 moves and 30 steps, step 1 shows 1000
			// - 60 + 2 = 942.
			counterText.a(Integer.toString(GameState.getInstance().gameProgress.leaderboardHighScore - owner.movesUsed + owner.bonusCounter * (owner.movesUsed / owner.bonusSteps)));
		}
	}
}

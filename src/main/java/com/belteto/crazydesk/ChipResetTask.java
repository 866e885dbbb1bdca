/*
 * Subclass of w whose a override first runs w's a and then resets LevelSelectScene for the
 * selected page. camera.a gets null and resources.camera.c gets the page offset less camera.t().
 * animating goes false, pageSlider moves to screenWidth * selectedPage with d(true), and canSelect
 * goes true.
 */
package com.belteto.crazydesk;

import org.andengine.c.a.w;
import org.andengine.c.c_2;

/**
 * Page offset example: screen width 800 and selectedPage 2 give 1600 + 400 = 2000 before
 * camera.t() is subtracted.
 */
class ChipResetTask extends w {
	final LevelSelectScene		owner;

	ChipResetTask(LevelSelectScene levelSelectScene, float duration, float fromX, float toX, float fromY, float toY) {
		super(duration, fromX, toX, fromY, toY);
		this.owner = levelSelectScene;
	}

	@Override
	protected void a(c_2 pEntity) {
		super.a(pEntity);
		owner.camera.a((c_2) null);
		owner.resources.camera.c(GameState.screenWidth * owner.resources.selectedPage + GameState.screenWidth / 2 - owner.camera.t(),
				0);
		owner.animating = false;
		owner.pageSlider.d(GameState.screenWidth * owner.resources.selectedPage);
		owner.pageSlider.d(true);
		owner.canSelect = true;
	}
}

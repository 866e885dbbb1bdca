package com.belteto.crazydesk;

import org.andengine.c.c_2;

//=============================================================
class PreviousPageMove extends org.andengine.c.a.w {
	
	final LevelSelectScene levelSelect;
	
	PreviousPageMove(LevelSelectScene context, float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration, pFromX, pToX, pFromY, pToY);
		levelSelect = context;
	}
	
	/**
	 * Clearing animating lets onLeave work again, and selection is re-enabled. With desk 1 at
	 * width 800, the camera shift is 1200 minus camera.t().
	 */
	@Override
	protected void a(c_2 e){
		super.a(e);
		levelSelect.camera.a((c_2) null);
		levelSelect.animating = false;
		levelSelect.resources.camera.c(
				GameState.screenWidth * levelSelect.resources.selectedPage + GameState.screenWidth / 2 - levelSelect.camera.t(),
				0);
		levelSelect.pageSlider.d((float) (GameState.screenWidth * levelSelect.resources.selectedPage));
		levelSelect.pageSlider.d(true);
		levelSelect.canSelect = true;
	}
	
} // end class PreviousPageMove

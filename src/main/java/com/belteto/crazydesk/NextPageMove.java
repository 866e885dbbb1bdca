package com.belteto.crazydesk;

import org.andengine.c.c_2;

//=============================================================
class NextPageMove extends org.andengine.c.a.w {

	final LevelSelectScene levelSelect;
	
	NextPageMove(LevelSelectScene context, float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration, pFromX, pToX, pFromY, pToY);
		levelSelect = context;
	}
	
	/**
	 * Same ending as PreviousPageMove: selection and onLeave work again. Desk 2 at width 800
	 * targets 2000 before camera.t() is subtracted.
	 */
	@Override
	protected void a(c_2 e){
		super.a(e);
		levelSelect.camera.a((c_2) null);
		levelSelect.animating = false;
		levelSelect.resources.camera.c(
				GameState.screenWidth * GameState.getInstance().selectedPage + GameState.screenWidth / 2 - levelSelect.camera.t(),
				0);
		levelSelect.pageSlider.d((float) (GameState.screenWidth * levelSelect.resources.selectedPage));
		levelSelect.pageSlider.d(true);
		levelSelect.canSelect = true;
	}
	
}  // end class NextPageMove

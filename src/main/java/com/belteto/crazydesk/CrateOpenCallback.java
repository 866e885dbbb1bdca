/*
 * Fires when the 1.5-second timer set by Crate.startDrop expires. It removes that timer from the
 * crate's scene and calls v(1.0f) on the item and its first child, after ae() on the child. It
 * then puts the item's body at the crate's center, restores the movement stored in its ChipInfo,
 * reactivates the body and calls d(true).
 */
package com.belteto.crazydesk;

import org.json.JSONException;
import org.json.JSONObject;

class CrateOpenCallback implements org.andengine.b.b.d.a{
	final Crate crate;
	private final org.andengine.c.f.i item;
	
	CrateOpenCallback(Crate p_Crate, org.andengine.c.f.i p_Sprite){
		crate = p_Crate;
		item = p_Sprite;
	}
	
	@Override
	public void a(org.andengine.b.b.d.b pTimerCallbackHandler) {
		crate.scene.b(pTimerCallbackHandler);

		org.andengine.c.f.i temp = (org.andengine.c.f.i) item.e(0);
		item.v(1.0f);
		if(temp != null){
			temp.ae();
			temp.v(1.0f);
		}

		JSONObject jsObjectSide;
		ChipInfo p_ChipInfoSide;

		try {
			jsObjectSide = (JSONObject) ((GameSprite) item).am();
			// The body position is the crate center divided by 32, as in ItemFlyAction: crate z()
			// 100 and Y_() 64 give (100 + 32) / 32 = 4.125.
			p_ChipInfoSide = (ChipInfo) jsObjectSide.get("ChipInfo");
			
			((GameSprite) item).body.setTransform(
					(crate.z() + crate.Y_() / 2.0f) / 32.0f, 
					(crate.A() + crate.W_() / 2.0f) / 32.0f, 
			0);

			((GameSprite) item).setMovement(
					p_ChipInfoSide.moveType,
					p_ChipInfoSide.moveP1, 
					p_ChipInfoSide.moveP2, 
					p_ChipInfoSide.moveP3, 
					true,
					false);			
						    	
    		((GameSprite) item).body.setActive(true);
			item.d(true);
		} catch (JSONException e) {
			// A missing ChipInfo entry skips repositioning and reactivation, so the body stays
			// inactive as CrateLandingCallback left it.
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_28_003: " + e.getMessage());
		}
	}		
}

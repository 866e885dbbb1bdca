package com.belteto.crazydesk;

import org.andengine.c.c_2;
import org.json.JSONException;
import org.json.JSONObject;

//=============================================================
class ChipProximityCallback implements org.andengine.b.b.d.a {
	
	final LevelObjectLoader game;

	private final org.andengine.c.f.i player;
	private final ChipInfo config;
	
	ChipProximityCallback(LevelObjectLoader context, org.andengine.c.f.i playerSprite, ChipInfo objectDef) {
		game = context;
		player = playerSprite;
		config = objectDef;
	}
	
	/**
	 * joined is read once, before the scan, so the scan itself never stops early; every qualifying
	 * element in range is attached in the same pass.
	 */
	@Override
	public void a(org.andengine.b.b.d.b pTimerHandler) {
		pTimerHandler.U_();
		
		// only while the chip is not joined yet
		if (!((DistanceChip)player).joined) {
			// check each sprite in the scene
			for (int i=0; i < game.scene.V(); i++) {
				c_2 element = game.scene.e(i);
				ChipInfo e = null;
				
				// check for user data
				if (element.am() != null) {						
					// Only JSONObject user data can carry a ChipInfo; any other payload is
					// skipped.
					if (!(element.am() instanceof JSONObject)) {
						continue;
					}
					
					// check for JSON body and ChipInfo object
					try {
						// JSON without a "ChipInfo" key makes get() throw. That is logged and the
						// scan goes on.
						e = (ChipInfo)((JSONObject)element.am()).get("ChipInfo");
					}
					catch (JSONException ex) {
						ErrorReporter.reportError(ErrorReporter.CODE_4, "E_06_002: " + ex.getMessage());
					}
					
					// if influence
					if (e != null && (e.type == Consts.mMyChipTypeID || e.type == Consts.mBombTypeID)) {
						float dx = org.andengine.e.k.b.a(player.z(), player.A(), element.z(), element.A());
						// Needs distance strictly below config.param3, e.g. range 120 and distance
						// 119.9. A matching element must be a GameSprite or the cast throws.
						if (dx < config.param3  && e.magnet == 1) {
							((DistanceChip)player).attachBody(((GameSprite)element).body);
						}
					}
				}
			}
		}			
	}
	
}  // end class ChipProximityCallback

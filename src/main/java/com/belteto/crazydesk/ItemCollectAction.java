/*
 * Modifier that ItemFlyAction starts on an item once it reaches a crate. When its hook runs, it
 * calls d(false) on the item and copies the landing crate's ChipInfo groupId into the crate's
 * counter. It then scans every scene child for other Crates whose ChipInfo has that groupId and
 * type 34, and hands the item to each match through startDrop.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;
import org.json.JSONException;
import org.json.JSONObject;

class ItemCollectAction extends org.andengine.c.a.a {
	final ItemFlyAction flyAction;
	private final org.andengine.c.f.i item;
	
	ItemCollectAction(ItemFlyAction p_ItemFlyAction, float p_Duration, float p_From, float p_To, org.andengine.c.f.i p_Sprite){
		super(p_Duration, p_From, p_To);
		flyAction = p_ItemFlyAction;
		item = p_Sprite;
	}
	
	@Override
	protected void a(c_2 pEntity) {
		super.a(pEntity);

		item.d(false);

		JSONObject jsObjectOverlay;
		ChipInfo p_ChipInfoOverlay;
		
		try {
			// If the landing crate's ChipInfo cannot be read, the error is reported and no crate
			// is searched.
			flyAction.landingCallback.crate.counter = ((ChipInfo) ((JSONObject) flyAction.landingCallback.crate.am()).get("ChipInfo")).groupId;
		} catch (JSONException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_28_001: " + e.getMessage());
			return;
		}
		
    	for(int i=0; i < flyAction.landingCallback.crate.scene.V(); i++){
    		// The crate's overlay field serves as the loop variable and keeps the last child
    		// examined after the loop ends.
    		flyAction.landingCallback.crate.overlay  = flyAction.landingCallback.crate.scene.e(i);
    		if((flyAction.landingCallback.crate.overlay  instanceof Crate)&&(flyAction.landingCallback.crate.overlay  != flyAction.landingCallback.crate)){
        		if((flyAction.landingCallback.crate.overlay.am() != null) && (flyAction.landingCallback.crate.overlay.am() instanceof JSONObject)){            			
        	    	try {
        				jsObjectOverlay = (JSONObject) flyAction.landingCallback.crate.overlay.am();
        				p_ChipInfoOverlay = (ChipInfo) jsObjectOverlay.get("ChipInfo");
        	    		Body p_PhysicsObject = (Body) jsObjectOverlay.get("Sprite");	    		
 
            			if( ( p_ChipInfoOverlay != null) &&
            				( p_ChipInfoOverlay.groupId == flyAction.landingCallback.crate.counter) &&
            			    (p_ChipInfoOverlay.type == 34)){

            				((GameSprite) item).d(false);
           					((Crate) flyAction.landingCallback.crate.overlay).startDrop( item );
            			}
        			} catch (JSONException e) {
        				// break ends the whole scan, so crates after a child whose ChipInfo or
        				// Sprite entry is missing are not checked.
        				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_28_002: " + e.getMessage());
        				break;
        			}
        		}
    		}
    	}
	}		
}

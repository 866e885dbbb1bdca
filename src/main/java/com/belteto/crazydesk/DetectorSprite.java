/*
 * A tile-animated sprite that, when activated, toggles every pin sprite in its group on the scene
 * and then re-arms after a timeout. Init must run after the sprite's user data holds a JSONObject
 * with a ChipInfo under "ChipInfo": it takes the group, the detector type (also its resting tile),
 * the timeout in milliseconds and a flag for toggling the group again when the timeout ends.
 * Activate shows tile 0 and toggles the pins, and while its timer runs further activations are
 * ignored.
 */
package com.belteto.crazydesk;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.json.JSONException;
import org.json.JSONObject;

public class DetectorSprite extends CrazyAnimatedSprite {
	
	private static int cDETECTOR_1 =	1;
	private static int cDETECTOR_2 =	2;
	private static int cDETECTOR_3 =	3;
	private static int cDETECTOR_4 =	4;

	private static int cDEF_TIMEOUT =	2000;
	
	private Scene mScene;
	
	private int iGroupID = -1;
	private int mDetectorType;
	private int iTimeout = cDEF_TIMEOUT;
	private int iDeactivate = 0;
	/**
	 * False from an activation until its timer fires, so repeated touches during the timeout do
	 * nothing.
	 */
	private boolean bActive = true;
	
	public DetectorSprite(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Scene scene) {
		
		super(	pX, 
				pY, 
				pTiledTextureRegion.getWidth(), 
				pTiledTextureRegion.getHeight(), 
				pTiledTextureRegion, 
				pVertexBufferObjectManager);
		
		mScene = scene;
	}
	
	public void Init(){		
		try {
			iGroupID = ((ChipInfo)((JSONObject) getUserData()).get("ChipInfo")).GroupID;
			mDetectorType = ((ChipInfo)((JSONObject) getUserData()).get("ChipInfo")).Param1;
			iTimeout = ((ChipInfo)((JSONObject) getUserData()).get("ChipInfo")).Param2;
			iDeactivate = ((ChipInfo)((JSONObject) getUserData()).get("ChipInfo")).Param3;
			setCurrentTileIndex(mDetectorType);
			bActive = true;
		} catch (JSONException e) {
			MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, Errors.E_09_001 + ": " + e.getMessage());
		}
	}	

	public void Activate(){
		if (bActive){
			bActive = false;
			
			SetGroupState();
			
			// The timeout is in milliseconds: 1500 rearms after 1.5 s.
			registerUpdateHandler(new TimerHandler( iTimeout/1000.0f, new ITimerCallback() 
	        {      
	             public void onTimePassed(final TimerHandler pTimerHandler) 
	             {
		            // The handler removes itself, so each activation rearms the detector once.
		            unregisterUpdateHandler(pTimerHandler);
		            
		            bActive = true;
		            
		            // With Param3 of 1 the group is toggled a second time, so each pin's PinUpDown
		            // runs again when, by default, 2000 ms have passed.
		            if (iDeactivate == 1){
		            	SetGroupState();
		            }
	            
		            setCurrentTileIndex(mDetectorType);
	             }
	        }));
		}
  	}
	
	private void SetGroupState(){
		// set state of all pins
		
		boolean bPinSoundActivated = false;
		
		setCurrentTileIndex(0);
		
		// Only direct children of the scene are scanned; those whose ChipInfo has this detector's
		// group and type 1 or 24 are cast to PinSprite and get PinUpDown, with sound 5 played at
		// most once per call.
		for (int i=0;i<mScene.getChildCount(); i++){
			IEntity sprite = mScene.getChildByIndex(i);

			if 	(sprite.getUserData() != null){
				if (sprite.getUserData() instanceof JSONObject) {
				
			        ChipInfo chipInfo = null;
			        
					try {
						chipInfo = (ChipInfo)((JSONObject) sprite.getUserData()).get("ChipInfo");
						
					}
					catch (final JSONException e) {
						MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION,Errors.E_06_002 + ": " + e.getMessage());
						// A bad entry ends the scan, so pins later in child order are left as they
						// were.
						return;
					}
			        
					if (chipInfo != null){
				        if (chipInfo.GroupID == iGroupID){
				        	switch (chipInfo.typeID){
				        	case 1:
				        	case 24:
				        	
				        		if (!bPinSoundActivated){
							        bPinSoundActivated = true;
				        			ResourcesManager.getInstance().mSoundManager.Play(5);
				        		}

			        			((PinSprite)mScene.getChildByIndex(i)).PinUpDown();
				        		break;
				        	}
				        }
				    }
				}
			}
		}

	}
}

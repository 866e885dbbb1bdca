/*
 * Runs a timer chip that, on a repeating schedule, toggles every pin sharing its group ID and can
 * hand the start on to another controller. Init copies settings from the ChipInfo in the sprite's
 * JSON user data. Start, or RemoteStart from another controller, calls StartNewTimeout, which
 * plays the sprite's own looping animation with a duration taken from the Times list. Each
 * finished loop toggles the group's pins, starts the next group, and schedules the next timeout
 * until the cycle count runs out. Init must run before either start method, since both read the
 * copied settings.
 */
package com.belteto.crazydesk;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupControllerSprite extends CrazyAnimatedSprite
{
	
	public enum GroupControllerType
	{
		TIMER_14LEDS,
		INVISIBLE
	}
	
	//Values
	private int[] iTimes;
	private int iGroupID = -1;
	private int iPos = 0;
	private int iStartDelay = 0;
	/**
	 * Group whose controllers are started after a finished loop; 0 means none, and the field is
	 * cleared to 0 after a complete hand-off.
	 */
	private int iNextGroupID = -1;
	private boolean bStartActive = true;
	/**
	 * Loops remaining: a negative value never counts down, so the controller runs forever, and 0
	 * stops it. CopyOfCycles restores this value on each Start.
	 */
	private int iCycles = -1;
	private int CopyOfCycles = -1;
	private GroupControllerType mGroupControllerType;
	private Scene mScene;
	
	public GroupControllerSprite(final float pX, final float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, final GroupControllerType groupControllerType, final Scene Scene)
    {
		super(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
		mGroupControllerType = groupControllerType;
		mScene = Scene;
	}
	
	public void Init()
	 {
		try
		{			
			// A missing ChipInfo key throws JSONException, which is logged and leaves this field
			// and the later ones at their defaults.
			iGroupID = ((ChipInfo)(((JSONObject)getUserData()).get("ChipInfo"))).GroupID;
			iTimes = ((ChipInfo)(((JSONObject)getUserData()).get("ChipInfo"))).Times;
			iStartDelay = ((ChipInfo)(((JSONObject)getUserData()).get("ChipInfo"))).Param1;
			iNextGroupID = ((ChipInfo)(((JSONObject)getUserData()).get("ChipInfo"))).Param2;
			// Any value other than 1 keeps the controller idle until RemoteStart.
			bStartActive = ((ChipInfo)(((JSONObject)getUserData()).get("ChipInfo"))).Param3 == 1;
			iCycles = ((ChipInfo)(((JSONObject)getUserData()).get("ChipInfo"))).Param4;
			CopyOfCycles = ((ChipInfo)(((JSONObject)getUserData()).get("ChipInfo"))).Param4;
		 }
		 catch (JSONException e)
		 {
			MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION,"E_06_001: " + e.getMessage());
			return;	
		 }
		
		// Set to -1 so that the first StartNewTimeout, which increments before reading, uses entry
		// 0.
		iPos = -1;
	}
	
	private void StartNewTimeout()
	{
		// Trace with Param4 = 3: successive calls count 3 to 2, 2 to 1 and 1 to 0, and the fourth
		// call lands here. So three loops run, each toggling the pins once.
		if (iCycles == 0)
		{
			stopAnimation();
			this.setCurrentTileIndex(0);
		}
		else
		{
			if(iCycles > 0) iCycles--;
			iPos++;
			
			// Example with Times {800, 400, 0}: positions go 0, then 1, then the 0 at index 2
			// wraps back to 0. If entry 0 is itself 0, no animation is scheduled, and the chain
			// stops without resetting the tile.
			if (iPos > iTimes.length-1 || iTimes[iPos] == 0)
			{
				iPos = 0;
			}
			
			int iTimeoutMs = iTimes[iPos];
		
			if(iTimeoutMs != 0)
			{
				switch(mGroupControllerType)
				{
					case TIMER_14LEDS:
						// spread the timeout over the 14 LED frames
						iTimeoutMs /= 14;
						break;
					default:
						break;
				}
				
				// Loops with one duration for every frame, so onAnimationLoopFinished fires after
				// each pass; each animate call restarts the animation with the newly chosen
				// duration.
				animate(iTimeoutMs, true, new IAnimationListener()
				{
					@Override
					public void onAnimationStarted(
							final AnimatedSprite pAnimatedSprite,
							final int pInitialLoopCount) {
					}
					@Override
					public void onAnimationFrameChanged(
							final AnimatedSprite pAnimatedSprite,
							final int pOldFrameIndex, final int pNewFrameIndex) {

					}
					@Override
					public void onAnimationLoopFinished(
							final AnimatedSprite pAnimatedSprite,
							final int pRemainingLoopCount,
							final int pInitialLoopCount) {
						// Order: toggle this group's pins, trigger the next group, then schedule
						// the next timeout.
						SetGroupState();
						ActivateNextGroup();
						StartNewTimeout();
					}
					@Override
					public void onAnimationFinished(
							final AnimatedSprite pAnimatedSprite) {
					}
				});
			}
		}
	}
    
	 public void Start()
	 {
		 if(bStartActive)
		 {		 
			 //startanimation
			 if(iStartDelay != 0)
			 {
				 // The delay is in milliseconds: 1500 waits 1.5 s.
				 this.registerUpdateHandler(new TimerHandler(iStartDelay / 1000.0f, new ITimerCallback()
				 {                      
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler)
					{
						// Restored from the copy so that a restarted controller gets its full
						// cycle count again.
						iCycles = CopyOfCycles;
						// Removed inside its own callback so the timer does not stay among the
						// sprite's handlers.
						GroupControllerSprite.this.unregisterUpdateHandler(pTimerHandler);
						StartNewTimeout();
					}
				 }));
			 }
			 else
			 {
				 iCycles = CopyOfCycles;
				 StartNewTimeout();
			 }
		 }

	 }
    
	 /**
	  * Walks every scene child and toggles each pin in this group (typeID 1 or 24), playing the
	  * pin sound once per call however many pins flip. A JSONException on any child ends the walk,
	  * so pins after it keep their state.
	  */
	 private void SetGroupState()
	 {
		 boolean bPinSoundActivated = false;
		 for (int i = 0; i < mScene.getChildCount(); i++)
		 {
			 ChipInfo ci;
			 IEntity obj = mScene.getChildByIndex(i);
			 if(obj.getUserData() != null)
			 {
				 if(obj.getUserData() instanceof org.json.JSONObject)
				 {
					 
					 try
					 {			
						 ci = (ChipInfo)(((JSONObject)obj.getUserData()).get("ChipInfo"));
					 }
					 catch (JSONException e)
					 {
						MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION,"E_06_002: " + e.getMessage());
						return;	
					 }
					 
					 if(ci != null && ci.GroupID == iGroupID)
					 {
						 switch(ci.typeID)
						 {
						 	case 1: //Pin
						 	case 24:
						 		if(!bPinSoundActivated)
						 		{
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

	 /**
	  * Calls RemoteStart on every group controller (typeID 9) in the next group, then clears
	  * iNextGroupID so the hand-off happens once. If a JSONException ends the walk early, the ID
	  * stays set and the walk is retried after the next loop.
	  */
	 private void ActivateNextGroup()
	 {
		 if(iNextGroupID != 0)
		 {
			 for (int i = 0; i < mScene.getChildCount(); i++)
			 {
				 ChipInfo ci;
				 IEntity obj = mScene.getChildByIndex(i);
				 if(obj.getUserData() != null)
				 {
					 if(obj.getUserData() instanceof org.json.JSONObject)
					 {						 
						 try
						 {			
							 ci = (ChipInfo)(((JSONObject)obj.getUserData()).get("ChipInfo"));
						 }
						 catch (JSONException e)
						 {
							MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION,"E_06_005: " + e.getMessage());
							return;	
						 }
						 
						 if(ci != null && ci.GroupID == iNextGroupID)
						 {
							 switch(ci.typeID)
							 {
							 	case 9: //Group Controller
							 		((GroupControllerSprite)mScene.getChildByIndex(i)).RemoteStart();
							 		break;
							 	default:
							 		break;
							 }				 
						 }
					 }
				 }
			 }
			 iNextGroupID = 0;
		 }
	 }

	/**
	 * Sets iPos to 0, and StartNewTimeout increments before reading, so a remote start begins at
	 * entry 1: for Times {800, 400} that is 400, and for {800} it wraps to 800. iCycles is not
	 * restored, so the controller resumes with whatever count remains.
	 */
	public void RemoteStart()
	{
		iPos = 0;
		StartNewTimeout();
	}
}

/*
 * Gives the player's chip bonuses: ids 0 and 1 both grant a shield, and any other id is reported
 * as an error. GetBonus sets SHIELD status at once but builds the shield sprite on the next scene
 * update. A positive duration schedules a timer that restores NORMAL and drops the shield. The
 * shield sprite, its spin modifier and the timer live in fields, so a later bonus can reuse or
 * replace them.
 */
package com.belteto.crazydesk;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyChipSprite  extends CrazyAnimatedSprite {

	private TiledSprite SpriteShield = null;
	private RotationModifier myModifier1=null;
	private TimerHandler mShieldTimer=null;
	private Scene mScene;
	/**
	 * Chip states with fixed codes 0 to 5, returned by getValue; this class only ever sets NORMAL
	 * and SHIELD.
	 */
	public enum MyChipStatus {
		NORMAL(0), SHIELD(1), KILLER(2), SMALL(3), ANTI_GRAVITY(4),LOW_GRAVITY(5);
		 private int value;
		 
		 private MyChipStatus(int value) {
		   this.value = value;
		 }
		 public int getValue() { 
			    return this.value;
			  }
	}
	public MyChipStatus iMyChipStatus = MyChipStatus.NORMAL;
	
	public MyChipSprite(final float pX, final float pY,
			final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager, Scene scene) {
		
		super(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
		
		mScene = scene;
	}

	public void GetBonus(final int BonusId, final int DurationSec)
	{
		ResourcesManager.getInstance().mSoundManager.Play(6);
		
		switch(BonusId)
		{
			case 0:
			case 1:
				iMyChipStatus=MyChipStatus.SHIELD;
				this.mScene.registerUpdateHandler(new IUpdateHandler() {
					
					@Override
					public void reset() {	
					}
					
					@Override
					public void onUpdate(float pSecondsElapsed) {
						// Unregisters itself first, so this setup runs once, on the next scene
						// update after the bonus.
						MyChipSprite.this.mScene.unregisterUpdateHandler(this);
						
						if (SpriteShield==null){
							SpriteShield = new TiledSprite(getX(),getY(), ResourcesManager.getInstance().mShieldRegion,ResourcesManager.getInstance().vbom);
						}
						
						// The bonus id picks the shield tile: id 0 shows tile 0 and id 1 shows
						// tile 1.
						if (BonusId==0)
							SpriteShield.setCurrentTileIndex(0);
						if (BonusId==1)
							SpriteShield.setCurrentTileIndex(1);
						
						SpriteShield.setZIndex(getZIndex());
						SpriteShield.setRotation(mBody.getAngle());
						SpriteShield.setVisible(true);
						if (!SpriteShield.hasParent())
							attachChild(SpriteShield);
					    
						// A reused shield drops the spin and follower of the earlier bonus.
						SpriteShield.clearEntityModifiers();
						SpriteShield.clearUpdateHandlers();
						// One full turn every 2 seconds, looped; kept in myModifier1 so the timer
						// can remove it.
						myModifier1 = new RotationModifier(2.0f, 0.0f, 360.0f);
						SpriteShield.registerEntityModifier(new LoopEntityModifier(myModifier1));	
				
						SpriteShield.registerUpdateHandler(new IUpdateHandler() {
							
							@Override
							public void reset() {		
							}
							
							@Override
							public void onUpdate(float pSecondsElapsed) {
								if (SpriteShield!=null){

									// As a child of the chip these are local coordinates, so the
									// shield stays at offset (-16, -16) as the chip moves, and
									// subtracting the chip's rotation counters its turn.
									SpriteShield.setPosition(-16, -16);
									SpriteShield.setRotation(SpriteShield.getRotation() - getRotation());
								}
								
							}
						});
						
					}
				});
				// A duration of zero or less registers no timer, so the shield and SHIELD status
				// are never reset here. A timed bonus replaces an earlier shield timer.
				if (DurationSec>0){
					if (mShieldTimer!=null)
						mScene.unregisterUpdateHandler(mShieldTimer);
					// Kept in mShieldTimer so a later timed bonus can cancel it; the callback
					// unregisters the timer, so it fires once.
					mScene.registerUpdateHandler(mShieldTimer = new TimerHandler(DurationSec, new ITimerCallback() { 
						public void onTimePassed(final TimerHandler pTimerHandler) {
							MyChipSprite.this.mScene.unregisterUpdateHandler(pTimerHandler);
							iMyChipStatus=MyChipStatus.NORMAL;
							SpriteShield.unregisterEntityModifier(myModifier1);
							detachChild(SpriteShield);
							// Cleared so the next shield bonus builds a fresh sprite.
							SpriteShield=null;
						} 
					 })) ;
				}
				break;
			default:
				// An unknown id changes no state and only reports an error code.
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION, "E_14_001");
				break;
		}
	}

}

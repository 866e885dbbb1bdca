/*
 * A pin sprite that flips between two tile frames and turns its static circular physics body on or
 * off to match. CreateBody must run before PinUp or PinDown, since those report an error code
 * instead of toggling when no body exists. Init sets the starting state from the ChipInfo in the
 * sprite's user data, and PinUpDown toggles it afterwards.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.json.JSONException;
import org.json.JSONObject;

public class PinSprite extends CrazyAnimatedSprite {
	private PinState mPinState;
	private PinType mPinType;

	@SuppressWarnings("deprecation")
	public PinSprite(final float pX, final float pY,
			final ITiledTextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager,
			final PinType pPinType) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(),
				pTextureRegion, pVertexBufferObjectManager);

		mPinType = pPinType;
	}

	@Override
	public Body CreateBody(PhysicsWorld physicsWorld, FixtureDef DEF) {
		int s = 0;

		// Picks the circle radius from the pin type: 8 for LARGE, 4 for SMALL.
		switch (mPinType) {
		case LARGE:
			s = 8;
			break;

		case SMALL:
			s = 4;
			break;
		}

		// Circle centred on the sprite's rotation centre
		float x = getRotationCenterX();
		// The rotation centre is local to the sprite, so the sprite position is added; a centre of
		// 16 at x 100 puts the circle at 116.
		x += getX();

		float y = getRotationCenterY();
		y += getY();

		// Static with zero density, so the pin never moves under physics and only blocks other
		// bodies.
		mBody = PhysicsFactory.createCircleBody(physicsWorld, x,
				y, s, 0, BodyDef.BodyType.StaticBody, DEF);
		return mBody;
	}
	
	public void Move(){
		
		// Fires once after 0.1 seconds, because the handler unregisters itself, then shifts the
		// sprite 10 pixels left.
		registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				setPosition(getX()-10, getY());
			}
			
		}));
	}

	public void PinUp() {
		setCurrentTileIndex(1);
		mPinState = PinState.UP;
		
		if(mBody != null){
			mBody.setActive(true);
		}
		else{
			MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_05_001");
		}
	}

	public void PinDown() {
		setCurrentTileIndex(0);
		mPinState = PinState.DOWN;
		
		if(mBody != null){
			mBody.setActive(false);
		}
		else{
			MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_05_002");
		}
	}
	
	public void Init(){
		boolean bDown = true;
		
		try {
			// User data must be a JSONObject holding a ChipInfo under the "ChipInfo" key.
			JSONObject jsonObject = (JSONObject) getUserData();
			
			ChipInfo chipInfo = (ChipInfo) jsonObject.get("ChipInfo");
			
			// Param1 equal to 1 starts the pin down; any other value starts it up.
			bDown = chipInfo.Param1 == 1;
			
			if(bDown){
				PinDown();
			}
			else{
				PinUp();
			}
		} catch (JSONException e) {
			MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_05_003: "+e.getMessage());
		}
	}

	public void PinUpDown() {
		
		if (mPinState == PinState.DOWN) {
			PinUp();
		} else {
			PinDown();
		}
	}

	public PinState GetPinState() {
		
		return mPinState;
	}

	public enum PinState {
		UP, DOWN
	}

	public enum PinType {
		LARGE, SMALL
	}
}

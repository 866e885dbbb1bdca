/*
 * Holds one chip at rest in front of itself, fires it on demand, then readies the next until its
 * count runs out. loadChipData reads direction, chip type, count and rotation mode from the
 * ChipInfo in its JSON object and calls launchChip for the first chip. fireNext takes one from the
 * count and registers a DispenseCallback, which sets the held chip moving, turns the direction and
 * schedules LaunchCallback to call launchChip again. The launched field alternates between 0 and
 * 1, so launchChip and fireNext each act only in their own turn; a count of 3 yields exactly three
 * shots.
 */
package com.belteto.crazydesk;

import android.util.FloatMath;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ChipDispenser extends GameSprite {
	
	/**
	 * Eight directions in 45-degree steps; launchChip and DispenseCallback use 360 - direction *
	 * 45 degrees, so DIRECTION_2 gives 270.
	 */
	static final int DIRECTION_0 = 0;
	
	static final int DIRECTION_1 = 1;
	
	static final int DIRECTION_2 = 2;
	
	static final int DIRECTION_3 = 3;
	
	static final int DIRECTION_4 = 4;
	
	static final int DIRECTION_5 = 5;
	
	static final int DIRECTION_6 = 6;
	
	static final int DIRECTION_7 = 7;
	
	/**
	 * Rotation modes read from ChipInfo param4; rotateDirection applies one after each shot.
	 */
	public static final int ROTATE_NONE = 0;
	
	public static final int ROTATE_DOWN = 1;
	
	public static final int ROTATE_UP = 2;
	
	public static final int ROTATE_RANDOM = 3;
	
	public static final int ROTATE_HALF_TURN = 4;
	
	/**
	 * Bounds of the random spread DispenseCallback adds to the shot angle: with 0 and 20 it draws
	 * 0..20 and subtracts 10, giving -10..10 degrees.
	 */
	static int MIN_SPIN = 0;
	
	static int MAX_SPIN = 20;
	
	private int rotationMode;	
	
	/**
	 * The chip currently held; each launchChip replaces it, and DispenseCallback moves its body.
	 */
	BasicChip chipBody;
	
	/**
	 * One tenth of the initial count, so updateCounter shows the remaining count on a 0..10 scale.
	 */
	float chargeStep;
	
	final FixtureDef fixtureDef = org.andengine.d.a.a.d.a(0.5f, 0.000001f, 0.00001f);
	
	/**
	 * Stays 0 until loadChipData runs, so launchChip and fireNext do nothing before then.
	 */
	private int remaining = 0;
	
	private int initialCount = 0;
	
	private final int inputIndex = 0;
	
	private final int outputIndex = 1;
	
	/**
	 * Scene that receives the counter label, each chip, and the timer DispenseCallback registers.
	 */
	org.andengine.c.d.f chipLayer;
	
	int direction;
	
	private int chipType;
	
	/**
	 * 0 while no chip is held and 1 after launchChip; DispenseCallback resets it to 0 before the
	 * next launch.
	 */
	int launched;
	
	private org.andengine.c.f.j counterLabel;
	
	public ChipDispenser(float pX, float pY, org.andengine.opengl.d.d.c pTextureRegion, org.andengine.opengl.e.g pVertexBufferObjectManager, org.andengine.c.d.f sourceScene) {
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(), pTextureRegion, pVertexBufferObjectManager);
		
		this.chipLayer = sourceScene;
		
		this.direction = DIRECTION_0;
		
		chipType = 0;
		
		launched = 0;
		
		counterLabel = new org.andengine.c.f.j(pX, pY + 64, GameState.progressBarTexture, pVertexBufferObjectManager);
		counterLabel.c( 0 );
		counterLabel.i(10);
		this.chipLayer.c( counterLabel );
	}
	
	public void loadChipData() {
		try {
			// Each read fetches "ChipInfo" again; JSONObject.get throws JSONException when the key
			// is absent, which is reported and leaves the dispenser without a first chip.
			this.direction = (( ChipInfo ) (( JSONObject) this.am()).get("ChipInfo")).param1;
			this.chipType = (( ChipInfo ) (( JSONObject) this.am()).get("ChipInfo")).param2;
			this.remaining = (( ChipInfo ) (( JSONObject) this.am()).get("ChipInfo")).param3;
			this.rotationMode = (( ChipInfo ) (( JSONObject) this.am()).get("ChipInfo")).param4;
			this.initialCount = this.remaining;
			// Example: a count of 25 gives a step of 2.5, so 24 remaining shows 9. A count of 0
			// gives a step of 0, and updateCounter then takes its else branch.
			chargeStep = (float) this.initialCount / 10.0f;
			updateCounter();
		} catch ( JSONException e ) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_23_002: " + e.getMessage() );
			return;
		}
		
		// If the direction has no tile of the cannon, the error is reported and no first chip is
		// made.
		if ( this.direction >= ( GameState.getInstance().cannon.p() ) ) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_23_001");
			return;
		}
		
		i( this.direction );
		
		//make the first chip
		this.launchChip();
	}
	
	public void launchChip() {
		// Runs only when chips remain and none is held, so repeated calls can't stack chips.
		if ( remaining != 0 && launched == 0 ) {
			ChipInfo chipInfo = new ChipInfo();
			chipInfo.type = 33;
			chipInfo.x = ( int ) this.z();
			chipInfo.y = ( int ) this.A();
			// Offset of length 20 along the direction: direction 0 is 360 degrees, giving (20, 0);
			// direction 2 is 270 degrees, giving about (0, -20).
			float vectorX = FloatMath.cos( (float) Math.toRadians(( ( 360 - ( direction * 45 ) ) ) ) ) * 20;
			float vectorY = FloatMath.sin( (float) Math.toRadians( ( ( 360 - ( direction * 45 ) ) ) ) ) * 20;
			chipBody = new BasicChip( vectorX + ( chipInfo.x + this.D() - ( GameState.getInstance().bullet.e() / 2 ) ),
					vectorY + ( chipInfo.y + this.E() - ( GameState.getInstance().bullet.f() / 2 ) ),
					GameState.getInstance().bullet, GameState.getInstance().vertexBufferManager, chipLayer, this.chipType);
			chipBody.c(3);
			boolean updateRotation = chipBody.isStaticKind();
			// A static body keeps the held chip in place until DispenseCallback switches it to
			// dynamic.
			Body body = org.andengine.d.a.a.d.b(GameState.getInstance().physicsWorld, chipBody.D() + chipBody.z(),
					chipBody.E() + chipBody.A(), 7.0f, chipInfo.angle,
					BodyDef.BodyType.StaticBody, fixtureDef);
			chipBody.body = body;
			// The sprite gets a JSON object holding its body, and the body gets one holding the
			// sprite, so each can reach the other and the same ChipInfo.
			chipBody.a(ChipJsonBuilder.buildChipJsonSecondary(body,
					chipInfo));
			chipBody.body.setUserData(ChipJsonBuilder.buildChipJsonPrimary(
					chipBody, chipInfo));
			GameState.getInstance().physicsWorld.a(new org.andengine.d.a.a.b(
					chipBody, chipBody.body, true, updateRotation));
			chipBody.i( this.chipType );
			chipLayer.c(chipBody);
			this.launched = 1;
			
		}
	}
	
	public void fireNext() {
		// The count drops only when the held chip is fired; once it reaches 0, the later
		// launchChip makes nothing and the label shows 0.
		if ( this.remaining != 0 && this.launched == 1 ) {
			this.remaining--;
			updateCounter();
			this.a( new DispenseCallback( this ) );
		}
	}
	
	public void rotateDirection() {
		// DOWN and UP step by one and wrap around (0 goes to 7, 7 goes to 0), RANDOM picks 0..7,
		// and HALF_TURN adds 4 mod 8, so 5 becomes 1. An unknown mode leaves direction as is but
		// still reaches the call below; ROTATE_NONE returns before it.
		switch (this.rotationMode) {
		case ROTATE_NONE:
			return;
		case ROTATE_DOWN:
			if (this.direction == DIRECTION_0) {
				this.direction = DIRECTION_7;
			} else {
				this.direction--;
			}
			break;
		case ROTATE_UP:
			if (this.direction == DIRECTION_7) {
				this.direction = DIRECTION_0;
			} else {
				this.direction++;
			}
			break;
		case ROTATE_RANDOM:
			this.direction = new Random().nextInt(8);
			break;
		case ROTATE_HALF_TURN:
			this.direction = (this.direction + 4) % 8;
			break;
		}
		
		this.i(this.direction);
	}

	public void updateCounter() {
		// Example: remaining 7 with a step of 2.5 gives 2.8, truncated to 2.
		if ( this.remaining > 0 ) {
			this.counterLabel.i( (int) ( (float) this.remaining / chargeStep ) );
		} else {
			this.counterLabel.i( 0 );
		}
	}
}

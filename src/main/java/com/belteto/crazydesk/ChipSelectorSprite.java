/*
 * Switch linked by group id to barriers and dispensers in its parent scene. loadChipInfo reads the
 * group id and starting state from the ChipInfo in its JSON object, and it must run before
 * toggleActive for the link to match. toggleActive walks the parent scene's objects by index,
 * toggles each barrier and calls fireNext on each dispenser with the same group id, then flips its
 * own state.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.math.Vector2;

import org.andengine.c.c_2;
import org.json.JSONException;
import org.json.JSONObject;

public class ChipSelectorSprite extends GameSprite {
	
	public static final Vector2[] HEXAGON_VERTICES = {new Vector2( -0.72657f, -0.9140625f ),
													new Vector2( -0.52149f, -1.095705f ),
													new Vector2( 0.375f, -1.089855f ),
													new Vector2( 0.547845f, -0.90234f ),
													new Vector2( 0.550785f, 0.80565745f ),
													new Vector2( 0.375f, 0.9726525f ),
													new Vector2( -0.53613f, 0.9697275f ),
													new Vector2( -0.71778f, 0.808605f )};
	
	
	/**
	 * -1 until loadChipInfo succeeds, so before that only objects whose groupId is -1 match.
	 */
	private int chipId = -1;
	
	/**
	 * True only when param1 is exactly 1; each toggleActive flips it.
	 */
	private boolean enabled = false;
	
	private org.andengine.c.d.f parentScene;
	
	public ChipSelectorSprite(float pX, float pY, org.andengine.opengl.d.d.c pTextureRegion, org.andengine.opengl.e.g pVertexBufferObjectManager, org.andengine.c.d.f parentScene) {
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(), pTextureRegion, pVertexBufferObjectManager);
		this.parentScene = parentScene;
	}
	
	public void loadChipInfo() {
		try {
			this.chipId = (( ChipInfo ) (( JSONObject ) this.am()).get("ChipInfo")).groupId;
			this.enabled = (( ChipInfo ) (( JSONObject ) this.am()).get("ChipInfo")).param1 == 1 ? true : false;
		} catch ( JSONException e ) {
			// A missing key leaves both fields at their earlier values.
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_12_001: " + e.getMessage());
		}
	}

	/*
	 * Toggles every barrier and dispenser linked to this switch, then flips the switch itself
	 */
	public void toggleActive() {
		// Makes the barrier sound play once per toggle, however many barriers match.
		boolean playerProgressChanged = false;
		for (int i = 0; i < this.parentScene.V(); i++) {
			c_2 sceneObject = this.parentScene.e(i);
			// Objects without JSON user data are skipped. A JSON object without ChipInfo is
			// reported and skipped too.
			if (sceneObject.am() != null && sceneObject.am() instanceof JSONObject) {
				ChipInfo chipInfo = null;
				try {
					chipInfo = ( ChipInfo ) (( JSONObject ) sceneObject.am()).get("ChipInfo");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_06_002: " + e.getMessage());
					continue;
				}
				if (chipInfo != null && chipInfo.groupId == this.chipId) {
					switch (chipInfo.type) {
					// The casts below require objects of these types to be a Barrier, and objects
					// of type 32 to be a ChipDispenser; any other object throws
					// ClassCastException.
					case Consts.mPinTypeID:
					case Consts.mSmallPinTypeID:
						// barriers
						if (playerProgressChanged == false) {
							GameState.getInstance().soundManager.playSound(SoundManager.SOUND_BARRIER);
							playerProgressChanged = true;
						}
						(( Barrier ) this.parentScene.e(i)).toggle();
						break;
					case 32:
						// dispenser
						(( ChipDispenser ) this.parentScene.e(i)).fireNext();
						break;
					}
				}
			}
		}
		
		// The switch flips even when nothing in the scene matched.
		this.enabled = !this.enabled;
		
		if (this.enabled) {
			this.i( 1 );
		} else {
			this.i( 0 );
		}
	}
	
}

/*
 * Sprite whose loadChipInfo copies param1 and param2 of its own ChipInfo into chipType and
 * ropeLength, reporting a JSONException as E_20_001. attachBody calls a(400L), sets joined and
 * passes a ChipJointTask to a, which joins the given body to this one.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;
import org.json.JSONException;
import org.json.JSONObject;

public class DistanceChip extends GameSprite {

	public boolean		joined	= false;
	int					ropeLength;
	private int			chipType;

	public DistanceChip(float pX, float pY, c tiledTextureRegion, g vertexBufferObjectManager) {
		super(pX, pY, tiledTextureRegion.e(), tiledTextureRegion.f(), tiledTextureRegion, vertexBufferObjectManager);
	}

	public void loadChipInfo() {
		try {
			chipType = ((ChipInfo) ((JSONObject) am()).get("ChipInfo")).param1;
			ropeLength = ((ChipInfo) ((JSONObject) am()).get("ChipInfo")).param2;
		} catch (JSONException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_20_001: " + e.getMessage());
		}
	}

	/**
	 * ropeLength is still 0 if loadChipInfo has not run by the time the task builds the joint.
	 */
	public void attachBody(Body body) {
		a(400L);
		joined = true;
		a(new ChipJointTask(this, body));
	}
}

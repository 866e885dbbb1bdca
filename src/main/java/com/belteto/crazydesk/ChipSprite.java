/*
 * Sprite for a chip whose required level and cost come from a ChipInfo stored under the "ChipInfo"
 * key of the JSONObject returned by am(). unlockChip reads param1 as the level and param2 as the
 * cost, and passes the level to i() only when it is below bonus.p(). attachTo calls d(false),
 * hands the given chip to owner.d and queues owner through removeOnNextUpdate.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.math.Vector2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chip sprite configured from the ChipInfo stored in its user data.
 */
public class ChipSprite extends GameSprite
{
	public static final int CHIP_TYPE_0 = 0;
	public static final int CHIP_TYPE_1 = 1;
	public static final int CHIP_TYPE_2 = 2;
	public static final int CHIP_TYPE_3 = 3;
	public static final int CHIP_TYPE_4 = 4;
	public static final int CHIP_TYPE_5 = 5;
	public static final int CHIP_TYPE_6 = 6;
	public static final int CHIP_TYPE_7 = 7;
	
	/**
	 * Seven x/y offsets, so valid indices run from 0 to 6.
	 */
	public static final Vector2 CHIP_OFFSETS[] =
	{
		new Vector2(-0.35547f, -0.07812f),
		
		new Vector2(-0.363285f, -0.22656f),
		
		new Vector2(-0.1367175f, -0.48828f),
		
		new Vector2(0.027345002f, -0.48828f),
		
		new Vector2(0.22656f, -0.26562f),
		
		new Vector2(0.234375f, -0.09766f),
		
		new Vector2(-0.062497497f, 0.32812f)
	};
	
	public int cost = 0;
	public int requiredLevel;
	
	private org.andengine.c.d.f owner;
	
	public ChipSprite(float pX, float pY, org.andengine.opengl.d.d.c pTextureRegion,
			org.andengine.opengl.e.g pRectangleVertexBufferObject, org.andengine.c.d.f owner)
	{
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(),
				pTextureRegion, pRectangleVertexBufferObject);
		
		this.owner = owner;
	}
	
	public void unlockChip()
	{
		try
		{
			// A missing "ChipInfo" key makes get throw JSONException before either field is
			// assigned, so both keep their old values and the catch below reports E_10_001.
			requiredLevel = ((ChipInfo)((JSONObject)am()).get("ChipInfo")).param1;
			cost = ((ChipInfo)((JSONObject)am()).get("ChipInfo")).param2;

			// Only a type with a tile of its own is shown. Otherwise the fields keep the values just read, and
			// only the error is reported.
			if (requiredLevel < GameState.getInstance().bonus.p())
				i(requiredLevel);
			else
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_10_002");
		}
		catch (JSONException e)
		{
			ErrorReporter.reportError(
					ErrorReporter.CODE_4, "E_10_001: " + e.getMessage());
		}
	}
	
	public void attachTo(ChipSprite chip)
	{
		d(false);
		
		owner.d(chip);
		
		removeOnNextUpdate(owner);
	}
}

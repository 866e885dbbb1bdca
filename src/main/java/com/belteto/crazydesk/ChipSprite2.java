/*
 * Chip that catches other chips whose ChipInfo type is 33 and launches them along its direction.
 * onChipContact deactivates the caught body, records it and puts a ChipLaunchLayer with pDuration
 * 0.4 on the other sprite. That layer recentres the body and hands back a ChipLaunchCallback,
 * which reads direction, so direction stays 0 unless loadDirection has run.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.f.i;
import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;
import org.json.JSONException;
import org.json.JSONObject;

public class ChipSprite2 extends GameSprite
{
	private static final int	DIR_LEFT		= 0;

	private static final int	DIR_RIGHT		= 1;

	private static final int	DIR_UP			= 2;

	private static final int	DIR_DOWN		= 3;

	int							direction;

	/**
	 * Body of the last caught sprite; onChipContact ignores contacts with this body.
	 */
	private Body				body;

	public ChipSprite2(float pX, float pY, c pTextureRegion,
		g pSpriteVertexBufferObject)
	{
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(), pTextureRegion, pSpriteVertexBufferObject);
		i(0);
	}

	public void loadDirection()
	{
		try
		{
			// A missing ChipInfo key is reported as E_29_001 and leaves direction unchanged; user
			// data of another type throws ClassCastException, which is not caught here.
			JSONObject userData = (JSONObject) am();
			ChipInfo chipInfo = (ChipInfo) userData.get("ChipInfo");
			direction = chipInfo.groupId;
		}
		catch (JSONException e)
		{
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_29_001: " + e.getMessage());
		}
	}

	public void onChipContact(i other)
	{
		if (this.body != ((GameSprite) other).body && other.am() != null
				&& other.am() instanceof JSONObject)
		{
			try
			{
				JSONObject userData = (JSONObject) other.am();
				ChipInfo chipInfo = (ChipInfo) userData.get("ChipInfo");

				if (chipInfo.type != 33)
				{
					return;
				}
			}
			catch (JSONException e)
			{
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_28_004: " + e.getMessage());
				return;
			}

			((GameSprite) other).body.setActive(false);
			// Recording the body before the launch makes later contacts with it fail the check
			// above, so the same body is not caught twice.
			this.body = ((GameSprite) other).body;

			ChipLaunchLayer launchLayer = new ChipLaunchLayer(this, 0.4f, other.z(),
				this.z() + this.Y_() / 2.0f - other.Y_() / 2.0f, other.A(),
				this.A() + this.W_() / 2.0f - other.W_() / 2.0f, other);

			other.a(launchLayer);
		}
	}
}

/*
 * Sprite for a chip of one of the KIND values. In onChipTouched it reacts to another sprite
 * according to its own kind and to the other sprite's ChipInfo type and Body, both read from the
 * JSONObject that sprite's am() returns. Reactions are handed on as callbacks: launches go to this
 * sprite's a as a DistanceJointAttachCallback, and removals go to scoreSink.a. A removal is either
 * a SceneRemovalCallback or a ChipRemoveCallback wrapped in b. Null input and JSON errors are
 * reported through ErrorReporter with E_25 codes.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.b.b.d.b;
import org.andengine.c.d.f;
import org.andengine.c.f.i;
import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;
import org.json.JSONException;
import org.json.JSONObject;

public class BasicChip extends GameSprite {

	public static final int	KIND_0		= 0;
	public static final int	KIND_1		= 1;
	public static final int	KIND_2		= 2;
	public static final int	KIND_3		= 3;
	public static final int	KIND_4		= 4;
	public static final int	KIND_5		= 5;
	public static final int	KIND_6		= 6;
	public static final int	KIND_7		= 7;
	public static final int	KIND_8		= 8;
	public static final int	KIND_9		= 9;
	public static final int	KIND_10		= 10;
	public static final int	KIND_11		= 11;
	public static final int	KIND_12		= 12;
	/**
	 * onChipTouched does nothing while this is true; resetTouched sets it back to false.
	 */
	boolean					touched		= false;
	f		scoreSink;
	private int				chipKind;

	public BasicChip(float pX, float pY, c tiledTextureRegion, g vertexBufferObjectManager, f scoreSink, int chipKind) {
		super(pX, pY, tiledTextureRegion.e(), tiledTextureRegion.f(), tiledTextureRegion, vertexBufferObjectManager);
		this.scoreSink = scoreSink;
		this.chipKind = chipKind;
	}

	/**
	 * Math.random() * 1.4 + 0.2 lies in [0.2, 1.6), so a draw of 0.5 gives 0.9. Only KIND_11
	 * passes that value with a BodyStaticCallback to scoreSink.a.
	 */
	public void spawnRandomImpulse() {
		float randomOffset = (float) (Math.random() * 1.4 + 0.2f);
		if (chipKind == KIND_11)
			scoreSink.a(new b(randomOffset, new BodyStaticCallback(this)));
	}

	public boolean isStaticKind() {
		boolean result;
		switch (chipKind) {
			case KIND_0:
			case KIND_6:
			case KIND_7:
			case KIND_8:
			case KIND_9:
				result = true;
				break;
			default:
				result = false;
				break;
		}
		return result;
	}

	public void onChipTouched(i chip) {
		if (!touched) {
			if (chip == null) {
				ErrorReporter.reportError(ErrorReporter.CODE_3, "E_25_002");
				return;
			} else {
				try {
					if (chip.am() == null) {
						return;
					}
					// get throws JSONException when the ChipInfo or Sprite key is missing, and
					// that is reported as E_25_001. Types 32 and 8 then return before the kind is
					// checked.
					int chipType = ((ChipInfo) ((JSONObject) chip.am()).get("ChipInfo")).type;
					Body body = (Body) ((JSONObject) chip.am()).get("Sprite");
					if (chipType == 32 || chipType == 8) {
						return;
					}
					switch (chipKind) {
						case KIND_0:
						case KIND_6:
						case KIND_7:
						case KIND_8:
						case KIND_9:
							if (chipType == 0) {
								launchBody(body);
							}
							break;
						case KIND_5:
						case KIND_11:
							// Example: a KIND_5 chip meeting a type-3 chip passes a
							// SceneRemovalCallback to scoreSink.a, while a type-1 chip causes
							// nothing.
							if (chipType == 0 || chipType == 3 || chipType == 2 || chipType == 25) {
								scoreSink.a(new SceneRemovalCallback(this, chip));
							}
							break;
						case KIND_10:
							if (chipType == 0) {
								launchBody(body);
								scoreSink.a(new b(20f, new ChipRemoveCallback(this, chip)));
							}
							break;
						default:
							break;
					}
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_25_001: " + e.getMessage());
					return;
				}
			}
		}
	}

	/**
	 * Removes the given chip through removeFromScene(scoreSink), then deactivates this sprite's
	 * own body and calls its d(false). A PowerUpSprite chip is also marked not enabled, and the
	 * level scene runs checkRemainingChips(4f).
	 */
	void detachChip(i chip) {
		((GameSprite) chip).removeFromScene(scoreSink);
		body.setActive(false);
		d(false);
		if (chip instanceof PowerUpSprite) {
			((PowerUpSprite) chip).enabled = false;
			SceneManager.getInstance().levelScene.checkRemainingChips(4f);
		}
	}

	public void resetTouched() {
		touched = false;
	}

	/**
	 * A null body is reported as E_25_002, the same code a null chip uses in onChipTouched.
	 */
	public void launchBody(Body body) {
		if (body == null) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_25_002");
		} else {
			a(new DistanceJointAttachCallback(this, body));
		}
	}
}

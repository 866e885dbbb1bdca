/*
 * Both builders put the given object under "Sprite" and the ChipInfo under "ChipInfo".
 * ChipDispenser uses the primary one for a body's user data and the secondary one to hold the body
 * on the chip sprite. Each reports a JSONException with its own code and returns null.
 */
package com.belteto.crazydesk;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Helpers that wrap an object and its chip info into a JSON object
 */
public class ChipJsonBuilder {
	public static JSONObject buildChipJsonPrimary(Object sprite, ChipInfo chipInfo) {
		JSONObject json = new JSONObject();
		try {
			json.put("Sprite", sprite);
			json.put("ChipInfo", chipInfo);
		} catch (JSONException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_26_001: " + e.getMessage());
			return null;
		}
		return json;
	}

	public static JSONObject buildChipJsonSecondary(Object body, ChipInfo chipInfo) {
		JSONObject json = new JSONObject();
		try {
			json.put("Sprite", body);
			json.put("ChipInfo", chipInfo);
		} catch (JSONException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_26_002: " + e.getMessage());
			return null;
		}
		return json;
	}
	
}

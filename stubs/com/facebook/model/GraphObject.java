package com.facebook.model;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK 3 (not rebuilt): GraphObject. */
public interface GraphObject {
	JSONObject getInnerJSONObject();
}

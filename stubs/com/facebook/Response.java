package com.facebook;

import com.facebook.model.GraphObject;

/** Stand-in for the Facebook SDK 3 (a sign-in and social service, not rebuilt; no network): Response; without a network every graph request comes back with an error and no object. */
public class Response {
	private final GraphObject graphObject;

	Response(GraphObject graphObject, FacebookException error) {
		this.graphObject = graphObject;
	}

	public GraphObject getGraphObject() {
		return graphObject;
	}
}

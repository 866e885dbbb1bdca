package com.facebook;

/** Stand-in for the Facebook SDK 3 (a sign-in and social service, not rebuilt; no network): HttpMethod. */
public enum HttpMethod {
	GET, POST
}

package com.facebook;

/** Stand-in for the Facebook SDK 3 (a sign-in and social service, not rebuilt; no network): SessionState. */
public enum SessionState {
	CREATED, CREATED_TOKEN_LOADED, OPENING, OPENED, CLOSED_LOGIN_FAILED
}

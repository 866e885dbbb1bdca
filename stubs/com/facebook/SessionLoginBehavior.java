package com.facebook;

/** Stand-in for the Facebook SDK 3 (a sign-in and social service, not rebuilt; no network): SessionLoginBehavior. */
public enum SessionLoginBehavior {
	SSO_WITH_FALLBACK, SUPPRESS_SSO
}

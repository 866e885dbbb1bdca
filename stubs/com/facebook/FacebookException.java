package com.facebook;

/** Stand-in for the Facebook SDK 3 (a sign-in and social service, not rebuilt; no network): FacebookException. */
public class FacebookException extends RuntimeException {
	public FacebookException(String message) {
		super(message);
	}
}

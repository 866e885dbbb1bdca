package com.facebook;

/** Stand-in for the Facebook SDK 3 (a sign-in and social service, not rebuilt; no network): the user cancelled. */
public class FacebookOperationCanceledException extends FacebookException {
	public FacebookOperationCanceledException() {
		super("The user cancelled");
	}
}

package com.facebook;

/** Stand-in for the Facebook SDK 3 (a sign-in and social service, not rebuilt; no network): RequestAsyncTask: runs its request and answers on the main thread. */
public class RequestAsyncTask {
	private final Request request;

	public RequestAsyncTask(Request request) {
		this.request = request;
	}

	public RequestAsyncTask execute() {
		request.post();
		return this;
	}
}

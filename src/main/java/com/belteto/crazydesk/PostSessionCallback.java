/*
 * Status callback for the login started by LoginAndPostRunnable; once the session is opened it
 * fires an asynchronous me request and hands caption and description to PostUserCallback, while
 * other states are ignored.
 */
package com.belteto.crazydesk;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;

class PostSessionCallback implements Session.StatusCallback{
	
	final LoginAndPostRunnable parentTask;
	private final String caption;
	private final String description;
	
	PostSessionCallback(LoginAndPostRunnable parent, String cap,  String des){
		parentTask = parent;
		caption = cap;
		description = des;
	}
	

	public void call(Session session, SessionState state,
			Exception exception) {
        if (session.isOpened()) {
        	Request.executeMeRequestAsync(session, new PostUserCallback(this, caption, description));
        }
	}

}

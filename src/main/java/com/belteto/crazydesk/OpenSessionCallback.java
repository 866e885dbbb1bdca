/*
 * Status callback for the silent open started by OpenSessionRunnable; only an opened session leads
 * to an asynchronous me request whose result goes to OpenUserCallback.
 */
package com.belteto.crazydesk;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;

class OpenSessionCallback implements Session.StatusCallback{
	
	final OpenSessionRunnable parentTask;
	
	OpenSessionCallback(OpenSessionRunnable parent){
		parentTask = parent;
	}
	
	public void call(Session session, SessionState state,
			Exception exception) {
        if (session.isOpened()) {
		    Request.executeMeRequestAsync(session, new OpenUserCallback(this));
        }
	}

}

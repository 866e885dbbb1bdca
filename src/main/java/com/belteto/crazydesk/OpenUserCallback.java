/*
 * Last step of the silent login chain: a fetched user stores the first name and sets loggedIn
 * true, while a null user sets it false and leaves the previous name stored.
 */
package com.belteto.crazydesk;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

class OpenUserCallback implements Request.GraphUserCallback{
	
	final OpenSessionCallback parentCallback;

	OpenUserCallback(OpenSessionCallback parent){
		parentCallback = parent;
	}

	public void onCompleted(GraphUser user, Response response) {
        if (user != null) {
        	FacebookShare.userFirstName = user.getFirstName();
        	FacebookShare.loggedIn = true;
        } else {
        	FacebookShare.loggedIn = false;
        }
	}

}

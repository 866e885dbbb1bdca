/*
 * Last step of the login-and-post chain: a fetched user stores the first name, sets loggedIn and
 * shows the feed dialog with that name, caption and description; a null user only sets loggedIn
 * false.
 */
package com.belteto.crazydesk;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;

class PostUserCallback implements Request.GraphUserCallback{
	
	final PostSessionCallback parentCallback;
	private final String caption;
	private final String description;

	PostUserCallback(PostSessionCallback parent, String cap,  String des){
		parentCallback = parent;
		caption = cap;
		description = des;
	}

	public void onCompleted(GraphUser user, Response response) {
        if (user != null) {
        	FacebookShare.userFirstName = user.getFirstName();
       			new Session.OpenRequest(GameState.getInstance().activity).setPermissions(FacebookShare.publishPermissions);
                // Setting loggedIn here makes later shareLevelCompletion calls open the feed
                // dialog directly instead of running this chain again.
                FacebookShare.loggedIn = true;
                FacebookShare.showFeedDialog(user.getFirstName(), caption, description);
        } else {
        	FacebookShare.loggedIn = false;
        }
	}

}

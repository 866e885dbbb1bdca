/*
 * Shares a level completion to a Facebook feed dialog. The static loggedIn and userFirstName are
 * written by the user callbacks in OpenUserCallback and PostUserCallback and read by
 * shareLevelCompletion. When loggedIn is true the feed dialog is shown directly; otherwise
 * LoginAndPostRunnable runs on the UI thread, opens a session that may show login, and
 * PostSessionCallback then PostUserCallback fetch the user and show the dialog.
 * openSessionOnUiThread runs the same opener without login UI, so it succeeds only with a cached
 * token.
 */
package com.belteto.crazydesk;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;
import com.facebook.widget.WebDialog;

import java.util.Arrays;
import java.util.List;

public final class FacebookShare {

	/**
	 * True only after a me request returned a user; a null user sets it back to false.
	 */
	static boolean loggedIn;
	static String userFirstName;
	/**
	 * Permission list passed by both session openers.
	 */
	static final List<String> publishPermissions = Arrays.asList("publish_actions", "user_likes");


	/**
	 * Builds a new Session each call; it is made active and opened for publishing only if a cached
	 * token was loaded or ui is true, otherwise null is returned and nothing opens.
	 */
	static Session openSession(Activity activity, boolean ui, Session.StatusCallback statusCallback, List<String> permissions){
		Session.OpenRequest openRequest = new Session.OpenRequest(activity).setPermissions(permissions).setCallback(statusCallback);
	    openRequest.setLoginBehavior(SessionLoginBehavior.SUPPRESS_SSO);
		Session session = new Session.Builder(activity.getBaseContext()).build();
	    if (SessionState.CREATED_TOKEN_LOADED.equals(session.getState()) || ui) {
            Session.setActiveSession(session);
            session.openForPublish(openRequest);
            return session;
        } else {
            return null;
        }
	}
	
	public static void openSessionOnUiThread(){
		GameState.getInstance().activity.runOnUiThread(new OpenSessionRunnable());
	}
	
	
	/**
	 * Uses the active session and the activity from GameState; the name line joins first name and
	 * caption, e.g. "Ann" + " has completed Level 3 on X in Crazy Desk!".
	 */
	public static void showFeedDialog(String userFirstName, String caption, String description){
		Bundle params = new Bundle();
		params.putString("name", userFirstName + caption);
		params.putString("caption", description);
		params.putString("description", "Click here to get it!");
		params.putString("link", "https://play.google.com/store/apps/details?id=com.example.puzzlegame");
		params.putString("picture", "http://media.example/images/512x512.png");
		WebDialog feedDialog = (
				new WebDialog.FeedDialogBuilder(GameState.getInstance().activity,
						Session.getActiveSession(),
						params))
						.setOnCompleteListener(new FeedDialogListener())
						.build();
		feedDialog.show();
	}

	private static void postScoreWithLogin(String caption, String description){
		GameState.getInstance().activity.runOnUiThread(new LoginAndPostRunnable(caption, description));
	}
	
	public static void shareLevelCompletion(String level, String arc, String score, String starCount){
		String caption = " has completed Level " + level + " on " + arc + " in Crazy Desk!";
		String description = "I just completed level " + level + ", scored " + score + " points and got " + starCount + " stars.";
		if(loggedIn){
			showFeedDialog(userFirstName, caption, description);
		}else{
			postScoreWithLogin(caption, description);
		}
	}

}

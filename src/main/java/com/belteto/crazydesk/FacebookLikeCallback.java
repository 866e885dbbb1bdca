/*
 * Handles the reply to DeskScene.checkFacebookLike. If the graph object is present, a "data"
 * string other than "[]" (case ignored) calls resetWorld(1) on game progress, and "[]" shows a
 * message. A null graph object or a JSONException ends the call silently.
 */
package com.belteto.crazydesk;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphObject;

import org.json.JSONException;

class FacebookLikeCallback
    implements Request.Callback
{
	final DeskScene owner;
	
    FacebookLikeCallback(DeskScene owner) 
    {
		this.owner = owner;
	}

	@Override
    public void onCompleted(final Response pResponse)
    {
        final GraphObject aData = pResponse.getGraphObject();
       
        try
        {
        	if(aData!= null)
        	{
                // A non-empty "data" list means the page is liked
                if (!pResponse.getGraphObject().getInnerJSONObject().getString("data").equalsIgnoreCase("[]") )
                {
                	owner.resources.gameProgress.resetWorld(1);
                }
                else
                {
                	GameState.getInstance().activity.showMessage("No.", 1);
                }
        	}
            return;	
        }
        catch(final JSONException e)
        {
        	return;
        }
    }
}

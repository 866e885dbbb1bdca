/*
 * Upper key button in GetKeyLayer. It tracks a "Keys" analytics event with the current keysCount
 * whenever touchEvent.g() holds.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class FacebookKeyTopButton extends org.andengine.c.f.j {
    final GetKeyLayer owner;

    FacebookKeyTopButton(GetKeyLayer layer, float x, float y, org.andengine.opengl.d.d.c textureRegion,
            org.andengine.opengl.e.g vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        owner = layer;
    }

    @Override
    public boolean a(a_2 touchEvent, float touchX,
            float touchY) {

    	if(touchEvent.g()) {
    	    AnalyticsTracker.track(GameState.getInstance().activity, "Keys", "get_key_facebook", "get_key_facebook", GameState.getInstance().gameProgress.keysCount);
    	}

        // Every touch is reported as handled, and nothing beyond the tracking call happens.
        return true;
    }
    
}

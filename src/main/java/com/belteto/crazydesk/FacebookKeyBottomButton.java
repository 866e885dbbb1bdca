/*
 * Lower key button in GetKeyLayer. On touch, it logs a "Keys" analytics event with the current
 * keysCount when touchEvent.g() is true.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class FacebookKeyBottomButton extends org.andengine.c.f.j {
    final GetKeyLayer owner;

    FacebookKeyBottomButton(GetKeyLayer layer, float x, float y,
            org.andengine.opengl.d.d.c textureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        owner = layer;
    }

    @Override
    public boolean a(a_2 touchEvent, float touchX,
            float touchY) {

           if(touchEvent.g()) {
        	    AnalyticsTracker.track(GameState.getInstance().activity, "Keys", "get_key_facebook", "get_key_facebook", GameState.getInstance().gameProgress.keysCount);
        	}

    	    // Reports true for every touch, whether or not g() matched, and does nothing else.
    	    return true;
    }
    
}

/*
 * Scans the scene for another chip in this chip's group and takes hold of it. grab() reads this
 * chip's ChipInfo, then checks each scene child whose am() is a JSONObject, reading its "ChipInfo"
 * and "Sprite" entries. The first child in the same group whose type isn't 30 has its Body
 * deactivated and is stored in grabbed and grabbedBody. release() later passes a
 * BodyCreationCallback for this chip to the scene, at most once per instance. fixtureDef is built
 * in the constructor with 0.5 for all three arguments.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.c_2;
import org.json.JSONException;
import org.json.JSONObject;

public class CarrierChip extends GameSprite {

	/**
	 * Polygon vertex lists held as public static data: shapeOne has five points, shapeTwo and
	 * shapeThree four each, and shapeFour three.
	 */
	public static final Vector2[] shapeOne = {
		new Vector2(0.40624f, -0.65624f),
		new Vector2(0.78124f, -0.65624f),
		new Vector2(0.84376f, 0.90624f),
		new Vector2(-0.90624f, 0.90624f),
		new Vector2(-0.875f, 0.625f)
	};
	public static final Vector2[] shapeTwo = {
		new Vector2(-0.92188f, -0.95312f),
		new Vector2(-0.64062f, -0.64062f),
		new Vector2(-0.64062f, 0.64062f),
		new Vector2(-0.90624f, 0.64062f)
	};
	public static final Vector2[] shapeThree = {
		new Vector2(-0.67188f, -0.65624f),
		new Vector2(-0.90624f, -0.92188f),
		new Vector2(0.8125f, -0.9375f),
		new Vector2(0.84376f, -0.625f)
	};
	public static final Vector2[] shapeFour = {
		new Vector2(-0.64062f, -0.65624f),
		new Vector2(0.39062f, -0.64062f),
		new Vector2(-0.64062f, 0.4375f)
	};

	/**
	 * Set by grab() on the first match and never reset. A second match reports E_21_003 and stops
	 * the scan, whether it comes in the same call or in a later one.
	 */
	c_2 grabbed = null;
	Body grabbedBody = null;
    /**
     * Copied from this chip's own ChipInfo at the start of grab(). Children whose ChipInfo.groupId
     * equals it are candidates.
     */
    private int chipId;
    /**
     * Only release() sets this, and nothing clears it, so BodyCreationCallback is handed to the
     * scene at most once.
     */
    private boolean released = false;
    final FixtureDef fixtureDef;
    org.andengine.c.d.f scene;

	public CarrierChip(float pX, float pY,
			org.andengine.opengl.d.d.c pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferObjectManager, org.andengine.c.d.f scene) {
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(),
				pTextureRegion, pVertexBufferObjectManager);
		
		fixtureDef = org.andengine.d.a.a.d.a(0.5f, 0.5f, 0.5f);
		this.scene = scene;
	}
	
	public void grab() {
        try {
            // If this chip's own ChipInfo can't be read, the code reports E_21_001 and returns
            // before any child is scanned.
            ChipInfo ci = (ChipInfo) ((JSONObject) am()).get("ChipInfo");
            chipId = ci.groupId;
        } catch(JSONException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4,"E_21_001: " + e.getMessage());
            return;
        }
	    int i = 0;
	    while(i < scene.V()) {
	        c_2 child;
	        child = scene.e(i);
	        // Children whose am() is null or isn't a JSONObject are skipped without error.
	        if(child.am() != null) {
	        	if(child.am() instanceof JSONObject) {
	        	    ChipInfo ci = null;
	        	    Body body = null;
	        	    try {
	        	        JSONObject obj = (JSONObject) child.am();
	        	        ci = (ChipInfo) obj.get("ChipInfo");
	        	        body = (Body) obj.get("Sprite");
	        	    } catch(JSONException e) {
	        	        // A read failure on any one child ends the whole scan, so children after
	        	        // it are not checked.
	        	        ErrorReporter.reportError(ErrorReporter.CODE_4,"E_21_002: " + e.getMessage());
	        	        return;
	        	    }
	        	    
	        	    // pick up the chip with the same id, skipping other carriers
	        	    if((ci != null)&&
	        	    		(ci.groupId == chipId)&&
	        	    		(ci.type != 30)) {
		        		if(grabbed != null) {
		        			ErrorReporter.reportError(ErrorReporter.CODE_2,"E_21_003");
		        			return;
		        		}
		        		// The body is deactivated and d(false) is called on the child before both
		        		// references are stored.
		        		body.setActive(false);
		        		((GameSprite) child).d(false);

		                grabbed = child;
		                grabbedBody = body;
	        	    }
	        	}
	        }
	        i++;
	    }
	    
	}

	public void release() {
		if(released) return;
		released = true;
        scene.a(new BodyCreationCallback(this));
	}
}

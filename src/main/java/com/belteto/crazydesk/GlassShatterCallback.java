/*
 * Replaces a GlassPane with three dynamic pieces the first time a() runs. It passes itself to
 * scene.b(), deactivates the pane's body and calls d(false) on the pane. For each of shapeOne,
 * shapeTwo and shapeThree, it creates a sprite at the pane's z()/A(), picking a glassBlock or
 * armoredGlass region by glassType. Each sprite is rotated to the body's angle, given a dynamic
 * body with the pane's fixtureDef, registered with the physics world through a connector and added
 * to the scene. Last, it calls scene.aa() and removeOnNextUpdate on the pane.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.andengine.b.b.d_2;

class GlassShatterCallback implements d_2 {
    final GlassPane glass;

    GlassShatterCallback(GlassPane glassPane) {
        glass = glassPane;
    }

    @Override
    public void a(float secondsElapsed) {
    	glass.scene.b(this);

        glass.body.setActive(false);
        glass.d(false);

    	org.andengine.c.f.i piece;
    	// GlassType has only GLASS_1 and GLASS_2, so the else branch serves GLASS_2 and uses the
    	// armoredGlass regions.
    	if(glass.glassType == GlassType.GLASS_1) {
            piece = new org.andengine.c.f.i(glass.z(), glass.A(),
                  GameState.getInstance().glassBlock1, GameState.getInstance().vertexBufferManager);
    	} else {
            piece = new org.andengine.c.f.i(glass.z(), glass.A(),
                  GameState.getInstance().armoredGlass1,
                  GameState.getInstance().vertexBufferManager);    		
    	}
        // All three pieces start at the same position and angle; they differ only in region and
        // vertex shape.
        piece.c(2);
        // getAngle() is in radians, so Math.toDegrees converts it; 1.5708 becomes about 90.
        piece.f((float) Math.toDegrees(glass.body.getAngle()));
        Body body = org.andengine.d.a.a.d.a(GameState.getInstance().physicsWorld,
                piece, GlassPane.shapeOne,
                BodyType.DynamicBody,
                glass.fixtureDef);
        GameState.getInstance().physicsWorld.a(new org.andengine.d.a.a.b(
                piece, body, true, true));
        
        glass.scene.c(piece);
        
    	if(glass.glassType == GlassType.GLASS_1) {
            piece = new org.andengine.c.f.i(glass.z(),
                    glass.A(), GameState.getInstance().glassBlock2,
                    GameState.getInstance().vertexBufferManager);
    	} else {
            piece = new org.andengine.c.f.i(glass.z(),
                    glass.A(), GameState.getInstance().armoredGlass2,
                    GameState.getInstance().vertexBufferManager);    		
    	}
        piece.c(2);
        piece.f((float) Math.toDegrees(glass.body.getAngle()));
        body = org.andengine.d.a.a.d.a(GameState.getInstance().physicsWorld, piece,
                GlassPane.shapeTwo, BodyType.DynamicBody, glass.fixtureDef);
        GameState.getInstance().physicsWorld.a(new org.andengine.d.a.a.b(piece, body,
                true, true));

        glass.scene.c(piece);

    	if(glass.glassType == GlassType.GLASS_1) {
        piece = new org.andengine.c.f.i(glass.z(), glass.A(),
                GameState.getInstance().glassBlock3,
                GameState.getInstance().vertexBufferManager);
    	} else {
            piece = new org.andengine.c.f.i(glass.z(), glass.A(),
                    GameState.getInstance().armoredGlass3,
                    GameState.getInstance().vertexBufferManager);    
    	}
        piece.c(2);
        piece.f((float) Math.toDegrees(glass.body.getAngle()));
        body = org.andengine.d.a.a.d.a(GameState.getInstance().physicsWorld, piece,
                GlassPane.shapeThree, BodyType.DynamicBody,
                glass.fixtureDef);
        GameState.getInstance().physicsWorld.a(new org.andengine.d.a.a.b(piece, body, true, true));
        
        glass.scene.c(piece);
 
        // aa() is called once, after all three pieces are added.
        glass.scene.aa();
        glass.removeOnNextUpdate(glass.scene);
        
    }

    @Override
    public void U_() {
    	
    }
    
}

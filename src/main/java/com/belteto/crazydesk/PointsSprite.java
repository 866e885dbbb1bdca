/*
 * A scoring sprite that can remove its own physics body and itself from the scene. DestroyBody
 * defers the work to the next scene update, then unregisters the connector, destroys the body and
 * detaches the sprite in that order.
 */
package com.belteto.crazydesk;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PointsSprite extends CrazyAnimatedSprite{
	private Scene mScene;
	
	public PointsSprite(float pX, float pY,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, Scene scene) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(),
				pTextureRegion, vertexBufferObjectManager);
		
		mScene = scene;
	}
	
	public void DestroyBody(final PointsSprite pointsSprite){
		
		// The handler runs on the next scene update and unregisters itself first, so removal
		// happens exactly once.
		mScene.registerUpdateHandler(new IUpdateHandler(){

			@Override
			public void onUpdate(float pSecondsElapsed) {
				mScene.unregisterUpdateHandler(this);
				// The connector is found by the passed sprite, while the body destroyed is this
				// object's own mBody.
				PhysicsConnector facePhysicsConnector = ResourcesManager
						.getInstance().mPhysicsWorld
						.getPhysicsConnectorManager()
						.findPhysicsConnectorByShape(pointsSprite);

				// Dropping the connector before destroying the body stops it from syncing the
				// sprite to a destroyed body.
				ResourcesManager.getInstance().mPhysicsWorld
						.unregisterPhysicsConnector(facePhysicsConnector);
				ResourcesManager.getInstance().mPhysicsWorld
						.destroyBody(mBody);
				mScene.detachChild(pointsSprite);
				
			}

			@Override
			public void reset() {
			}
			
		});
		

	}
}

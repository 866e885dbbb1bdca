/*
 * Models a glass block that cracks in two visible stages and then shatters into three loose
 * physics pieces. Each Broke call moves the GlassState one step, shows the tile whose index equals
 * the state value, and plays a sound. The third call schedules a one-shot update handler that
 * spawns three dynamic pieces at the block's position and angle, then removes the block through
 * DestroyBody. The pieces are built from the three shared vertex arrays with one shared fixture
 * definition, and they use the plain or armored piece regions depending on GlassType.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GlassSprite extends CrazyAnimatedSprite 
{
	/**
	 * Chooses the piece textures when the block shatters: GLASS_1 uses the mGlassBlock regions and
	 * any other type uses the mArmoredGlassBlock regions.
	 */
	public enum GlassType
	{
		GLASS_1,
		GLASS_2
	}
	
	/**
	 * The value doubles as the tile index shown, so the texture needs at least three tiles, in the
	 * order STRONG, BROKEN_1, BROKEN_2.
	 */
	public enum GlassState
	{
		STRONG(0),
		BROKEN_1(1),
		BROKEN_2(2);
		
		private int value;
		GlassState(int pValue) {
			this.value = pValue;
		}
		public int getValue() {
			return value;
		}
	}
	
	/**
	 * Outline of the first shatter piece, with seven points, passed as the local polygon of that
	 * piece's body.
	 */
	public static final Vector2[] GlassBlock1Vertices = {new Vector2(    -0.73437f,    -1.3125f),
														 new Vector2(    -0.625005f,   -1.5f),
														 new Vector2(     0.531255f,   -1.46874f),
														 new Vector2(     0.75f,        -1.29687f),
														 new Vector2(     0.718755f,    -0.98436f),
														 new Vector2(    -0.499995f,     0.375f),
														 new Vector2(    -0.76563f,      0.40625998f)};
	
	/**
	 * Outline of the second piece, with five points, paired with the second piece region.
	 */
	public static final Vector2[] GlassBlock2Vertices = {new Vector2(    -0.17187f,    -0.39063f),
														 new Vector2(    0.48438f,   -0.99999f),
														 new Vector2(     0.73437f,   -1.04688f),
														 new Vector2(     0.703125f,        0.60936f),
														 new Vector2(     -0.703125f,      0.35937f)};
	
	/**
	 * Outline of the third piece; its eight points reach Box2D's default per-polygon vertex limit.
	 */
	public static final Vector2[] GlassBlock3Vertices = {new Vector2(    -0.73437f,    0.43749002f),
														 new Vector2(    0.12499499f,   0.35937f),
														 new Vector2(     0.54687f,    0.51564f),
														 new Vector2(     0.718755f,        0.73437f),
														 new Vector2(     0.75f,      1.20312f),
														 new Vector2(    0.625005f,    1.42188f),
														 new Vector2(    -0.609375f,   1.43751f),
														 new Vector2(    -0.73437f,     1.25001f)};
	
	private GlassType mGlassType;
	private Scene mScene;
	private GlassState mGlassState;
	/**
	 * Set once the shatter handler is scheduled. The state stays BROKEN_2 afterwards, so without
	 * this flag every further Broke would queue another handler and spawn more pieces.
	 */
	private boolean mShattered;
	
	/**
	 * Density, elasticity and friction are 0.5 each; this definition is shared by all three
	 * pieces.
	 */
	final FixtureDef myDEF = PhysicsFactory.createFixtureDef(0.5f, 0.5f, 0.5f);

	public GlassSprite(final float pX, final float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, final GlassType glassType, final Scene scene)
	{
		// The sprite is sized to one tile of the region, not to the whole sheet.
		super(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
		mGlassType = glassType;
		mScene = scene;
		mGlassState = GlassState.STRONG;
		setCurrentTileIndex(GlassState.STRONG.getValue());
	}
	
	/**
	 * Unregisters the connector before destroying the body, so nothing keeps syncing the sprite
	 * from a destroyed body, and then detaches the sprite from mScene. It expects this sprite to
	 * be registered with a connector in the shared physics world.
	 */
	public void DestroyBody()
	{
		PhysicsConnector obstructionPhysicsConnector = ResourcesManager.getInstance().mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this);
		ResourcesManager.getInstance().mPhysicsWorld.unregisterPhysicsConnector(obstructionPhysicsConnector);
		ResourcesManager.getInstance().mPhysicsWorld.destroyBody(mBody);
		mScene.detachChild(this);
		System.gc();
	}

	/**
	 * Each call advances one state and plays the sound. The first call in BROKEN_2 schedules the
	 * shatter and leaves the state unchanged.
	 */
	public void Broke()
	{

		switch(mGlassState)
		{
			case STRONG:
				mGlassState = GlassState.BROKEN_1;
				break;
			case BROKEN_1:
				mGlassState = GlassState.BROKEN_2;
				break;
			case BROKEN_2:
                // shatter into three physics pieces on the next update, once
                if (mShattered) break;
                mShattered = true;
                // The work is deferred to the next update because Box2D rejects creating or
                // destroying bodies while the world is stepping, for example inside a contact
                // callback.
                mScene.registerUpdateHandler(new IUpdateHandler() {
    				@Override
    				public void onUpdate(float pSecondsElapsed) 
    				{                 
    		            // Unregistered first so the handler runs exactly once.
    		            mScene.unregisterUpdateHandler(this); 
    		            // The block stops colliding and drawing before the pieces appear in its
    		            // place.
    		            mBody.setActive(false);
    		            setVisible(false);
    		            Sprite NewSprite;
    		            Body body;
    		            
    		            if(mGlassType == GlassType.GLASS_1)
    		            {
    		            	NewSprite = new Sprite(getX(), getY(), ResourcesManager.getInstance().mGlassBlock1Region, ResourcesManager.getInstance().vbom);
    		            }
    		            else
    		            {
    		            	NewSprite = new Sprite(getX(), getY(), ResourcesManager.getInstance().mArmoredGlassBlock1Region, ResourcesManager.getInstance().vbom);
    		            }
    		            
    		    		NewSprite.setZIndex(2);
    		    		// Box2D angles are in radians while entity rotation is in degrees, so this
    		    		// conversion gives each piece the block's current orientation.
    		    		NewSprite.setRotation((float) Math.toDegrees(mBody.getAngle()));
    		    		       
    		    		// The body takes its position from NewSprite, which sits at the block's
    		    		// position, so all three pieces start in the same place and differ only in
    		    		// outline.
    		    		body = PhysicsFactory.createPolygonBody(ResourcesManager.getInstance().mPhysicsWorld, NewSprite, GlassBlock1Vertices, BodyDef.BodyType.DynamicBody, myDEF);    		    
    		    		
    		        	// With both flags true, the connector copies the body's position and
    		        	// rotation to the sprite on each physics step.
    		        	ResourcesManager.getInstance().mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(NewSprite, body, true, true));
    		        	mScene.attachChild(NewSprite);
    		        	
    		        	if(mGlassType == GlassType.GLASS_1)
    		            {
    		        		NewSprite = new Sprite(getX(), getY(), ResourcesManager.getInstance().mGlassBlock2Region, ResourcesManager.getInstance().vbom);
    		            }
    		            else
    		            {
    		            	NewSprite = new Sprite(getX(), getY(), ResourcesManager.getInstance().mArmoredGlassBlock2Region, ResourcesManager.getInstance().vbom);
    		            }
    		            
    		        	NewSprite.setZIndex(2);
    		    		NewSprite.setRotation((float) Math.toDegrees(mBody.getAngle()));
    		    		       
    		    		body = PhysicsFactory.createPolygonBody(ResourcesManager.getInstance().mPhysicsWorld, NewSprite, GlassBlock2Vertices, BodyDef.BodyType.DynamicBody, myDEF);    		    
    		    		
    		        	ResourcesManager.getInstance().mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(NewSprite, body, true, true));
    		        	mScene.attachChild(NewSprite);
    		        	
    		        	if(mGlassType == GlassType.GLASS_1)
    		            {
    		        		NewSprite = new Sprite(getX(), getY(), ResourcesManager.getInstance().mGlassBlock3Region, ResourcesManager.getInstance().vbom);
    		            }
    		            else
    		            {
    		            	NewSprite = new Sprite(getX(), getY(), ResourcesManager.getInstance().mArmoredGlassBlock3Region, ResourcesManager.getInstance().vbom);
    		            }
    		            
    		        	NewSprite.setZIndex(2);
    		    		NewSprite.setRotation((float) Math.toDegrees(mBody.getAngle()));
    		    		       
    		    		body = PhysicsFactory.createPolygonBody(ResourcesManager.getInstance().mPhysicsWorld, NewSprite, GlassBlock3Vertices, BodyDef.BodyType.DynamicBody, myDEF);    		    
    		    		
    		        	ResourcesManager.getInstance().mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(NewSprite, body, true, true));
    		        	mScene.attachChild(NewSprite);
    		        	
    		        	// Applies the z index 2 set on the pieces to the scene's draw order.
    		        	mScene.sortChildren();
    		            // Runs last because the pieces above read getX, getY and mBody's angle
    		            // from the block.
    		            DestroyBody();
    				}
    
    				@Override
    				public void reset() {
    				}
    			});	
    		    break;
		}
		
		// The tile follows the state value: the first call shows tile 1, and the second and every
		// later call show tile 2.
		setCurrentTileIndex(mGlassState.getValue());
		ResourcesManager.getInstance().mSoundManager.Play(2);
	}
}

/*
 * Models a barrier with a static physics body that switches between up and down. createBody must
 * run first: it stores the body that raise and lower activate or deactivate, and without it they
 * still call i and set state but report an error. raise calls i(1) and marks UP, lower calls i(0)
 * and marks DOWN. refresh picks one of them from param1 of the ChipInfo stored in am(), and toggle
 * flips between them. startMoving attaches a 0.1-second timer handled by BarrierMoveListener.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Concrete subclass of GameSprite for barriers that can be raised and lowered.
 */
public class Barrier extends GameSprite{
	// Data
	private BarrierState state;
	private BarrierSize size;
	
	/**
	 * Class constructor
	 * @param p_PosX X position
	 * @param p_PosY Y position
	 * @param p_TextureRegion Texture of the barrier
	 * @param p_VertexBufferManager Vertex buffer manager to use for mesh sprite allocation
	 * @param p_BarrierSize Barrier size
	 */
	public Barrier(final float p_PosX, final float p_PosY, final org.andengine.opengl.d.d.c p_TextureRegion, final org.andengine.opengl.e.g p_VertexBufferManager, final BarrierSize p_BarrierSize) {
        super(p_PosX, p_PosY, p_TextureRegion.e(), p_TextureRegion.f(), p_TextureRegion, p_VertexBufferManager);

		size = p_BarrierSize;
    }
	
	@Override
	public Body createBody(org.andengine.d.a.a.e physics, FixtureDef fixtureDef) {
		int bodyType = 0;
		
		// bodyType is 4 for SMALL and 8 for LARGE and is passed unchanged to the static body
		// factory; the default keeps 0, which the two declared sizes never reach.
		switch(size){
		case SMALL:
			bodyType = 4;
			break;
		case LARGE:
			bodyType = 8;
			break;
		default:
			break;
		}

		body = org.andengine.d.a.a.d.b(physics, D() + z(), E() + A(), bodyType, 0.0f,
        		BodyDef.BodyType.StaticBody, fixtureDef);
    	return body;
	}

	public void startMoving()
	{
		a(new org.andengine.b.b.d.b(0.1f, new BarrierMoveListener( this )));
	}
	
	public void raise(){
		i(1);
		state = BarrierState.UP;
		if(body != null){
			body.setActive(true);
		} else {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_05_001");
		}
	}
	
	public void lower(){
		i(0);
		state = BarrierState.DOWN;
		if(body != null){
			body.setActive(false);
		} else {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_05_002");
		}
	}
	
	public void refresh(){
		JSONObject  p_UserData;
		
		try {
			p_UserData = (JSONObject) am();
			
			// Only param1 equal to 1 starts the barrier down; 0, 2 or any other value raises it.
			final boolean startsDown = (((ChipInfo) p_UserData.get("ChipInfo")).param1 == 1) ? true : false;
			
			if(startsDown){
				lower();
			} else {
				raise();
			}
		} catch (JSONException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_05_003: " + e.getMessage());
		}		
	}
	
	public void toggle(){
		// state is null until raise or lower has run, so toggling a fresh barrier lowers it.
		if(state == BarrierState.DOWN){
			raise();
		} else {
			lower();
		}
	}
	
	public BarrierState getState(){
		return state;
	}
}

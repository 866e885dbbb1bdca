package com.belteto.crazydesk;

/**
 * Concrete subclass of GameSprite for lifts.
 */
public class Lift extends GameSprite{	
	
	// Data
	private org.andengine.c.d.f target = null; 
	
	/**
	 * Class constructor
	 * @param p_PosX X position
	 * @param p_PosY Y position
	 * @param p_TextureRegion Texture of the lift
	 * @param p_VertexBufferManager Vertex buffer manager to use for mesh sprite allocation
	 */
	public Lift(final float p_PosX, final float p_PosY, final org.andengine.opengl.d.d.c p_TextureRegion, final org.andengine.opengl.e.g p_VertexBufferManager, org.andengine.c.d.f p_Target) {
		super(p_PosX, p_PosY, p_TextureRegion.e(), p_TextureRegion.f(), p_TextureRegion, p_VertexBufferManager);
		
		target = p_Target;
	}
	
	/**
	 * The other lift is not used; every contact calls b with the target given to the constructor,
	 * whatever it was.
	 */
	public void onContact(Lift otherLift){
		removeOnNextUpdate(target);
	}
}

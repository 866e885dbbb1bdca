/*
 * Runs the landing sequence once Crate.checkCollision registers it on the crate's scene for an
 * accepted chip. It unregisters itself, freezes the item's body and movement, fires the crate's
 * burst indicator, and sends the item flying into the crate over 0.4 seconds.
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d_2;

class CrateLandingCallback implements d_2{
	final Crate crate;
	private final org.andengine.c.f.i item;
	
	CrateLandingCallback(Crate p_Crate, org.andengine.c.f.i p_Sprite){
		crate = p_Crate;
		item = p_Sprite;
	}
	
	@Override
	public void a(float pSecondsElapsed) {
		crate.scene.b(this);

		((GameSprite) item).body.setActive(false);
		((GameSprite) item).resetMovement();
		
		if(item instanceof BasicChip){
			((BasicChip) item).resetTouched();
		}
    					
		if(crate.indicator == null){
			crate.indicator = new ParticleBurstSprite(crate.z(),
		    												crate.A(),
		    												GameState.getInstance().vertexBufferManager);
    	    			
			crate.scene.c(crate.indicator);
	    }
	    crate.indicator.startBurst();
		
		// Unregister the item's entry in the physics world, if any
		org.andengine.d.a.a.b temp = GameState.getInstance().physicsWorld.d().b(item);
		if(temp != null){
			GameState.getInstance().physicsWorld.b(temp);
		}
		
		// Targets center the item on the crate: with crate z() 100, crate Y_() 64 and item Y_()
		// 32, the x target is 100 + 32 - 16 = 116; y is worked out the same way from A() and W_().
		ItemFlyAction itemFly =
		new ItemFlyAction(
				this, 
				0.4f,
				item.z(),
				crate.z() + crate.Y_() / 2.0f - item.Y_() / 2.0f,
				item.A(),
				crate.A() + crate.W_() / 2.0f - item.W_() / 2.0f,
				item);

		item.a(itemFly);
	}
	@Override
	public void U_() { }	
}

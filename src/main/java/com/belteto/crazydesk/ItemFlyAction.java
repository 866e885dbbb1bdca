package com.belteto.crazydesk;

import org.andengine.c.c_2;

class ItemFlyAction extends org.andengine.c.a.w {
	final CrateLandingCallback landingCallback;
	private final org.andengine.c.f.i item;
	
	ItemFlyAction(CrateLandingCallback p_Callback, float p_Duration, float p_ItemX, float p_CrateX, float p_ItemY, float p_CrateY, org.andengine.c.f.i p_Sprite){
		// Arguments go to the base class in the order item, crate, item, crate values.
		super(p_Duration, p_ItemX, p_CrateX, p_ItemY, p_CrateY);
		landingCallback = p_Callback;
		item = p_Sprite;
	}
	
	@Override
	protected void a(c_2 pEntity) {
		// After the base step, the body goes to the crate centre divided by 32, e.g. (96 + 64/2) /
		// 32 = 4.0.
		super.a(pEntity);

		// Set the Box2D object to the center of the crate
		((GameSprite) item).body.setTransform(
				(landingCallback.crate.z() + landingCallback.crate.Y_() / 2.0f) / 32.0f, 
				(landingCallback.crate.A() + landingCallback.crate.W_() / 2.0f) / 32.0f, 
				0);
		
		// The item's first child, if present, fades the same way with a modifier of its own
		ItemCollectAction itemCollect = new ItemCollectAction(this, 1.8f, 1.0f, 0.0f, item);			
		item.a(itemCollect);
		// e(0) gives null for an item without children, and then only the item gets the action.
		org.andengine.c.f.i temp = (org.andengine.c.f.i) item.e(0);
		if(temp != null){
			temp.a(new org.andengine.c.a.a(1.8f, 1.0f, 0.0f));
		}
	}			
}

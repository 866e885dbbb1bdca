/*
 * On each timer firing, passes that timer to owner.b, then calls owner.b with z() minus 10 and
 * A().
 */
package com.belteto.crazydesk;

class BarrierMoveListener implements org.andengine.b.b.d.a {
	final Barrier owner;
	BarrierMoveListener(Barrier p_Barrier){
		owner = p_Barrier;
	}

	@Override
	public void a(org.andengine.b.b.d.b p_Rule) {	  		
		owner.b(p_Rule);
  		owner.b(owner.z() - 10.0f, owner.A() );
	}
}

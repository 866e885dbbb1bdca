/*
 * Color modifier that SplashScene builds from a duration and from/to values, keeping that scene;
 * its override of a only calls the superclass.
 */
package com.belteto.crazydesk;

import org.andengine.c.c_2;

class GreenColorModifier extends org.andengine.c.a.ak {
	final SplashScene scene;
	
	GreenColorModifier(SplashScene scene, float duration, float from, float to) {
		super(duration, from, to);
		this.scene = scene;
	}

	@Override
	protected void a(c_2 item) {
		super.a(item);
	}
}

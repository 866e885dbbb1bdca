/*
 * Shows "+" followed by an amount, offset by +20 and -20 from the given point. showPopup sets the
 * text, the position and a blend function, then registers three modifiers of length
 * ANIMATION_SCALE, the last of which carries a ScorePopupListener.
 */
package com.belteto.crazydesk;

import org.andengine.c.g.b_2;

public class ScorePopup extends b_2 {
	private static final float ANIMATION_SCALE = 0.6f;

	public ScorePopup(org.andengine.opengl.b.e vertexBufferObjectManager) {
		super(0, 0, vertexBufferObjectManager, "012345", GameState
				.getInstance().activity.U());
		d(false); // hide me if needed ...
	}

	public void showPopup(String text, float x, float y) {
		a("+" + text);
		b(x + 20, y - 20);
		d(true);
		// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		a_(770, 771);
		a(new org.andengine.c.a.ak(ANIMATION_SCALE, 1.0f, 2.0f));
		a(new org.andengine.c.a.a(ANIMATION_SCALE, 1.0f, 0.0f));
		a(new org.andengine.b.b.d.b(ANIMATION_SCALE, new ScorePopupListener(this)));
	}
}

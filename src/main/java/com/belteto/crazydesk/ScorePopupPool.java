/*
 * Creates five ScorePopups and attaches each to the scene once. Each request goes to the first
 * popup whose q() is false; if none qualifies, the request is dropped.
 */
package com.belteto.crazydesk;

public class ScorePopupPool {
	private static final int POPUP_COUNT = 5;
	private ScorePopup[] popups = new ScorePopup[POPUP_COUNT];

	public ScorePopupPool(org.andengine.opengl.b.e vertexBufferObjectManager, org.andengine.c.d.f scene) {

		for (int i = 0; i < POPUP_COUNT; ++i) {
			popups[i] = new ScorePopup(vertexBufferObjectManager);
			popups[i].d(false); // inactive
			popups[i].c(98);
			scene.c(popups[i]);
		}
	}

	public void showNextPopup(String amount, float x, float y) {
		for (int i = 0; i < POPUP_COUNT; ++i) {
			if (!popups[i].q()) {
				popups[i].showPopup(amount, x, y);
				break;
			}
		}
	}
}

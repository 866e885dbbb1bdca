/*
 * Keeps the popup it was made for; when its callback a fires, it calls b with the handler and then
 * d(false) on that popup.
 */
package com.belteto.crazydesk;

class ScorePopupListener implements org.andengine.b.b.d.a {

	final ScorePopup owner;

	ScorePopupListener(ScorePopup owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.d.b handler) {
		owner.b(handler);
		owner.d(false);
	}

}

package org.andengine.b.a;

import org.andengine.c.c_2;
import org.andengine.c.e.c;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Camera: the visible rectangle of the scene; may follow an entity and carry a HUD. */
public class b {
	private float xMin;
	private float yMin;
	private final float width;
	private final float height;
	private c_2 chaseEntity;
	private org.andengine.b.a.a.a_2 hud;

	public b(float x, float y, float width, float height) {
		this.xMin = x;
		this.yMin = y;
		this.width = width;
		this.height = height;
	}

	/** setCenter(x, y) */
	public void a(float centerX, float centerY) {
		xMin = centerX - width / 2;
		yMin = centerY - height / 2;
	}

	/** offsetCenter(dx, dy) */
	public void c(float dx, float dy) {
		xMin += dx;
		yMin += dy;
	}

	/** getCenterX() */
	public float t() {
		return xMin + width / 2;
	}

	/** getCenterY() */
	public float u() {
		return yMin + height / 2;
	}

	/** setChaseEntity(entity) */
	public void a(c_2 entity) {
		this.chaseEntity = entity;
	}

	/** setHUD(hud) */
	public void a(org.andengine.b.a.a.a_2 hud) {
		this.hud = hud;
	}

	/** getHUD() */
	public org.andengine.b.a.a.a_2 v() {
		return hud;
	}

	public float getXMin() {
		return xMin;
	}

	public float getYMin() {
		return yMin;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/** Follows the chased entity's centre and updates the HUD. */
	public void onEngineUpdate(float secondsElapsed) {
		if (hud != null) {
			hud.onEngineUpdate(secondsElapsed);
		}
		if (chaseEntity != null) {
			float centerX = chaseEntity.getSceneX();
			float centerY = chaseEntity.getSceneY();
			if (chaseEntity instanceof c) {
				centerX += ((c) chaseEntity).Y_() / 2;
				centerY += ((c) chaseEntity).W_() / 2;
			}
			a(centerX, centerY);
		}
	}
}

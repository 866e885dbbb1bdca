package org.andengine.c;

import org.andengine.b.b.d_2;
import org.andengine.c.a.IEntityModifier;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): IEntity. */
public interface c_2 {
	/** getY() */
	float A();

	/** setColor(red, green, blue) */
	void a(float red, float green, float blue);

	/** setUserData(data) */
	void a(Object data);

	/** registerUpdateHandler(handler) */
	void a(d_2 handler);

	/** registerEntityModifier(modifier) */
	void a(IEntityModifier modifier);

	/** sortChildren() */
	void aa();

	/** clearEntityModifiers() */
	void ae();

	/** getUserData() */
	Object am();

	/** dispose() */
	void an();

	/** getRotation() */
	float B();

	/** setPosition(x, y) */
	void b(float x, float y);

	/** unregisterUpdateHandler(handler) */
	boolean b(d_2 handler);

	/** unregisterEntityModifier(modifier) */
	boolean b(IEntityModifier modifier);

	/** setZIndex(zIndex) */
	void c(int zIndex);

	/** attachChild(child) */
	void c(c_2 child);

	/** getRotationCenterX() */
	float D();

	/** setVisible(visible) */
	void d(boolean visible);

	/** setX(x) */
	void d(float x);

	/** detachChild(child) */
	boolean d(c_2 child);

	/** getRotationCenterY() */
	float E();

	/** getChildByIndex(index) */
	c_2 e(int index);

	/** setRotation(degrees) */
	void f(float degrees);

	/** setIgnoreUpdate(ignore) */
	void g(boolean ignoreUpdate);

	/** setScaleCenter(x, y) */
	void g(float x, float y);

	/** setScale(scale) */
	void k(float scale);

	/** isVisible() */
	boolean q();

	/** getChildCount() */
	int V();

	/** hasParent() */
	boolean v();

	/** setAlpha(alpha) */
	void v(float alpha);

	/** detachSelf() */
	boolean Y();

	/** getZIndex() */
	int y();

	/** getX() */
	float z();

	// Engine internals, not called by the game.

	c_2 getParentEntity();

	void setParentEntity(c_2 parent);

	void onEngineUpdate(float secondsElapsed);

	/** x of this entity's origin in scene coordinates */
	float getSceneX();

	/** y of this entity's origin in scene coordinates */
	float getSceneY();
}

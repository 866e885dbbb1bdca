/*
 * Keeps an entity's position, colour, alpha, scale, rotation, visibility, z-index and user data as
 * plain fields, in a parent-child tree whose updates run modifiers, then handlers, then children;
 * it draws nothing.
 */
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.b.b.d_2;
import org.andengine.c.a.IEntityModifier;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Entity: a node of the entity tree with its update handlers and modifiers. */
public class a_2 implements c_2 {
	protected float x;
	protected float y;
	protected float rotation;
	protected float scale = 1;
	protected float alpha = 1;
	protected float red = 1;
	protected float green = 1;
	protected float blue = 1;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private boolean disposed;
	private int zIndex;
	private c_2 parent;
	private Object userData;
	private final List<c_2> children = new ArrayList<>();
	private final List<d_2> updateHandlers = new ArrayList<>();
	private final List<IEntityModifier> modifiers = new ArrayList<>();

	public a_2() {
	}

	public a_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public float z() {
		return x;
	}

	@Override
	public float A() {
		return y;
	}

	@Override
	public void d(float x) {
		this.x = x;
	}

	@Override
	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void v(float alpha) {
		this.alpha = alpha;
	}

	@Override
	public void k(float scale) {
		this.scale = scale;
	}

	/**
	 * Both arguments are dropped in this stub, unlike AndEngine, which stores them as the entity's
	 * scale centre.
	 */
	@Override
	public void g(float scaleCenterX, float scaleCenterY) {
	}

	@Override
	public float B() {
		return rotation;
	}

	@Override
	public void f(float degrees) {
		this.rotation = degrees;
	}

	@Override
	public float D() {
		return 0;
	}

	@Override
	public float E() {
		return 0;
	}

	@Override
	public void d(boolean visible) {
		this.visible = visible;
	}

	@Override
	public boolean q() {
		return visible;
	}

	@Override
	public void c(int zIndex) {
		this.zIndex = zIndex;
	}

	@Override
	public int y() {
		return zIndex;
	}

	@Override
	public void g(boolean ignoreUpdate) {
		this.ignoreUpdate = ignoreUpdate;
	}

	@Override
	public void a(Object data) {
		this.userData = data;
	}

	@Override
	public Object am() {
		return userData;
	}

	@Override
	public void c(c_2 child) {
		if (child.getParentEntity() != null) {
			throw new IllegalStateException("pEntity '" + child + "' already has a parent: '" + child.getParentEntity() + "'");
		}
		children.add(child);
		child.setParentEntity(this);
	}

	@Override
	public boolean d(c_2 child) {
		if (children.remove(child)) {
			child.setParentEntity(null);
			return true;
		}
		return false;
	}

	@Override
	public boolean Y() {
		return parent != null && parent.d(this);
	}

	@Override
	public boolean v() {
		return parent != null;
	}

	@Override
	public c_2 e(int index) {
		return children.isEmpty() ? null : children.get(index);
	}

	@Override
	public int V() {
		return children.size();
	}

	@Override
	public void aa() {
		children.sort((first, second) -> Integer.compare(first.y(), second.y()));
	}

	@Override
	public void an() {
		disposed = true;
	}

	public boolean isDisposed() {
		return disposed;
	}

	@Override
	public void a(d_2 handler) {
		updateHandlers.add(handler);
	}

	@Override
	public boolean b(d_2 handler) {
		return updateHandlers.remove(handler);
	}

	@Override
	public void a(IEntityModifier modifier) {
		modifiers.add(modifier);
	}

	@Override
	public boolean b(IEntityModifier modifier) {
		return modifiers.remove(modifier);
	}

	@Override
	public void ae() {
		modifiers.clear();
	}

	@Override
	public c_2 getParentEntity() {
		return parent;
	}

	@Override
	public void setParentEntity(c_2 parent) {
		this.parent = parent;
	}

	@Override
	public float getSceneX() {
		return parent == null ? x : parent.getSceneX() + x;
	}

	@Override
	public float getSceneY() {
		return parent == null ? y : parent.getSceneY() + y;
	}

	@Override
	public void onEngineUpdate(float secondsElapsed) {
		if (!ignoreUpdate) {
			b(secondsElapsed);
		}
	}

	/**
	 * onManagedUpdate(secondsElapsed): modifiers, then update handlers, each the last registered
	 * first, then children.
	 */
	protected void b(float secondsElapsed) {
		List<IEntityModifier> modifierSnapshot = new ArrayList<>(modifiers);
		for (int i = modifierSnapshot.size() - 1; i >= 0; i--) {
			IEntityModifier modifier = modifierSnapshot.get(i);
			if (modifiers.contains(modifier) && modifier.onEngineUpdate(secondsElapsed, this)) {
				modifiers.remove(modifier);
			}
		}
		List<d_2> handlerSnapshot = new ArrayList<>(updateHandlers);
		for (int i = handlerSnapshot.size() - 1; i >= 0; i--) {
			if (updateHandlers.contains(handlerSnapshot.get(i))) {
				handlerSnapshot.get(i).a(secondsElapsed);
			}
		}
		for (c_2 child : new ArrayList<>(children)) {
			if (child.getParentEntity() == this) {
				child.onEngineUpdate(secondsElapsed);
			}
		}
	}

	public List<c_2> getChildren() {
		return new ArrayList<>(children);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " at (" + x + ", " + y + ")";
	}
}

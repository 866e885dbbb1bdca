package org.andengine.d.a.a;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

/** Stand-in for the AndEngine Box2D extension (not the real one), over the real libGDX Box2D: PhysicsConnector: moves a shape to where its body is, each step. */
public class b {
	private final org.andengine.c.e.c shape;
	private final Body body;
	private final boolean updatePosition;
	private final boolean updateRotation;

	public b(org.andengine.c.e.c shape, Body body, boolean updatePosition, boolean updateRotation) {
		this.shape = shape;
		this.body = body;
		this.updatePosition = updatePosition;
		this.updateRotation = updateRotation;
	}

	public org.andengine.c.e.c getShape() {
		return shape;
	}

	public void onUpdate(float secondsElapsed) {
		if (updatePosition) {
			Vector2 position = body.getPosition();
			shape.b(position.x * e.PIXEL_TO_METER_RATIO_DEFAULT - shape.D(),
					position.y * e.PIXEL_TO_METER_RATIO_DEFAULT - shape.E());
		}
		if (updateRotation) {
			shape.f(MathUtils.radiansToDegrees * body.getAngle());
		}
	}
}

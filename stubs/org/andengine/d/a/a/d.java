package org.andengine.d.a.a;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

/** Stand-in for the AndEngine Box2D extension (not the real one), over the real libGDX Box2D: PhysicsFactory: bodies from sizes in pixels, 32 pixels to the metre. */
public class d {
	private static final float RATIO = e.PIXEL_TO_METER_RATIO_DEFAULT;

	/** createFixtureDef(density, elasticity, friction) */
	public static FixtureDef a(float density, float elasticity, float friction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		fixtureDef.restitution = elasticity;
		fixtureDef.friction = friction;
		return fixtureDef;
	}

	private static Body createBody(e world, float centerX, float centerY, float rotation, BodyDef.BodyType type,
			FixtureDef fixtureDef, Shape shape) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = type;
		bodyDef.position.set(centerX / RATIO, centerY / RATIO);
		bodyDef.angle = MathUtils.degreesToRadians * rotation;
		Body body = world.createBody(bodyDef);
		fixtureDef.shape = shape;
		body.createFixture(fixtureDef);
		fixtureDef.shape = null;
		shape.dispose();
		return body;
	}

	/** createBoxBody(world, centerX, centerY, width, height, type, fixtureDef) */
	public static Body a(e world, float centerX, float centerY, float width, float height, BodyDef.BodyType type,
			FixtureDef fixtureDef) {
		return a(world, centerX, centerY, width, height, 0, type, fixtureDef);
	}

	/** createBoxBody(world, centerX, centerY, width, height, rotation, type, fixtureDef) */
	public static Body a(e world, float centerX, float centerY, float width, float height, float rotation,
			BodyDef.BodyType type, FixtureDef fixtureDef) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(width / 2 / RATIO, height / 2 / RATIO);
		return createBody(world, centerX, centerY, rotation, type, fixtureDef, box);
	}

	/** createBoxBody(world, shape, type, fixtureDef): a box as large as the shape, where it stands */
	public static Body a(e world, org.andengine.c.e.c shape, BodyDef.BodyType type, FixtureDef fixtureDef) {
		return a(world, shape.getSceneX() + shape.Y_() / 2, shape.getSceneY() + shape.W_() / 2, shape.Y_(), shape.W_(),
				shape.B(), type, fixtureDef);
	}

	/** createPolygonBody(world, shape, vertices in metres about the shape's centre, type, fixtureDef) */
	public static Body a(e world, org.andengine.c.e.c shape, Vector2[] vertices, BodyDef.BodyType type,
			FixtureDef fixtureDef) {
		PolygonShape polygon = new PolygonShape();
		polygon.set(vertices);
		return createBody(world, shape.getSceneX() + shape.Y_() / 2, shape.getSceneY() + shape.W_() / 2, shape.B(),
				type, fixtureDef, polygon);
	}

	/** createCircleBody(world, centerX, centerY, radius, rotation, type, fixtureDef) */
	public static Body b(e world, float centerX, float centerY, float radius, float rotation, BodyDef.BodyType type,
			FixtureDef fixtureDef) {
		CircleShape circle = new CircleShape();
		circle.setRadius(radius / RATIO);
		return createBody(world, centerX, centerY, rotation, type, fixtureDef, circle);
	}
}

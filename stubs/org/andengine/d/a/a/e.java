package org.andengine.d.a.a;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Stand-in for the AndEngine Box2D extension (not the real one), over the real libGDX Box2D:
 * PhysicsWorld: a Box2D world that steps each frame and then moves the connected shapes. Box2D
 * refuses to switch a body on or off, move it or change its type while it steps; the game does so
 * from its contact callbacks, so those changes wait until the step is over.
 */
public class e implements org.andengine.b.b.d_2 {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;
	private static final int VELOCITY_ITERATIONS = 8;
	private static final int POSITION_ITERATIONS = 8;

	static {
		Box2D.init();
	}

	private final World world;
	private final PhysicsConnectorManager connectors = new PhysicsConnectorManager();
	private final List<Runnable> afterStep = new ArrayList<>();

	private final com.badlogic.gdx.utils.Pool<Body> freeBodies;

	@SuppressWarnings("unchecked")
	public e(Vector2 gravity, boolean allowSleep) {
		world = new World(gravity, allowSleep);
		try {
			java.lang.reflect.Field field = World.class.getDeclaredField("freeBodies");
			field.setAccessible(true);
			freeBodies = (com.badlogic.gdx.utils.Pool<Body>) field.get(world);
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/** A body whose changes made during a step are applied after it. */
	private class StepSafeBody extends Body {
		StepSafeBody(World world) {
			super(world, 0);
		}

		@Override
		public void setActive(boolean flag) {
			if (world.isLocked()) {
				afterStep.add(() -> StepSafeBody.super.setActive(flag));
			} else {
				super.setActive(flag);
			}
		}

		@Override
		public void setTransform(float x, float y, float angle) {
			if (world.isLocked()) {
				afterStep.add(() -> StepSafeBody.super.setTransform(x, y, angle));
			} else {
				super.setTransform(x, y, angle);
			}
		}

		@Override
		public void setType(BodyDef.BodyType type) {
			if (world.isLocked()) {
				afterStep.add(() -> StepSafeBody.super.setType(type));
			} else {
				super.setType(type);
			}
		}
	}

	public World getWorld() {
		return world;
	}

	public Body createBody(BodyDef definition) {
		freeBodies.free(new StepSafeBody(world));
		return world.createBody(definition);
	}

	public void destroyBody(Body body) {
		if (world.isLocked()) {
			afterStep.add(() -> world.destroyBody(body));
		} else {
			world.destroyBody(body);
		}
	}

	/** setContactListener(listener) */
	public void a(ContactListener listener) {
		world.setContactListener(listener);
	}

	/** createJoint(definition) */
	public Joint a(JointDef definition) {
		return world.createJoint(definition);
	}

	/** destroyJoint(joint) */
	public void a(Joint joint) {
		world.destroyJoint(joint);
	}

	/** registerPhysicsConnector(connector) */
	public void a(b connector) {
		connectors.add(connector);
	}

	/** unregisterPhysicsConnector(connector) */
	public void b(b connector) {
		connectors.remove(connector);
	}

	/** setWarmStarting(flag) */
	public void c(boolean flag) {
		world.setWarmStarting(flag);
	}

	/** getPhysicsConnectorManager() */
	public PhysicsConnectorManager d() {
		return connectors;
	}

	@Override
	public void a(float secondsElapsed) {
		world.step(secondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		List<Runnable> changes = new ArrayList<>(afterStep);
		afterStep.clear();
		for (Runnable change : changes) {
			change.run();
		}
		for (b connector : new ArrayList<>(connectors)) {
			connector.onUpdate(secondsElapsed);
		}
	}

	@Override
	public void U_() {
	}
}

package com.belteto.crazydesk;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Animated sprite of a level object with a Box2D body, which a movement type can drive: 0 none,
 * 1 up and down, 2 left and right, 3 ping-pong, 5 static, 6 against gravity.
 */
public class GameSprite extends org.andengine.c.f.a_2 {

	private static final int MOV_TYPE_NONE = 0;
	private static final int MOV_TYPE_UPDOWN = 1;
	private static final int MOV_TYPE_LEFTRIGHT = 2;
	private static final int MOV_TYPE_PING_PONG = 3;
	private static final int MOV_TYPE_STATIC = 5;
	private static final int MOV_TYPE_ANTI_GRAVITY = 6;

	public Body body;

	private int moveType;
	private float velocityX;
	private float velocityY;
	/** Last position in whole pixels; -1 until an update records one. */
	private int oldX = -1;
	private int oldY = -1;

	public GameSprite(float x, float y, float width, float height, org.andengine.opengl.d.d.c region,
			org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(x, y, width, height, region, vertexBufferObjectManager);
	}

	/** A static box body as large as the sprite, where it stands. */
	public Body createBody(org.andengine.d.a.a.e physics, FixtureDef fixtureDef) {
		body = org.andengine.d.a.a.d.a(physics, this, BodyDef.BodyType.StaticBody, fixtureDef);
		return body;
	}

	/** Connects the sprite to its body, moving it as the movement type says. */
	public void setMovement(int type, int param1, int param2, int param3, boolean updatePosition, boolean updateRotation) {
		if (body == null) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_11_001");
			return;
		}
		final org.andengine.d.a.a.e physicsWorld = GameState.getInstance().physicsWorld;
		moveType = type;
		switch (type) {
		case MOV_TYPE_NONE:
			physicsWorld.a(new org.andengine.d.a.a.b(this, body, updatePosition, updateRotation));
			break;
		case MOV_TYPE_UPDOWN:
		case MOV_TYPE_LEFTRIGHT:
		case MOV_TYPE_PING_PONG:
			body.setType(BodyDef.BodyType.DynamicBody);
			if (type == MOV_TYPE_UPDOWN) {
				velocityX = 0;
				velocityY = param2;
			} else if (type == MOV_TYPE_LEFTRIGHT) {
				velocityX = param1;
				velocityY = 0;
			} else {
				velocityX = -param1;
				velocityY = 1.4f * param1;
				oldX = (int) z();
				oldY = (int) A();
			}
			body.setLinearVelocity(velocityX, velocityY);
			physicsWorld.a(new org.andengine.d.a.a.b(this, body, updatePosition, updateRotation) {
				@Override
				public void onUpdate(float secondsElapsed) {
					super.onUpdate(secondsElapsed);
					keepMoving();
				}
			});
			break;
		case MOV_TYPE_STATIC:
			body.setType(BodyDef.BodyType.StaticBody);
			break;
		case MOV_TYPE_ANTI_GRAVITY:
			body.setType(BodyDef.BodyType.DynamicBody);
			physicsWorld.a(new org.andengine.d.a.a.b(this, body, updatePosition, updateRotation) {
				@Override
				public void onUpdate(float secondsElapsed) {
					super.onUpdate(secondsElapsed);
					Vector2 gravity = physicsWorld.getWorld().getGravity();
					body.setLinearVelocity(-gravity.x, -gravity.y);
				}
			});
			break;
		default:
			break;
		}
	}

	/**
	 * Holds the speed against collisions; turns back on an axis where the sprite stopped moving the
	 * way it goes.
	 */
	private void keepMoving() {
		if (moveType == MOV_TYPE_UPDOWN) {
			body.setFixedRotation(true);
		}
		int x = (int) z();
		int y = (int) A();
		if ((velocityY > 0 && y <= oldY) || (velocityY < 0 && y >= oldY)) {
			velocityY = -velocityY;
		}
		if ((velocityX > 0 && x <= oldX) || (velocityX < 0 && x >= oldX)) {
			velocityX = -velocityX;
		}
		body.setLinearVelocity(velocityX, velocityY);
		oldX = x;
		oldY = y;
	}

	/** Resets the movement, so the body stands still until it is moved again. */
	public void resetMovement() {
		velocityX = 0;
		velocityY = 0;
		oldX = -1;
		oldY = -1;
		if (body != null) {
			body.setLinearVelocity(0, 0);
		}
	}

	/** Removes the sprite and its body from the scene now. */
	public void removeFromScene(org.andengine.c.d.f scene) {
		org.andengine.d.a.a.e physicsWorld = GameState.getInstance().physicsWorld;
		org.andengine.d.a.a.b connector = physicsWorld.d().b(this);
		if (connector != null) {
			physicsWorld.b(connector);
		}
		if (body != null) {
			physicsWorld.destroyBody(body);
			body = null;
		}
		scene.d(this);
	}

	/** Removes the sprite and its body from the scene on its next update, outside the physics step. */
	public void removeOnNextUpdate(final org.andengine.c.d.f scene) {
		scene.a(new org.andengine.b.b.d_2() {
			@Override
			public void a(float secondsElapsed) {
				scene.b(this);
				GameSprite.this.removeFromScene(scene);
			}

			@Override
			public void U_() {
			}
		});
	}

	/** Hit by a killer chip: the sprite is destroyed. */
	public void onKillerHit(LevelScene scene) {
		removeOnNextUpdate(scene);
	}
}

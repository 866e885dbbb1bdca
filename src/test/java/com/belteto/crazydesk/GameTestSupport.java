package com.belteto.crazydesk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the game as a player does and drives it through its view, the back key and the clock. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestSupport {
	ActivityController<GameActivity> controller;
	GameActivity activity;

	GameActivity startGame() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle(5);
		return activity;
	}

	/** Plays a level of a desk without the first-play help; desk 0 holds the tests' own levels. */
	LevelScene play(int desk, int level) {
		startGame();
		GameState.getInstance().gameProgress.showHelp = false;
		GameState.getInstance().currentDesk = desk;
		GameState.getInstance().currentLevel = level;
		SceneManager.getInstance().goToLevel();
		while (SceneManager.getInstance().getSceneType() != SceneType.SCENE_LEVEL) {
			idle(0.016);
		}
		return (LevelScene) scene();
	}

	/** Taps a level's switch, in the order the level file gives them. */
	void tapSwitch(int index) {
		tap(all(scene(), LockedTapSprite.class).get(index));
	}

	static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	@SuppressWarnings("unchecked")
	<T> T find(org.andengine.c.a_2 parent, Class<T> type) {
		for (org.andengine.c.c_2 child : parent.getChildren()) {
			if (type.isInstance(child)) {
				return (T) child;
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " in " + parent);
	}

	/** The children of an entity that are of a type, in order. */
	@SuppressWarnings("unchecked")
	static <T> List<T> all(org.andengine.c.a_2 parent, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (org.andengine.c.c_2 child : parent.getChildren()) {
			if (type.isInstance(child)) {
				found.add((T) child);
			}
		}
		return found;
	}

	/** Touches the view at a point on the screen, in camera units. */
	void touch(int action, float x, float y) {
		View view = activity.findViewById(android.R.id.content);
		view = ((android.view.ViewGroup) view).getChildAt(0);
		float scaleX = view.getWidth() > 0 ? view.getWidth() / 800f : 1;
		float scaleY = view.getHeight() > 0 ? view.getHeight() / 480f : 1;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * scaleX, y * scaleY, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(0.1);
	}

	/** Taps the middle of a sprite where the camera shows it. */
	void tap(org.andengine.c.e.c sprite) {
		org.andengine.b.a.b camera = GameState.getInstance().camera;
		tap(sprite.getSceneX() + sprite.Y_() / 2 - camera.getXMin(), sprite.getSceneY() + sprite.W_() / 2 - camera.getYMin());
	}

	/** Drags from one screen point to another. */
	void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		for (int step = 1; step <= 5; step++) {
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 5, fromY + (toY - fromY) * step / 5);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
		idle(0.1);
	}

	void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.1);
	}
}

package com.belteto.crazydesk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: launches the game as a player starts it, lets it run for some seconds and
 * prints what the player sees. Run with: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		Robolectric.setupActivity(GameActivity.class);
		for (int second = 1; second <= 6; second++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			System.out.println("after " + second + " s: " + SceneManager.getInstance().getSceneType());
		}
		BaseScene scene = SceneManager.getInstance().getCurrentScene();
		System.out.println("The screen shows " + scene.getSceneType() + " (" + scene.getClass().getSimpleName() + "):");
		print(scene, "  ");
	}

	static void print(org.andengine.c.a_2 entity, String indent) {
		for (org.andengine.c.c_2 child : entity.getChildren()) {
			if (child.q()) {
				System.out.println(indent + child);
				print((org.andengine.c.a_2) child, indent + "  ");
			}
		}
	}
}

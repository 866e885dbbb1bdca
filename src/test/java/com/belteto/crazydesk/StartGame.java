/*
 * A runnable entry point rather than a check. It starts GameActivity under Robolectric and
 * advances the main looper one second at a time for six seconds, printing the scene type after
 * each second. It then prints the current scene's entity tree and the texts of every dialog still
 * showing. collectTexts and print each walk a tree recursively: the Android view tree and the
 * scene's child entities.
 */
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
		for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				StringBuilder texts = new StringBuilder();
				collectTexts(dialog.getWindow().getDecorView(), texts);
				System.out.println("A dialog is open:" + texts);
			}
		}
	}

	static void collectTexts(android.view.View view, StringBuilder texts) {
		// Only TextViews with non-empty text are listed, each as [text]. Buttons and EditTexts are
		// TextViews too, so button labels and typed text also appear.
		if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
			texts.append(" [").append(((android.widget.TextView) view).getText()).append(']');
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	static void print(org.andengine.c.a_2 entity, String indent) {
		for (org.andengine.c.c_2 child : entity.getChildren()) {
			// A child whose q() is false is skipped together with its whole subtree. Every other
			// child is printed one indent deeper and cast to a_2 to walk its children.
			if (child.q()) {
				System.out.println(indent + child);
				print((org.andengine.c.a_2) child, indent + "  ");
			}
		}
	}
}

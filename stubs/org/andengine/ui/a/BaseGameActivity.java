package org.andengine.ui.a;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

/**
 * Stand-in for the AndEngine game engine (not the real engine; it renders nothing): BaseGameActivity. It makes the engine from the options, loads the resources, lets the game
 * make and populate its first scene, and runs the engine while the activity is resumed. Its
 * content is a plain view whose touches go to the engine.
 */
public abstract class BaseGameActivity extends Activity {
	public org.andengine.b.a_2 engine;
	private final org.andengine.opengl.e.g vertexBufferObjectManager = new org.andengine.opengl.e.g();

	protected abstract org.andengine.b.c.EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract void onCreateScene(org.andengine.ui.c callback);

	protected abstract void onPopulateScene(org.andengine.c.d.f scene);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		org.andengine.b.c.EngineOptions options = onCreateEngineOptions();
		engine = new org.andengine.b.a_2(options);
		setRequestedOrientation(options.landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				return engine.onTouch(this, event);
			}
		});
		onCreateResources();
		onCreateScene(scene -> {
			engine.a(scene);
			onPopulateScene(scene);
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		engine.c();
	}

	@Override
	protected void onPause() {
		engine.d();
		super.onPause();
	}

	/** getTextureManager() */
	public org.andengine.opengl.d.TextureManager V() {
		return engine.q();
	}

	/** getVertexBufferObjectManager() */
	public org.andengine.opengl.e.g U() {
		return vertexBufferObjectManager;
	}

	/** getFontManager() */
	public org.andengine.opengl.b.FontManager W() {
		return engine.r();
	}

	/** runOnUpdateThread(runnable) */
	public void a(Runnable runnable) {
		engine.a(runnable);
	}

	/** toastOnUiThread(text, duration) */
	public void a(CharSequence text, int duration) {
		runOnUiThread(() -> Toast.makeText(this, text, duration).show());
	}
}

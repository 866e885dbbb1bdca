package org.andengine.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.b.b.d_2;

/**
 * Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Engine. Its frames run on the Android main looper, one every 1/60 s while it runs: each frame
 * runs the queued runnables, the engine's update handlers (the last registered first), the scene
 * and the camera.
 */
public class a_2 {
	private static final long FRAME_MILLISECONDS = 1000 / 60;

	private final org.andengine.b.a.b camera;
	private final org.andengine.opengl.d.TextureManager textureManager = new org.andengine.opengl.d.TextureManager();
	private final org.andengine.opengl.b.FontManager fontManager = new org.andengine.opengl.b.FontManager();
	private final org.andengine.a.b.MusicManager musicManager = new org.andengine.a.b.MusicManager();
	private final List<d_2> updateHandlers = new ArrayList<>();
	private final List<Runnable> updateThreadRunnables = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::onFrame;
	private org.andengine.c.d.f scene;
	private Vibrator vibrator;
	private boolean running;
	private long lastFrameTime;

	public a_2(org.andengine.b.c.EngineOptions options) {
		this.camera = options.camera;
	}

	/** enableVibrator(context) */
	public boolean a(Context context) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		return vibrator != null;
	}

	/** vibrate(pattern, repeat) */
	public void a(long[] pattern, int repeat) {
		if (vibrator == null) {
			throw new IllegalStateException("You need to enable the Vibrator before you can use it!");
		}
		vibrator.vibrate(pattern, repeat);
	}

	/** runOnUpdateThread(runnable): runs it at the start of the next frame. */
	public void a(Runnable runnable) {
		updateThreadRunnables.add(runnable);
	}

	/** registerUpdateHandler(handler) */
	public void a(d_2 updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/** unregisterUpdateHandler(handler) */
	public void b(d_2 updateHandler) {
		updateHandlers.remove(updateHandler);
	}

	/** setScene(scene) */
	public void a(org.andengine.c.d.f scene) {
		this.scene = scene;
	}

	public org.andengine.b.a.b getCamera() {
		return camera;
	}

	/** isRunning() */
	public boolean b() {
		return running;
	}

	/** start() */
	public void c() {
		if (!running) {
			running = true;
			lastFrameTime = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MILLISECONDS);
		}
	}

	/** stop() */
	public void d() {
		running = false;
		handler.removeCallbacks(frame);
	}

	/** getTextureManager() */
	public org.andengine.opengl.d.TextureManager q() {
		return textureManager;
	}

	/** getFontManager() */
	public org.andengine.opengl.b.FontManager r() {
		return fontManager;
	}

	/** getMusicManager() */
	public org.andengine.a.b.MusicManager u() {
		return musicManager;
	}

	private void onFrame() {
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - lastFrameTime) / 1000f;
		lastFrameTime = now;
		handler.postDelayed(frame, FRAME_MILLISECONDS);
		onUpdate(secondsElapsed);
	}

	/** One frame: queued runnables, update handlers, scene, camera. */
	public void onUpdate(float secondsElapsed) {
		List<Runnable> runnables = new ArrayList<>(updateThreadRunnables);
		updateThreadRunnables.clear();
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		List<d_2> handlerSnapshot = new ArrayList<>(updateHandlers);
		for (int i = handlerSnapshot.size() - 1; i >= 0; i--) {
			if (updateHandlers.contains(handlerSnapshot.get(i))) {
				handlerSnapshot.get(i).a(secondsElapsed);
			}
		}
		if (scene != null) {
			scene.onEngineUpdate(secondsElapsed);
		}
		camera.onEngineUpdate(secondsElapsed);
	}

	/** Turns a touch on the view into a touch in camera coordinates: the HUD takes it first, then the scene. */
	public boolean onTouch(View view, MotionEvent event) {
		float scaleX = view.getWidth() > 0 ? camera.getWidth() / view.getWidth() : 1;
		float scaleY = view.getHeight() > 0 ? camera.getHeight() / view.getHeight() : 1;
		float surfaceX = event.getX() * scaleX;
		float surfaceY = event.getY() * scaleY;
		int action = event.getActionMasked();
		org.andengine.b.a.a.a_2 hud = camera.v();
		if (hud != null && hud.q()) {
			org.andengine.input.a.a_2 hudEvent = new org.andengine.input.a.a_2(action, surfaceX, surfaceY, surfaceX, surfaceY, event.getEventTime());
			if (hud.onSceneTouchEvent(hudEvent)) {
				return true;
			}
		}
		if (scene == null) {
			return false;
		}
		org.andengine.input.a.a_2 sceneEvent = new org.andengine.input.a.a_2(action, camera.getXMin() + surfaceX,
				camera.getYMin() + surfaceY, surfaceX, surfaceY, event.getEventTime());
		return scene.onSceneTouchEvent(sceneEvent);
	}
}

package com.belteto.crazydesk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;
import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.common.images.ImageManager;
import com.google.example.games.basegameutils.GameHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

/**
 * The game's activity: sets up the engine with an 800 x 480 landscape camera, loads the resources,
 * starts the splash and then the menu, and holds the dialogs, the ad banner and the Google Play
 * games services sign-in, leaderboards and cloud save.
 */
public class GameActivity extends org.andengine.ui.a.BaseGameActivity
		implements GameHelper.GameHelperListener, ImageManager.OnImageLoadedListener {
	private static final float SPLASH_SECONDS = 3.0f;
	private static final int CLOUD_SLOT = 0;
	private static final int REQUEST_LEADERBOARDS = 5001;

	public GameState game;
	public GameHelper gameHelper;
	public GooglePlayGameServices playServices;
	public boolean pendingSignIn;
	public ProgressDialog progressDialog;
	public LoadSaveState cloudState = LoadSaveState.NONE;
	public float adDelay = 45.0f;
	public boolean adNotLoaded = true;
	View adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		gameHelper = new GameHelper(this);
		gameHelper.setup(this);
		playServices = new GooglePlayGameServices();
		playServices.client = gameHelper.gamesClient;
		if (!isDeviceSupported()) {
			Toast.makeText(this, R.string.device_not_supported, Toast.LENGTH_LONG).show();
			new DelayedProcessKillThread(this).start();
		}
		super.onCreate(savedInstanceState);
		adView = new View(this);
		adView.setVisibility(View.GONE);
		addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	@Override
	protected org.andengine.b.c.EngineOptions onCreateEngineOptions() {
		org.andengine.b.a.b camera = new org.andengine.b.a.b(0, 0, GameState.screenWidth, GameState.screenHeight);
		org.andengine.b.c.EngineOptions options = new org.andengine.b.c.EngineOptions(true, camera);
		options.needsMusic = true;
		options.needsSound = true;
		return options;
	}

	/** The physics runs on Box2D's native library, which must exist for this processor. */
	private static boolean isDeviceSupported() {
		try {
			com.badlogic.gdx.physics.box2d.Box2D.init();
			return true;
		} catch (Throwable e) {
			return false;
		}
	}

	/** A game that cannot load its resources reports it, says so and ends. */
	@Override
	protected void onCreateResources() {
		try {
			GameState.initialize(engine, this, engine.getCamera(), U());
		} catch (RuntimeException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, ErrorCodes.errorCodeE15002 + ": " + e.getMessage());
			Toast.makeText(this, R.string.crash_toast_text, Toast.LENGTH_LONG).show();
			new DelayedProcessKillOnErrorThread(this).start();
		}
		game = GameState.getInstance();
	}

	@Override
	protected void onCreateScene(org.andengine.ui.c callback) {
		SceneManager.getInstance().startSplash(callback);
	}

	@Override
	protected void onPopulateScene(org.andengine.c.d.f scene) {
		engine.a(new org.andengine.b.b.d.b(SPLASH_SECONDS, new SceneCloseCallback(this)));
	}

	@Override
	protected void onStart() {
		super.onStart();
		gameHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		gameHelper.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Session.getActiveSession() != null) {
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && SceneManager.getInstance().getCurrentScene() != null) {
			SceneManager.getInstance().getCurrentScene().onLeave();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// Sounds

	public void pauseSounds() {
		game.pauseMusic();
	}

	public void resumeSounds() {
		game.playMusic();
	}

	// Ads: the banner shows on the desk, level select, credits and failed screens.

	public void showAdvertisement() {
		runOnUiThread(new ShowAdRunnable(this));
	}

	public void postHideAd() {
		runOnUiThread(new HideAdRunnable(this));
	}

	public void showAd() {
		if (adNotLoaded) {
			adNotLoaded = false;
			engine.a(new org.andengine.b.b.d.b(adDelay, new TimerResetCallback(this)));
		}
		adView.setVisibility(View.VISIBLE);
	}

	public void hideAd() {
		adView.setVisibility(View.GONE);
	}

	// Dialogs and links

	public void openUrl(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void showMessage(String text, int duration) {
		runOnUiThread(() -> Toast.makeText(this, text, duration).show());
	}

	public void showTamperDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.tamper_dialog);
		dialog.setTitle(R.string.app_name);
		dialog.findViewById(IdRes.ButtonPlay).setOnClickListener(new RateAppClickListener(this));
		dialog.findViewById(IdRes.ButtonShort).setOnClickListener(new BeltetoClickListener(this));
		dialog.findViewById(IdRes.ButtonFace).setOnClickListener(new FacebookClickListener(this));
		dialog.findViewById(IdRes.ButtonCancel1).setOnClickListener(new TamperCancelClickListener(this, dialog));
		dialog.show();
	}

	// Google Play games services

	public boolean isSignedIn() {
		return gameHelper.isSignedIn();
	}

	/** The menu is built again, so it takes the player's name and switches its buttons. */
	@Override
	public void onSignInSucceeded() {
		pendingSignIn = true;
		if (SceneManager.getInstance().getCurrentScene() instanceof MainMenuScene) {
			engine.a(() -> SceneManager.getInstance().goToMenu());
		}
	}

	@Override
	public void onSignInFailed() {
		pendingSignIn = true;
	}

	/** Starts the sign-in the player asked for. */
	public void beginSignIn() {
		gameHelper.beginUserInitiatedSignIn();
	}

	public void clearPlayerState() {
		gameHelper.signOut();
		game.gameProgress.playerId = "";
		game.gameProgress.playerName = "";
		game.gameProgress.save();
		game.loadUserPhotoTexture();
	}

	public void refreshPlayerInfo() {
		runOnUiThread(new LoadPlayerIconRunnable(this));
	}

	@Override
	public void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable) {
		game.setUserPhoto(drawable);
	}

	public void showLeaderboards() {
		startActivityForResult(gameHelper.gamesClient.getAllLeaderboardsIntent(), REQUEST_LEADERBOARDS);
	}

	public void syncStars() {
		runOnUiThread(new SubmitStarsScoreRunnable(this));
	}

	public void syncTotalScore() {
		runOnUiThread(new SubmitScoreRunnable(this));
	}

	public void syncUnlockedLevels() {
		runOnUiThread(new SubmitPlaytimeRunnable(this));
	}

	// Cloud save: the saved progress, as one JSON object, in the player's cloud slot.

	public void showCloudDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.cloud_dialog);
		dialog.setTitle(R.string.cloud_Synchronization);
		((TextView) dialog.findViewById(IdRes.textView1)).setText(gameHelper.isSignedIn()
				? gameHelper.gamesClient.getCurrentPlayer().getDisplayName() : getString(R.string.cloud_unable_to_connect));
		dialog.findViewById(IdRes.ButtonSave).setOnClickListener(new ConfirmSaveClickListener(this));
		dialog.findViewById(IdRes.ButtonLoad).setOnClickListener(new ConfirmLoadClickListener(this));
		dialog.findViewById(IdRes.ButtonClear).setOnClickListener(new ConfirmClearClickListener(this));
		dialog.findViewById(IdRes.ButtonCancel).setOnClickListener(new DismissDialogClickListener(this, dialog));
		dialog.show();
	}

	public void confirmSave() {
		confirm(R.string.cloud_save_q, new SyncDialogClickListener(this), new CancelDialogListener(this));
	}

	public void confirmLoad() {
		confirm(R.string.cloud_load_q, new LoadSyncDialogClickListener(this), new CancelLoadDialogListener(this));
	}

	public void confirmClear() {
		confirm(R.string.cloud_AreYouSure, new ConfirmDialogListener(this), new CancelClearDialogListener(this));
	}

	private void confirm(int question, android.content.DialogInterface.OnClickListener yes,
			android.content.DialogInterface.OnClickListener no) {
		new AlertDialog.Builder(this).setMessage(question).setPositiveButton(R.string.yes, yes)
				.setNegativeButton(R.string.no, no).show();
	}

	public void showResultDialog(int status) {
		new AlertDialog.Builder(this)
				.setMessage(status == AppStateClient.STATUS_OK ? R.string.cloud_success : R.string.cloud_unable_to_connect)
				.setPositiveButton(R.string.ok, new CancelNoticeDialogListener(this)).show();
	}

	private void sendResult(int status) {
		Message message = Message.obtain();
		message.arg1 = status;
		new ResultHandler(this).sendMessage(message);
	}

	public void saveGameState() {
		cloudState = LoadSaveState.SAVE;
		game.gameProgress.save();
		JSONObject progress = new JSONObject();
		try {
			for (Map.Entry<String, ?> entry : new SecurePreferences(this).getAll().entrySet()) {
				progress.put(entry.getKey(), entry.getValue());
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		gameHelper.appStateClient.updateStateImmediate(new CloudListener(), CLOUD_SLOT,
				progress.toString().getBytes(StandardCharsets.UTF_8));
	}

	public void loadGameState() {
		cloudState = LoadSaveState.LOAD;
		gameHelper.appStateClient.loadState(new CloudListener(), CLOUD_SLOT);
	}

	public void clearCloudSave() {
		progressDialog = ProgressDialog.show(this, getString(R.string.cloud_PleaseWait), getString(R.string.cloud_Synchronization), true, false);
		gameHelper.appStateClient.deleteState((status, stateKey) -> sendResult(status), CLOUD_SLOT);
	}

	/** Writes a loaded slot back into the saved progress, then hands the status on. */
	private class CloudListener implements AppStateClient.OnStateLoadedListener {
		@Override
		public void onStateLoaded(int statusCode, int stateKey, byte[] data) {
			if (statusCode == AppStateClient.STATUS_OK && cloudState == LoadSaveState.LOAD) {
				try {
					JSONObject progress = new JSONObject(new String(data, StandardCharsets.UTF_8));
					android.content.SharedPreferences.Editor editor = new SecurePreferences(GameActivity.this).edit();
					for (Iterator<String> keys = progress.keys(); keys.hasNext();) {
						String key = keys.next();
						editor.putString(key, progress.getString(key));
					}
					editor.commit();
				} catch (JSONException e) {
					statusCode = AppStateClient.STATUS_STATE_KEY_NOT_FOUND;
				}
			}
			sendResult(statusCode);
		}

		@Override
		public void onStateConflict(int stateKey, String resolvedVersion, byte[] localData, byte[] serverData) {
		}
	}
}

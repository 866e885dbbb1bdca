/*
 * Builds the popup shown when a level is failed. It uses the same layout as the completion window
 * but shows a failure title and mark and three stars, all on tile 1, and it shows an advertisement
 * as soon as it is constructed. The next button is attached and registered only when score storage
 * reports the next level unlocked for the current desk. display() stores the scene, hides the HUD,
 * centres and attaches the window, then plays a sound and a vibration. As with the completion
 * window, the constructor registers touch areas on SceneManager's levelScene, so that scene must
 * exist first.
 */
package com.belteto.crazydesk;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LevelFailedWindow extends Sprite
{
	/**
	 * Shared by every instance and set in the constructor to 25 pixels above the window's bottom
	 * edge, minus the next button's height.
	 */
	private static int button_next_y;
	private static int button_replay_y;
	private static int button_menu_y;

	/**
	 * Assigned only by display(); the menu button casts it to LevelScene.
	 */
	private Scene ParentScene = null;

	private static int button_next_x = 435;
	private static int button_replay_x = 335;
	private static int button_menu_x = 235;

	private static int star1_x = 230;
	private static int star1_y = 110;
	private static int star2_x = 300;
	private static int star2_y = 110;
	private static int star3_x = 370;
	private static int star3_y = 110;
	private static int nok_x = 50;
	private static int nok_y = 90;

	private Sprite button_next;
	private Sprite button_replay;
	private Sprite button_menu;
	private Sprite level_failed_text;
	private Sprite nok;

	// Stars
	private TiledSprite star1;
	private TiledSprite star2;
	private TiledSprite star3;

	public LevelFailedWindow(final VertexBufferObjectManager pSpriteVertexBufferObject)
	{
		// Draw window background
		super(0, 0, ResourcesManager.getInstance().window_region.getWidth(), ResourcesManager.getInstance().window_region.getHeight(), ResourcesManager.getInstance().window_region, pSpriteVertexBufferObject);

		button_next_y = (int)(ResourcesManager.getInstance().window_region.getHeight() - ResourcesManager.getInstance().next_button_region.getHeight() - 25);
		button_replay_y = button_next_y;
		button_menu_y = button_next_y;

		// Show the advertisement
		ResourcesManager.getInstance().activity.showAdvertisement();
		
		// Attach level failed text
		level_failed_text = new Sprite((getWidth() - ResourcesManager.getInstance().level_failed_region.getWidth()) / 2, 40, ResourcesManager.getInstance().level_failed_region, pSpriteVertexBufferObject);
		this.attachChild(level_failed_text);

		// Attach next button
		button_next = new Sprite(button_next_x, button_next_y, ResourcesManager.getInstance().next_button_region, pSpriteVertexBufferObject)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionUp())
				{
					// Here the level switch runs on the Android UI thread, unlike the completion
					// window, where it runs directly in the touch handler.
					ResourcesManager.getInstance().activity.runOnUiThread(
							new Runnable()
							{
								public void run ()
								{
									if (!ResourcesManager.getInstance().IsLastLevelReached())
									{
										// Select next level
										ResourcesManager.getInstance().SetCurrentLevelID(ResourcesManager.getInstance().GetNextLevelID());
										SceneManager.getInstance().createLevelScene();
									}
								}
							}
					);
				}

				// Returning false leaves the touch unhandled, so other touch areas under it can
				// still receive it.
				return false;
			};
		};
		// The check uses the current desk and the next level ID. If that level is locked,
		// button_next is created but never attached or registered, so it cannot be seen or tapped.
		if (ResourcesManager.getInstance().mScoreStorage.IsLevelUnlocked(ResourcesManager.getInstance().iCurrentDesk, ResourcesManager.getInstance().GetNextLevelID()))
		{
			this.attachChild(button_next);
			// Register touch area
			SceneManager.getInstance().levelScene.registerTouchArea(button_next);
		}

		// Attach menu button
		button_menu = new Sprite(button_menu_x, button_menu_y, ResourcesManager.getInstance().menu_button_region, pSpriteVertexBufferObject)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionUp())
				{
					// Go to level selector
					((LevelScene) ParentScene).HidePause();
					((LevelScene) ParentScene).HideHUD();
					SceneManager.getInstance().CreateLevelSelectorScene();
				}

				return true;
			};
		};
		// The nok mark is decorative and is not registered as a touch area.
		nok = new Sprite(nok_x, nok_y, ResourcesManager.getInstance().nok_region, pSpriteVertexBufferObject);
		this.attachChild(button_menu);
		this.attachChild(nok);
		SceneManager.getInstance().levelScene.registerTouchArea(button_menu);

		// Attach replay button
		button_replay = new Sprite(button_replay_x, button_replay_y, ResourcesManager.getInstance().replay_button_region, pSpriteVertexBufferObject)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionUp())
				{
					// Restart level scene
					SceneManager.getInstance().createLevelScene();
				}

				return true;
			};
		};
		this.attachChild(button_replay);
		// Register touch area
		SceneManager.getInstance().levelScene.registerTouchArea(button_replay);
		// Create sprite with first star
		star1 = new TiledSprite(star1_x, star1_y, ResourcesManager.getInstance().complete_stars_region, pSpriteVertexBufferObject);
		// Create sprite with second star
		star2 = new TiledSprite(star2_x, star2_y, ResourcesManager.getInstance().complete_stars_region, pSpriteVertexBufferObject);
		// Create sprite with third star
		star3 = new TiledSprite(star3_x, star3_y, ResourcesManager.getInstance().complete_stars_region, pSpriteVertexBufferObject);

		// Tile 1 is the tile the completion window uses for an unearned star. All three stars show
		// it and are attached together, with no timed reveal.
		star1.setCurrentTileIndex(1);
		star2.setCurrentTileIndex(1);
		star3.setCurrentTileIndex(1);

		// Attach first star
		this.attachChild(star1);
		// Attach second star
		this.attachChild(star2);
		// Attach third star
		this.attachChild(star3);

	}

	/**
	 * Takes no star count. The window is attached before the failure sound and vibration are
	 * triggered.
	 */
	public void display(Scene parent, Camera camera)
	{
		ParentScene = parent;

		// Hide HUD
		if (camera.getHUD() != null)
			camera.getHUD().setVisible(false);

		// Place window in the center of camera
		this.setPosition(camera.getCenterX() - ResourcesManager.getInstance().window_region.getWidth() / 2, camera.getCenterY() - ResourcesManager.getInstance().window_region.getHeight() / 2);

		// Show window
		parent.attachChild(this);

		// Play level failed sound
		ResourcesManager.getInstance().mSoundManager.Play(3);
		ResourcesManager.getInstance().mSoundManager.Vibrate(1);
	}
}

/*
 * Builds the popup shown when a level is completed. It is a window-sized background sprite holding
 * a title, a result mark, three star sprites and five buttons: next, replay, menu, Facebook post
 * and rate. The constructor reads every texture region from the ResourcesManager singleton and
 * registers each button as a touch area on SceneManager's levelScene, so that scene must already
 * exist when the window is built. display() is then called with the star count, the level scene
 * and the camera; it sets the star tiles and attaches the window. The menu button later casts the
 * scene stored by display() to LevelScene.
 */
package com.belteto.crazydesk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LevelCompleteWindow extends Sprite
{

    /**
     * Shared by every instance and assigned in the constructor, so the button row tracks the
     * current window and button textures.
     */
    private static int button_next_y;
    private static int button_replay_y;
    private static int button_menu_y;

    /**
     * Assigned only by display(); the menu button casts it to LevelScene, so display() must run
     * before that button can be tapped.
     */
    private Scene ParentScene = null;

    /**
     * The three buttons sit 100 pixels apart on one row: menu at 235, replay at 335 and next at
     * 435.
     */
    private static int button_next_x = 435;
    private static int button_replay_x = 335;
    private static int button_menu_x = 235;
    
    /**
     * The stars share row y 110 and sit 70 pixels apart; the ok mark is further left.
     */
    private static int star1_x = 230;
    private static int star1_y = 110;
    private static int star2_x = 300;
    private static int star2_y = 110;
    private static int star3_x = 370;
    private static int star3_y = 110;
    private static int ok_x = 50;
    private static int ok_y = 90;
    
    private Sprite button_next;
    private Sprite button_replay;
    private Sprite button_menu;
    private Sprite level_complite_text;
    private Sprite ok;

	/**
	 * The rate button reuses this row and sits 110 pixels to the right, at x 135.
	 */
	private static int button_facebook_x=25;
	private static int button_facebook_y;
    
    // Stars
    private TiledSprite star1;
    private TiledSprite star2;
    private TiledSprite star3;

    /**
     * The window's own size is taken from window_region, so child positions are offsets inside
     * that texture.
     */
    public LevelCompleteWindow(final VertexBufferObjectManager pSpriteVertexBufferObject)
    {
        // Draw window background
        super(0, 0, ResourcesManager.getInstance().window_region.getWidth(), ResourcesManager.getInstance().window_region.getHeight(), ResourcesManager.getInstance().window_region, pSpriteVertexBufferObject);
        
        // For example, a 300-pixel window with an 80-pixel next button gives 300 - 80 - 25 = 195;
        // replay and menu share that y.
        button_next_y = (int)(ResourcesManager.getInstance().window_region.getHeight() - ResourcesManager.getInstance().next_button_region.getHeight() - 25);
        button_replay_y = button_next_y;
        button_menu_y = button_next_y;
        
        // Attach level complete text
        level_complite_text = new Sprite((getWidth() - ResourcesManager.getInstance().level_complete_region.getWidth()) / 2, 40, ResourcesManager.getInstance().level_complete_region, pSpriteVertexBufferObject);
        this.attachChild(level_complite_text);

        // Attach next button
        button_next = new Sprite(button_next_x, button_next_y, ResourcesManager.getInstance().next_button_region, pSpriteVertexBufferObject)
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
            	// Only the release of a touch acts; down and move events are still consumed by the
            	// return below.
            	if (pSceneTouchEvent.isActionUp())
            	{
            		// On the last level a tap does nothing. Otherwise the current level ID
            		// advances first, so createLevelScene builds the new level.
            		if (!ResourcesManager.getInstance().IsLastLevelReached())
            		{
                	    // Select next level
            			ResourcesManager.getInstance().SetCurrentLevelID(ResourcesManager.getInstance().GetNextLevelID());
                	    SceneManager.getInstance().createLevelScene();
            		}
            	}
            	
            	return true;
            };
        };
        this.attachChild(button_next);
        // Register touch area
        SceneManager.getInstance().levelScene.registerTouchArea(button_next);
        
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
                    // Pause and HUD are hidden before switching scenes, so they do not carry over
                    // to the level selector.
                    SceneManager.getInstance().CreateLevelSelectorScene();
            	}
            	
            	return true;
            };
        };
        // The ok mark is only attached, never registered, so it takes no touches.
        ok = new Sprite(ok_x, ok_y, ResourcesManager.getInstance().ok_region, pSpriteVertexBufferObject);
        this.attachChild(button_menu);
        this.attachChild(ok);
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

            	// Returning false leaves the touch unhandled, so the scene goes on offering it to
            	// other touch areas under the finger.
            	return false;
            };
        };
        this.attachChild(button_replay);
        // Register touch area
        SceneManager.getInstance().levelScene.registerTouchArea(button_replay);

        // Attach stars regions
        attachStars(pSpriteVertexBufferObject);
        
        
		// Uses the same formula as button_next_y, so the Facebook and rate buttons line up with
		// the other buttons.
		button_facebook_y=(int)(ResourcesManager.getInstance().window_region.getHeight() - ResourcesManager.getInstance().next_button_region.getHeight() - 25);

		Sprite facebook = new Sprite(button_facebook_x, button_facebook_y, ResourcesManager.getInstance().pause_facebook_button_region, pSpriteVertexBufferObject)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionUp())
				{
					// The post is handed to the Android UI thread rather than run on the engine
					// thread that delivers the touch.
					ResourcesManager.getInstance().activity.runOnUiThread(
							new Runnable()
							{
								public void run ()
								{
									// For example, level ID 4 on desk 2 sends "4" and "Desk 2".
									String CurrentLevelID=Integer.toString(ResourcesManager.getInstance().iCurrentLevelID);
									String aLevelName="Desk "+Integer.toString(ResourcesManager.getInstance().iCurrentDesk);
							    	FacebookManager.postLevelCompletion(CurrentLevelID, aLevelName);

								}
							}
					);
				}
				return true;
			};
		};

		this.attachChild(facebook);
		SceneManager.getInstance().levelScene.registerTouchArea(facebook);
		Sprite button_rate= new Sprite(button_facebook_x+110, button_facebook_y, ResourcesManager.getInstance().pause_rate_button_region, pSpriteVertexBufferObject)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionUp())
				{
					// Try to call Google Play application
					try
					{
						// Opens the store link from string resources. If no app can handle it,
						// startActivity throws ActivityNotFoundException and the catch opens the
						// second URL instead.
						ResourcesManager.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(ResourcesManager.getInstance().activity.getResources().getString(R.string.rate_url_google_play))));
					}

					// If not possible, then call a browser
					catch (ActivityNotFoundException anfe)
					{
						ResourcesManager.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(ResourcesManager.getInstance().activity.getResources().getString(R.string.rate_url))));
					}
				}
				return true;
			};
		};
		this.attachChild(button_rate);
		SceneManager.getInstance().levelScene.registerTouchArea(button_rate);


	}
    
    /**
     * All three stars use the same tiled region; which tile each shows is set later by display().
     * The first star appears at once and the others follow through chained 0.3-second timers, at
     * about 0.3 s and 0.6 s, each with a vibration.
     */
    private void attachStars (VertexBufferObjectManager pSpriteVertexBufferObject)
    {
        // Create sprite with first star
        star1 = new TiledSprite(star1_x, star1_y, ResourcesManager.getInstance().complete_stars_region, pSpriteVertexBufferObject);
        // Create sprite with second star
        star2 = new TiledSprite(star2_x, star2_y, ResourcesManager.getInstance().complete_stars_region, pSpriteVertexBufferObject);        
        // Create sprite with third star
        star3 = new TiledSprite(star3_x, star3_y, ResourcesManager.getInstance().complete_stars_region, pSpriteVertexBufferObject);
        
        // Attach first star
        this.attachChild(star1);
        
        // Shot first star
        ResourcesManager.getInstance().mSoundManager.Vibrate(0);
        ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(0.3f, 
            new ITimerCallback() 
            {                      
                public void onTimePassed(final TimerHandler pTimerHandler) 
                { 
                    // Removes the spent timer from the engine's update handlers before the next
                    // star is scheduled.
                    ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
                    
                    // Attach second star
                    LevelCompleteWindow.this.attachChild(star2);

                    // Shot second star
                    ResourcesManager.getInstance().mSoundManager.Vibrate(0);
                    // This timer starts only after the first one fires, so the third star appears
                    // about 0.6 seconds after construction.
                    ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(0.3f, 
                        new ITimerCallback() 
                        {                      
                            public void onTimePassed(final TimerHandler pTimerHandler) 
                            {
                                ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
                                
                                // Attach third star
                                LevelCompleteWindow.this.attachChild(star3);

                                // Shot third star
                                ResourcesManager.getInstance().mSoundManager.Vibrate(0);
                            }
                        }));
                }
            }));
    }

	/**
	 * Tile 0 marks an earned star and tile 1 an unearned one. For example, aStarsCount 2 gives
	 * star1 and star2 tile 0 and star3 tile 1. Counts outside 0 to 3 match no case and leave the
	 * tiles unchanged. The window is then placed at the camera centre minus half its size, so it
	 * appears centred.
	 */
	public void display(int aStarsCount,Scene parent, Camera camera)
	{
		ParentScene = parent;

		switch(aStarsCount)
		{
		case 0: star1.setCurrentTileIndex(1);star2.setCurrentTileIndex(1);star3.setCurrentTileIndex(1);break;
		case 1: star1.setCurrentTileIndex(0);star2.setCurrentTileIndex(1);star3.setCurrentTileIndex(1);break;
		case 2: star1.setCurrentTileIndex(0);star2.setCurrentTileIndex(0);star3.setCurrentTileIndex(1);break;
		case 3: star1.setCurrentTileIndex(0);star2.setCurrentTileIndex(0);star3.setCurrentTileIndex(0);break;
		}

	    // Hide HUD
	    if (camera.getHUD() != null)
	        camera.getHUD().setVisible(false);

	    // Play level complete sound
	    ResourcesManager.getInstance().mSoundManager.Play(1);
	    
	    // Place window in the center of camera
	    this.setPosition(camera.getCenterX() - ResourcesManager.getInstance().window_region.getWidth() / 2, camera.getCenterY() - ResourcesManager.getInstance().window_region.getHeight() / 2);

	    // Show window
	    parent.attachChild(this);
	}
}

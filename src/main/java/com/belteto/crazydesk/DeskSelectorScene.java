/*
 * Shows a horizontally scrollable row of six desk images and, when an unlocked one is tapped,
 * stores its number and opens the level selector. Touches reach the scene listener, which feeds
 * them to a click detector and a scroll detector; a desk's touch area records its number in
 * deskClicked, a scroll start clears it, and a click then loads whatever is still recorded.
 * Dragging pans the camera, and releasing past either end glides the camera back inside the band
 * from 400 to MAX_RIGHT_POS through a chased helper entity. The Scrolling flag, shared with the
 * back key handler, is true only while that glide runs.
 */
package com.belteto.crazydesk;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

public class DeskSelectorScene extends BaseScene implements ScrollDetector.IScrollDetectorListener,IOnSceneTouchListener,
ClickDetector.IClickDetectorListener{

	/**
	 * Gap before the first desk; added to startX of 10, it puts the first desk at x 60.
	 */
	private static final int LEVEL_PADDING = 50;
	/**
	 * Largest camera center x allowed after a scroll; a release beyond it glides back here,
	 * pairing with the left limit of 400 in onScrollFinished.
	 */
	private static int MAX_RIGHT_POS = 1200;

	// ---------------------------------------------------------
	// VARIABLES
	// ---------------------------------------------------------

	private SurfaceScrollDetector surfaceScrollDetector;
	private ClickDetector clickDetector;
	private Sprite[] desks;
	
	/**
	 * Invisible entity the camera chases during the snap-back glide; a MoveModifier moves it, and
	 * the chasing camera follows it.
	 */
	private Entity cameraTarget;
	
	/**
	 * True from the start of a snap-back glide until its modifier finishes; onBackKeyPressed
	 * ignores the key meanwhile.
	 */
	private boolean Scrolling = false;
	/**
	 * Desk number from the last touched unlocked desk, 1 to 6, or -1 when none is pending because
	 * nothing was touched or a scroll began.
	 */
	private int deskClicked = -1;

	// ---------------------------------------------------------
	// CLICK DETECTOR
	// ---------------------------------------------------------
	
	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {
		loadDesk(deskClicked);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Both detectors see every touch; a drag long enough to start a scroll clears deskClicked
		// before the finger lifts, so a click reported for that gesture finds -1 and loads
		// nothing.
		clickDetector.onTouchEvent(pSceneTouchEvent);
		surfaceScrollDetector.onTouchEvent(pSceneTouchEvent);
		return true;
	}
	
	// ---------------------------------------------------------
	// SCROLL DETECTOR
	// ---------------------------------------------------------
	
	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY){
		deskClicked = -1;
	}

	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID,
			final float pDistanceX, float pDistanceY) {
		// The scroll distance is negated so the row follows the finger: dragging right by 30 moves
		// the camera center 30 to the left; the vertical part is dropped.
		resourcesManager.camera.offsetCenter(-pDistanceX, 0);
	}

	@Override
	public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		// Left overshoot: a release with center x 250 glides the target from 250 to 400 in 0.7 s
		// with the camera chasing it, then chasing ends and the camera is pinned at (400, 240).
		if (camera.getCenterX() < 400){
			// The target starts where the camera already is, so chasing it causes no jump.
			cameraTarget.setPosition (camera.getCenterX(), camera.getCenterY());
			camera.setChaseEntity(cameraTarget);
			
			Scrolling = true;
			
			final MoveModifier moveModifier = new MoveModifier(0.7f, cameraTarget.getX(), 400, cameraTarget.getY(),cameraTarget.getY() ) 
			{
				@Override
				protected void onModifierFinished(IEntity pItem)
				{
					super.onModifierFinished(pItem);
					camera.setChaseEntity(null);
					camera.setCenter(400, 240);

					Scrolling = false;
				}
			};
			
			cameraTarget.registerEntityModifier(moveModifier);
		}
		
		// Right overshoot works the same way toward MAX_RIGHT_POS, so a release at 1350 glides
		// back to 1200.
		if (camera.getCenterX() > MAX_RIGHT_POS){
			cameraTarget.setPosition (camera.getCenterX(), camera.getCenterY());
			camera.setChaseEntity(cameraTarget);
			
			Scrolling = true;
			
			final MoveModifier moveModifier = new MoveModifier(0.7f, cameraTarget.getX(), MAX_RIGHT_POS, cameraTarget.getY(),cameraTarget.getY() ) 
			{
				@Override
				protected void onModifierFinished(IEntity pItem)
				{
					super.onModifierFinished(pItem);
					camera.setChaseEntity(null);
					camera.setCenter(MAX_RIGHT_POS, 240);

					Scrolling = false;
				}		
			};
			
			cameraTarget.registerEntityModifier(moveModifier);
		}
	}
	
    /**
     * Places six desk sprites in a row at y 120, 260 apart, at x 60, 320, 580, 840, 1100 and 1360,
     * using desk textures 0 to 5 for desks 1 to 6.
     */
    private void CreateDeskBoxes(){
		// center camera
		camera.setCenter(400, 240);

		int boxX = LEVEL_PADDING;
		int boxY = 120;

		int startX = 10;
		
		for (int i= 1; i < 7; i++){
			
			// Final copy of the loop counter so the anonymous sprite can record its own desk
			// number.
			final int iDeskToLoad = i;
			
			Sprite NewObject = new Sprite(startX + boxX, boxY, resourcesManager.mDeskRegion[i-1], resourcesManager.activity.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
				{	
					deskClicked = iDeskToLoad;
					// Returning false leaves the event unhandled, so the scene touch listener
					// still passes it to the click detector, whose onClick calls loadDesk.
					return false;
				}
			};
			attachChild(NewObject);
			
			//only add touch area if unlocked
			if (resourcesManager.mScoreStorage.IsDeskUnlocked(i)){
				registerTouchArea(NewObject);				
			}
			
			boxX += 260;
		}
	}

	/**
	 * Acts on the pending deskClicked field and only for values below 6; the scene switch runs on
	 * the Android UI thread, where deskClicked is read when the runnable executes, not when it is
	 * posted.
	 */
	private void loadDesk(int desk){
		if (deskClicked != -1){

			if (deskClicked < 6){
				resourcesManager.activity.runOnUiThread(new Runnable(){
                    public void run(){
                    	// The current desk is stored before the level selector scene is created.
                    	resourcesManager.iCurrentDesk = deskClicked;
                        SceneManager.getInstance().CreateLevelSelectorScene();
                    }}
			);}
		}
	}
	
	@Override
	public void createScene() {
        ResourcesManager.getInstance().activity.showAdvertisement();
    	setBackground(resourcesManager.mMainBackground);
    	
    	desks = new Sprite[7];
    	surfaceScrollDetector = new SurfaceScrollDetector(this);
        clickDetector = new ClickDetector(this);
        setOnSceneTouchListener(this);
        // With binding on, the move events of a gesture go to the touch area that received its
        // down event.
        setTouchAreaBindingOnActionDownEnabled(true);
        setTouchAreaBindingOnActionMoveEnabled(true);
        setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        
    	// Desks are built after the detectors and touch listener exist; the camera target is added
    	// afterwards and must exist before any scroll finishes.
    	CreateDeskBoxes();
		
		cameraTarget = new Entity();
		attachChild(cameraTarget);
		
		resourcesManager.PlayBackGroundMusic();
	}
	
	@Override
	public void onBackKeyPressed() {
		if (!Scrolling){
			SceneManager.getInstance().createMenuScene();
		}
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_DESK;
	}

	@Override
	public void disposeScene() {
	       // Removes the scene from its parent before releasing it.
	       detachSelf();
	       dispose();	
	}	  
}

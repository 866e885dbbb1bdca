/*
 * Shows the levels of the current desk as horizontal pages, each 800 units wide and holding a 5 by
 * 3 grid of level boxes, and lets the player drag between pages or tap a box to start that level.
 * Dragging moves the camera directly. On release, the camera chases a hidden entity that slides
 * for 0.7 seconds to the previous, next or same page, then snaps exactly to that page's center. A
 * tap on a box records its level number, and the click detector then loads it only if the level is
 * unlocked and no scroll or settle animation has blocked loading. createScene must set LEVEL_PAGES
 * before the boxes are built.
 */
package com.belteto.crazydesk;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

public class LevelSelectorScene extends BaseScene implements ScrollDetector.IScrollDetectorListener, IOnSceneTouchListener, ClickDetector.IClickDetectorListener
{
    private SurfaceScrollDetector surfaceScrollDetector;
    private ClickDetector clickDetector;
    /**
     * Total horizontal drag of the current gesture; it is positive when the finger moved right,
     * which leads toward the previous page.
     */
    private float distanceX;
    /**
     * True while the settle animation runs; the back key is ignored during that time.
     */
    private boolean Scrolling = false;
    /**
     * Level number of the last box touched, 1-based, or -1 when no box is selected.
     */
    private int levelClicked = -1;
    /**
     * Invisible target that the camera chases while a page change is animated.
     */
    private Entity scrollEntity;
    /**
     * Cleared as soon as a drag starts and set again only when the settle animation ends, so taps
     * made during a scroll never load a level.
     */
    private boolean bCanLoadLevel = true;
    /**
     * Each of these star fields is overwritten for every unlocked level, so after layout they hold
     * only the stars of the last unlocked box.
     */
    private TiledSprite star1;
    private TiledSprite star2;
    private TiledSprite star3;
    private int star1_x;
    private int star1_y;
    private int star2_x;
    private int star2_y;
    private int star3_x;
    private int star3_y;
    // 15 levels per page, rounded up; set in createScene for the desk being opened
    private static int LEVEL_PAGES;
    private static final int LEVEL_PADDING = 50;
    private static final int TURN_PAGE_DISTANCE = 100;
    private static final int LEVEL_COLUMNS_PER_SCREEN = 5;
    private static final int LEVEL_ROWS_PER_SCREEN = 3;
    //-------------------------------------------------------
    @Override
    public void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY)
    {
        // levelClicked stays -1 unless the touch landed on a box, so taps on empty space do
        // nothing.
        if(levelClicked != -1 && resourcesManager.mScoreStorage.IsLevelUnlocked(resourcesManager.iCurrentDesk, levelClicked))
            loadLevel(levelClicked);
    }
    //-------------------------------------------------------
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) 
    {
        // Both detectors see every event; the return value true marks the event as consumed by
        // this scene.
        this.clickDetector.onTouchEvent(pSceneTouchEvent);
        this.surfaceScrollDetector.onTouchEvent(pSceneTouchEvent);
        return true;
    }
    //-------------------------------------------------------
    @Override
    public void onScrollStarted(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY) 
    {
        this.distanceX = 0.0f;
        bCanLoadLevel = false;
        // Clearing the selection here stops a drag that began on a box from loading that level.
        levelClicked = -1;
    }
    //-------------------------------------------------------
    @Override
    public void onScroll(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY) 
    {
        // Moving the camera against the finger makes the pages follow the drag.
        resourcesManager.camera.offsetCenter(-pDistanceX, 0);

        this.distanceX += pDistanceX;
        bCanLoadLevel = false;
    }
    //-------------------------------------------------------
    @Override
    public void onScrollFinished(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY) 
    {
        MoveModifier modifier;
        // The drag must exceed 100 units to turn the page. Shorter drags, and drags past the first
        // or last page, fall through to the bounce-back branch.
        if(this.distanceX > TURN_PAGE_DISTANCE && resourcesManager.iCurrentPage > 0)
        {
            resourcesManager.iCurrentPage--;
            this.scrollEntity.setPosition(camera.getCenterX(),camera.getCenterY());
            camera.setChaseEntity(this.scrollEntity);
            Scrolling = true;
            // The target position undoes the drag and then moves one page back. For example, on
            // page 1 (center 1200) a 150-unit drag right leaves the camera at 1050, and the target
            // is 1050+150-800=400, the center of page 0.
            modifier = new MoveModifier(0.7f,this.scrollEntity.getX(),this.scrollEntity.getX()+this.distanceX-800,this.scrollEntity.getY(),this.scrollEntity.getY())
            {
               @Override   
               protected void onModifierFinished(final IEntity pItem) 
               {
              	 super.onModifierFinished(pItem);
              	 // The chase is released before the snap; otherwise the camera would keep
              	 // following the entity.
              	 camera.setChaseEntity(null);
              	 Scrolling = false;
              	 
              	 // snap the camera to the center of the current page
              	 resourcesManager.camera.offsetCenter(resourcesManager.iCurrentPage*800+400-camera.getCenterX(), 0);
              	 bCanLoadLevel = true;
               }
            };
            this.scrollEntity.registerEntityModifier(modifier);
        } 
        else if(this.distanceX < -TURN_PAGE_DISTANCE && resourcesManager.iCurrentPage < LEVEL_PAGES -1)
        {
            resourcesManager.iCurrentPage++;
            this.scrollEntity.setPosition(camera.getCenterX(),camera.getCenterY());
            camera.setChaseEntity(this.scrollEntity);
            Scrolling = true;
            // From page 0 (center 400), a 150-unit drag left leaves the camera at 550, and the
            // target is 550-150+800=1200, the center of page 1.
            modifier = new MoveModifier(0.7f,this.scrollEntity.getX(),this.scrollEntity.getX()+this.distanceX+800,this.scrollEntity.getY(),this.scrollEntity.getY())
            {
              @Override   
              protected void onModifierFinished(final IEntity pItem) 
              {
                super.onModifierFinished(pItem);
                camera.setChaseEntity(null);
                Scrolling = false;
                
                resourcesManager.camera.offsetCenter(ResourcesManager.getInstance().iCurrentPage*800+400-camera.getCenterX(), 0);
                bCanLoadLevel = true;
              }
            };
            this.scrollEntity.registerEntityModifier(modifier);
        } 
        else 
        {
            this.scrollEntity.setPosition(camera.getCenterX(),camera.getCenterY());
            camera.setChaseEntity(this.scrollEntity);
            Scrolling = true;
            // The target only undoes the drag. For example, a 60-unit drag right on page 1 leaves
            // the camera at 1140 and slides it back to 1200.
            modifier = new MoveModifier(0.7f,this.scrollEntity.getX(),this.scrollEntity.getX()+this.distanceX,this.scrollEntity.getY(),this.scrollEntity.getY())
            {
              @Override   
              protected void onModifierFinished(final IEntity pItem) 
              {
                super.onModifierFinished(pItem);
                camera.setChaseEntity(null);
                resourcesManager.camera.offsetCenter(resourcesManager.iCurrentPage*800+400-camera.getCenterX(), 0);
                Scrolling = false;
                bCanLoadLevel = true;
              }
            };
            this.scrollEntity.registerEntityModifier(modifier);
        }
    }
    //-------------------------------------------------------
    private void createLevelBoxes()
    {
        // Levels are numbered from 1. Each page starts at x = page*800. Columns are 140 apart
        // starting at x=50, giving 50, 190, 330, 470 and 610, and rows are 98 apart.
        int level = 1;
        int boxX = LEVEL_PADDING;
        int boxY = (int)(370 - (LEVEL_ROWS_PER_SCREEN*resourcesManager.mLevelRegion.getHeight()));
        for (int i = 0; i < LEVEL_PAGES; i++)
        {
            final int startX = i * 800;
            for (int j = 0; j < LEVEL_ROWS_PER_SCREEN; j++) 
            {
                for (int k = 0; k < LEVEL_COLUMNS_PER_SCREEN; k++) 
                {
                    final int levelToLoad = level;
                    Sprite NewObject = new Sprite(startX+boxX, boxY, resourcesManager.mLevelRegion, resourcesManager.activity.getVertexBufferObjectManager()) 
                    {
                        @Override
                        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
                        {
                            levelClicked = levelToLoad;
                            return false;
                        }
                    };
                    Sprite ObjTens;
                    Sprite ObjUnits;
                    if (resourcesManager.mScoreStorage.IsLevelUnlocked(resourcesManager.iCurrentDesk,level))
                    {
                        // Levels always show two digits: level 7 shows digits 0 and 7, and level
                        // 23 shows digits 2 and 3. The digit sprites are placed relative to the
                        // box because they are its children.
                        if(level <= 9){
                        	ObjTens = new Sprite(47, 35, resourcesManager.mNums[0], resourcesManager.activity.getVertexBufferObjectManager());
                            ObjUnits = new Sprite(72, 35, resourcesManager.mNums[level], resourcesManager.activity.getVertexBufferObjectManager());
                        }
                        else{
                        	ObjTens = new Sprite(47, 35, resourcesManager.mNums[level/10], resourcesManager.activity.getVertexBufferObjectManager());
                            ObjUnits = new Sprite(72, 35, resourcesManager.mNums[level%10], resourcesManager.activity.getVertexBufferObjectManager());
                        }
                        NewObject.attachChild(ObjTens);
                        NewObject.attachChild(ObjUnits);
                    }
                    else if (!resourcesManager.mScoreStorage.IsLevelUnlocked(resourcesManager.iCurrentDesk,level)){
                        final Sprite ObjLock = new Sprite(55, 33, resourcesManager.mLockRegion, resourcesManager.activity.getVertexBufferObjectManager());
                        NewObject.attachChild(ObjLock);
                    }
                    this.attachChild(NewObject);
                    this.registerTouchArea(NewObject);

                    // Stars are attached to the scene rather than to the box, so their positions
                    // include the page offset startX. They sit 68 units below the box top and 32
                    // units apart.
                    if (resourcesManager.mScoreStorage.IsLevelUnlocked(resourcesManager.iCurrentDesk,level)){
                    	star1_x = startX+boxX+25;
                    	star1_y = (int) (boxY+68);
                    	star2_x = startX+boxX+32+25;
                    	star2_y = (int) (boxY+68);
                    	star3_x = startX+boxX+64+25;
                    	star3_y = (int) (boxY+68);
                    	star1 = new TiledSprite(star1_x,star1_y,ResourcesManager.getInstance().level_stars_region,resourcesManager.activity.getVertexBufferObjectManager());
                    	star2 = new TiledSprite(star2_x,star2_y,ResourcesManager.getInstance().level_stars_region,resourcesManager.activity.getVertexBufferObjectManager());
                    	star3 = new TiledSprite(star3_x,star3_y,ResourcesManager.getInstance().level_stars_region,resourcesManager.activity.getVertexBufferObjectManager());
                        // Tile 1 is an earned star and tile 0 an empty one. Counts other than 1 to
                        // 3 show three empty stars.
                        switch (resourcesManager.mScoreStorage.GetLevelStars(resourcesManager.iCurrentDesk, level))
                        {
                            case 1:
                            	star1.setCurrentTileIndex(1);
                            	star2.setCurrentTileIndex(0);
                            	star3.setCurrentTileIndex(0);
                            break;
                            case 2:
                            	star1.setCurrentTileIndex(1);
                            	star2.setCurrentTileIndex(1);
                            	star3.setCurrentTileIndex(0);
                            break;
                            case 3:
                            	star1.setCurrentTileIndex(1);
                            	star2.setCurrentTileIndex(1);
                            	star3.setCurrentTileIndex(1);
                            break;
                            default:
                            	star1.setCurrentTileIndex(0);
                            	star2.setCurrentTileIndex(0);
                            	star3.setCurrentTileIndex(0);
                            break;
                        }
                        this.attachChild(star1);
                        this.attachChild(star2);
                        this.attachChild(star3);
                    }
                    level++;
                    boxX += 140;
                    // The break leaves the column loop after the last level. The same test on the
                    // next check leaves the row loop, but the page indicator dots below are still
                    // drawn for this page.
                    if(level > ResourcesManager.getInstance().mScoreStorage.GetMaxLevelID(resourcesManager.iCurrentDesk)) break;
                }
                if(level > ResourcesManager.getInstance().mScoreStorage.GetMaxLevelID(resourcesManager.iCurrentDesk)) break;
                boxY += 98;
                boxX = LEVEL_PADDING;
            }
            // page indicator dots, centered at the bottom of each page
            for (int d=0; d < LEVEL_PAGES; d++){
                TiledSprite Page_scroller;

                // The dots are 32 wide with 16-unit gaps, and the row is centered on the page.
                // With 3 pages the row is 3*32+2*16=128 wide, so the dots start at x=336, 384 and
                // 432 within each page.
                Page_scroller = new TiledSprite((800 - (LEVEL_PAGES*32 + (LEVEL_PAGES - 1)*16))/2 + d*48 + i*800, 360, resourcesManager.mPage_scroller_region, resourcesManager.activity.getVertexBufferObjectManager());
                // On each page, only the dot for that page is highlighted.
                if(d == i) Page_scroller.setCurrentTileIndex(1);
                else Page_scroller.setCurrentTileIndex(0);
                this.attachChild(Page_scroller);
            }
            // Each new page starts again from the top row.
            boxY = (int)(370 - (LEVEL_ROWS_PER_SCREEN*resourcesManager.mLevelRegion.getHeight()));
        }
    }
    //-------------------------------------------------------
    private void loadLevel(final int levelID) 
    {
        // Also blocks loading until any settle animation has finished.
        if(levelID != -1 && bCanLoadLevel) 
        {
            resourcesManager.SetCurrentLevelID(levelID);
            resourcesManager.iCurrentPage = resourcesManager.iCurrentPage;
            SceneManager.getInstance().createLevelScene();
        }
    }
    //-------------------------------------------------------
	@Override
	public void createScene() 
	{
        ResourcesManager.getInstance().activity.showAdvertisement();
		setBackground(resourcesManager.mMainBackground);
        surfaceScrollDetector = new SurfaceScrollDetector(this);
        clickDetector = new ClickDetector(this);
        this.setOnSceneTouchListener(this);
        this.setTouchAreaBindingOnActionDownEnabled(true);
        this.setTouchAreaBindingOnActionMoveEnabled(true);
        this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        // Computes the number of pages as 15 levels per page, rounded up: 30 levels give 2 pages
        // and 31 levels give 3.
        LEVEL_PAGES = ((ResourcesManager.getInstance().mScoreStorage.GetMaxLevelID(ResourcesManager.getInstance().iCurrentDesk)%15) == 0 ? ResourcesManager.getInstance().mScoreStorage.GetMaxLevelID(ResourcesManager.getInstance().iCurrentDesk)/15 : (ResourcesManager.getInstance().mScoreStorage.GetMaxLevelID(ResourcesManager.getInstance().iCurrentDesk)/15) + 1);
        // Must run after LEVEL_PAGES is set, because the box layout and the page dots depend on
        // it.
        this.createLevelBoxes();
        this.scrollEntity = new Entity();
        this.attachChild(this.scrollEntity);
        resourcesManager.PlayBackGroundMusic();
        // The camera opens on the center of the page stored in resourcesManager, so returning to
        // this scene shows the last page viewed. 240 is the vertical center.
        camera.setCenter(resourcesManager.iCurrentPage*800+400, 240);
	}
	
    @Override
    public void onBackKeyPressed() 
    {
        // Leaving is refused while the settle animation is still moving the camera.
        if(!Scrolling)SceneManager.getInstance().CreateDeskSelectorScene();

    }

	@Override
    public SceneManager.SceneType getSceneType()
    {
    	return SceneManager.SceneType.SCENE_LEVELSELECTOR;
    }
	
    @Override
    public void disposeScene()
    {
        // The scene is detached from its parent before its resources are released.
        this.detachSelf();

        this.dispose();
    }
    //-------------------------------------------------------
}

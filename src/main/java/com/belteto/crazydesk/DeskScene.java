/*
 * Level-selection desk with six desk buttons spaced 260 apart. Every scene touch feeds both a hold
 * detector and a scroll detector. LevelButton stores the touched desk in selectedDesk, the scroll
 * detector's b callback clears it, and a finished hold launches it through ShowLevelRunnable on
 * the UI thread. When a scroll ends with camera.t() below screenWidth/2 or above scrollLimit, a
 * modifier moves levelLayer back. isDragging blocks onLeave until that modifier finishes.
 */
package com.belteto.crazydesk;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Session;

import org.andengine.c.a_2;

public class DeskScene extends BaseScene 
    implements org.andengine.c.d.c,
               org.andengine.input.a.b.c,
               org.andengine.input.a.b.k
{
	private org.andengine.input.a.b.o scrollDetector;
	private org.andengine.input.a.b.b holdDetector;
	private a_2 levelLayer;
	
	private org.andengine.c.f.i[] levelButtons;
	
	private org.andengine.c.f.i menuButton;
	
	private static final int START_OFFSET = 50;
	
	boolean isDragging = false;
	
	/**
	 * The upper bound checked against camera.t() after a scroll, and the target of
	 * ScrollToRightModifier.
	 */
	static int scrollLimit = 1200;
	
	@Override
	public boolean a(final org.andengine.c.d.f pScene, final org.andengine.input.a.a_2 pSceneTouchEvent)
	{
		// Both detectors see every touch, so one touch can drive a hold, a scroll, or both.
		holdDetector.b(pSceneTouchEvent);
		scrollDetector.b(pSceneTouchEvent);
		return true;
	}

	@Override
    public	void b(final org.andengine.input.a.b.j pScrollDetector, final int pPointerID, final float pX, final float pY)
    {
		// Clearing the selection here means a later hold launches nothing unless a LevelButton
		// sets selectedDesk again.
		selectedDesk = -1;
	}
	
	@Override
    public void a(final org.andengine.input.a.b.j pScrollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY)
    {
		// Only the negated horizontal distance is passed on; vertical movement is dropped.
		resources.camera.c(-pDistanceX, 0);
		
	}

    @Override
    public void c(final org.andengine.input.a.b.j pScrollDetector, final int pPointerID, final float pX, final float pY)
    {
    		// Scrolled past the left edge: slide back into range
    		if (camera.t() < GameState.screenWidth / 2)
    		{
    			// The modifier takes its start values from levelLayer.z() and A(), so levelLayer
    			// is positioned here first.
    			levelLayer.b(camera.t(), camera.u());
    			camera.a(levelLayer);
    			
    			// Stays true until the modifier's finish callback clears it.
    			isDragging = true;
    			
    			final ScrollToLeftModifier scroll = new ScrollToLeftModifier(this, 0.7f, levelLayer.z(), GameState.screenWidth / 2, levelLayer.A(), levelLayer.A());
    			
    			levelLayer.a(scroll);
    		}
    		
    		// Scrolled past the right edge: slide back into range
    		if (camera.t() > scrollLimit)
    		{
    			levelLayer.b(camera.t(), camera.u());
    			camera.a(levelLayer);
    			
    			isDragging = true;
    			
    			final ScrollToRightModifier scroll = new ScrollToRightModifier(this, 0.7f, levelLayer.z(), scrollLimit, levelLayer.A(), levelLayer.A());
    			
    			levelLayer.a(scroll);
    		}
    }
    
    /**
     * The 1-based desk index set by LevelButton; -1 means nothing is selected.
     */
    int selectedDesk = -1;
    
    private void createLevelButtons()
	{
		camera.a(GameState.screenWidth / 2, GameState.screenHeight / 2);
		
		// Button i sits at 10 + 50 + 260 * (i - 1); e.g. desk 3 at 580.
		int x = START_OFFSET;
		
		for(int i = 1; i < 7; i++)
		{
			// The texture array is zero-based, while the desk index passed to the button stays
			// 1-based.
			LevelButton levelButton = new LevelButton(this, 10 + x,	100, resources.deskTiles[i-1], resources.activity.U(), i);
			x = x + 260;
			c(levelButton);
			// Only unlocked levels react to touches
			if (resources.gameProgress.isWorldUnlocked(i) )
				a((org.andengine.c.d.d) levelButton);
		}
	}

	public void checkFacebookLike()
    {
		Session activeSession = Session.getActiveSession();
		
		// Without an active session, no request is made.
		if (activeSession == null)
			return;
		
		FacebookLikeCallback callback = new FacebookLikeCallback(this);
		
        Request r = new Request(activeSession, "me/likes/YOUR_FACEBOOK_PAGE_ID", null, HttpMethod.GET, callback);
        RequestAsyncTask request = new RequestAsyncTask(r);
        // The request runs in the background; its result arrives in
        // FacebookLikeCallback.onCompleted.
        request.execute();
    }
	
    @Override
    public void a(final org.andengine.input.a.b.b pHoldDetector, final int pPointerID, final float pX, final float pY)
    {
    	launchSelectedDesk(selectedDesk);
    }

	private void launchSelectedDesk(int selected) 
	{
		// Acts only when selectedDesk is not -1 and is below 6; the value becomes currentDesk
		// before the scene change.
		if (selectedDesk != -1 && selectedDesk < 6)
		{
			resources.currentDesk = selectedDesk;
			// The scene switch is posted to the activity's UI thread.
			resources.activity.runOnUiThread(new ShowLevelRunnable(this));
		}
	}

	@Override
	public void init()
	{
		GameState.getInstance().activity.showAdvertisement();
		
		a(resources.background);
		
		levelButtons = new org.andengine.c.f.i[7];
		
		scrollDetector = new org.andengine.input.a.b.o(this);
		holdDetector = new org.andengine.input.a.b.b(this);
		
		// The cast selects the a overload taking org.andengine.c.d.c, the interface this scene
		// implements for scene touches.
		a((org.andengine.c.d.c)this);
		
		k(true);
		l(true);
		m(true);
		
		createLevelButtons();
		
		levelLayer = new a_2();

		c(levelLayer);
		
		resources.playMusic();
		
		menuButton = new MenuButton(this, 0, GameState.screenHeight - GameState.getInstance().backButton.f() - 50, GameState.getInstance().backButton, vertexBufferManager);
		menuButton.c(99);
		menuButton.d(true);
		
		c(menuButton);
		a((org.andengine.c.d.d) menuButton);
	}
	
	@Override
	public void onLeave()
	{
		// The back action is ignored while a snap-back modifier is running.
		if (!isDragging)
			SceneManager.getInstance().goToMenu();
	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_DESK;
	}

	@Override
	public void onBackPressed()
	{
		Y();
		an();
	}
}

/*
 * Builds a paged grid of level boxes for the current desk, and lets the player swipe between pages
 * or tap a box to start a level. buildLevels places fifteen boxes per page, with each page shifted
 * one screen width further right, and init calls it before positioning the camera on the saved
 * page. Every touch goes to both the tap and drag detectors. The drag callbacks add up
 * dragDistance, and on release one of them starts a page move or a reset move on pageLayer.
 * NextPageMove and PreviousPageMove clear animating and set canSelect again when they end.
 */
package com.belteto.crazydesk;

import org.andengine.c.a_2;

public class LevelSelectScene extends BaseScene implements org.andengine.c.d.c, org.andengine.input.a.b.c, org.andengine.input.a.b.k {

	/**
	 * Five columns by three rows give 15 boxes a page, which matches the divisor 15 used for
	 * pageCount in buildLevels.
	 */
	private static final int COLUMNS = 5;
	private static final int ROWS = 3;
	
	private static final int START_X = 50;
	/**
	 * On release, a dragDistance above 100 goes back a page and one below -100 goes forward;
	 * anything between, such as 60, only resets the scroll.
	 */
	private static final int SWIPE_THRESHOLD = 100;
	
	/**
	 * Sum of the x values passed to the drag callback since the last drag start, which sets it
	 * back to 0.
	 */
	private float dragDistance;
	
	/**
	 * Set true whenever a release starts a move; onLeave does nothing while it is set.
	 */
	boolean animating = false;
	/**
	 * -1 means no box; the tap handler selects only when it is not -1, and every drag start resets
	 * it.
	 */
	int pressedIndex = -1;
	
	private int starOneX;
	private int starOneY;
	private int starTwoX;
	private int starTwoY;
	private int starThreeX;
	private int starThreeY;
	
	private org.andengine.c.f.j starOne;
	private org.andengine.c.f.j starTwo;
	private org.andengine.c.f.j starThree;
	
	private a_2 pageLayer;
	private int pageCount;
	org.andengine.c.f.i pageSlider;
	
	/**
	 * Cleared by every drag; selectLevel does nothing while it is false.
	 */
	boolean canSelect = true;
	
	// gesture handling for changing pages
	private org.andengine.input.a.b.o dragDetector; 
	
	// gesture handling for selecting levels
	private org.andengine.input.a.b.b tapDetector;
	
	@Override
	public void a(org.andengine.input.a.b.b pButtonSprite, int pTapCount,
			float pTapAreaLocalX, float pTapAreaLocalY) {
		// A tap selects only when a box index is set and the level is playable on the current
		// desk.
		if (pressedIndex != -1) {
			// only allow selections on unlocked levels
			if (resources.gameProgress.isLevelPlayable(resources.currentDesk, pressedIndex)) {
				selectLevel(pressedIndex);
			}
		}
	}
	
	@Override
	public boolean a(org.andengine.c.d.f pScene, org.andengine.input.a.a_2 pTouchEvent) {
		// Both detectors see every event, so one gesture can reach the tap and the drag callbacks.
		tapDetector.b(pTouchEvent);
		dragDetector.b(pTouchEvent);

		return true;
	}
	
	@Override
	public void b(org.andengine.input.a.b.j pDragDetector, int pPointerID,
			float pSceneTouchX, float pSceneTouchY) {
		// A new drag starts the total from zero and cancels any pending tap selection.
		dragDistance = 0;
		canSelect = false;
		pressedIndex = -1;
		pageSlider.d(false);
	}
	
	@Override
	public void a(org.andengine.input.a.b.j pDragDetector, int pPointerID, float pSceneTouchX,
			float pSceneTouchY) {
		
		// The camera gets the negated x while dragDistance gets it unchanged; three calls of -40
		// total -120, which is a forward swipe on release.
		resources.camera.c(-pSceneTouchX, 0);
		
		dragDistance += pSceneTouchX;
		canSelect = false;
	}

	@Override
	public void c(org.andengine.input.a.b.j pDragDetector, int pPointerID,
			float pSceneTouchX, float pSceneTouchY) {
		
		// go back
		if (dragDistance > SWIPE_THRESHOLD && resources.selectedPage > 0) {
			// The back branch needs the first page not to be shown; with pageLayer at x 0, a drag
			// of 150 and width 800, toX is 0 + 150 - 800 = -650.
			resources.selectedPage--;
			// All three branches call pageLayer.b with camera.t() and camera.u(), then
			// camera.a(pageLayer), before fromX is read from pageLayer.
			pageLayer.b(camera.t(), camera.u());
			camera.a(pageLayer);
			
			animating = true;
			final float fromX = pageLayer.z();
	        final float toX = pageLayer.z() + dragDistance - GameState.screenWidth;
	        final float fromY = pageLayer.A();
	        final float toY = pageLayer.A();
	        PreviousPageMove mod = new PreviousPageMove(this, 0.7f, fromX, toX, fromY, toY);
	        pageLayer.a(mod);

		} 
		
		// go forward
		else if (dragDistance < -SWIPE_THRESHOLD && resources.selectedPage < pageCount-1) {
			// The forward branch needs a page after this one; a drag of -150 at width 800 gives
			// toX = x - 150 + 800 = x + 650.
			resources.selectedPage++;
			pageLayer.b(camera.t(), camera.u());
			camera.a(pageLayer);
			
			animating = true;
			final float fromX = pageLayer.z();
	        final float toX = pageLayer.z() + dragDistance + GameState.screenWidth;
	        final float fromY = pageLayer.A();
	        final float toY = pageLayer.A();
	        NextPageMove mod = new NextPageMove(this, 0.7f, fromX, toX, fromY, toY);
	        pageLayer.a(mod);
	        
		} 
		// reset scroll
		else {
			// Below the threshold, or at the first or last page, the page stays the same; a drag
			// of 60 gives toX = x + 60.
			pageLayer.b(camera.t(), camera.u());
			camera.a(pageLayer);
			animating = true;
			final float fromX = pageLayer.z();
	        final float toX = pageLayer.z() + dragDistance;
	        final float fromY = pageLayer.A();
	        final float toY = pageLayer.A();
	        ChipResetTask mod = new ChipResetTask(this, 0.7f, fromX, toX, fromY, toY);
	        pageLayer.a(mod);
		}
	}
	
	private void buildLevels(){
		// calculate column and row layout
		int gridHeight = (GameState.screenHeight - GameState.gridUnit)/3 - 85;
		// At width 800, gridWidth is 800/5 - 70 = 90, so with the step of 140 the columns start at
		// 50, 190, 330, 470 and 610.
		int gridWidth = GameState.screenWidth/5 - 70;
		int levelCount = 1;
		
		// pageCount is the level count divided by 15, rounded up: 30 levels give 2 pages and 31
		// give 3. A count of 0 gives no pages, but pageSlider is still created.
		pageCount = (GameState.getInstance().gameProgress.getWorldLevelCount(GameState.getInstance().currentDesk)%15==0)?
				GameState.getInstance().gameProgress.getWorldLevelCount(GameState.getInstance().currentDesk)/15:(GameState.getInstance().gameProgress.getWorldLevelCount(GameState.getInstance().currentDesk)/15)+1;
		
		// Start y for the top row; it is computed again at the end of each page.
		int currentY = (int)(GameState.screenHeight - GameState.gridUnit - 30 - 3*resources.levelBox.f());
		int currentX = START_X;
		int pageOffset;
		for(int k=0; k<pageCount; k++)
		{
			// Page k's boxes and icons are shifted right by k screen widths.
			pageOffset = k*GameState.screenWidth;
			for(int j=0; j<ROWS; j++){
				for(int i=0; i<COLUMNS; i++)
				{
					// draw box for level
					org.andengine.c.f.i desk = new ChipTouchSprite(
							LevelSelectScene.this, currentX + pageOffset, currentY, resources.levelBox, resources.activity.U(), levelCount);
					
					// draw number
					if(resources.gameProgress.isLevelPlayable(resources.currentDesk, levelCount)){
						org.andengine.c.f.i unitSprite; 
						org.andengine.c.f.i tensSprite; 
					
						// A level below 10 shows a 0 tens digit, so 7 reads 0 and 7; level 23 uses
						// regions 2 and 3.
						if (levelCount <= 9) {
							tensSprite = new org.andengine.c.f.i(47, 35, resources.digitRegions[0], resources.activity.U());
							unitSprite = new org.andengine.c.f.i(72, 35, resources.digitRegions[levelCount], resources.activity.U());
						}
						else {
							tensSprite = new org.andengine.c.f.i(47, 35, resources.digitRegions[levelCount/10], resources.activity.U());
							unitSprite = new org.andengine.c.f.i(72, 35, resources.digitRegions[levelCount%10], resources.activity.U());
						}
						desk.c(tensSprite);
						desk.c(unitSprite);
					}
					else if(!resources.gameProgress.isLevelPlayable(resources.currentDesk, levelCount)){
						// mark levels not seen yet as new, then draw lock
						if(!resources.gameProgress.isLevelNotSkipped(resources.currentDesk, levelCount)){
							// The new label is added only when isLevelNotSkipped is false, and it
							// goes before the lock.
							org.andengine.c.f.i newLabel; 
							newLabel = new org.andengine.c.f.i(90, 0, resources.newLevel, resources.activity.U());
							desk.c(newLabel);
						}
						
						org.andengine.c.f.i lockSprite; 
						lockSprite = new org.andengine.c.f.i(55, 33, resources.lock, resources.activity.U());
						desk.c(lockSprite);
					}
					c(desk);
					a((org.andengine.c.d.d) desk);
					
					// draw stars for level
					if(resources.gameProgress.isLevelPlayable(resources.currentDesk, levelCount)){
						// The three stars sit 32 apart, starting 25 right of the box and 68 below
						// its y.
						starOneX = currentX + pageOffset + 25;
						starOneY = currentY + 68;
						starTwoX = currentX + pageOffset + 32 + 25;
						starTwoY = currentY + 68;
						starThreeX = currentX + pageOffset + 64 + 25;
						starThreeY = currentY + 68;
						
						// determine how many stars were earned and set it to pick front image
						starOne = new org.andengine.c.f.j(starOneX, starOneY, GameState.getInstance().levelStars, resources.activity.U());
						starTwo = new org.andengine.c.f.j(starTwoX, starTwoY, GameState.getInstance().levelStars, resources.activity.U());
						starThree = new org.andengine.c.f.j(starThreeX, starThreeY, GameState.getInstance().levelStars, resources.activity.U());
						
						// use game state to set the image
						switch (resources.gameProgress.getLevelState(resources.currentDesk, levelCount)) {
							case 0:
								starOne.i(0);
								starTwo.i(0);
								starThree.i(0);
								break;
							case 1:
								starOne.i(1);
								starTwo.i(0);
								starThree.i(0);
								break;
							case 2:
								starOne.i(1);
								starTwo.i(1);
								starThree.i(0);
								break;
							case 3:
								starOne.i(1);
								starTwo.i(1);
								starThree.i(1);
								break;
							default:
								starOne.i(0);
								starTwo.i(0);
								starThree.i(0);
								break;
						}
						c(starOne);
						c(starTwo);
						c(starThree);
					}
					
					// next level, increment x and check limit
					levelCount++;
					currentX += gridWidth + 50;
					
					// Once every level is placed, this break leaves the column loop and the check
					// below leaves the row loop, so the last page may be partly filled.
					if (levelCount > GameState.getInstance().gameProgress.getWorldLevelCount(resources.currentDesk)) {
						break;
					}
				}
				
				// check limit
				if (levelCount > GameState.getInstance().gameProgress.getWorldLevelCount(resources.currentDesk)) {
					break;
				}
					
				// renew x variable and increment y
				currentX = START_X;
				// Rows step down by gridHeight + 50.
				currentY += gridHeight + 50;
			}
			
			// page indicator icons
			for(int i=0; i<pageCount; i++) {
				// The icons are 32 wide with 16 gaps and centered per page; with 3 pages at width
				// 800, the first x is (800 - 128)/2 = 336, then 384 and 432, plus 800 times k.
				org.andengine.c.f.j pageIcon = new org.andengine.c.f.j(
						(GameState.screenWidth - (pageCount*32 + (pageCount-1)*16))/2 + i*48 + GameState.screenWidth*k, 
						360, 
						GameState.getInstance().pageScroller,
						resources.activity.U());
				if (i == k) {
					pageIcon.i(1);
				}
				else{
					pageIcon.i(0);
				}
				c(pageIcon);
			}
			
			// refresh layout for next page
			currentY = (int)(GameState.screenHeight - GameState.gridUnit - 30 - 3*resources.levelBox.f());
		}
		
		// create sprite
		pageSlider = new MenuTouchSprite(LevelSelectScene.this, 0, GameState.screenHeight - GameState.getInstance().backButton.f() - 50, GameState.getInstance().backButton, vbom);
		pageSlider.c(99);
		pageSlider.d(true);
		c(pageSlider);
		a((org.andengine.c.d.d) pageSlider);
	}
	
	/**
	 * Handles taps during level select; launches the level scene.
	 * @param pTag			int value corresponding to the level button
	 */
	private void selectLevel(int pTag)
	{
		// Needs a set index and no drag since the last press.
		if (pTag != -1 && canSelect) {
			resources.setCurrentLevel(pTag);
			resources.selectedPage = resources.selectedPage;
			SceneManager.getInstance().goToLevel();
		}
	}

	@Override
	public void init() {
		GameState.getInstance().activity.showAdvertisement();
		
		this.a(resources.background);
		
		dragDetector = new org.andengine.input.a.b.o(LevelSelectScene.this);
		tapDetector = new org.andengine.input.a.b.b(LevelSelectScene.this);
		a((org.andengine.c.d.c) LevelSelectScene.this);
		k(true);
		l(true);
		m(true);
		
		// buildLevels must run before the clamp and the pageSlider call below, because it sets
		// pageCount and creates pageSlider.
		buildLevels();
		
		pageLayer = new a_2();
		c(pageLayer);
		
		resources.loadState();
		// A saved page past the end, for example page 3 with 2 pages, falls back to page 0.
		if (resources.selectedPage >= pageCount) {
			resources.selectedPage = 0;
		}
		// update the position of the world to line up with the current page
		camera.a(GameState.screenWidth * resources.selectedPage + GameState.screenWidth/2, GameState.screenHeight / 2);
		pageSlider.d(GameState.screenWidth * resources.selectedPage);
	}

	@Override
	public void onLeave() {
		// Back navigation is ignored while a page move is running.
		if(!animating) {
			SceneManager.getInstance().goToDesk();
		}
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LEVELSELECTOR;
	}

	@Override
	public void onBackPressed() {
		Y();
		an();
	}
}

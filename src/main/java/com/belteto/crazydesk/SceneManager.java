/*
 * Singleton that moves the game between its scenes. Each goTo method disposes the scenes it
 * replaces, shows a fresh loading scene and registers a timer handler that wraps a To...Callback.
 * That callback later loads resources, disposes the loading scene, builds the target scene into
 * the matching field here and makes it current through setCurrentScene. Each dispose method nulls
 * its field, which the goTo methods test before disposing again.
 */
package com.belteto.crazydesk;

public class SceneManager {
	// ===========================================================
	// Fields
	// ===========================================================


	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final SceneManager instance = new SceneManager();

	/**
	 * Starts as SCENE_SPLASH and changes only when setCurrentScene accepts a scene.
	 */
	private static SceneType sceneType = SceneType.SCENE_SPLASH;
	
	/**
	 * Null until the first successful setCurrentScene.
	 */
	private static BaseScene currentScene;

	private BaseScene splashScene;
	private BaseScene loadingScene;
	BaseScene menuScene;
	BaseScene levelSelectorScene;
	BaseScene creditsScene;
	BaseScene deskScene;
	public LevelScene levelScene;
	
	// ===========================================================
	// Class Methods
	// ===========================================================
	
	public void setCurrentScene(final BaseScene scene) {
		// validate the scene
	    if( scene != null ) {
	    	// When the scene or the engine is null, the current scene and type stay unchanged and
	    	// the failure is only reported, as E_16_002 for a null scene and E_16_001 for a
	    	// missing engine.
	    	if( GameState.getInstance().engine != null ) {
	    		GameState.getInstance().engine.a(scene);			
				SceneManager.currentScene = scene;
				SceneManager.sceneType = scene.getSceneType();
	    	}
	    	else {
	            ErrorReporter.reportError(ErrorReporter.CODE_2, "E_16_001");
	    	}
	    }
	    else {
            ErrorReporter.reportError(ErrorReporter.CODE_2, "E_16_002");
	    }
	}
	
	/**
	 * A field that was never built or has been disposed is null, so switching to it ends in
	 * setCurrentScene reporting E_16_002.
	 */
	public void switchScene(final SceneType sceneType) {
		switch ( sceneType ) {
		case SCENE_SPLASH:
			setCurrentScene(this.splashScene);
			break;
		case SCENE_MENU:
			setCurrentScene(this.menuScene);
			break;
		case SCENE_LEVEL:
			setCurrentScene(this.levelScene);
			break;
		case SCENE_LOADING:
			setCurrentScene(this.loadingScene);
			break;
		case SCENE_LEVELSELECTOR:
			setCurrentScene(this.levelSelectorScene);
			break;
		case SCENE_CREDITS:
			setCurrentScene(this.creditsScene);			
			break;
		case SCENE_DESK:
			setCurrentScene(this.deskScene);				
			break;
			default:
				ErrorReporter.reportError(ErrorReporter.CODE_2, "E_16_003");		
		}
	}
	
	/**
	 * Disposes every scene the menu replaces, an older menu included; the new menu appears only
	 * when the handler built with 0.2f fires ToMenuCallback.
	 */
	public void goToMenu() {
		// remove splash, level select, CreditsScene, desks and an older menu if any
		if( this.splashScene != null )
			this.disposeSplash();
		
		if( this.levelSelectorScene != null ) 
			this.disposeLevelSelector();

		if( this.creditsScene != null ) 
			this.disposeCredits();

		if( this.deskScene != null )
			this.disposeDesk();

		if( this.menuScene != null )
			this.disposeMenu();
		
		// Runs after the disposals, so the loading scene replaces whatever was current until the
		// callback finishes.
		this.showLoading();
		// setup callback to load main menu
		GameState.getInstance().engine.a(new org.andengine.b.b.d.b(0.2f, 
				new ToMenuCallback(this))); 

	}
	
	/**
	 * Callers check menuScene first, since onBackPressed on a null field would throw
	 * NullPointerException after unloadMenu has already run.
	 */
	private void disposeMenu() {
		GameState.getInstance().unloadMenu();
		this.menuScene.onBackPressed();
		this.menuScene = null;
	}
	
	/**
	 * Shows loading first, then makes a new splash scene current and also passes it to
	 * gameInterface.a.
	 */
	public void startSplash(final org.andengine.ui.c gameInterface) {
		this.showLoading();
		GameState.getInstance().reloadMenuTextures();
		this.splashScene = new SplashScene(); 
		this.setCurrentScene(this.splashScene);
		gameInterface.a(splashScene);
	}
	
	private void disposeSplash() {
		GameState.getInstance().onReturnToMenu();
		this.splashScene.onBackPressed();
		this.splashScene = null;
	}
	
	/**
	 * Calls onRestart before each new LoadingScene; the callbacks end it through disposeLoading.
	 */
	public void showLoading() {
		GameState.getInstance().onRestart();
		this.loadingScene = new LoadingScene(); 
		this.setCurrentScene(this.loadingScene);			
	}
	
	final void disposeLoading() {
		// A null field, meaning no loading scene is pending, is only reported as E_16_005.
		if( loadingScene == null ) {
            ErrorReporter.reportError(ErrorReporter.CODE_2, "E_16_005");
		}
		else {
			this.loadingScene.onBackPressed();
			this.loadingScene = null;
		}
	}
	
	/**
	 * Disposes any running level and the level selector; ToLevelCallback then builds and starts
	 * the new level.
	 */
	public void goToLevel() {
		if( this.levelScene != null ) 
			this.disposeLevel();
		
		if( this.levelSelectorScene != null ) 
			this.disposeLevelSelector(); 
		
		this.showLoading();
		// setup level loading callback
		GameState.getInstance().engine.a( new org.andengine.b.b.d.b(0.1f, 
				new ToLevelCallback(this)) ); 
		
	}
	
	/**
	 * levelScene must be non-null, since the first release call dereferences it; the rest runs in
	 * order before the reference is dropped.
	 */
	public void disposeLevel() {
		this.levelScene.releaseMusic();		
		this.levelScene.releaseSounds();		
		this.levelScene.releaseHud();
		this.levelScene.releaseLevelEntities();
		GameState.getInstance().onPause();
		this.levelScene.onBackPressed();
		this.levelScene = null;
		System.gc();
	}
	
	public void goToLevelSelector() {
		// A menu still present here is reported as E_16_004 but disposed anyway, so the switch
		// goes on.
		if( this.menuScene != null ) {
            ErrorReporter.reportError(ErrorReporter.CODE_2, "E_16_004");
			disposeMenu();
		}
		
		if( this.levelScene != null )
			disposeLevel();
		
		if( this.deskScene != null )
			disposeDesk();

		this.showLoading();
		GameState.getInstance().engine.c();
		// now set a callback to load level selector scene
		GameState.getInstance().engine.a( new org.andengine.b.b.d.b(0.1f, 
				new ToLevelSelectorCallback(this)) ); 
	}
	
	private void disposeLevelSelector() {
		GameState.getInstance().unloadLevelSelect();
		this.levelSelectorScene.onBackPressed();
		this.levelSelectorScene = null;
		// For an 800 by 480 screen this passes 400 and 240 to camera.a.
		GameState.getInstance().camera.a(GameState.screenWidth / 2,
				GameState.screenHeight / 2);
	}

	
	// ===========================================================
	// Getter & Setter
	// ===========================================================
	public static SceneManager getInstance() {
		return SceneManager.instance;
	}

	/**
	 * Reflects the last scene accepted by setCurrentScene, not the last argument given to
	 * switchScene.
	 */
	public SceneType getSceneType() {
		return SceneManager.sceneType;
	}

	// Return the current scene reference
	public BaseScene getCurrentScene() {
		return SceneManager.currentScene;
	}

	public void goToCredits() {
		// Only a menu is disposed; the credits scene built later is left for goToMenu to dispose.
		if( this.menuScene != null )
			disposeMenu();
		
		// go to loading screen
		this.showLoading();

		// setup CreditsScene loading callback
		GameState.getInstance().engine.a( new org.andengine.b.b.d.b(0.1f, 
				new ToCreditsCallback(this)) ); 
	}
	
	private void disposeCredits() {
		GameState.getInstance().unloadCredits();
		this.creditsScene.onBackPressed();
		this.creditsScene = null;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void goToDesk() {
		// Disposes only the menu and level selector; a desk scene is disposed by goToMenu or
		// goToLevelSelector.
		if( this.menuScene != null )
			disposeMenu();

		if( this.levelSelectorScene != null )
			disposeLevelSelector();
		
		this.showLoading();
			
		// setup Desk screen loading callback
		GameState.getInstance().engine.a( new org.andengine.b.b.d.b(0.1f, 
				new ToDeskCallback(this)) ); 		
	}
	
	private void disposeDesk() {
		// Unloads desk textures before onBackPressed, then drops the reference and requests a
		// collection as disposeLevel does.
		GameState.getInstance().unloadDeskTextures();
		this.deskScene.onBackPressed();
		this.deskScene = null;		
		System.gc();
	}
}

/*
 * Keeps one shared GameState that holds the four objects handed to initialize, the player's world
 * and level position, and the image, font and music objects for each screen. Each screen has a
 * load method that creates its atlas objects from activity.V(), registers named image files into
 * them and, for most atlases, finishes with a and then g. A matching unload calls h() and clears
 * the fields, and each unload assumes its load ran first. Assets that several screens use are
 * gathered in loadCommonAssets, which builds only what is still null. Level navigation reads the
 * level count of world currentDesk from gameProgress, and initialize must run before anything else
 * because every loader reads activity.
 */
package com.belteto.crazydesk;

import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;

import java.io.IOException;

import org.andengine.opengl.d.a.a.a_2;

/**
 * Most fields are public and mutable. A null region field means its loader has not run yet or its
 * unload has cleared it.
 */
public class GameState {

	/**
	 * Returned by nextLevel when currentLevel has no successor in world currentDesk.
	 */
	public static final int INVALID_INDEX = -1;
    public static final int NO_ID = -1;

    public static final boolean DEBUG_MODE = false;

    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    public GameProgress gameProgress;

    public SoundManager soundManager;

    public GameActivity activity;

	public org.andengine.b.a_2 engine;

	public org.andengine.b.a.b camera;

    public org.andengine.opengl.e.g vertexBufferManager;

	/**
	 * Static. loadCommonAssets passes screenWidth and screenHeight as the first two background
	 * arguments, which are 800 and 480 unless changed before that call.
	 */
	public static int screenWidth = 800;
	public static int screenHeight = 480;

	public static int gridUnit = 80;

    public org.andengine.d.a.a.e physicsWorld;

	/**
	 * Created eagerly when the class initializes, and getInstance always returns this object. Its
	 * engine, activity, camera, vertexBufferManager, gameProgress and soundManager stay null until
	 * initialize runs.
	 */
	private static final GameState instance = new GameState();

	/**
	 * World index passed to gameProgress.getWorldLevelCount by setCurrentLevel, nextLevel and
	 * isLastLevel.
	 */
	public int currentDesk = 0;

	/**
	 * Levels count from 1. The last level equals getWorldLevelCount(currentDesk), as
	 * setCurrentLevel, nextLevel and isLastLevel assume.
	 */
	public int currentLevel = 1;
    /**
     * Zero-based page of the level selector, written by loadState from currentLevel.
     */
    public int selectedPage = 0;

    public int reportCount = 0;

	private org.andengine.opengl.d.a.a.c menuAtlas;

	public org.andengine.opengl.d.d.b playButton;
	public org.andengine.opengl.d.d.b spareRegion;
    public org.andengine.opengl.d.d.b mailButton;

    public org.andengine.opengl.d.d.b creditsButton;
	public org.andengine.opengl.d.d.b exitButton;
	public org.andengine.opengl.d.d.b twitterButton;
	public org.andengine.opengl.d.d.b googleButton;
    public org.andengine.opengl.d.d.c googlePlayButton;
    public org.andengine.opengl.d.d.c googlePlayAchievementsButton;
    public org.andengine.opengl.d.d.c googlePlayLeaderboardsButton;
    public org.andengine.opengl.d.d.c googlePlaySaveButton;

    public org.andengine.opengl.d.d.b facebookButton;

    private org.andengine.opengl.d.a.a.c sharingAtlas;
    public org.andengine.opengl.d.d.b facebookSharingImage;

    private org.andengine.opengl.d.a.a.c helpAtlas;
    public org.andengine.opengl.d.d.b helpImage;
	
	/**
	 * Static, unlike the other regions, so loadGameTextures keeps any value it already holds when
	 * gameAtlas is rebuilt. No code in this class sets it back to null.
	 */
	public static org.andengine.opengl.d.d.c progressBarTexture;
	
	public org.andengine.opengl.d.a.a.c creditsTexture;

	/**
	 * Created and cleared by the credits load and unload. largeFont is built on fontTexture and
	 * smallFont on fontTextureSmall.
	 */
	public a_2 fontTexture;
    public a_2 fontTextureSmall;

    public org.andengine.opengl.b.e titleFont;
    public org.andengine.opengl.b.e labelFont;
    public org.andengine.opengl.b.e captionFont;
    public org.andengine.opengl.b.e largeFont;
    public org.andengine.opengl.b.e smallFont;

    public org.andengine.opengl.d.d.b creditsPlayButton;
    public org.andengine.opengl.d.d.b andengineLogo;
    public org.andengine.opengl.d.d.b memberPhoto1;
    public org.andengine.opengl.d.d.b memberPhoto2;
    public org.andengine.opengl.d.d.b memberPhoto3;

    /**
     * Shared by loadCommonAssets, loadUserPhotoTexture and setUserPhoto. Whichever of them runs
     * first creates it, and the others reuse it.
     */
    public a_2 photoAtlas;
    public org.andengine.opengl.d.d.b userPhoto;

    public org.andengine.opengl.d.d.b gamePlayButton;
	public org.andengine.opengl.d.d.b gameMenuButton;
	public org.andengine.opengl.d.d.b gameCreditsButton;
	public org.andengine.opengl.d.d.b gameReplayButton;
    public org.andengine.opengl.d.d.b gameFacebookButton;

	public org.andengine.opengl.d.d.b nextButton;
	public org.andengine.opengl.d.d.b menuButton;
	public org.andengine.opengl.d.d.b pauseButton;
	public org.andengine.opengl.d.d.b replayButton;

    public org.andengine.opengl.d.d.b rateButton;
    public org.andengine.opengl.d.d.b backButton;
    public org.andengine.opengl.d.d.c soundButton;
    public org.andengine.opengl.d.d.c effectsButton;
    public org.andengine.opengl.d.d.c vibrateButton;

    public org.andengine.opengl.d.d.b okIcon;
    public org.andengine.opengl.d.d.b nokIcon;

    public org.andengine.opengl.d.a.a.c userInfoAtlas;
    public org.andengine.opengl.d.d.b userInfoPanel;
    public org.andengine.opengl.d.d.c keyIcon;

    public org.andengine.opengl.d.a.a.c dialogAtlas;
    public org.andengine.opengl.d.d.b windowPanel;
    public org.andengine.opengl.d.d.b levelCompletePanel;
    public org.andengine.opengl.d.d.b levelFailedPanel;

    public org.andengine.opengl.d.d.c addKeyButton;
    public org.andengine.opengl.d.d.b keyButton;

    /**
     * Indexed by digit value. loadLevelSelectTextures fills slot d from the file n<d>.png.
     */
    public org.andengine.opengl.d.d.b[] digitRegions;

	public org.andengine.opengl.d.d.b levelBox;
	public org.andengine.opengl.d.d.b lock;
	public org.andengine.opengl.d.d.b newLevel;

    public org.andengine.opengl.d.d.c levelStars;
    public org.andengine.opengl.d.a.a.c levelStarsAtlas;
    
    public org.andengine.opengl.d.a.a.c levelAtlas;
    public a_2 digitAtlas;

    public org.andengine.opengl.d.d.c starsTiles;
	
	/**
	 * Built once in loadCommonAssets and never cleared in this class.
	 */
	public org.andengine.c.d.a.g background;

    /**
     * Created in loadCommonAssets and then only acted on by playMusic and pauseMusic.
     */
    private org.andengine.a.b.a_2 themeMusic;

	public org.andengine.opengl.d.d.c pageScroller;

    public org.andengine.opengl.d.d.b splashImage;
    public org.andengine.opengl.d.d.b splashImage1;
    public org.andengine.opengl.d.d.b splashImage2;
    public org.andengine.opengl.d.d.b splashHint;

    public org.andengine.opengl.d.a.a.c gameAtlas;

    public org.andengine.opengl.d.a.a.c deskAtlas;
    /**
     * Six regions, with index i loaded from desk<i>.png, so desk0.png through desk5.png.
     */
    public org.andengine.opengl.d.d.b[] deskTiles;
    public org.andengine.opengl.d.d.b deskUnlock;

    public org.andengine.opengl.d.d.c tile1;
    public org.andengine.opengl.d.d.c tile4;
    public org.andengine.opengl.d.d.b chipBase;
    public org.andengine.opengl.d.d.c pin;
    public org.andengine.opengl.d.d.c pellet;
    public org.andengine.opengl.d.d.c bonus;
    public org.andengine.opengl.d.d.c bomb;
    public org.andengine.opengl.d.d.c box;
    public org.andengine.opengl.d.d.c magnet;
    public org.andengine.opengl.d.d.c hole;
    public org.andengine.opengl.d.d.c cannon;
    public org.andengine.opengl.d.d.c bullet;
    public org.andengine.opengl.d.d.c portal;
    public org.andengine.opengl.d.d.c explosion;
    public org.andengine.opengl.d.d.c addKey;
    public org.andengine.opengl.d.d.c path;
    public org.andengine.opengl.d.d.b chipBaseAlt;
    public org.andengine.opengl.d.d.b chipBaseAlt2;
    public org.andengine.opengl.d.d.b wallpiece;
    public org.andengine.opengl.d.d.b wallpieceShadow;
    public org.andengine.opengl.d.d.b bumper;
    public org.andengine.opengl.d.d.c glue;
    public org.andengine.opengl.d.d.b island;
    public org.andengine.opengl.d.d.c switchTile;
    public org.andengine.opengl.d.d.c detector;
    public org.andengine.opengl.d.d.c groupController;

    public org.andengine.opengl.d.d.c glassBlock;
    public org.andengine.opengl.d.d.b glassBlock1;
    public org.andengine.opengl.d.d.b glassBlock2;
    public org.andengine.opengl.d.d.b glassBlock3;

    public org.andengine.opengl.d.d.c points;
    public org.andengine.opengl.d.d.c shield;

    public org.andengine.opengl.d.d.c armoredGlass;
    public org.andengine.opengl.d.d.b armoredGlass1;
    public org.andengine.opengl.d.d.b armoredGlass2;
    public org.andengine.opengl.d.d.b armoredGlass3;

    public org.andengine.opengl.d.d.c smallPin;

    /**
     * Creates helpAtlas, registers help.png as helpImage, then calls a and g on the atlas;
     * unloadHelp undoes this. If the constructor throws IllegalArgumentException, the error is
     * reported and the method goes on with whatever helpAtlas held before.
     */
    public void loadHelp() {
        // Each loader in this class calls b.a with "img/" before registering images by bare file
        // name. The fonts do the same with f.a and "font/", and the music with "sound/".
        org.andengine.opengl.d.a.a.b.a("img/");

        try {
            // Every IllegalArgumentException from an atlas constructor and every f from a or g is
            // reported with CODE_4, a code string and the exception message. None of them is
            // rethrown, so loading continues.
            this.helpAtlas = new org.andengine.opengl.d.a.a.c(this.activity.V(), 580, 360, org.andengine.opengl.d.g.b);
        } catch (IllegalArgumentException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_036: " + e.getMessage());
        }

        this.helpImage = org.andengine.opengl.d.a.a.b.a(this.helpAtlas, this.activity, "help.png");

        try {
            this.helpAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 1));
            this.helpAtlas.g();
        } catch (org.andengine.opengl.d.a.b.a.f e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_037: " + e.getMessage());
        }
    }

    /**
     * Must follow loadHelp, because h() is called on helpAtlas without a null check. System.gc()
     * only asks the runtime to collect; it does not force it.
     */
    public void unloadHelp() {
        this.helpAtlas.h();
        this.helpAtlas = null;
        this.helpImage = null;

        System.gc();
    }

    /**
     * twitterButton, googleButton and facebookButton are also written by loadMenuTextures.
     * Whichever loader ran last decides which atlas those three regions come from.
     */
    public void loadSharing() {
        org.andengine.opengl.d.a.a.b.a("img/");

        try {
            this.sharingAtlas = new org.andengine.opengl.d.a.a.c(this.activity.V(), 550, 550, org.andengine.opengl.d.g.b);
        } catch (IllegalArgumentException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_034: " + e.getMessage());
        }

        this.facebookSharingImage = org.andengine.opengl.d.a.a.b.a(this.sharingAtlas, this.activity, "facebook-sharing.png");
        this.twitterButton = org.andengine.opengl.d.a.a.b.a(this.sharingAtlas, this.activity, "twitter.png");
        this.googleButton = org.andengine.opengl.d.a.a.b.a(this.sharingAtlas, this.activity, "google.png");
        this.facebookButton = org.andengine.opengl.d.a.a.b.a(this.sharingAtlas, this.activity, "facebook.png");

        try {
            this.sharingAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 1));
            this.sharingAtlas.g();
        } catch (org.andengine.opengl.d.a.b.a.f e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_035: " + e.getMessage());
        }
    }

    /**
     * Also clears the three button fields it shares with the menu loader, so they become null even
     * while the menu textures stay loaded.
     */
    public void unloadSharing() {
        this.sharingAtlas.h();
        this.sharingAtlas = null;

        this.facebookSharingImage = null;
        this.twitterButton = null;
        this.googleButton = null;
        this.facebookButton = null;

        System.gc();
    }

    public void loadMenu() {

		loadMenuTextures();

	}

	/**
	 * Registers eleven images into one menuAtlas. The four Google Play images use the overload
	 * with two trailing ints, whose result is assignable to the d.d.c type those four fields are
	 * declared with.
	 */
	private void loadMenuTextures() {

		org.andengine.opengl.d.a.a.b.a("img/");

        try {
            this.menuAtlas = new org.andengine.opengl.d.a.a.c(this.activity.V(), 1024, 1024, org.andengine.opengl.d.g.b);
        } catch (IllegalArgumentException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_002: " + e.getMessage());
        }

        this.playButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas, this.activity, "play.png");
        this.mailButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas, this.activity, "button_mail.png");
		this.creditsButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas, this.activity, "credits.png");
		this.exitButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas, this.activity, "exit.png");
		this.twitterButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas, this.activity, "twitter.png");
		this.googleButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas, this.activity, "google.png");
		this.facebookButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas, this.activity, "facebook.png");
        this.googlePlayButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas, this.activity, "button_google_play.png", 2, 1);
        this.googlePlayAchievementsButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas,  this.activity, "google_play_achievements.png", 2, 1);
        this.googlePlayLeaderboardsButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas, this.activity,  "google_play_leaderboards.png", 2, 1);
        this.googlePlaySaveButton = org.andengine.opengl.d.a.a.b.a(this.menuAtlas, this.activity,  "google_play_save.png", 2, 1);

        try {
            // a and g share one try, so if a throws, g is skipped on this atlas and the f
            // exception is reported under its own code.
            this.menuAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 1));
            this.menuAtlas.g();
        } catch (org.andengine.opengl.d.a.b.a.f e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_003: " + e.getMessage());
        }

	}

    /**
     * Requires loadMenu first, since h() has no null guard. It clears the same eleven region
     * fields that loadMenuTextures sets.
     */
    public void unloadMenu() {
        this.menuAtlas.h();
        this.menuAtlas = null;

        this.playButton = null;
        this.creditsButton = null;
        this.exitButton = null;
        this.twitterButton = null;
        this.googleButton = null;
        this.googlePlayButton = null;
        this.facebookButton = null;
        this.googlePlayAchievementsButton = null;
        this.googlePlayLeaderboardsButton = null;
        this.googlePlaySaveButton = null;
        this.mailButton = null;

        System.gc();
    }

	public void initGameWorld() {

		// The Vector2 has x 0 and y equal to SensorManager.GRAVITY_EARTH, 9.80665, pointing along
		// positive y. The second constructor argument is false, and c(false) is then called on the
		// new object.
		GameState.getInstance().physicsWorld = new org.andengine.d.a.a.e(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
        this.physicsWorld.c(false);

        this.loadGameTextures();

        this.setupGameHud();

		this.setupGameEffects();

	}

    private void setupGameHud() {

    }

    /**
     * The whole block runs only while gameAtlas is null, so repeat calls skip it and keep the
     * existing regions. Inside the block, each region is created only if its own field is still
     * null. loadCommonAssets is called either way.
     */
    private void loadGameTextures() {

        if(this.gameAtlas == null) {
            org.andengine.opengl.d.a.a.b.a("img/");

            try {
                this.gameAtlas = new org.andengine.opengl.d.a.a.c(this.activity.V(), 1024, 1024, org.andengine.opengl.d.g.b);
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_004: " + e.getMessage());
            }

            if(this.gamePlayButton == null) this.gamePlayButton = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "button_play.png");
            if(this.pauseButton == null) this.pauseButton = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "button_pause.png");
            if(this.gameMenuButton == null) this.gameMenuButton = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "button_menu.png");
            if(this.gameCreditsButton == null) this.gameCreditsButton = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "button_credits.png");
            if(this.gameReplayButton == null) this.gameReplayButton = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "button_replay.png");
            if(this.gameFacebookButton == null) this.gameFacebookButton = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "button_facebook.png");
            if(this.addKeyButton == null) this.addKeyButton = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "button_add_key.png", 3, 1);
            if(this.keyButton == null) this.keyButton = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "button_key.png");

            // Fields declared d.d.c use the overload with two trailing ints, for example pin with
            // 2, 1 or groupController with 14, 1. The d.d.b fields use the three-argument call.
            if(this.tile1 == null) this.tile1 = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "1.png", 1, 1);
            if(this.chipBase == null) this.chipBase = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "chip_base.png");
            if(this.pin == null) this.pin = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "pin.png", 2, 1);
            if(this.tile4 == null) this.tile4 = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "4.png", 1, 1);
            // chip_base.png is registered three times, into chipBase, chipBaseAlt and
            // chipBaseAlt2, so each field gets its own region from the same file.
            if(this.chipBaseAlt == null) this.chipBaseAlt = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "chip_base.png");
            if(this.bomb == null) this.bomb = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "bomb.png", 2, 1);
            if(this.chipBaseAlt2 == null) this.chipBaseAlt2 = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "chip_base.png");
            if(this.wallpiece == null) this.wallpiece = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "wallpiece.png");
            if(this.wallpieceShadow == null) this.wallpieceShadow = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "wallpieceshadow.png");
            if(this.bumper == null) this.bumper = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "bumper.png");
            if(this.glue == null) this.glue = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "glue.png", 2, 1);
            if(this.island == null) this.island = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "island1.png");
            if(this.switchTile == null) this.switchTile = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "switch1.png", 2, 1);
            if(this.detector == null) this.detector = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "detector.png", 6, 1);
            if(this.groupController == null) this.groupController = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "group_controller.png", 14, 1);
            if(this.glassBlock == null) this.glassBlock = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "glass_block.png", 3, 1);
            if(this.glassBlock1 == null) this.glassBlock1 = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "glass_block_1.png");
            if(this.glassBlock2 == null) this.glassBlock2 = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "glass_block_2.png");
            if(this.glassBlock3 == null) this.glassBlock3 = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "glass_block_3.png");
            if(this.points == null) this.points = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "points.png", 5, 1);
            if(this.shield == null) this.shield = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "shield.png", 2, 1);
            if(this.armoredGlass == null) this.armoredGlass = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "glass_armored.png", 3, 1);
            if(this.armoredGlass1 == null) this.armoredGlass1 = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "glass_armored_1.png");
            if(this.armoredGlass2 == null) this.armoredGlass2 = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "glass_armored_2.png");
            if(this.armoredGlass3 == null) this.armoredGlass3 = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "glass_armored_3.png");
            if(this.smallPin == null) this.smallPin = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "smallpin.png", 2, 1);
            if(this.bonus == null) this.bonus = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "bonus.png", 5, 1);
            if(this.pellet == null) this.pellet = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "pellet.png", 1, 1);
            if(this.magnet == null) this.magnet = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "magnet.png", 2, 1);
            if(this.box == null) this.box = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "box.png", 4, 1);
            if(this.hole == null) this.hole = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "hole.png", 1, 1);
            if(this.cannon == null) this.cannon = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "cannon.png", 8, 1);
            if(this.bullet == null) this.bullet = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "bullet.png", 13, 1);
            if(this.portal == null) this.portal = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "portal.png", 1, 1);
            if(this.explosion == null) this.explosion = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "explosion.png", 2, 1);
            if(this.addKey == null) this.addKey = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "addkey.png", 2, 1);
            if(this.path == null) this.path = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "path.png", 2, 1);
            // progressBarTexture is the only call here whose trailing pair is 1, 11; every other
            // pair ends in 1. Because the field is static, the null check skips it whenever it
            // already holds a value.
            if(progressBarTexture == null) progressBarTexture = org.andengine.opengl.d.a.a.b.a(this.gameAtlas, this.activity, "progress_bar.png", 1, 11);

            try {
                this.gameAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 1));
                this.gameAtlas.g();
            } catch (org.andengine.opengl.d.a.b.a.f e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_005: " + e.getMessage());
            }
        }

        // Runs even when gameAtlas already existed. The null checks inside loadCommonAssets stop
        // it from building shared assets twice.
        loadCommonAssets();
    }
		
	private void setupGameEffects() {

    }

    public void onPause() {
	}
	
	/**
	 * Runs its three private steps in this order. The texture step fills levelAtlas, digitAtlas,
	 * levelStarsAtlas and their regions, and unloadLevelSelect later passes all three atlases to
	 * h().
	 */
	public void loadLevelSelect() {

		this.loadLevelSelectTextures();
		
		this.setupLevelSelect();
		
		this.teardownLevelSelect();
	
	}

	private void loadLevelSelectTextures() {
		
		org.andengine.opengl.d.a.a.b.a("img/");

        // All three atlases are built inside one try. If an earlier constructor throws
        // IllegalArgumentException, the later ones are not created and keep their previous values.
        try {
            // levelAtlas and digitAtlas take g.f, while levelStarsAtlas takes g.b.
            this.levelAtlas = new org.andengine.opengl.d.a.a.c(this.activity.V(), 512, 512, org.andengine.opengl.d.g.f);
            this.digitAtlas = new a_2(this.activity.V(), 250, 33, org.andengine.opengl.d.g.f);
            this.levelStarsAtlas = new org.andengine.opengl.d.a.a.c(this.activity.V(), 64, 32, org.andengine.opengl.d.g.b);
        } catch (IllegalArgumentException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_007: " + e.getMessage());
        }

		this.levelBox = org.andengine.opengl.d.a.a.b.a(this.levelAtlas, this.activity, "levelbox.png");
		this.lock = org.andengine.opengl.d.a.a.b.a(this.levelAtlas, this.activity, "lock.png");
		this.newLevel = org.andengine.opengl.d.a.a.b.a(this.levelAtlas, this.activity, "new_level.png");
		this.pageScroller = org.andengine.opengl.d.a.a.b.a(this.levelAtlas, this.activity, "page_scroller.png", 2, 1);

        try {
            this.levelAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 1));
            this.levelAtlas.g();
        } catch (org.andengine.opengl.d.a.b.a.f e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_020: " + e.getMessage());
        }

        // levelStars goes into its own atlas, which is finished with a(0, 1, 0) instead of the (0,
        // 0, 1) used by the other atlases.
        this.levelStars = org.andengine.opengl.d.a.a.b.a(this.levelStarsAtlas, this.activity, "level_stars.png", 2, 1);

        try {
            this.levelStarsAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 1, 0));
        } catch (org.andengine.opengl.d.a.b.a.f e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_008: " + e.getMessage());
        }

        // g is outside the try, so it still runs on levelStarsAtlas when a has thrown.
        this.levelStarsAtlas.g();

        // Array slots match digit values. n1 to n9 get offsets 0 to 200 in steps of 25, and n0
        // comes last at 225; for example n4 is at 25 times 3, which is 75.
        this.digitRegions = new org.andengine.opengl.d.d.b[10];
        this.digitRegions[1] = org.andengine.opengl.d.a.a.b.a(this.digitAtlas, this.activity, "n1.png",   0, 0);
        this.digitRegions[2] = org.andengine.opengl.d.a.a.b.a(this.digitAtlas, this.activity, "n2.png",  25, 0);
        this.digitRegions[3] = org.andengine.opengl.d.a.a.b.a(this.digitAtlas, this.activity, "n3.png",  50, 0);
        this.digitRegions[4] = org.andengine.opengl.d.a.a.b.a(this.digitAtlas, this.activity, "n4.png",  75, 0);
        this.digitRegions[5] = org.andengine.opengl.d.a.a.b.a(this.digitAtlas, this.activity, "n5.png", 100, 0);
        this.digitRegions[6] = org.andengine.opengl.d.a.a.b.a(this.digitAtlas, this.activity, "n6.png", 125, 0);
        this.digitRegions[7] = org.andengine.opengl.d.a.a.b.a(this.digitAtlas, this.activity, "n7.png", 150, 0);
        this.digitRegions[8] = org.andengine.opengl.d.a.a.b.a(this.digitAtlas, this.activity, "n8.png", 175, 0);
        this.digitRegions[9] = org.andengine.opengl.d.a.a.b.a(this.digitAtlas, this.activity, "n9.png", 200, 0);
        this.digitRegions[0] = org.andengine.opengl.d.a.a.b.a(this.digitAtlas, this.activity, "n0.png", 225, 0);

        // Unlike the other atlases, digitAtlas gets g but no a call, and its regions were
        // registered with explicit offsets.
        this.digitAtlas.g();
	}
	
	private void setupLevelSelect() {

    }
	
	private void teardownLevelSelect() {

    }
	
	/**
	 * Requires loadLevelSelect first, since h() is called on all three atlases without null
	 * checks. The region fields are cleared after h().
	 */
	public void unloadLevelSelect() {
		
		this.levelAtlas.h();
		this.digitAtlas.h();
		this.levelStarsAtlas.h();
        this.levelBox = null;
        this.lock = null;
        this.newLevel = null;
        this.levelStars = null;
        this.digitRegions = null;

	}

    /**
     * Builds only the shared assets that are still null and leaves the menu atlas regions
     * untouched.
     */
    public void reloadMenuTextures() {
        loadCommonAssets();
    }

    /**
     * The level selector opens on the page that holds the current level, 15 levels a page.
     */
    public void loadState() {
        // Integer division: levels 1 to 15 give page 0, level 16 gives page 1 and level 31 gives
        // page 2.
        this.selectedPage = (this.currentLevel - 1) / 15;
    }

    public void onReturnToMenu() {
    }
	
	// CREDITS
	public void loadCredits() {
	
		this.loadCreditsTextures();
	
	}
	
	public void unloadCredits() {
		
		this.unloadCreditsTextures();
	
	}
	
	/**
	 * Builds two font textures and one credits atlas, then registers five credits images into the
	 * atlas. All three textures then go to engine.q().a. largeFont (size 32) is built on
	 * fontTexture and smallFont (size 24) on fontTextureSmall, both from font.ttf with the same
	 * remaining arguments. unloadCreditsTextures reverses these steps.
	 */
	private void loadCreditsTextures() {

        org.andengine.opengl.d.a.a.b.a("img/");
        try {
            this.fontTexture = new a_2(this.activity.V(), 512, 512, org.andengine.opengl.d.g.f);
            this.fontTextureSmall = new a_2(this.activity.V(), 256, 256, org.andengine.opengl.d.g.f);
        } catch (IllegalArgumentException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_012: " + e.getMessage());
        }

        org.andengine.opengl.d.a.a.b.a("img/");

        try {
            this.creditsTexture = new org.andengine.opengl.d.a.a.c(this.activity.V(), 1024, 1024, org.andengine.opengl.d.g.f);
        } catch (IllegalArgumentException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_011: " + e.getMessage());
        }

        this.creditsPlayButton = org.andengine.opengl.d.a.a.b.a(this.creditsTexture, this.activity, "button_play.png");
        this.andengineLogo = org.andengine.opengl.d.a.a.b.a(this.creditsTexture, this.activity, "andengine_logo.png");
        this.memberPhoto1 = org.andengine.opengl.d.a.a.b.a(this.creditsTexture, this.activity, "photo_member1.png");
        this.memberPhoto2 = org.andengine.opengl.d.a.a.b.a(this.creditsTexture, this.activity, "photo_member2.png");
        this.memberPhoto3 = org.andengine.opengl.d.a.a.b.a(this.creditsTexture, this.activity, "photo_member3.png");

        try {
            this.creditsTexture.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 1));
            this.creditsTexture.g();
        } catch (org.andengine.opengl.d.a.b.a.f e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_019: " + e.getMessage());
        }

        // Each texture goes through engine.q().a only after it has been created, and the credits
        // regions were already registered above.
        this.engine.q().a(fontTexture);
        this.engine.q().a(fontTextureSmall);
        this.engine.q().a(this.creditsTexture);

        org.andengine.opengl.b.f.a("font/");

        this.largeFont = org.andengine.opengl.b.f.a(
                this.activity.W(),
                fontTexture,
                this.activity.getAssets(),
                "font.ttf",
                32.0f,
                true,
                org.andengine.e.f.a_2.q.e(),
                2.0f,
                new org.andengine.e.f.a_2(0.85f, 0.75f, 0.55f).g()
        );

        this.smallFont = org.andengine.opengl.b.f.a(
                this.activity.W(),
                fontTextureSmall,
                this.activity.getAssets(),
                "font.ttf",
                24.0f,
                true,
                org.andengine.e.f.a_2.q.e(),
                2.0f,
                new org.andengine.e.f.a_2(0.85f, 0.75f, 0.55f).g()
        );

        // unloadCreditsTextures passes the same pair to engine.r().b, so largeFont and smallFont
        // must not be reassigned between load and unload.
        this.engine.r().a(this.largeFont, this.smallFont);
	}
	
	private void unloadCreditsTextures() {
		
		// r().b runs before the font fields are set to null below, while they still hold the
		// objects that were given to r().a.
		this.engine.r().b(this.largeFont, this.smallFont);
		this.fontTexture.h();
        this.fontTextureSmall.h();
        this.creditsTexture.h();
        this.fontTexture = null;
        this.fontTextureSmall = null;
        this.creditsTexture = null;
        this.spareRegion = null;

        this.creditsPlayButton = null;
        this.andengineLogo = null;
        this.memberPhoto1 = null;
        this.memberPhoto2 = null;
        this.memberPhoto3 = null;

        this.largeFont = null;
        this.smallFont = null;

        System.gc();

	}

    // loads the background, fonts, dialog and user info textures and the theme music if not loaded yet
    void loadCommonAssets() {

        // Each section below is guarded by a null check on its field. Repeat calls from
        // loadGameTextures, reloadMenuTextures and onRestart therefore build only what is missing.
        if(this.background == null) {
            try {
                // The background takes screenWidth and screenHeight and reads its image by the
                // full path "img/bg.png" through a different loader than the atlas images use.
                this.background = new org.andengine.c.d.a.g(GameState.screenWidth, GameState.screenHeight, this.activity.V(), org.andengine.opengl.d.a.a.a.a_2.a(this.activity.getAssets(), "img/bg.png"), this.activity.U());
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_006: " + e.getMessage());
            }
        }

        if(this.titleFont == null) {
            org.andengine.opengl.b.f.a("font/");

            a_2 tempTexture;

            try {
                // If this constructor throws, the method returns at once. captionFont, labelFont,
                // the dialog, user info and photo atlases and the music are then all skipped until
                // a later call.
                tempTexture = new org.andengine.opengl.d.a.a.a_2(this.activity.V(), 256, 256, org.andengine.opengl.d.g.f);
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_001: " + e.getMessage());
                return;
            }

            this.titleFont = org.andengine.opengl.b.f.a(
                    this.activity.W(),
                    tempTexture,
                    this.activity.getAssets(),
                    "font.ttf",
                    25.0f,
                    true,
                    org.andengine.e.f.a_2.q.e(),
                    2.0f,
                    new org.andengine.e.f.a_2(0.85f, 0.75f, 0.55f).g()
            );

            // The fonts in this method are finished with i(), rather than being passed to
            // engine.r().a the way the credits fonts are.
            this.titleFont.i();
        }

        if(this.captionFont == null) {
            org.andengine.opengl.b.f.a("font/");

            a_2 tempTexture;

            try {
                tempTexture = new org.andengine.opengl.d.a.a.a_2(this.activity.V(), 256, 256, org.andengine.opengl.d.g.f);
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_030: " + e.getMessage());
                return;
            }

            // captionFont, at size 12, uses the shorter overload, without the last two arguments
            // that titleFont and labelFont pass.
            this.captionFont = org.andengine.opengl.b.f.a(
                    this.activity.W(),
                    tempTexture,
                    this.activity.getAssets(),
                    "font.ttf",
                    12.0f,
                    true,
                    org.andengine.e.f.a_2.q.e()
            );

            this.captionFont.i();
        }

        if(this.labelFont == null) {
            org.andengine.opengl.b.f.a("font/");

            a_2 tempTexture;

            try {
                // labelFont's texture takes g.b where the other font textures take g.f, and its
                // font passes 1.0f where titleFont passes 2.0f.
                tempTexture = new org.andengine.opengl.d.a.a.a_2(this.activity.V(), 256, 256, org.andengine.opengl.d.g.b);
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_018: " + e.getMessage());
                return;
            }

            this.labelFont = org.andengine.opengl.b.f.a(
                    this.activity.W(),
                    tempTexture,
                    this.activity.getAssets(),
                    "font.ttf",
                    16.0f,
                    true,
                    org.andengine.e.f.a_2.q.e(),
                    1.0f,
                    new org.andengine.e.f.a_2(0.85f, 0.75f, 0.55f).g()
            );

            this.labelFont.i();
        }

        org.andengine.opengl.d.a.a.b.a("img/");

        // Only the block as a whole is guarded by dialogAtlas. windowPanel, the two result panels
        // and the four splash regions are assigned every time the block runs, while the buttons
        // and icons after them also check their own fields.
        if(this.dialogAtlas == null) {
            try {
                this.dialogAtlas = new org.andengine.opengl.d.a.a.c(this.activity.V(), 1024, 1024, org.andengine.opengl.d.g.f);
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_011: " + e.getMessage());
            }

            this.windowPanel = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "window.png");
            this.levelCompletePanel = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "level_complete.png");
            this.levelFailedPanel = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "level_failed.png");

            this.splashImage = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "splash.png");
            this.splashImage1 = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "splash1.png");
            this.splashImage2 = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "splash2.png");
            this.splashHint = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "splash_hint.png");

            if(this.nokIcon == null) this.nokIcon = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "nok.png");
            if(this.okIcon == null) this.okIcon = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "ok.png");
            if(this.starsTiles == null) this.starsTiles = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "stars.png", 2, 1);
            // replayButton and menuButton use the same file names as gameReplayButton and
            // gameMenuButton in loadGameTextures, but they are separate regions in dialogAtlas.
            if(this.replayButton == null) this.replayButton = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "button_replay.png");
            if(this.menuButton == null) this.menuButton = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "button_menu.png");
            if(this.nextButton == null) this.nextButton = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "button_next.png");
            if(this.rateButton == null) this.rateButton = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "button_rate.png");
            if(this.backButton == null) this.backButton = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "button_back.png");
            if(this.soundButton == null) this.soundButton = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "button_sound.png", 2, 1);
            if(this.effectsButton == null) this.effectsButton = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "button_effects.png", 2, 1);
            if(this.vibrateButton == null) this.vibrateButton = org.andengine.opengl.d.a.a.b.a(this.dialogAtlas, this.activity, "button_vibrate.png", 2, 1);

            try {
                this.dialogAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 1));
                this.dialogAtlas.g();
            } catch (org.andengine.opengl.d.a.b.a.f e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_010: " + e.getMessage());
            }
        }

        if(this.userInfoAtlas == null) {
            org.andengine.opengl.d.a.a.b.a("img/");

            try {
                this.userInfoAtlas = new org.andengine.opengl.d.a.a.c(this.activity.V(), 480, 110, org.andengine.opengl.d.g.f);
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_031: " + e.getMessage());
            }

            this.userInfoPanel = org.andengine.opengl.d.a.a.b.a(this.userInfoAtlas, this.activity, "user_info.png");
            this.keyIcon = org.andengine.opengl.d.a.a.b.a(this.userInfoAtlas, this.activity, "key.png", 2, 1);

            try {
                this.userInfoAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 1));
                this.userInfoAtlas.g();
            } catch (org.andengine.opengl.d.a.b.a.f e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_038: " + e.getMessage());
            }
        }

        if(this.photoAtlas == null) {
            org.andengine.opengl.d.a.a.b.a("img/");

            try {
                this.photoAtlas = new org.andengine.opengl.d.a.a.a_2(this.activity.V(), 100, 100, org.andengine.opengl.d.g.f);
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_032: " + e.getMessage());
            }

            // photoAtlas gets only g here; loadUserPhotoTexture or setUserPhoto register a region
            // into it.
            this.photoAtlas.g();
        }

        // theme.mid is loaded once, and a(true) is called on it right away. IOException and the
        // library exception b each get their own code, and after either one themeMusic stays null,
        // which playMusic and pauseMusic both check.
        if(this.themeMusic == null) {

            try {
                org.andengine.a.c.b.a("sound/");
                org.andengine.a.b.b.a("sound/");

                this.themeMusic = org.andengine.a.b.b.a(this.engine.u(), this.activity, "theme.mid");
                this.themeMusic.a(true);
            } catch (IOException ie) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_013: " + ie.getMessage());
            } catch (org.andengine.a.b.a.b me) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_014: " + me.getMessage());
            }

        }

    }

    /**
     * Same as reloadMenuTextures: only shared assets that are still null are built.
     */
    public void onRestart() {
        loadCommonAssets();
    }

    /**
     * Must run before any loader, since they all read activity, and loadCommonAssets and the
     * credits code also read engine. Every call replaces gameProgress and soundManager with new
     * objects.
     */
    public static void initialize(org.andengine.b.a_2 engine, GameActivity parentActivity, org.andengine.b.a.b camera, org.andengine.opengl.e.g vertexBufferObjectManager) {

        GameState.getInstance().engine = engine;
        GameState.getInstance().activity = parentActivity;
        GameState.getInstance().camera = camera;
        GameState.getInstance().vertexBufferManager = vertexBufferObjectManager;

        GameState.getInstance().gameProgress = new GameProgress(parentActivity);
        // The object in soundManager loads its sounds here, once per initialize call.
        GameState.getInstance().soundManager = new SoundManager();

        GameState.getInstance().soundManager.loadSounds();

    }

    public static GameState getInstance() {
        return GameState.instance;
    }

    public void setCurrentLevel(int value) {
        // Values above the level count of world currentDesk are ignored and leave currentLevel
        // unchanged. There is no lower bound. With 20 levels, 21 is dropped and 20 is kept.
        if(value <= this.gameProgress.getWorldLevelCount(this.currentDesk)) {
            this.currentLevel = value;
        }
    }

    /**
     * Example with 20 levels in world currentDesk: level 19 gives 20, and level 20 gives
     * INVALID_INDEX. currentLevel itself is not changed.
     */
    public int nextLevel() {
        if(this.currentLevel < this.gameProgress.getWorldLevelCount(this.currentDesk)) {
            return this.currentLevel + 1;
        } else {
            return INVALID_INDEX;
        }
    }

    /**
     * Only exact equality counts, so a currentLevel written past the count through the public
     * field gives false.
     */
    public boolean isLastLevel() {
        if(this.currentLevel == this.gameProgress.getWorldLevelCount(this.currentDesk)) return true;
        else return false;
    }

    /**
     * Does nothing while themeMusic is null or gameProgress.backgroundMusic is false. Each branch
     * reports its own error code.
     */
    public void playMusic() {
        // A null themeMusic is passed over silently here, unlike in pauseMusic.
        if(this.themeMusic != null)
        {
            if(this.gameProgress.backgroundMusic) {
                // When a() is true, j() runs and both the library exception and
                // IllegalStateException are caught. When it is false, l() runs and only the
                // library exception is caught, so an IllegalStateException from l() propagates.
                if(this.themeMusic.a()) {
                    try {
                        this.themeMusic.j();
                    } catch (org.andengine.a.b.a.b me) {
                        ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_024: " + me.getMessage());
                    } catch (IllegalStateException me) {
                        ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_026: " + me.getMessage());
                    }
                }
                else {
                    try {
                        this.themeMusic.l();
                    } catch (org.andengine.a.b.a.b me) {
                        ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_025: " + me.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Calls k() only when themeMusic.p() is true. A null themeMusic is reported under CODE_2 with
     * E_03_021 and no message, where playMusic would do nothing.
     */
    public void pauseMusic() {
        if(this.themeMusic != null) {
            try {
                if(this.themeMusic.p()) {
                    this.themeMusic.k();
                }
            } catch(org.andengine.a.b.a.b me) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_022: " + me.getMessage());
            } catch (IllegalStateException me) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_027: " + me.getMessage());
            }
        } else {
            ErrorReporter.reportError(ErrorReporter.CODE_2, "E_03_021");
        }
    }

    /**
     * Runs only while deskAtlas is null, so repeated calls keep the existing desk regions until
     * unloadDeskTextures clears deskAtlas.
     */
    public void loadDeskTextures() {
        if(this.deskAtlas == null) {
            org.andengine.opengl.d.a.a.b.a("img/");

            try {
                this.deskAtlas = new org.andengine.opengl.d.a.a.c(this.activity.V(), 1024, 1024, org.andengine.opengl.d.g.b);
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_016: " + e.getMessage());
            }

            this.deskTiles = new org.andengine.opengl.d.d.b[6];

            for(int i=0; i<this.deskTiles.length; ++i) {
            	this.deskTiles[i] =
            		org.andengine.opengl.d.a.a.b.a(
                            this.deskAtlas,
                            this.activity,
                            "desk"+Integer.toString(i)+".png"
            		);
            }

            // desk0_unlock.png is registered after the six tiles, in the same atlas.
            this.deskUnlock =
                    org.andengine.opengl.d.a.a.b.a(
                            this.deskAtlas,
                            this.activity,
                            "desk0_unlock.png"
                    );

            try {
                this.deskAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 1));
                this.deskAtlas.g();
            } catch (org.andengine.opengl.d.a.b.a.f e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_017: " + e.getMessage());
            }
        }
    }

    /**
     * Creates photoAtlas only if it is missing. Every call then registers user_photo.png at 0, 0
     * and calls g, and the reassignment drops the previous userPhoto region.
     */
    public void loadUserPhotoTexture() {

        if(this.photoAtlas == null) {
            org.andengine.opengl.d.a.a.b.a("img/");

            try {
                this.photoAtlas = new org.andengine.opengl.d.a.a.a_2(this.activity.V(), 100, 100, org.andengine.opengl.d.g.f);
            } catch (IllegalArgumentException e) {
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_033: " + e.getMessage());
            }
        }

        this.userPhoto = null;
        this.userPhoto = org.andengine.opengl.d.a.a.b.a(this.photoAtlas, this.activity, "user_photo.png", 0, 0);

        this.photoAtlas.g();

    }

    /**
     * A null drawable leaves userPhoto and photoAtlas unchanged. Otherwise a d.a.a.a.b source with
     * arguments 100 and 100, the same pair photoAtlas is built with, is wrapped with the drawable
     * in a DrawableTexture, registered at 0, 0 and stored as userPhoto.
     */
    public void setUserPhoto(Drawable drawable) {
        if(drawable != null) {
            this.userPhoto = null;

            org.andengine.opengl.d.a.a.a.b bitmapSource = new org.andengine.opengl.d.a.a.a.b(100, 100);
            DrawableTexture tex = new DrawableTexture(this, bitmapSource, drawable);

            if(this.photoAtlas == null) {
                org.andengine.opengl.d.a.a.b.a("img/");

                try {
                    this.photoAtlas = new org.andengine.opengl.d.a.a.a_2(this.activity.V(), 100, 100, org.andengine.opengl.d.g.f);
                } catch (IllegalArgumentException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_03_029: " + e.getMessage());
                }

            }

            this.userPhoto = org.andengine.opengl.d.a.a.b.a(this.photoAtlas, tex, 0, 0);

            this.photoAtlas.g();
        }
    }

    /**
     * Requires loadDeskTextures first, since h() has no null guard. Clearing deskAtlas makes the
     * next loadDeskTextures rebuild every desk region, and unlike the other unloads this one does
     * not call System.gc().
     */
    public void unloadDeskTextures() {
        this.deskAtlas.h();
        this.deskAtlas = null;
        this.deskTiles = null;
        this.deskUnlock = null;
    }
}

/*
 * Holds one shared store of game assets and session state, reached through getInstance() after
 * prepareManager() has stored the engine, activity, camera and vertex buffer manager and created
 * the score storage and sound manager. Each scene has a load method that sets the image base path,
 * adds image regions to a texture atlas, packs it with a BlackPawnTextureAtlasBuilder and loads it
 * onto the GPU, and an unload method that unloads the atlas and nulls the fields. Level, desk and
 * global assets are guarded by null checks, so repeated loads reuse them. Menu, level selector and
 * credits assets are rebuilt on every load. Creation and packing failures are caught and reported
 * through MyACRA.SendMSGToACRA with a code, and loading carries on. The current desk and level
 * numbers are also kept here and checked against the score storage's maximum level for that desk.
 */
package com.belteto.crazydesk;

import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.music.exception.MusicReleasedException;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.background.RepeatingSpriteBackground;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class ResourcesManager
{
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	
	// サウンド管理
	public SoundManager mSoundManager;
	/**
	 * Tile indexes 0 and 1 are the two tiles of a region cut into two columns, such as the 2x1
	 * pause_sound_button_region built in LoadGlobalResorses.
	 */
	public static final int cSoundTileIndexON = 0;
	public static final int cSoundTileIndexOFF = 1;

	/**
	 * LoadGlobalResorses sizes the repeating main background to these 800 by 480 units.
	 */
	public final static int CAMERA_WIDTH = 800;	
	public final static int CAMERA_HEIGHT = 480;	
	public final static int BANNER_HEIGHT = 80;
	/**
	 * loadLevelResources replaces this with a new world on every call, so nothing from a previous
	 * world carries into the next level.
	 */
	public PhysicsWorld mPhysicsWorld;	
	public Camera camera;	
	public VertexBufferObjectManager vbom;	
	public Engine engine;	
	/**
	 * Created eagerly when the class loads, so getInstance() never returns null. The fields of
	 * this one object are shared by every scene.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();	
	public GameActivity activity;

	/**
	 * Created once in LoadGlobalResorses and left null if the asset cannot be opened. Both music
	 * methods below check for null before using it.
	 */
	private Music mBackgrounMusic;
	
	public static final int mWallRegionID = -1;
	public static final int mMyChipShadowRegionID = 1;	
	
	/**
	 * Selection state shared between scenes. iCurrentDesk picks which desk's maximum level
	 * ScoreStorage reports, and iCurrentLevelID is the level to play, starting at 1.
	 */
	public int iCurrentDesk = 0;
	public int iCurrentLevelID = 1;
	public int iCurrentPage = 0;	
	/**
	 * Sentinel -1 that GetNextLevelID returns when no later level exists on the current desk.
	 */
	private int cIsLastLevelReached = -1;

	
	
	// スコア管理
	public ScoreStorage mScoreStorage;
	
	// FONT
	public Font mFont;
	public Font mScorePointsFont;	
	
	// メニューシーンのグラフィック
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	/**
	 * Filled by loadMenuGraphics and set back to null by unloadMenuResources. The tiled menu
	 * regions are each cut into two tiles side by side.
	 */
	public ITextureRegion menu_play_region;
	public ITextureRegion menu_credits_region;
	public ITextureRegion menu_exit_region;
	public ITiledTextureRegion menu_google_play_region;
	public ITiledTextureRegion menu_google_achievements_region;
	public ITiledTextureRegion menu_google_leaderboards_region;
	public ITiledTextureRegion menu_google_save_region;
	
	public ITextureRegion menu_twitter_region;
	public ITextureRegion menu_google_region;
	public ITextureRegion menu_mail_region;
	public ITextureRegion menu_facebook_region;	
	
	public ITextureRegion splash_region;		
	public ITextureRegion splash_region1;	
	
	// 壁ブロック
	public ITextureRegion mGlassBlock1Region;
	public ITextureRegion mGlassBlock2Region;
	public ITextureRegion mGlassBlock3Region;

	// 装甲壁ブロック
	public ITextureRegion mArmoredGlassBlock1Region;
	public ITextureRegion mArmoredGlassBlock2Region;
	public ITextureRegion mArmoredGlassBlock3Region;
	
	// ---------------------------------------------	
	// 自キャラ
	public ITiledTextureRegion mMyChipRegion;
	public ITextureRegion mMyChipShadowRegion;

	// 敵
	public ITiledTextureRegion mPinRegion;

	// 自動移動する中立の親コマ
	public ITiledTextureRegion mNeutralChipRegion;
	public ITextureRegion mNeutralChipShadowRegion;
	
	// ---------------------------------------------	
	// 爆弾
	public ITiledTextureRegion mBombRegion;
	public ITextureRegion mBombShadowRegion;

	// 壁の破片
	public ITextureRegion mWallPieceRegion;
	public ITextureRegion mWallPieceShadowRegion;

	// Bumper（跳ね返し板）
	public ITextureRegion mBumperRegion;

	// Glue（ノリ）
	public ITextureRegion mGlueRegion;

	// Switch
	public ITextureRegion mSwitchBaseRegion;
	public ITiledTextureRegion mSwitchRegion;

	// 感圧スイッチ
	public ITiledTextureRegion mDetectorRegion;

	// モールス信号送信ミニブロック
	public ITiledTextureRegion mGroupControllerRegion;
	
	// 壊れるガラスブロック
	public BuildableBitmapTextureAtlas mLevelTextureAtlas;
	/**
	 * A null mLevelTextureAtlas is what tells loadLevelGraphics that the level regions still have
	 * to be built.
	 */
	public ITiledTextureRegion mGlassBlockRegion;

	// ディスク
	public ITiledTextureRegion mPointRegion;

	// シールド
	public ITiledTextureRegion mShieldRegion;

	// 装甲壁ブロック
	public ITiledTextureRegion mArmoredGlassBlockRegion;

	// 追跡爆弾
	public ITiledTextureRegion mSmallPinRegion;

	// ボーナスアイテム
	public ITiledTextureRegion mBonusRegion;

	// PELLET（ペレット）
	public ITiledTextureRegion mPelletRegion;
	
	/**
	 * Built once by LoadGlobalResorses and never unloaded here. It holds the splash regions and
	 * every region from window_region to pause_rate_button_region, except the five pause buttons
	 * assigned in loadLevelGraphics, which live in mLevelTextureAtlas.
	 */
	public BuildableBitmapTextureAtlas mWindowTextureAtlas;
	public ITextureRegion window_region;
	public ITextureRegion level_complete_region;
	public ITextureRegion level_failed_region;
	public ITextureRegion user_photo_region;
	public ITextureRegion nok_region;
	public ITextureRegion ok_region;
	public ITiledTextureRegion complete_stars_region;
	public ITextureRegion replay_button_region;
	public ITextureRegion menu_button_region;
	public ITextureRegion next_button_region;

	public ITextureRegion pause_play_button_region;
	public ITextureRegion pause_menu_button_region;
	public ITextureRegion pause_credits_button_region;
	public ITextureRegion pause_replay_button_region;
	public ITextureRegion pause_facebook_button_region;

	public ITiledTextureRegion pause_sound_button_region;
	public ITiledTextureRegion pause_vibrate_button_region;
	public ITiledTextureRegion pause_effects_button_region;

	public ITextureRegion pause_rate_button_region;
	
	
	/**
	 * A plain atlas whose regions are placed at explicit coordinates, unlike the buildable atlases
	 * that pack their sources themselves.
	 */
	public BitmapTextureAtlas mLevelNumbersTextureAtlas;
	public BuildableBitmapTextureAtlas mLevelStarsTextureAtlas;
	/**
	 * Indexed by digit value, so mNums[7] is the image for 7 and mNums[0] the image for 0.
	 */
	public ITextureRegion mNums[];
	
	// ---------------------------------------------
	// DESKS
	// ---------------------------------------------	
	public BuildableBitmapTextureAtlas mDeskTextureAtlas;
	/**
	 * Indexed by desk number 0 to 5, matching desk0.png to desk5.png.
	 */
	public ITextureRegion mDeskRegion[];	
	
	
	// ---------------------------------------------	
	// LEVELS
	// ---------------------------------------------
	public BuildableBitmapTextureAtlas mLevelSelectorTextureAtlas;
	/**
	 * These regions live in mLevelSelectorTextureAtlas, except level_stars_region, which has its
	 * own 64 by 32 atlas.
	 */
	public ITextureRegion mLevelRegion;
	public ITextureRegion mLockRegion;	
	public ITiledTextureRegion level_stars_region;
	public ITiledTextureRegion mPage_scroller_region;	
	
	
	// ---------------------------------------------
	// GLOBAL GRAPHICS
	// ---------------------------------------------

	// メインシーンの背景
	public RepeatingSpriteBackground mMainBackground;	
	
	
	// ---------------------------------------------
	// CREDITS GRAPHICS & FONTS
	// ---------------------------------------------
	
	public BuildableBitmapTextureAtlas mCreditsMenuTextureAtlas;
	public ITextureRegion mCreditsMenuTextureRegion;
	public ITextureRegion mCreditsMenuBackTextureRegion;
	public ITextureRegion mCreditsMenuAndEngineLogo;
	public ITextureRegion mCreditsLubo;
	public ITextureRegion mCreditsJordan;
	public ITextureRegion mCreditsBobby;
	/**
	 * Stroked fonts of sizes 32 and 24, each drawn into its own font atlas; unloadCreditsGraphics
	 * unregisters, unloads and nulls them.
	 */
	public Font mCreditsLargeFont;
	public Font mCreditsSmallFont;
	public BitmapTextureAtlas mCreditsLargeFontTextureAtlas;
	public BitmapTextureAtlas mCreditsSmallFontTextureAtlas;

	

	//---------------------------------------------
	// METHODS
	//---------------------------------------------
	public void loadMenuResources()
	{
		// Graphics are the only menu resources; no menu fonts or audio are loaded.
		loadMenuGraphics();
	}
	
	
	/**
	 * Creates a new 1024 by 1024 bilinear atlas on every call, with no null guard. Each call
	 * should therefore be matched by unloadMenuResources before the next one, so the previous
	 * texture is released.
	 */
	private void loadMenuGraphics()
	{
		// 画像フォルダを設定
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");
		
		// TextureAtlas
		try {
			// テクスチャー設定 menuTextureAtlas
			menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		}catch (IllegalArgumentException e) {
			// メッセージ送信
			MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_002: " + e.getMessage());
		}
		
		// テクスチャー読み込み menuTextureAtlas
		menu_play_region	= BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "play.png");
		// Sources are only queued here. build() picks their positions, so the order of these calls
		// does not fix where each image lands in the atlas.
		menu_mail_region		= BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "button_mail.png");
		menu_credits_region	= BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "credits.png");
		menu_exit_region		= BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "exit.png");

		menu_twitter_region 	= BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "twitter.png");
		menu_google_region		= BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "google.png");
		menu_facebook_region	= BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "facebook.png");
		
		// Each of these images is split into two equal columns, giving tile 0 and tile 1.
		menu_google_play_region = 							BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "button_google_play.png", 2, 1);
		menu_google_achievements_region = 			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "google_play_achievements.png", 2, 1);
		menu_google_leaderboards_region = 			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "google_play_leaderboards.png", 2, 1);
		menu_google_save_region	= 								BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "google_play_save.png", 2, 1);

		
		// The builder arguments are border spacing, spacing between sources and padding around
		// each source. One pixel of padding keeps bilinear sampling at a region's edge from
		// picking up its neighbour. build() has to run after all regions are queued and before
		// load(). If packing fails, for example because the images do not fit, the error is
		// reported and load() is skipped.
		try
		{
			// テクスチャーをビルド
			menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
			menuTextureAtlas.load(); 
		}
		catch (final TextureAtlasBuilderException e) {
			// メッセージ送信
			MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_003: " + e.getMessage());
		}
	}

	
	/**
	 * Unloads the GPU texture before dropping the references. It expects loadMenuResources to have
	 * run since the last unload, because menuTextureAtlas is nulled here.
	 */
	public void unloadMenuResources()
	{ 
		menuTextureAtlas.unload();
		menuTextureAtlas = null;
		menu_play_region = null;
		menu_credits_region = null;
		menu_exit_region = null;
		
		menu_twitter_region = null;
		menu_google_region = null;
		
		menu_google_play_region = null;
		menu_facebook_region = null;
		menu_google_achievements_region = null;
		menu_google_leaderboards_region = null;
		menu_google_save_region = null;
		menu_mail_region = null;

		// Only a hint for the runtime to collect the dropped bitmap data now.
		System.gc();
	}
	
	
	// ---------------------------------------------
	// LEVEL SCENE
	// ---------------------------------------------
	public void loadLevelResources()
	{
		//---------------------------------------------
		// PHYSIC WORLD
		//---------------------------------------------     		
		getInstance().mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		
		//---------------------------------------------
		// WARM STARTING POSITION
		//---------------------------------------------				
		mPhysicsWorld.setWarmStarting(false);		
				
		//---------------------------------------------
		// GRAPHICS
		//---------------------------------------------              
		loadLevelGraphics();
		
		//---------------------------------------------
		// FONTS
		//---------------------------------------------		
		loadLevelFonts();
		
		//---------------------------------------------
		// AUDIO
		//---------------------------------------------       		
		loadLevelAudio();
	}
	
	/**
	 * The whole atlas block runs only on the first call. After that the atlas exists and
	 * unloadLevelResources leaves it in place, so later calls go straight to LoadGlobalResorses.
	 */
	private void loadLevelGraphics()
	{
		///////////////////////////////////////////////

		// BlackPawnTextureAtlasBuilder
		if(mLevelTextureAtlas == null)
		{
			// 画像フォルダを設定
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");
			
			// TextureAtlas
			try {
				// Plain bilinear filtering without premultiplied alpha, unlike the window and
				// selector atlases.
				mLevelTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
			}catch (IllegalArgumentException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_004: " + e.getMessage());
			}
			

			///////////////////////////////////////////////
			
			// Main UI
			if(pause_play_button_region == null)		pause_play_button_region 			=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "button_play.png");
			if(pause_menu_button_region == null)		pause_menu_button_region			=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "button_menu.png");
			if(pause_credits_button_region == null)	pause_credits_button_region		=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "button_credits.png");
			if(pause_replay_button_region == null)	pause_replay_button_region			=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "button_replay.png");

			if(pause_facebook_button_region == null)	pause_facebook_button_region =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "button_facebook.png");
			
			// 自キャラ
			if(mMyChipRegion == null)							mMyChipRegion 								=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "1.png", 1, 1);
			// The three shadow regions each load chip_base.png through a separate call, so the
			// same image is packed into this atlas once per shadow field.
			if(mMyChipShadowRegion == null)				mMyChipShadowRegion						=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "chip_base.png");
			
			// 敵
			if(mPinRegion == null)								mPinRegion								=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "pin.png", 2, 1);

			// ミニキャラ
			if(mNeutralChipRegion == null)				mNeutralChipRegion						=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "4.png", 1, 1);
			if(mNeutralChipShadowRegion == null)	mNeutralChipShadowRegion			=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "chip_base.png");
			
			// 爆弾
			if(mBombRegion == null)								mBombRegion								=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "bomb.png", 2, 1);
			if(mBombShadowRegion == null)					mBombShadowRegion					=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "chip_base.png");
			
			// 壁の破片
			if(mWallPieceRegion == null)					mWallPieceRegion					=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "wallpiece.png");
			if(mWallPieceShadowRegion == null)		mWallPieceShadowRegion		=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "wallpieceshadow.png");
			
			// Bumper（跳ね返し板）
			if(mBumperRegion == null)							mBumperRegion							=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "bumper.png");

			// Glue（ノリ）
			if(mGlueRegion == null)								mGlueRegion								=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "10.png");
			
			// Switch
			if(mSwitchBaseRegion == null)					mSwitchBaseRegion					=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "island1.png");
			// The column count sets the number of frames: the switch has 2, the detector 5 and the
			// group controller 14, and a sprite shows one of them by tile index 0 up to count
			// minus 1.
			if(mSwitchRegion == null)							mSwitchRegion							=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "switch1.png", 2, 1);

			// 感圧スイッチ
			if(mDetectorRegion == null)						mDetectorRegion						=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "detector.png", 5, 1);

			// モールス信号送信ミニブロック
			if(mGroupControllerRegion == null)		mGroupControllerRegion		=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "group_controller.png", 14, 1);
			
			
			// 壊れるガラスブロック
			if(mGlassBlockRegion == null)					mGlassBlockRegion					=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "glass_block.png", 3, 1);		
			// Besides the three-frame tiled glass block, each numbered glass image is also loaded
			// as a region of its own.
			if(mGlassBlock1Region == null)				mGlassBlock1Region				=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "glass_block_1.png");
			if(mGlassBlock2Region == null)				mGlassBlock2Region				=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "glass_block_2.png");
			if(mGlassBlock3Region == null)				mGlassBlock3Region				=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "glass_block_3.png");
			
			// ディスク
			if(mPointRegion == null)							mPointRegion							=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "points.png", 5, 1);
			
			// シールド
			if(mShieldRegion == null)							mShieldRegion							=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "shield.png", 2, 1);
			
			// 装甲壁ブロック
			if(mArmoredGlassBlockRegion == null)	mArmoredGlassBlockRegion	=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "glass_armored.png", 3, 1);
			// Same arrangement as the glass blocks: a three-frame tiled region plus three single
			// numbered regions.
			if(mArmoredGlassBlock1Region == null)	mArmoredGlassBlock1Region	=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "glass_armored_1.png");
			if(mArmoredGlassBlock2Region == null)	mArmoredGlassBlock2Region	=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "glass_armored_2.png");
			if(mArmoredGlassBlock3Region == null)	mArmoredGlassBlock3Region	=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelTextureAtlas, activity, "glass_armored_3.png");

			
			// 追跡爆弾
			if(mSmallPinRegion == null)						mSmallPinRegion						=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "smallpin.png", 2, 1);
			
			// ボーナスアイテム
			if(mBonusRegion == null)							mBonusRegion							=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "bonus.png", 5, 1);
			
			// PELLET（ペレット）
			if(mPelletRegion == null)							mPelletRegion							=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelTextureAtlas, activity, "Pellet.png", 1, 1);
			
			// Packed with one pixel of padding like the menu atlas. If packing fails, the atlas is
			// not loaded, but the field is already non-null, so later calls do not rebuild it.
			try {
				mLevelTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
				mLevelTextureAtlas.load();
			} catch (final TextureAtlasBuilderException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_005: " + e.getMessage());
			}
		}
		
		///////////////////////////////////////////////
		
		// Load Global
		LoadGlobalResorses();
	}
	
	
	/**
	 * Empty; the only fonts in this class are created in LoadGlobalResorses and
	 * loadCreditsGraphics.
	 */
	private void loadLevelFonts()
	{
	} 
	
	/**
	 * Empty; the background music is set up in LoadGlobalResorses.
	 */
	private void loadLevelAudio()
	{
	}
	
	/**
	 * Does nothing, so the level atlas and its regions stay loaded after a level and are reused by
	 * the next loadLevelResources.
	 */
	public void unloadLevelResources()
	{
	}

	
	// ---------------------------------------------
	// LEVEL SELECT SCENE
	// ---------------------------------------------
	
	public void loadLevelSelectorResources()
	{
		// Graphics are the only selector resources; the font and audio steps are empty.
		loadLevelSelectorGraphics();
		loadLevelSelectorFonts();
		loadLevelSelectorAudio();				
	}
	
	/**
	 * Creates three atlases on every call: a 512 by 512 buildable atlas for the box, lock and page
	 * scroller, a 250 by 33 plain atlas for the digit images, and a 64 by 32 buildable atlas for
	 * the level stars.
	 */
	private void loadLevelSelectorGraphics()
	{		
		// 画像フォルダを設定
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");		
		
		// TextureAtlas
		try {
			mLevelSelectorTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mLevelNumbersTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 250, 33, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mLevelStarsTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 64, 32, TextureOptions.BILINEAR);
		}catch (IllegalArgumentException e) {
			// メッセージ送信
			MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_007: " + e.getMessage());
		}
		
		// テクスチャー読み込み mLevelSelectorTextureAtlas
		mLevelRegion		= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelSelectorTextureAtlas, activity, "levelbox.png");
		mLockRegion		= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelSelectorTextureAtlas, activity, "lock.png");
		// page_scroller.png is cut into two tiles.
		mPage_scroller_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelSelectorTextureAtlas, activity, "page_scroller.png", 2, 1);
		
		
		// Packed with one pixel of padding around each source, then uploaded.
		try {
			mLevelSelectorTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
			mLevelSelectorTextureAtlas.load();
		} catch (final TextureAtlasBuilderException e) {
			// メッセージ送信
			MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_020: " + e.getMessage());
		}		
		
		///////////////////////////////////////////////
		
		// Level Stars
		level_stars_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLevelStarsTextureAtlas, activity, "level_stars.png", 2, 1);

		// The stars atlas is built with one pixel of spacing between sources and no padding. A
		// build failure is logged, but the load() that follows sits outside the try and still
		// runs.
		try {
			mLevelStarsTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 0));
		} catch (final TextureAtlasBuilderException e) {
			// メッセージ送信
			MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_008: " + e.getMessage());
		}		
		
		mLevelStarsTextureAtlas.load();
		
		///////////////////////////////////////////////
		
		// TextureRegion Array
		mNums = new ITextureRegion[10];
		// Digits are placed 25 pixels apart in one row. Digit d from 1 to 9 sits at x = (d - 1) *
		// 25, so n7 goes to 150, and 0 takes the last slot at 225, which ends at the atlas width
		// of 250 when each image is 25 wide.
		mNums[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelNumbersTextureAtlas, activity, "n1.png", 0, 0);
		mNums[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelNumbersTextureAtlas, activity, "n2.png", 25, 0);
		mNums[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelNumbersTextureAtlas, activity, "n3.png", 50, 0);
		mNums[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelNumbersTextureAtlas, activity, "n4.png", 75, 0);
		mNums[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelNumbersTextureAtlas, activity, "n5.png", 100, 0);
		mNums[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelNumbersTextureAtlas, activity, "n6.png", 125, 0);
		mNums[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelNumbersTextureAtlas, activity, "n7.png", 150, 0);
		mNums[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelNumbersTextureAtlas, activity, "n8.png", 175, 0);
		mNums[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelNumbersTextureAtlas, activity, "n9.png", 200, 0);
		mNums[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLevelNumbersTextureAtlas, activity, "n0.png", 225, 0);
		// No build() is needed because every position was given explicitly; load() uploads the
		// plain atlas directly.
		mLevelNumbersTextureAtlas.load();
	}
	

	/**
	 * Empty, as is loadLevelSelectorAudio.
	 */
	private void loadLevelSelectorFonts()
	{
	}	
	
	
	private void loadLevelSelectorAudio() 
	{
	}

	
	/**
	 * Unloads all three selector textures. The next loadLevelSelectorResources creates new
	 * atlases, so loads and unloads should alternate.
	 */
	public void unloadLevelSelectorResources()
	{
		mLevelSelectorTextureAtlas.unload();
		mLevelNumbersTextureAtlas.unload();
		mLevelStarsTextureAtlas.unload();

		mLevelRegion = null;
		mLockRegion = null;
		level_stars_region = null;
		mNums = null;
	}

	// ---------------------------------------------
	// SPLASH SCENE
	// ---------------------------------------------
	public void loadSplashResources()
	{
		// splash_region and splash_region1 are created in the window atlas by LoadGlobalResorses,
		// so loading the global resources covers the splash.
		LoadGlobalResorses();
	}
	

	/**
	 * Nothing to release; the global resources loaded for the splash are shared with the other
	 * scenes.
	 */
	public void unloadSplashResources()
	{
		// do nothing		
	}		
	
	// ---------------------------------------------
	// CREDITS SCENE
	// ---------------------------------------------
	public void loadCreditsResources()
	{
		loadCreditsGraphics();
	}
	

	public void unloadCreditsResources()
	{
		unloadCreditsGraphics();
	}

	/**
	 * Creates two font atlases and one 1024 by 1024 image atlas on every call. It packs and loads
	 * the image atlas, loads the font textures through the engine's texture manager, then creates
	 * the stroked fonts and registers them with the font manager.
	 */
	private void loadCreditsGraphics() 
	{
		// IMG RES FOLDER
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");
		
		// Font RES FOLDER
		try {
			// BitmapTextureAtlas
			mCreditsLargeFontTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mCreditsSmallFontTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		}catch (IllegalArgumentException e) {
			// メッセージ送信
			MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_012: " + e.getMessage());
		}
					
		// IMG RES FOLDER
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");
		
		try {
			// BuildableBitmapTextureAtlas
			mCreditsMenuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		}catch (IllegalArgumentException e) {
			// メッセージ送信
			MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_011: " + e.getMessage());
		}
				
		// button_play.png also serves as the credits back button image.
		mCreditsMenuBackTextureRegion = 	BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCreditsMenuTextureAtlas, activity, "button_play.png");
		mCreditsMenuAndEngineLogo = 		BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCreditsMenuTextureAtlas, activity, "andengine_logo.png");
		mCreditsLubo = 						BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCreditsMenuTextureAtlas, activity, "photo_member1.png");
		mCreditsJordan = 					BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCreditsMenuTextureAtlas, activity, "photo_member2.png");
		mCreditsBobby = 					BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCreditsMenuTextureAtlas, activity, "photo_member3.png");
		
		
		// Packed with one pixel of padding around each source, as in the menu atlas.
		try {
			mCreditsMenuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
			mCreditsMenuTextureAtlas.load(); 
		}
		catch (final TextureAtlasBuilderException e) {
			// メッセージ送信
			MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_019: " + e.getMessage());
		}
				
				
		// ENGINE
		////////////////////////////
		engine.getTextureManager().loadTexture(mCreditsLargeFontTextureAtlas);
		// The font atlases are loaded onto the GPU before the fonts that draw into them are
		// created and loaded.
		engine.getTextureManager().loadTexture(mCreditsSmallFontTextureAtlas);
		
		engine.getTextureManager().loadTexture(mCreditsMenuTextureAtlas); 
		
		
		// FONTS
		mCreditsLargeFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), mCreditsLargeFontTextureAtlas, activity.getAssets(), "font.ttf", 32, true, Color.WHITE.getABGRPackedInt(), 2, new Color(0.85f, 0.75f, 0.55f).getARGBPackedInt());
		// Both credits fonts read font.ttf relative to FontFactory's static base path, which in
		// this class is set to font/ only by LoadGlobalResorses, so that method has to run before
		// the credits scene loads. The sizes are 32 and 24, each with a stroke width of 2.
		mCreditsSmallFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), mCreditsSmallFontTextureAtlas, activity.getAssets(), "font.ttf", 24, true, Color.WHITE.getABGRPackedInt(), 2, new Color(0.85f, 0.75f, 0.55f).getARGBPackedInt());
		
		engine.getFontManager().loadFonts(mCreditsLargeFont, mCreditsSmallFont);
	}

	
	private void unloadCreditsGraphics() 
	{
		// Fonts are unregistered before their backing atlases are unloaded, the reverse of the
		// load order.
		engine.getFontManager().unloadFonts(mCreditsLargeFont, mCreditsSmallFont);
		mCreditsLargeFontTextureAtlas.unload();
		mCreditsSmallFontTextureAtlas.unload();
		
		mCreditsMenuTextureAtlas.unload();
		
		mCreditsLargeFontTextureAtlas = null;
		mCreditsSmallFontTextureAtlas = null;
		mCreditsMenuTextureAtlas = null;
		
		mCreditsMenuTextureRegion = null;
		mCreditsMenuBackTextureRegion = null;
		
		mCreditsMenuAndEngineLogo = null;
		mCreditsLubo = null;
		mCreditsJordan = null;
		mCreditsBobby = null;
		
		mCreditsLargeFont = null;
		mCreditsSmallFont = null;
		
		System.gc();
	}
	
	
	// ---------------------------------------------
	// GLOBAL RESORSES
	// ---------------------------------------------
	void LoadGlobalResorses()
	{
		// MAIN BACKGROUND
		if(mMainBackground == null)
		{
			// Each global resource is created only while its field is null. Splash, loading and
			// level paths can therefore call this in any order, and each call fills in only what
			// is still missing.
			try {
				// The source reads img/bg.png by its full asset path, so it does not depend on the
				// factory base path.
				mMainBackground = new RepeatingSpriteBackground(CAMERA_WIDTH, CAMERA_HEIGHT, activity.getTextureManager(), AssetBitmapTextureAtlasSource.create(activity.getAssets(), "img/bg.png"), activity.getVertexBufferObjectManager());
			}catch (IllegalArgumentException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_006: " + e.getMessage());
			}
		}

		
		// FONTS if null FONT RES FOLDER
		if(mFont == null)
		{
			// SETUP FONT  画像フォルダを設定
			FontFactory.setAssetBasePath("font/");
			
			// If this texture cannot be created, the method returns at once and skips the score
			// font, window atlas and music on this call. mFont stays null, so the next call tries
			// again.
			final ITexture mainFontTexture;
			try {
				// TextureAtlas
				mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			} catch (IllegalArgumentException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_001: " + e.getMessage());
				return;
			}
	
			// Size 30 with a stroke width of 2. load() uploads the glyph texture directly.
			mFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 30, true, Color.WHITE.getABGRPackedInt(), 2, new Color(0.85f, 0.75f, 0.55f).getARGBPackedInt());
			mFont.load();		
		}

		// FONTS if null FONT RES FOLDER
		if(mScorePointsFont == null)
		{
			// SETUP FONT  画像フォルダを設定
			FontFactory.setAssetBasePath("font/");
			
			// A second 256 by 256 texture, separate from mFont's. If it fails, the method returns
			// and skips the window atlas and music but keeps mFont.
			final ITexture mainFontTexture;
			try {
				// TextureAtlas
				mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			} catch (IllegalArgumentException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_018: " + e.getMessage());
				return;
			}
	
			// Size 18 with a stroke width of 1, smaller and thinner than mFont.
			mScorePointsFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 18, true, Color.WHITE.getABGRPackedInt(), 1, new Color(0.85f, 0.75f, 0.55f).getARGBPackedInt());
			mScorePointsFont.load();		
		}
		
		// IMG RES FOLDER
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");

		// The window regions resolve against img/, set just above. They are built once, and no
		// method here unloads this atlas.
		if(mWindowTextureAtlas == null)
		{
			try {
				// TextureAtlas
				mWindowTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			}catch (IllegalArgumentException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_011: " + e.getMessage());
			}
			
			window_region						=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "window.png");
			level_complete_region		=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "level_complete.png");
			level_failed_region			=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "level_failed.png");
			
			splash_region						=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "splash.png");
			splash_region1					=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "splash1.png");
			
			user_photo_region				=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "user_photo.png");
			
			if(nok_region == null)			nok_region							=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "nok.png");
			if(ok_region == null)			ok_region							=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "ok.png");
			
			if(complete_stars_region == null)complete_stars_region				=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mWindowTextureAtlas, activity, "stars.png", 2, 1);
			
			if(replay_button_region == null) 		replay_button_region 				=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "button_replay.png");
			if(menu_button_region == null)			menu_button_region 					=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "button_menu.png");
			if(next_button_region == null)			next_button_region 					=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "button_next.png");

			if(pause_rate_button_region == null)		pause_rate_button_region 		=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowTextureAtlas, activity, "button_rate.png");
			// Each toggle button image is split into two tiles, so a sprite can switch between
			// tile 0 and tile 1.
			if(pause_sound_button_region == null)	pause_sound_button_region 		=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mWindowTextureAtlas, activity, "button_sound.png", 2, 1);
			if(pause_effects_button_region == null)	pause_effects_button_region =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mWindowTextureAtlas, activity, "button_effects.png", 2, 1);
			if(pause_vibrate_button_region == null)	pause_vibrate_button_region =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mWindowTextureAtlas, activity, "button_vibrate.png", 2, 1);
			
			// Packed with one pixel of padding around each source, then uploaded.
			try {
				mWindowTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
				mWindowTextureAtlas.load();
			} catch (final TextureAtlasBuilderException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_010: " + e.getMessage());
			}		
		}
		
		// SOUND FOLDER
		if(mBackgrounMusic == null)
		{
			// sound/theme.mid is opened through the engine's music manager and set to loop. If
			// opening throws an IOException, the field stays null and the next call retries.
			try {
				mBackgrounMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sound/theme.mid");
				mBackgrounMusic.setLooping(true);	
			} catch (IOException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_013: " + e.getMessage());
			}catch (MusicReleasedException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_014: " + e.getMessage());
			}
		}
		
	}	
	
	// ---------------------------------------------	
	// LOADING SCREEN
	// ---------------------------------------------
	public void loadLoadingResources()
	{
		// Load Global
		LoadGlobalResorses();
	}
	
	/**
	 * Must run before any load method, since they all use the stored activity or engine. It also
	 * builds the ScoreStorage that the level ID and music methods read, and loads the sound
	 * effects. Calling it again replaces both objects.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom)
	{
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		
		getInstance().mScoreStorage = new ScoreStorage(activity);
		
		// Sound 管理
		getInstance().mSoundManager = new SoundManager();		
		getInstance().mSoundManager.LoadSoundEffects();		
	}
		
	/**
	 * Fields such as activity and mScoreStorage stay null on this instance until prepareManager
	 * has run.
	 */
	public static ResourcesManager getInstance()
	{
		return INSTANCE;
	}	

	/**
	 * Accepts any value up to the current desk's maximum level and silently ignores larger ones;
	 * there is no lower bound. With a maximum of 20, SetCurrentLevelID(21) leaves the level
	 * unchanged, while SetCurrentLevelID(20) sets it.
	 */
	public void SetCurrentLevelID(int aValue)
	{
		// 最大値以上にはならない
		if(aValue <= mScoreStorage.GetMaxLevelID(iCurrentDesk))
			iCurrentLevelID = aValue;
	}
	
	/**
	 * Returns the level after the current one, or cIsLastLevelReached (-1) once the current level
	 * reaches the desk maximum. With a maximum of 20, level 5 gives 6 and level 20 gives -1.
	 */
	public int GetNextLevelID()
	{
		//  最大値を超えることはない
		if(iCurrentLevelID < mScoreStorage.GetMaxLevelID(iCurrentDesk))
			return iCurrentLevelID+1;
		else
			return cIsLastLevelReached;
	}
	
	/**
	 * True only when the current level equals the desk maximum. The maximum is read from
	 * ScoreStorage on each call, so changing iCurrentDesk can change the answer for the same
	 * level.
	 */
	public boolean IsLastLevelReached()
	{
		if(iCurrentLevelID == mScoreStorage.GetMaxLevelID(iCurrentDesk))
			return true;
		else
			return false;
	}
	
	/**
	 * Does nothing unless the music was created and the stored background-music setting is on. If
	 * isReleased() reports true, play() is called; otherwise resume() is called. Exceptions from
	 * either are logged, not thrown.
	 */
	public void PlayBackGroundMusic()
	{
		
		if( mBackgrounMusic != null && mScoreStorage.bBackgroundMusic == true )	
		{
			if(mBackgrounMusic.isReleased() == true)
			{
				try 
				{
					mBackgrounMusic.play();
				}catch (final MusicReleasedException e) {
					// メッセージ送信
					MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_024: " + e.getMessage());
				}catch (final IllegalStateException e) {
					// メッセージ送信
					MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_026: " + e.getMessage());		
				}
			}else
			{
				try {
				mBackgrounMusic.resume();
				
				} catch (final MusicReleasedException e) {
					// メッセージ送信
					MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_025: " + e.getMessage());
				}
			}
		}
		
	}
	
	/**
	 * Pauses only while the music is playing, so calling it when already paused does nothing. A
	 * null music field is reported as a warning, not an exception.
	 */
	public void StopBackGroundMusic() 
	{
		if(mBackgrounMusic != null)
		{
	        try {
	            if (mBackgrounMusic.isPlaying()) {	
	            	mBackgrounMusic.pause();	
		        }          
	        } catch (final MusicReleasedException e) {
	            // メッセージ送信
	        	MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_022: " + e.getMessage());
	        } catch (final IllegalStateException e) {
	            // メッセージ送信
	        	MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_027: " + e.getMessage());
	        }
			
		}
		else
		{
			MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_WARNING,  "E_03_021");	
		}
		
	}
	
	/**
	 * Built only while mDeskTextureAtlas is null, so later calls do no work.
	 * unloadDeskSelectorResources nulls it, and the next call rebuilds.
	 */
	public void loadDeskSelectorResources() 
	{
		// BlackPawnTextureAtlasBuilder
		if(mDeskTextureAtlas == null)
		{
			// 画像フォルダを設定
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");
			
			// TextureAtlas
			try {
				mDeskTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
			}catch (IllegalArgumentException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_016: " + e.getMessage());
			}
			
			// Loads desk0.png to desk5.png into mDeskRegion[0] to mDeskRegion[5]. Changing the
			// count means changing both this constant and the set of image files.
			int INT_MAX_DESKS = 6;		
			// Desks Regions
			mDeskRegion = new ITextureRegion[INT_MAX_DESKS];
			for(int i=0; i<INT_MAX_DESKS; i++)
			{
				mDeskRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mDeskTextureAtlas, activity, "desk"+Integer.toString(i)+".png");
			}
			
			// Packed with one pixel of padding around each source, then uploaded.
			try {
				mDeskTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
				mDeskTextureAtlas.load();
			} catch (final TextureAtlasBuilderException e) {
				// メッセージ送信
				MyACRA.SendMSGToACRA( MyACRA.LOG_LEVEL_EXCEPTION,  "E_03_017: " + e.getMessage());
			}
		}
		
		
	}

	/**
	 * Unloads the desk texture and nulls the atlas field, which lets loadDeskSelectorResources
	 * build again. It expects the atlas to exist when called.
	 */
	public void unloadDeskSelectorResources() 
	{
		mDeskTextureAtlas.unload();
		mDeskTextureAtlas = null;
		mDeskRegion = null;	
	
	}	
}

/*
 * Panel sprite showing player name, played levels, stars, points and three key icons, plus an
 * avatar when GameState has a user photo. The constructor builds each part from GameState
 * resources, passes itself to sourceScene.c and caches the total level count. showHud fills the
 * icons and labels from gameProgress, calls b(px, py) and d(true), and registers a showTime timer.
 * That timer's LevelHudCallback attaches a FloatingScoreModifier, whose a later calls d(false).
 */
package com.belteto.crazydesk;

import org.andengine.c.g.b_2;
import org.andengine.e.m_2;

public class LevelHud extends org.andengine.c.f.i {
	private org.andengine.c.d.f scene = null;
	
	private b_2 playerLabel;
	private b_2 levelsLabel;
	private b_2 starsLabel;
	private b_2 pointsLabel;
	
	private org.andengine.c.f.j starIcon1;
	private org.andengine.c.f.j starIcon2;
	private org.andengine.c.f.j starIcon3;
	
	private org.andengine.c.f.i avatarSprite;
	
	/**
	 * Read once in the constructor, so the totals after "/" don't follow later changes to
	 * gameProgress.
	 */
	private int levelCount;
	
	
	public LevelHud(org.andengine.opengl.e.g pVertexBufferObjectManager, org.andengine.c.d.f sourceScene) {
		super(0, 0, GameState.getInstance().userInfoPanel.e(), GameState.getInstance().userInfoPanel.f(), GameState.getInstance().userInfoPanel, pVertexBufferObjectManager);
		
		this.c(100);
		
		this.scene = sourceScene;
		this.scene.c(this);
		
		// The four labels differ only in their second argument, 20, 36, 52 and 68, each 16 apart,
		// and each starts as a single space.
		this.playerLabel = new b_2(93, 20, GameState.getInstance().captionFont, " ", 40, new org.andengine.c.g.c(m_2.LEFT), pVertexBufferObjectManager);
		this.c(this.playerLabel);
		
		this.levelsLabel = new b_2(93, 36, GameState.getInstance().captionFont, " ", 40, new org.andengine.c.g.c(m_2.LEFT), pVertexBufferObjectManager);
		this.c(this.levelsLabel);
		
		this.starsLabel = new b_2(93, 52, GameState.getInstance().captionFont, " ", 40, new org.andengine.c.g.c(m_2.LEFT), pVertexBufferObjectManager);
		this.c(this.starsLabel);
		
		this.pointsLabel = new b_2(93, 68, GameState.getInstance().captionFont, " ", 40, new org.andengine.c.g.c(m_2.LEFT), pVertexBufferObjectManager);
		this.c(this.pointsLabel);
		
		this.starIcon1 = new org.andengine.c.f.j(283, 22, GameState.getInstance().keyIcon, pVertexBufferObjectManager);
		this.c(this.starIcon1);
		this.starIcon2 = new org.andengine.c.f.j(309, 22, GameState.getInstance().keyIcon, pVertexBufferObjectManager);
		this.c(this.starIcon2);
		this.starIcon3 = new org.andengine.c.f.j(335, 22, GameState.getInstance().keyIcon, pVertexBufferObjectManager);
		this.c(this.starIcon3);
		
		// avatarSprite stays null without a photo; showHud never touches it.
		if (GameState.getInstance().userPhoto != null) {
			avatarSprite = new org.andengine.c.f.i(23, 21, 60, 60, GameState.getInstance().userPhoto, GameState.getInstance().vertexBufferManager);
			this.c(avatarSprite);
		}
		
		this.levelCount = GameState.getInstance().gameProgress.getTotalLevelCount();
	}
	
	public void showHud(final int px, final int py, final float showTime) {
		starIcon1.i( 0 );
		starIcon2.i( 0 );
		starIcon3.i( 0 );
		// All icons are reset to 0, then each one past keysCount gets 1. With one key, the first
		// stays 0 and the other two get 1; with three or more, all stay 0.
		if (GameState.getInstance().gameProgress.keysCount < 3) {
			starIcon3.i( 1 );
		}
		if (GameState.getInstance().gameProgress.keysCount < 2) {
			starIcon2.i( 1 );
		}
		if (GameState.getInstance().gameProgress.keysCount < 1) {
			starIcon1.i( 1 );
		}
		
		this.b(px, py );
		this.d(true);
		scene.aa();
		try {
			// An empty name shows as "Unknown".
			if (!"".equals(GameState.getInstance().gameProgress.playerName)) {
				playerLabel.a("Player: " + GameState.getInstance().gameProgress.playerName);
			} else {
				playerLabel.a("Player: " + "Unknown");
			}
			levelsLabel.a("Levels: " + Integer.toString(GameState.getInstance().gameProgress.countPlayedLevels()) + "/" + Integer.toString(this.levelCount));
			// Stars are counted out of three per level, e.g. 20 levels gives "/60".
			starsLabel.a("Stars: " + GameState.getInstance().gameProgress.getTotalStars() + "/" + Integer.toString(this.levelCount*3));
			pointsLabel.a("Points: " + Integer.toString(GameState.getInstance().gameProgress.leaderboardHighScore));
		} catch (org.andengine.c.g.a.a e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_002: " + e.getMessage());
		} catch (IllegalStateException e2) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_003: " + e2.getMessage());
		}
		this.a( new org.andengine.b.b.d.b( showTime, new LevelHudCallback(this) ) );
	}

}

/*
 * Runs one level of a physics game. startLevel builds four static walls on the screen edges,
 * registers a PhysicsContactListener, loads the level's XML from assets through a scene loader and
 * an object loader, creates the buttons and starts the level timer. While playing, handleContact
 * reads a ChipInfo type from each body's JSON user data and picks one reaction per pair of types:
 * scoring, glass hits, power-ups, rope or body attachment, level completion or failure. levelState
 * moves from loading to play, then between play and pause, and ends in complete, failed or the
 * rate dialog. contactsEnabled gates all contact handling and is cleared whenever bodies are
 * paused. Scores and star results are saved through resources.gameProgress.
 */
package com.belteto.crazydesk;

import android.annotation.SuppressLint;
import android.os.Build;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.IOException;

import org.andengine.b.a.a.a_2;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;
import org.andengine.e.m_2;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses resources, engine, camera, activity and vertexBufferManager, which it does not declare, so
 * they are inherited from BaseScene.
 */
public class LevelScene extends BaseScene {
	/**
	 * Asset root for level files; getLevelFolder appends the world folder for the current desk.
	 */
	private static final String LEVELS_PATH = "levels/";
	//--------------------------------------------------------------------------------------------------------------------
    private static final String OBJ_TYPE = "obj";
    private static final String ST1_TYPE = "St1";
    private static final String ST2_TYPE = "St2";
    private static final String ST3_TYPE = "St3";
    private static final String TYPE_KEY = "type";
    private static final String X_KEY = "x";
    private static final String Y_KEY = "y";
    private static final String D_KEY = "d";
    private static final String E_KEY = "e";
    private static final String F_KEY = "f";
    private static final String PTS1_KEY = "pts1";
    private static final String PTS2_KEY = "pts2";
    private static final String A_KEY = "a";
    private static final String BT_KEY = "bt";
    private static final String MT_KEY = "mt";
    private static final String MT_P1_KEY = "mt_p1";
    private static final String MT_P2_KEY = "mt_p2";
    private static final String MT_P3_KEY = "mt_p3";
    private static final String TMS_KEY = "tms";
    private static final String LV_KEY = "lv";
    private static final String GID_KEY = "gid";
    private static final String PRM1_KEY = "prm1";
    private static final String PRM2_KEY = "prm2";
    private static final String PRM3_KEY = "prm3";
    private static final String PRM4_KEY = "prm4";
    private static final String PRM5_KEY = "prm5";
    private static final String HINT_KEY = "hint";
    private static final String MG_KEY = "mg";
    private static final String GL_KEY = "gl";
	//--------------------------------------------------------------------------------------------------------------------
    // ======================================================================================
    // constants
    // ======================================================================================    
    static final int INITIAL_STATE = 0;
    /**
     * Sized for the label plus digits: "Score: " is 7 characters, so 12 leaves room for five
     * digits, as in "Score: 99999".
     */
    private static int SCORE_TEXT_MAX_LENGTH = 12;
    private static int SCORE_TEXT_X = 560;
    private static int SCORE_TEXT_Y = 0;
    /**
     * "Level: " is 7 characters, so 10 leaves room for a three-digit level number such as "Level:
     * 120".
     */
    private static int LEVEL_TEXT_MAX_LENGTH = 10;
    private static int LEVEL_TEXT_X = 560;
    private static int LEVEL_TEXT_Y = 25;
    /**
     * Delay passed with ClosePanelCallback in createHud; showIntroFade uses its own local value
     * instead.
     */
    private static float FADE_DURATION = 4;

    // ======================================================================================
    // properties
    // ======================================================================================
	int counterA = 0;
	int counterB = 0;
	int counterC = 0;
	boolean flagA = false;

	/**
	 * Star thresholds, zeroed by loadLevelXml before loading and compared highest first in
	 * completeLevel.
	 */
	int oneStarScore;
	int twoStarScore;
	int threeStarScore;
	/**
	 * Running total for the current level: zeroed in loadLevelXml, raised only by addScore, and
	 * added to leaderboardHighScore when the level completes.
	 */
	public int score;
	/**
	 * Settings toggles built in createButtons; showPauseMenu gives each one 0 through i() when its
	 * setting is on and 1 when it is off.
	 */
	org.andengine.c.f.j vibrationToggle;
	org.andengine.c.f.j musicToggle;
	org.andengine.c.f.j effectsToggle;

	/**
	 * Holder for the score and level texts, built in createHud and handed to camera.a; releaseHud
	 * hands the camera null instead.
	 */
	private a_2 scene;
	public b_2 scoreText;
	b_2 levelText;

	/**
	 * Each dialog is created anew every time it is shown; the field keeps only the most recent
	 * one.
	 */
	private LevelCompleteScene resultDialog;
	private LevelHud tutorialLayer;
	private LevelFailedScene failDialog;

	Body groundBody = null;
	/**
	 * Master gate for handleContact. startLevel and resumeBodies set it, and so does leaveLevel.
	 * pauseBodies, the chip-on-chip completion branch and releaseSounds clear it, so no contact is
	 * acted on while bodies are paused or after completion has started.
	 */
	boolean contactsEnabled = false;
    /**
     * Starts in LS_LOADING. startLevel moves it to LS_PLAY, onLeave toggles it between LS_PLAY and
     * LS_PAUSE, and completeLevel, failLevel and the rate branch of handleContact set the end
     * states.
     */
    LevelState levelState = LevelState.LS_LOADING;
    /**
     * Set by startLevelTimer and cleared by stopLevelTimer; elapsedTime is zeroed on each start.
     */
    boolean timerRunning = false;
    public float elapsedTime;

	private RateScene hintDialog;

	/**
	 * Pause-menu buttons created in createButtons; only pauseButton is visible at the start, and
	 * showPauseMenu and hidePauseMenu swap visibility among them.
	 */
	private org.andengine.c.f.i levelSelectButton;
	private org.andengine.c.f.i menuButton;
	private org.andengine.c.f.i pauseButton;
	private org.andengine.c.f.i resumeButton;
	TouchButton childScene;

	/**
	 * Created in init and used by addScore to show each gained amount at the contact point.
	 */
	private ScorePopupPool scoreFloatText;
	// ----------------------------------------------------------------------------------------
	// handleContact() dispatches a physics contact between two bodies
	// ----------------------------------------------------------------------------------------
	final void handleContact(Contact contact){
		// A contact is acted on only while contactsEnabled is set. Both bodies must carry a
		// JSONObject holding "ChipInfo" and "Sprite" entries. The else-if chain is tested in order
		// and at most one branch runs per contact, so the order decides precedence: for example, a
		// chip touching a bumper at speed 2 matches no chip branch but does reach the bumper sound
		// branch. Most pairs are listed twice, once per body order.
		if (contactsEnabled == true){
			//--------------------------------------------------------------------------------------------
			Body bodyA = contact.getFixtureA().getBody();
			Body bodyB = contact.getFixtureB().getBody();

			org.andengine.c.f.i spriteA = null;
			org.andengine.c.f.i spriteB = null;
			//-----------------------------------------------------------------------------------------------------------
			if((bodyA.getUserData() == null) || (bodyB.getUserData() == null)) return;
			// Bodies without user data, such as any body not built with chip JSON, end the
			// dispatch here before any cast.
			JSONObject dataA = (JSONObject)bodyA.getUserData();
			ChipInfo infoA = null;
			try {
				// A missing "ChipInfo" key throws JSONException; it is reported with a code and
				// infoA stays null.
				infoA = (ChipInfo) dataA.get("ChipInfo");
			} catch (JSONException e) {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_019: " + e.getMessage());
			}
			JSONObject dataB = (JSONObject)bodyB.getUserData();
			ChipInfo infoB = null;
			try {
				infoB = (ChipInfo) dataB.get("ChipInfo");
			} catch (JSONException e) {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_020: " + e.getMessage());
			}
			//-----------------------------------------------------------------------------------------------------------

			// two objects of type 4: nothing to do
			if ((infoA.type == Consts.mWallPieceTypeID) & (infoB.type == Consts.mWallPieceTypeID)){
				//----------------------------------------------------------------------------------------------------------
			}else if((infoA.type == Consts.mMyChipTypeID) & (infoB.type == Consts.mBombTypeID)){
				// Only the chip's sprite is fetched first; the bomb's sprite is read only if the
				// chip turns out to hold the KILLER power-up.
				try {
					spriteA = (org.andengine.c.f.i) dataA.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_042: " + e.getMessage());
				}
				// The chip's power-up decides the outcome. NORMAL disables the chip and fails the
				// level through deactivateSprite. KILLER calls onKillerHit on the bomb's sprite
				// and the level continues. Any other power-up type leaves both untouched.
				if(((PowerUpSprite)spriteA).powerUpType ==(PowerUpType.NORMAL)){
					deactivateSprite(spriteA);
				}else if(((PowerUpSprite)spriteA).powerUpType ==(PowerUpType.KILLER)){
					GameSprite spriteB1 = null;
					try {
						spriteB1 = (GameSprite) dataB.get("Sprite");
						spriteB1.onKillerHit(this);
					} catch (JSONException e) {
						ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_048: " + e.getMessage());
					}
				}
				//----------------------------------------------------------------------------------------------------------
			}else if((infoB.type == Consts.mMyChipTypeID) & (infoA.type == Consts.mBombTypeID)){
				try {
					spriteB = (org.andengine.c.f.i) dataB.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_043: " + e.getMessage());
				}
				// Same rules as the branch above with the bodies in the opposite order: here the
				// chip is body B.
				if(((PowerUpSprite)spriteB).powerUpType ==(PowerUpType.NORMAL)){
					deactivateSprite(spriteB);
				}else if(((PowerUpSprite)spriteB).powerUpType ==(PowerUpType.KILLER)){
					GameSprite spriteA1 = null;
					try {
						spriteA1 = (GameSprite) dataA.get("Sprite");
						spriteA1.onKillerHit(this);
					} catch (JSONException e) {
						ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_047: " + e.getMessage());
					}
				}
				//----------------------------------------------------------------------------------------------------------
			}else if((infoA.type == Consts.mPinTypeID) & (infoB.type == Consts.mMyChipTypeID)){
				// A pin touching a chip only fetches the pin's sprite. Because this branch
				// matches, none of the later branches is tested for this contact.
				try {
					spriteA = (org.andengine.c.f.i) dataA.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_021: " + e.getMessage());
				}

			} else if((infoA.type == Consts.mMyChipTypeID) & (infoB.type == Consts.mPinTypeID)){
				try {
					spriteB = (org.andengine.c.f.i) dataB.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_021: " + e.getMessage());
				}
				//----------------------------------------------------------------------------------------------------------

				// handle completing level
			} else if((infoA.type == Consts.mMyChipTypeID) & (infoB.type == Consts.mMyChipTypeID)){
				// Two chips touching completes the level. contactsEnabled is cleared first so that
				// further contacts in this or later steps are ignored and completion runs once.
				// The popup is placed using spriteA's z() and A() values, which addScore receives
				// as x and y.
				contactsEnabled = false;
				try {
					spriteA = (org.andengine.c.f.i) dataA.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_021: " + e.getMessage());
				}
				try {
					spriteB = (org.andengine.c.f.i) dataB.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_021: " + e.getMessage());
				}

				// level completed
				addScore(infoA.scoreOne + infoB.scoreOne, spriteA.z(), spriteA.A());
				// The score has already been raised by both chips' scoreOne values, for example
				// 100 + 50 = 150, before bodies are paused and sounds stop.
				pauseBodies();
                // add one to number of levels played
                resources.gameProgress.levelsCompleted += 1;
                resources.gameProgress.save();
                // Every fifteenth completion shows the rate dialog instead of the result, for
                // example when the count goes from 29 to 30. completeLevel then runs later from
                // hideHintDialog, once onLeave is called in LS_RATE.
                if((resources.gameProgress.levelsCompleted % 15) == 0){
                    levelState = LevelState.LS_RATE;
					showHintDialog();
                    // rateIt is cleared and progress is saved a second time, after the completion
                    // count was already saved above.
                    resources.gameProgress.rateIt = false;
                    resources.gameProgress.save();
                }else{
                    completeLevel();
                }
				//----------------------------------------------------------------------------------------------------------
			} else if((infoA.type == Consts.mMyChipTypeID) & (infoB.type == Consts.mGlueTypeID)){
                // The chip's body is handed to the glue sprite's attachRope. If the glue body
                // lacks a "Sprite" entry, the contact is abandoned after reporting.
                RopeBridge spriteB1 = null;
                try {
                    spriteB1 = (RopeBridge) dataB.get("Sprite");
                } catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_045: " + e.getMessage());
                    return;
                }
				spriteB1.attachRope(bodyA);
				//----------------------------------------------------------------------------------------------------------
			} else if((infoA.type == Consts.mGlueTypeID) & (infoB.type == Consts.mMyChipTypeID)){
                // Mirror of the glue branch above: the glue is body A, so chip body B is attached.
                RopeBridge spriteA1 = null;
                try {
                    spriteA1 = (RopeBridge) dataA.get("Sprite");
                } catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_045: " + e.getMessage());
                    return;
                }
				spriteA1.attachRope(bodyB);
				//----------------------------------------------------------------------------------------------------------
			} else if((infoA.type == Consts.mMyChipTypeID) & (infoB.type == Consts.mBonusTypeID)){
                // A chip touching a bonus gets a power-up. The bonus's requiredLevel and cost are
                // passed to the chip's activatePowerUp, and then the bonus calls attachTo with
                // itself as the argument. Both sprites are read in one try, so a missing entry on
                // either body abandons the contact.
                org.andengine.c.f.i spriteA1 = null;
                org.andengine.c.f.i spriteB1 = null;
                try {
                    spriteA1 = (org.andengine.c.f.i) dataA.get("Sprite");
                    spriteB1 = (org.andengine.c.f.i) dataB.get("Sprite");
                } catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_040: " + e.getMessage());
                    return;
                }
				int level = ((ChipSprite)spriteB1).requiredLevel;
				((PowerUpSprite)spriteA1).activatePowerUp(level, ((ChipSprite)spriteB1).cost);
				((ChipSprite)spriteB1).attachTo(((ChipSprite)spriteB1));
				//----------------------------------------------------------------------------------------------------------
			} else if((infoA.type == Consts.mBonusTypeID) & (infoB.type == Consts.mMyChipTypeID)){
                org.andengine.c.f.i spriteA1 = null;
                org.andengine.c.f.i spriteB1 = null;
                try {
                    spriteA1 = (org.andengine.c.f.i) dataA.get("Sprite");
                    spriteB1 = (org.andengine.c.f.i) dataB.get("Sprite");
                } catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_041: " + e.getMessage());
                    return;
                }

				// Mirror of the bonus branch above with the bonus as body A and the chip as body
				// B.
				int level = ((ChipSprite)spriteA1).requiredLevel;
				((PowerUpSprite)spriteB1).activatePowerUp(level, ((ChipSprite)spriteA1).cost);
				((ChipSprite)spriteA1).attachTo(((ChipSprite)spriteA1));
				//----------------------------------------------------------------------------------------------------------
			} else if((infoA.type == Consts.mMyChipTypeID) & (infoB.type == Consts.mGlassBlockTypeID)){
				// Plain glass is hit by a chip at any speed; armored glass further down needs a
				// speed above 13.
				try {
					spriteB = (org.andengine.c.f.i) dataB.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_027: " + e.getMessage());
				}
                ((GlassPane)spriteB).hit();
			}else if((infoA.type == Consts.mGlassBlockTypeID) & (infoB.type == Consts.mMyChipTypeID)){
				// Mirror of the glass branch above with the glass as body A.
				try {
					spriteA = (org.andengine.c.f.i) dataA.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_027: " + e.getMessage());
				}
                ((GlassPane)spriteA).hit();
			}else if((infoB.type == Consts.mMyChipTypeID) &
                      ((infoA.type == Consts.mPointsTypeID50) | (infoA.type == Consts.mPointsTypeID100) | (infoA.type == Consts.mPointsTypeID150) | (infoA.type == Consts.mPointsTypeID200) | (infoA.type == Consts.mPointsTypeID500))){
				// Five point types share this branch. The value added comes from the point
				// object's own scoreOne, not from which type ID matched. After scoring, onContact
				// is called on the point sprite with itself as the argument.
				try {
					spriteA = (org.andengine.c.f.i) dataA.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_028: " + e.getMessage());
				}

                // addScore also plays SOUND_POINTS, and this branch plays it once more right
                // after.
                addScore(infoA.scoreOne, spriteA.z(), spriteA.A());
                resources.soundManager.playSound(SoundManager.SOUND_POINTS);
                ((Lift)spriteA).onContact(((Lift)spriteA));
			}else if((infoA.type == Consts.mMyChipTypeID) &
                      ((infoB.type == Consts.mPointsTypeID50) | (infoB.type == Consts.mPointsTypeID100) | (infoB.type == Consts.mPointsTypeID150) | (infoB.type == Consts.mPointsTypeID200) | (infoB.type == Consts.mPointsTypeID500))){
				try {
					spriteB = (org.andengine.c.f.i) dataB.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_029: " + e.getMessage());
				}

                addScore(infoB.scoreOne, spriteB.z(), spriteB.A());
                resources.soundManager.playSound(SoundManager.SOUND_POINTS);
                ((Lift)spriteB).onContact(((Lift)spriteB));
                //----------------------------------------------------------------------------------------------------------
			}else if(((infoA.type == Consts.mBumperTypeID) | (infoB.type == Consts.mBumperTypeID)) &
                      ((bodyA.getLinearVelocity().len() > 1) | (bodyB.getLinearVelocity().len() > 1))){
                    // Either body may be the bumper, and either body moving faster than 1 plays
                    // the sound. A body's velocity of (0.6, 0.6) has length about 0.85 and stays
                    // silent; (1, 1) has length about 1.41 and plays. Walls (type -1) can reach
                    // this branch as the non-bumper side.
                    resources.soundManager.playSound(SoundManager.SOUND_BUMPER);
                    //----------------------------------------------------------------------------------------------------------
            }else if((infoA.type == Consts.mMyChipTypeID) & (infoB.type == Consts.mArmoredGlassBlockTypeID) &
                      ((bodyA.getLinearVelocity().len() > 13) | (bodyB.getLinearVelocity().len() > 13))){
				// Armored glass breaks only when either body's speed is above 13. A velocity of
				// (10, 9) has length about 13.45 and hits; (9, 9) has length about 12.73 and does
				// nothing. A slower contact falls through to the later branches, and none of them
				// matches this pair.
				try {
					spriteB = (org.andengine.c.f.i) dataB.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_027: " + e.getMessage());
				}
                ((GlassPane)spriteB).hit();
                //----------------------------------------------------------------------------------------------------------
            }else if((infoA.type == Consts.mPelletTypeID) & (infoB.type == Consts.mArmoredGlassBlockTypeID) &
                      ((bodyA.getLinearVelocity().len() > 13) | (bodyB.getLinearVelocity().len() > 13))){
				// Pellets hit armored glass under the same speed rule as chips; here the pellet is
				// body A.
				try {
					spriteB = (org.andengine.c.f.i) dataB.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_036: " + e.getMessage());
				}
                ((GlassPane)spriteB).hit();
                //----------------------------------------------------------------------------------------------------------
            }else if((infoB.type == Consts.mPelletTypeID) & (infoA.type == Consts.mArmoredGlassBlockTypeID) &
                      ((bodyB.getLinearVelocity().len() > 13) | (bodyA.getLinearVelocity().len() > 13))){
				// Mirror of the pellet branch above: the pellet is body B and the armored glass is
				// body A.
				try {
					spriteA = (org.andengine.c.f.i) dataA.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_037: " + e.getMessage());
				}
                ((GlassPane)spriteA).hit();
                //----------------------------------------------------------------------------------------------------------
            }else if((infoA.type == Consts.mArmoredGlassBlockTypeID) & (infoB.type == Consts.mMyChipTypeID) &
                      ((bodyA.getLinearVelocity().len() > 13) | (bodyB.getLinearVelocity().len() > 13))){
				// Mirror of the chip and armored glass branch, with the glass as body A.
				try {
					spriteA = (org.andengine.c.f.i) dataA.get("Sprite");
				} catch (JSONException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_027: " + e.getMessage());
				}
                ((GlassPane)spriteA).hit();
                //----------------------------------------------------------------------------------------------------------
            }else if((infoA.type == Consts.mMyChipTypeID) & (infoB.type == 29)){
                // For type 29 the other body's sprite must be a DistanceChip, and the chip's body
                // is passed to its attachBody.
                DistanceChip spriteB1 = null;
                try {
                    spriteB1 = (DistanceChip)dataB.get("Sprite");
                } catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_045: " + e.getMessage());
                    return;
                }
                spriteB1.attachBody(bodyA);
        		//----------------------------------------------------------------------------------------------------------
        	} else if((infoA.type == 29) & (infoB.type == Consts.mMyChipTypeID)){
        		// Mirror of the type 29 branch above, attaching chip body B.
        		DistanceChip spriteA1 = null;
                try {
                    spriteA1 = (DistanceChip)dataA.get("Sprite");
                } catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_045: " + e.getMessage());
                    return;
                }
                spriteA1.attachBody(bodyB);
        		//----------------------------------------------------------------------------------------------------------
               
		    } else if((infoA.type == Consts.mMyChipTypeID) & (infoB.type == 30)){
				// For type 30 the other body's sprite must be a CarrierChip, and release is called
				// on it when a chip touches it.
				CarrierChip spriteB1 = null;
                try {
                    spriteB1 = (CarrierChip)dataB.get("Sprite");
                } catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_049: " + e.getMessage());
                    return;
                }
				spriteB1.release();
				//----------------------------------------------------------------------------------------------------------
			} else if((infoA.type == 30) & (infoB.type == Consts.mMyChipTypeID)){
				// Mirror of the type 30 branch above with the carrier as body A.
				CarrierChip spriteA1 = null;
                try {
                    spriteA1 = (CarrierChip)dataA.get("Sprite");
                } catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_049: " + e.getMessage());
                    return;
                }
				spriteA1.release();
				//----------------------------------------------------------------------------------------------------------
			} else if((infoA.type == Consts.mMyChipTypeID) & (infoB.type == 36)){
                // For type 36 the other body's sprite must be a CoinCollector. reset runs before
                // award on every chip contact.
                CoinCollector spriteB1 = null;
                try {
                    spriteB1 = (CoinCollector)dataB.get("Sprite");
                } catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_055: " + e.getMessage());
                    return;
                }
				// reset is called before award, so award always runs on a freshly reset collector.
				spriteB1.reset();
				spriteB1.award();
				//----------------------------------------------------------------------------------------------------------
			} else if((infoA.type == 36) & (infoB.type == Consts.mMyChipTypeID)){
                CoinCollector spriteA1 = null;
                try {
                    spriteA1 = (CoinCollector)dataA.get("Sprite");
                } catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_056: " + e.getMessage());
                    return;
                }
				spriteA1.reset();
				spriteA1.award();
				//----------------------------------------------------------------------------------------------------------
			}
		}
	}
	// ----------------------------------------------------------------------------------------
	private void deactivateSprite(org.andengine.c.f.i sprite){
        ((PowerUpSprite)sprite).enabled = false;
		// Clearing enabled first means checkRemainingChips no longer counts this chip. failLevel
		// then stops the timer, pauses the bodies and shows the fail dialog.
		failLevel();
	}
    // ----------------------------------------------------------------------------------------
    private String getLevelFolder(){
        // The world folder comes from currentDesk; for example, 3 gives "levels/w3/".
        return LEVELS_PATH + "w" + Integer.toString(resources.currentDesk) + "/";
    }
    // ----------------------------------------------------------------------------------------
    // Load level definition
    // ----------------------------------------------------------------------------------------
    private boolean loadLevelXml(int levelID){       
    	// Values from a previous level are cleared before loading. If loading sets no thresholds,
    	// all three stay at 0, and any score of 0 or more earns three stars in completeLevel.
    	oneStarScore = 0;
    	twoStarScore = 0;
    	threeStarScore = 0;
    	score = 0;
	    //-------------------------------------------------------------------------------------------
	    org.andengine.e.i.b objectLoader = new org.andengine.e.i.b(getLevelFolder());
		// The "level" element goes to LevelSceneLoader, and each "obj" element goes to
		// LevelObjectLoader for this level.
		objectLoader.a("level", new LevelSceneLoader(this));
	    objectLoader.a(OBJ_TYPE, new LevelObjectLoader(this, levelID));
	    //-------------------------------------------------------------------------------------------
	    try {
	    	// The file name is the level ID plus ".xml", so level 7 reads "7.xml", with the folder
	    	// given to the loader's constructor. An IOException is reported with CODE_3 and the
	    	// method still goes on to show the hint layer.
	    	objectLoader.a(resources.activity.getAssets(), levelID + ".xml");
	    } catch (IOException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_3, "E_01_024: " + e.getMessage());
	    }
	    //-------------------------------------------------------------------------------------------

	    createHintLayer();
	    showHintLayer();
	    return true;
    }
    //--------------------------------------------------------------------------------------------------------------------
	public void startLevel(int level) {
		final org.andengine.opengl.e.g vertexBufferObjectManager = resources.activity.U();
		//--------------------------------------------------------------------------------------------
		levelState = LevelState.LS_LOADING;
		// Level setup runs between engine.d() here and engine.c() below, which is called only
		// after the physics world has been passed to this scene.
		engine.d();
		this.a(resources.background);
		//--------------------------------------------------------------------------------------------
		final org.andengine.c.c.d ground = new org.andengine.c.c.d(0, GameState.screenHeight, GameState.screenWidth, 0, vertexBufferObjectManager);
		final org.andengine.c.c.d roof = new org.andengine.c.c.d(0, 0, GameState.screenWidth, 0, vertexBufferObjectManager);
		final org.andengine.c.c.d left = new org.andengine.c.c.d(0, 0, 0, GameState.screenHeight, vertexBufferObjectManager);
		final org.andengine.c.c.d right = new org.andengine.c.c.d(GameState.screenWidth, 0, 1, GameState.screenHeight, vertexBufferObjectManager);
		//--------------------------------------------------------------------------------------------
		final FixtureDef wallFixtureDef = org.andengine.d.a.a.d.a(1, 0.5f, 0.5f);
		final Body groundWall = org.andengine.d.a.a.d.a(resources.physicsWorld, ground, BodyType.StaticBody, wallFixtureDef);
		final Body roofWall = org.andengine.d.a.a.d.a(resources.physicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
		final Body leftWall = org.andengine.d.a.a.d.a(resources.physicsWorld, left, BodyType.StaticBody, wallFixtureDef);
		final Body rightWall = org.andengine.d.a.a.d.a(resources.physicsWorld, right, BodyType.StaticBody, wallFixtureDef);
		//--------------------------------------------------------------------------------------------
		ChipInfo chip = new ChipInfo();
		// All four walls share one ChipInfo of type -1, which matches no pair branch. The only
		// branch a wall contact can reach is the type-5 sound branch, since it tests either body
		// alone.
		chip.type = -1;
		groundWall.setUserData(ChipJsonBuilder.buildChipJsonPrimary(ground, chip));
		roofWall.setUserData(ChipJsonBuilder.buildChipJsonPrimary(roof, chip));
		leftWall.setUserData(ChipJsonBuilder.buildChipJsonPrimary(left, chip));
		rightWall.setUserData(ChipJsonBuilder.buildChipJsonPrimary(right, chip));
		//--------------------------------------------------------------------------------------------
		resources.physicsWorld.a(new org.andengine.d.a.a.b(ground, groundWall, false, false));
		resources.physicsWorld.a(new org.andengine.d.a.a.b(roof, roofWall, false, false));
		resources.physicsWorld.a(new org.andengine.d.a.a.b(left, leftWall, false, false));
		resources.physicsWorld.a(new org.andengine.d.a.a.b(right, rightWall, false, false));
		//--------------------------------------------------------------------------------------------
		ground.a(Integer.valueOf(-1));
		roof.a(Integer.valueOf(-1));
		left.a(Integer.valueOf(-1));
		right.a(Integer.valueOf(-1));
		// All four attach calls share one try, so an IllegalStateException on one skips the walls
		// after it; it is reported and setup goes on.
		try{
			c(ground);
			c(roof);
			c(left);
			c(right);
		}catch (IllegalStateException e){
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_012: " + e.getMessage());
		}
		//--------------------------------------------------------------------------------------------
		contactsEnabled = true;
		//--------------------------------------------------------------------------------------------
		resources.physicsWorld.a(new PhysicsContactListener(this));
		//--------------------------------------------------------------------------------------------
		if(!loadLevelXml(level)){
            ErrorReporter.reportError(ErrorReporter.CODE_3, "E_01_015 L: " + Integer.toString(level));
		}
		//--------------------------------------------------------------------------------------------
		aa();
		//--------------------------------------------------------------------------------------------
		// create buttons
		//--------------------------------------------------------------------------------------------
		createButtons();
		//--------------------------------------------------------------------------------------------
		// register physics world
		//--------------------------------------------------------------------------------------------
		this.a(resources.physicsWorld);
		// Comes after createButtons and after the physics world is passed to this scene; LS_PLAY
		// and the timer follow only after this call.
		engine.c();
		//--------------------------------------------------------------------------------------------
		// start game
		//--------------------------------------------------------------------------------------------
	    levelState = LevelState.LS_PLAY;
	    //--------------------------------------------------------------------------------------------
	    startLevelTimer();
		//--------------------------------------------------------------------------------------------
	    if(resources.gameProgress.showHelp){
	    	// The intro is shown once: showHelp is cleared and saved, so later levels skip it.
	    	showIntroFade();
	    	resources.gameProgress.showHelp = false;
	    	resources.gameProgress.save();
	    }
	}
    // ----------------------------------------------------------------------------------------
    private void showIntroFade(){
        // Passes 4 * 0.1f = 0.4 to the timer handler along with a StartGameCallback for this
        // scene.
        int fadeDuration = 4;
    	this.a(new org.andengine.b.b.d.b(fadeDuration * 0.1f, new StartGameCallback(this))); 
    }
    //--------------------------------------------------------------------------------------------------
    public void leaveLevel(){
		// Remove child scene
		if ((resources != null) && (childScene != null)){
			// Needs both resources and childScene to be set; otherwise only E_15_024 is reported.
			// After removal it unloads help, calls g(false) and turns contact handling back on.
			d(childScene);
			b((org.andengine.c.d.d)childScene);
			resources.unloadHelp();
			g(false);
			contactsEnabled = true;
		}else{
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_15_024");
		}
		
    }
    //--------------------------------------------------------------------------------------------------
    // Forwards a contact between two sprites to the first one
    //--------------------------------------------------------------------------------------------------
    final void notifyLinkContact(Body bodyA, JSONObject dataA, Body bodyB, JSONObject dataB){
        try {
            // The caller decides the roles: the first data's sprite must be a DropTrigger, and it
            // receives the second sprite. If either sprite is null, nothing happens.
            org.andengine.c.f.i spriteA = (org.andengine.c.f.i) dataA.get("Sprite");
            org.andengine.c.f.i spriteB = (org.andengine.c.f.i) dataB.get("Sprite");
            if ((spriteA != null) && (spriteB != null)){
                ((DropTrigger)spriteA).drop(spriteB);
            }
        } catch (JSONException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_050: " + e.getMessage());
        }
    }
    //--------------------------------------------------------------------------------------------------
    final void notifyHoldContact(Body bodyA, JSONObject dataA, Body bodyB, JSONObject dataB){
        try {
            // Like notifyLinkContact, but the first sprite must be a Crate, and it checks the
            // second sprite for a collision.
            org.andengine.c.f.i spriteA = (org.andengine.c.f.i) dataA.get("Sprite");
            org.andengine.c.f.i spriteB = (org.andengine.c.f.i) dataB.get("Sprite");
            if ((spriteA != null) && (spriteB != null)){
                ((Crate)spriteA).checkCollision(spriteB);
            }
        } catch (JSONException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_053: " + e.getMessage());
        }
    }
    //--------------------------------------------------------------------------------------------------
    final void notifyTriggerContact(Body bodyA, JSONObject dataA, Body bodyB, JSONObject dataB){
        try {
            // Like notifyLinkContact, but the first sprite must be a ChipSprite2, which receives
            // the second sprite through onChipContact.
            org.andengine.c.f.i spriteA = (org.andengine.c.f.i) dataA.get("Sprite");
            org.andengine.c.f.i spriteB = (org.andengine.c.f.i) dataB.get("Sprite");
            if ((spriteA != null) && (spriteB != null)){
                ((ChipSprite2)spriteA).onChipContact(spriteB);
            }
        } catch (JSONException e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_057: " + e.getMessage());
        }
    }
    
    @Override
    public void init() {
        // A ShowMenuCallback is handed to the engine with a 0.7F delay. The popup pool is built
        // before music is paused, because addScore needs it once play starts.
        engine.a(new org.andengine.b.b.d.b(0.7F, new ShowMenuCallback(this)));
        scoreFloatText = new ScorePopupPool(resources.labelFont, this);
		//--------------------------------------------------------------------------------------------------
		resources.pauseMusic();
    }
	//--------------------------------------------------------------------------------------------
	public void hideHud(){
		// Counterpart of resumeMusic: both act on camera.v(), passing false here and true there,
		// and report a code when it is null.
		if(camera.v() != null){
			camera.v().d(false);
		}else{
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_016");
		}
	}
	//--------------------------------------------------------------------------------------------
	private void resumeMusic(){
		// Despite the name, this passes true to camera.v().d, the opposite of hideHud;
		// resumeBodies uses it when play resumes.
		if(camera.v() != null){
			camera.v().d(true);
		}else{
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_022");
		}
	}
	//--------------------------------------------------------------------------------------------
    @Override
    public void onLeave(){
        // pause level
        switch(levelState){
	        case LS_LOADING:
	        	// no action
	        	break;
	        // A leave during play pauses the level. showPauseMenu already pauses bodies and sounds
	        // through pauseBodies, then the state becomes LS_PAUSE.
	        case LS_PLAY:
	        	// pause the level, show menu
				hideHud();
	        	showPauseMenu();
	        	levelState = LevelState.LS_PAUSE;
                GameState.getInstance().activity.pauseSounds();
	        	break;
	        case LS_COMPLETE:
	        	break;
	        case LS_FAILED:
	        	break;
	        // A second leave while paused resumes play. hidePauseMenu ends in resumeBodies, which
	        // already sets LS_PLAY.
	        case LS_PAUSE:
	        	// unpause the level, hide menu
				resumeMusic();
                hidePauseMenu();
                levelState = LevelState.LS_PLAY;
                GameState.getInstance().activity.resumeSounds();
	        	break;
	        // In LS_RATE, hideHintDialog closes the dialog and calls completeLevel, which moves
	        // the state to LS_COMPLETE.
	        case LS_RATE:
	        	// hide the rate dialog and finish the level
                hideHintDialog();
	        	break;
	        default:
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_023");
	        	break;
        }
        
    }
    //--------------------------------------------------------------------------------------------
    @Override
    public SceneType getSceneType() {
    	return SceneType.SCENE_LEVEL;
    }
    //--------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
    	//------------------------------------------------------------------------------------------
    	// release references
    	//------------------------------------------------------------------------------------------
    	scene  = null;
    	// Field references are dropped before Y() and an() run. System.gc() is only a request to
    	// the runtime.
    	scoreText = null;
    	levelText = null;
    	resultDialog = null;
    	tutorialLayer = null;
    	failDialog = null;
    	groundBody = null;
    	hintDialog = null;
    	childScene = null;
    	scoreFloatText = null;
    	//------------------------------------------------------------------------------------------
    	Y();
    	an();
        // request garbage collection
        System.gc();
    }
	//--------------------------------------------------------------------------------------------
	final void pauseBodies(){
    	// contactsEnabled is cleared before g(true), so contacts are ignored from this point on;
    	// failLevel, showPauseMenu and chip-on-chip completion all go through here.
    	contactsEnabled = false;
    	g(true);
        GameState.getInstance().activity.pauseSounds();
	}
	//--------------------------------------------------------------------------------------------
	final void resumeBodies(){
    	// Reverses pauseBodies and also sets LS_PLAY unconditionally, so any caller resumes into
    	// the play state.
    	g(false);
    	contactsEnabled = true;
		resumeMusic();
    	levelState = LevelState.LS_PLAY;
        GameState.getInstance().activity.resumeSounds();
	}
	//--------------------------------------------------------------------------------------------
	private void createHintLayer(){
    	// Built only once per scene, then reused by every later showHintLayer call and by
    	// completeLevel.
    	if(tutorialLayer == null){
    		tutorialLayer = new LevelHud(vertexBufferManager, this);
    	}
	}
	//--------------------------------------------------------------------------------------------
	private void showHintLayer(){
		// Does nothing until createHintLayer has run, which first happens in loadLevelXml.
		if(tutorialLayer != null){
			// The x position is camera.t() minus half of userInfoPanel.e(), cast to int; y
			// is -10.
			tutorialLayer.showHud((int)(camera.t() - GameState.getInstance().userInfoPanel.e() / 2), -10, 0.6f);
		}
	}
	//--------------------------------------------------------------------------------------------
	private void hideHintLayer(){
		if(tutorialLayer != null){
			// Only Y() and an() are called on the layer; the field keeps the object, so a later
			// showHintLayer call can reuse it.
			tutorialLayer.Y();
			tutorialLayer.an();
		}
	}
	//--------------------------------------------------------------------------------------------
	private void completeLevel(){
		// Shared prefix with failLevel: stop the timer, then hide the pause button and pass it to
		// b() so it can no longer be used from the end screen.
		stopLevelTimer();
		pauseButton.d(false);
		b((org.andengine.c.d.d)pauseButton);
		levelState = LevelState.LS_COMPLETE;
		showHintLayer();
		//--------------------------------------------------------------------------------------------
		// add result dialog
		//--------------------------------------------------------------------------------------------
		resultDialog = new LevelCompleteScene(vertexBufferManager);
		int numberOfStars;
		// The highest threshold reached wins. With thresholds 100, 200 and 300, a score of 250
		// gives 2 stars and a score of 50 gives 0.
		if(score >= threeStarScore){
			numberOfStars = 3;
		}else if(score >= twoStarScore){
			 numberOfStars = 2;
		}else if(score >= oneStarScore){
			 numberOfStars = 1;
		}else{
			 numberOfStars = 0;
		}
        // Only a better result is stored: earning 2 stars on a level saved with 3 leaves 3 in
        // place.
        if(numberOfStars > resources.gameProgress.getLevelState(resources.currentDesk, resources.currentLevel)){
            resources.gameProgress.setLevelState(resources.currentDesk, resources.currentLevel, numberOfStars);
        }
        // add total
        resources.gameProgress.leaderboardHighScore += score;
        // Every completion adds its score to leaderboardHighScore, replays included, before
        // progress is saved.
        resources.gameProgress.save();
		//--------------------------------------------------------------------------------------------
		// Unlock next level
		//--------------------------------------------------------------------------------------------
		int nextLevel = resources.nextLevel();
		// The next level in the same desk is cleared unless nextLevel returns INVALID_INDEX, so
		// finishing the last level unlocks nothing.
		if(nextLevel != GameState.INVALID_INDEX){
			resources.gameProgress.clearLevel(resources.currentDesk, nextLevel);
		}
		//--------------------------------------------------------------------------------------------
        ((GameActivity)activity).syncStars();
        ((GameActivity)activity).syncTotalScore();
        ((GameActivity)activity).syncUnlockedLevels();

		//--------------------------------------------------------------------------------------------
		// Show result dialog
		//--------------------------------------------------------------------------------------------
		resultDialog.show(numberOfStars, score, this, resources.camera);
	}
	//--------------------------------------------------------------------------------------------------
	final void failLevel(){
		// Unlike completeLevel, this also calls pauseBodies, so contacts stop and sounds pause
		// before the fail dialog appears.
		stopLevelTimer();
		pauseButton.d(false);
		b((org.andengine.c.d.d)pauseButton);
		levelState = LevelState.LS_FAILED;
		// immediately pause game
		pauseBodies();
		//--------------------------------------------------------------------------------------------------
		failDialog  = new LevelFailedScene(vertexBufferManager);
		failDialog.show(this, resources.camera);
	}
	//--------------------------------------------------------------------------------------------------
	public void createHud(){
		// Builds the HUD holder with score and level texts. The inner tries let one text fail to
		// attach without skipping the other. The outer catch covers the text update, and the
		// holder is still handed to the camera.
		scene  = new a_2();
		scoreText  = new b_2(SCORE_TEXT_X , SCORE_TEXT_Y, resources.titleFont, 
				"Score: ", SCORE_TEXT_MAX_LENGTH, new org.andengine.c.g.c(m_2.LEFT), vertexBufferManager);
		levelText  = new b_2(LEVEL_TEXT_X , LEVEL_TEXT_Y, resources.titleFont, 
				"Level: " + Integer.toString(resources.currentLevel), LEVEL_TEXT_MAX_LENGTH, new org.andengine.c.g.c(m_2.LEFT), vertexBufferManager);
		try {
			scoreText.g(0, 0);
			scoreText.a("Score: 0");
			try{
				scene.c((c_2)scoreText);
			}catch(IllegalStateException e){
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_017: " + e.getMessage());
			}
			try{
				scene.c((c_2)levelText);
			}catch(IllegalStateException e){
                ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_018: " + e.getMessage());
			}
			// A ClosePanelCallback is scheduled after FADE_DURATION (4) once both texts are
			// attached.
			a(new org.andengine.b.b.d.b(FADE_DURATION, new ClosePanelCallback(this)));
		} catch (org.andengine.c.g.a.a e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_002: " + e.getMessage());
		}catch(IllegalStateException e){
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_003: " + e.getMessage());
		}
		//---------------------------------------------------------------------------------
		camera.a(scene);
	}
	//--------------------------------------------------------------------------------------------------
	private void addScore(int points, float x, float y){
    	// The score changes before the text update, so if that update throws, the total stays
    	// raised while the sound and popup are skipped.
    	score += points;
    	try {
    		// The popup shows only the gained amount as plain digits, so a gain of 50 shows "50"
    		// while the label shows the new total.
    		scoreText.a("Score: " + score);

            resources.soundManager.playSound(SoundManager.SOUND_POINTS);

			// show floating +points
			scoreFloatText.showNextPopup(Integer.toString(points), x, y);

		} catch (org.andengine.c.g.a.a e) {
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_001: " + e.getMessage());
		}
	}
	//--------------------------------------------------------------------------------------------------
	final void showPauseMenu(){
        // Bodies are paused first, so no contact acts while the menu is open.
        pauseBodies();

        showHintLayer();
		resumeButton.d(true);
		pauseButton.d(false);
		menuButton.d(true);
		levelSelectButton.d(true);

        // Each toggle's image follows its saved setting: vibrate on gives i(0), off gives i(1),
        // and the same holds for music and effects.
        if(resources.gameProgress.vibrate){
            vibrationToggle.i(0);
        }else{
            vibrationToggle.i(1);
        }
		vibrationToggle.d(true);

        if(resources.gameProgress.backgroundMusic){
            musicToggle.i(0);
        }else{
            musicToggle.i(1);
        }
		musicToggle.d(true);

        if(resources.gameProgress.soundEffects){
            effectsToggle.i(0);
        }else{
            effectsToggle.i(1);
        }
		effectsToggle.d(true);
  		
		// Visible menu buttons are passed to a() while the pause button goes to b(); hidePauseMenu
		// makes the reverse calls.
		a((org.andengine.c.d.d)resumeButton);
		b((org.andengine.c.d.d)pauseButton);
		a((org.andengine.c.d.d)menuButton);
		a((org.andengine.c.d.d)levelSelectButton);
		a((org.andengine.c.d.d)vibrationToggle);
		a((org.andengine.c.d.d)musicToggle);
		a((org.andengine.c.d.d)effectsToggle);
	}	
	//--------------------------------------------------------------------------------------------------
	public void hidePauseMenu(){
		// Exact reverse of showPauseMenu's visibility and a()/b() calls, ending in resumeBodies to
		// restart physics, contacts and sounds.
		resumeButton.d(false);
		pauseButton.d(true);
		menuButton.d(false);
		levelSelectButton.d(false);

		vibrationToggle.d(false);
		effectsToggle.d(false);
		musicToggle.d(false);

		b((org.andengine.c.d.d)resumeButton);
		a((org.andengine.c.d.d)pauseButton);
		b((org.andengine.c.d.d)menuButton);
		b((org.andengine.c.d.d)levelSelectButton);

		b((org.andengine.c.d.d)vibrationToggle);
		b((org.andengine.c.d.d)musicToggle);
		b((org.andengine.c.d.d)effectsToggle);
		
	  	// resumeBodies also sets LS_PLAY and resumes sounds, which onLeave then repeats.
	  	resumeBodies();
	}
	//--------------------------------------------------------------------------------------------------
	private void createButtons(){
		//----------------------------------------------------------------------------------
        // resume button
		//----------------------------------------------------------------------------------
        resumeButton = new PlayButton(this,
        		GameState.screenWidth / 2 - GameState.getInstance().gamePlayButton.e() / 2, 
        		GameState.screenHeight / 2 - GameState.getInstance().gamePlayButton.f() / 2, 
        		GameState.getInstance().gamePlayButton, vertexBufferManager);        
        // Centered on screen: with screenWidth 800 and gamePlayButton.e() 200, x is 400 - 100 =
        // 300. Every button here gets c(99) and starts hidden apart from the pause button.
        resumeButton.c(99);
        resumeButton.d(false);
		//----------------------------------------------------------------------------------
        c(resumeButton);
		//----------------------------------------------------------------------------------
        pauseButton = new PauseButton(this, 
        		GameState.screenWidth - GameState.getInstance().pauseButton.e(), 0, 
        		GameState.getInstance().pauseButton, vertexBufferManager);
		// Placed at the top right using pauseButton.e(); it is the only button passed to a() at
		// creation.
		pauseButton.c(99);
	    pauseButton.d(true);
		//----------------------------------------------------------------------------------
        c(pauseButton);
        a((org.andengine.c.d.d)pauseButton);
		//----------------------------------------------------------------------------------
        menuButton = new MenuButton2(this, 
        		GameState.screenWidth - 110, 0, 
        		GameState.getInstance().gameMenuButton, vertexBufferManager);
		menuButton.c(99);
		menuButton.d(false);
		//----------------------------------------------------------------------------------
		c(menuButton);
		//----------------------------------------------------------------------------------
		levelSelectButton = new ResumeButton(this, 
                GameState.screenWidth - 110, 110, 
                GameState.getInstance().gameReplayButton, vertexBufferManager);
		levelSelectButton.c(99);
		levelSelectButton.d(false);
		//----------------------------------------------------------------------------------
		c(levelSelectButton);
		//----------------------------------------------------------------------------------
		musicToggle = new MusicToggleButton(this, 10, 160,
                GameState.getInstance().soundButton, vertexBufferManager);
		musicToggle.c(99);
		musicToggle.d(false);
		//----------------------------------------------------------------------------------
		c(musicToggle);
		//----------------------------------------------------------------------------------
		effectsToggle = new EffectToggleButton(this, 10, 250,
                GameState.getInstance().effectsButton, vertexBufferManager);
		effectsToggle.c(99);
		effectsToggle.d(false);
		//----------------------------------------------------------------------------------
		c(effectsToggle);
		//----------------------------------------------------------------------------------
		vibrationToggle = new VibrateButton(this, 10, 340,
                GameState.getInstance().vibrateButton, vertexBufferManager);
		vibrationToggle.c(99);
		vibrationToggle.d(false);
		//----------------------------------------------------------------------------------
		c(vibrationToggle);
		//----------------------------------------------------------------------------------
	}
	//--------------------------------------------------------------------------------------------
    @SuppressLint("NewApi")
	public static String getDeviceSerial(){
        // Build.SERIAL exists from API level 9 on, so older devices get "-".
        if (Build.VERSION.SDK_INT >= 9) {
            return Build.SERIAL;
        } else {
            return "-";
        }
    }
	//--------------------------------------------------------------------------------------------
	public void showHintDialog(){
		// Sharing resources are loaded before the RateScene is built; hideHintDialog unloads them
		// again.
		if(resources != null){
			resources.loadSharing();
			hintDialog = new RateScene(resources.vertexBufferManager);
			hintDialog.show(this);
		}else{
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_15_010");
		}
	}
	//--------------------------------------------------------------------------------------------
	public void hideHintDialog(){
		// Completion on the rate path happens here, after the dialog closes. Both this method and
		// showHintDialog report E_15_010 when their checks fail.
		if((resources != null) && (hintDialog != null)){
			hintDialog.close();
			resources.unloadSharing();
            completeLevel();
		}else{
            ErrorReporter.reportError(ErrorReporter.CODE_4, "E_15_010");
		}
	}
	//--------------------------------------------------------------------------------------------------------------------
	final void onTimerTick(org.andengine.b.b.d.b timerHandler){
		// Hands the given timer handler to b().
		b(timerHandler);
	}
	//--------------------------------------------------------------------------------------------------------------------
	// Released by SceneManager.disposeLevel before the scene is disposed
	//--------------------------------------------------------------------------------------------------------------------
	public void releaseMusic(){
		// One of the release steps run before the scene is disposed, as the comment above says.
		resources.pauseMusic();
	}
	public void releaseSounds(){
		// No more contacts, so no more contact sounds
		contactsEnabled = false;
	}
	public void releaseHud(){
		// The cast selects the a_2 overload of camera.a for a null argument.
		camera.a((org.andengine.b.a.a.a_2) null);
	}
	public void releaseLevelEntities(){
		b(resources.physicsWorld);
		// Walks indices from V()-1 down to 0, so if d() removes the child at an index, the indices
		// still to be visited are not shifted.
		for (int i = V() - 1; i >= 0; i--) {
			d(e(i));
		}
	}
	//--------------------------------------------------------------------------------------------------------------------
	public void startLevelTimer(){
		// Zeroes elapsedTime and marks the timer running before a ProgressTickHandler is handed to
		// the engine with 0.1f and true.
		elapsedTime = 0;
		timerRunning = true;
		engine.a(new org.andengine.b.b.d.b(0.1f, true, new ProgressTickHandler(this)));
	}
	//--------------------------------------------------------------------------------------------------------------------
	public void stopLevelTimer(){
		// Only clears the flag; the handler passed to engine.a in startLevelTimer is not removed
		// here.
		timerRunning = false;
	}
	//--------------------------------------------------------------------------------------------------------------------
	// Schedules a level tick when fewer than two enabled type-0 chips remain while playing
	//--------------------------------------------------------------------------------------------------------------------
	public void checkRemainingChips(float interval){
		// Counts children whose user data is a JSONObject with a chip-type ChipInfo and whose
		// PowerUpSprite is still enabled. Any child whose JSON lacks "ChipInfo" is reported and
		// ends the check without scheduling.
		JSONObject data;
		ChipInfo chipSpec;
		int candidates = 0;

		for (int i=0; i<V(); i++){
			c_2 childSprite = e(i);
			if((childSprite.am() != null) && (childSprite.am() instanceof JSONObject)){
				// create data
				data = (JSONObject)childSprite.am();
				// read spec
				try {
					chipSpec = (ChipInfo)data.get("ChipInfo");
				} catch (JSONException e) {
                    ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_010: " + e.getMessage());
					return;
                }

                // A chip disabled by deactivateSprite fails the enabled test and is not counted.
                if((chipSpec != null) && (chipSpec.type == Consts.mMyChipTypeID) && (((PowerUpSprite)childSprite).enabled)){
					candidates += 1;
				}
			}
		}
		// With three chips and one disabled, the count is 2 and nothing is scheduled; with one
		// left, a LevelTickHandler is scheduled after the given interval, but only in LS_PLAY.
		if ((candidates < 2) && (levelState == LevelState.LS_PLAY)) a(new org.andengine.b.b.d.b(interval, new LevelTickHandler(this)));
	}
}

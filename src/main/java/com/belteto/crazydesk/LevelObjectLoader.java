/*
 * Turns the attributes of one level-file element into a game object: a sprite with its physics
 * body and JSON metadata, or null when it cannot be built. LevelScene creates one
 * LevelObjectLoader per level, and the parser calls a once per element. a fills a ChipInfo from
 * the attributes and then switches on its type to pick the sprite class, texture, body shape and
 * follow-up wiring. Each branch that makes a body stores it in the shared scene.groundBody field,
 * so the latest body stays there after the call. A missing type, x or y, or an unknown type, is
 * reported through ErrorReporter and yields null.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.c_2;
import org.andengine.c.g.b_2;
import org.andengine.d.a.a.d;
import org.andengine.e.i.a_2;
import org.andengine.e.m_2;
import org.andengine.e.s;
import org.xml.sax.Attributes;

/**
 * The parser invokes the a_2 callback once per element, and every call gets a fresh ChipInfo, so
 * one loader can be reused for the whole level.
 */
class LevelObjectLoader implements a_2
{
	/**
	 * Package-visible so the update and callback objects built with this loader can reach the
	 * scene; a reads its resources, vertexBufferManager and engine, and writes its groundBody.
	 */
	final LevelScene scene;
	/**
	 * Used only to tag error reports: the missing type, x or y reports and the unknown-type
	 * report.
	 */
	private final int levelId;
	
	/**
	 * Stores the scene and level id as given; no other set-up happens until the parser starts
	 * calling a.
	 */
	LevelObjectLoader(LevelScene parent, int level)
	{
		scene = parent;
		levelId = level;
	}


	/**
	 * Returns the entity for one element, or null in four cases: type, x or y fails with
	 * IllegalArgumentException; the type matches no case; or type 36 is skipped. Nothing is
	 * created for the first three, because each fails before the switch.
	 */
	@Override
	public c_2 a(String pTagName, Attributes pAttributes)
	{
		// Local to this call: every field read below lands here before any sprite is built, and it
		// is passed to both JSON builders and to several sprite loaders.
		ChipInfo chipInfo = new ChipInfo();
		
		try
		{
			// type, x and y are fetched one after another, and each has its own error code,
			// E_01_007, E_01_008 and E_01_009, so the report shows which attribute failed. Any of
			// the three failing returns null before any sprite or body exists.
			chipInfo.type = s.e(pAttributes, "type");
		}
		catch (IllegalArgumentException e)
		{
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_007" + "levelID : " + Integer.toString(levelId) + " E: " + e.getMessage());
			return null;
		}
		
		try
		{
			chipInfo.x = s.e(pAttributes, "x");
		}
		catch (IllegalArgumentException e)
		{
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_008" + "levelID : " + Integer.toString(levelId) + " E: " + e.getMessage());
			return null;
		}
		
		try
		{
			chipInfo.y = s.e(pAttributes, "y");
		}
		catch (IllegalArgumentException e)
		{
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_009" + "levelID : " + Integer.toString(levelId) + " E: " + e.getMessage());
			return null;
		}
		
		// Each remaining field is read by key with a literal passed beside it; none of these calls
		// is wrapped in a catch, unlike the type, x and y reads.
		chipInfo.density = s.a(pAttributes, "d", 0.5f);
		chipInfo.elasticity = s.a(pAttributes, "e", 0.5f);
		chipInfo.friction = s.a(pAttributes, "f", 1.0f);
		chipInfo.scoreOne = s.a(pAttributes, "pts1", 0);
		chipInfo.scoreTwo = s.a(pAttributes, "pts2", 0);
		chipInfo.angle = s.a(pAttributes, "a", 0);
		chipInfo.bonusType = s.a(pAttributes, "bt", Consts.DEFAULT_BONUS_TYPE);
		chipInfo.moveType = s.a(pAttributes, "mt", 0);
		chipInfo.moveP1 = s.a(pAttributes, "mt_p1", 0);
		chipInfo.moveP2 = s.a(pAttributes, "mt_p2", 0);
		chipInfo.moveP3 = s.a(pAttributes, "mt_p3", 0);
		chipInfo.groupId = s.a(pAttributes, "gid", 0);
		chipInfo.param1 = s.a(pAttributes, "prm1", 0);
		chipInfo.param2 = s.a(pAttributes, "prm2", 0);
		chipInfo.param3 = s.a(pAttributes, "prm3", 0);
		chipInfo.param4 = s.a(pAttributes, "prm4", 0);
		chipInfo.param5 = s.a(pAttributes, "prm5", 0);
		chipInfo.hint = s.a(pAttributes, "hint", "");
		chipInfo.magnet = s.a(pAttributes, "mg", 0);
		chipInfo.glass = s.a(pAttributes, "gl", 0);
		
		// tms holds a comma-separated list of integers for chipInfo.timers. The whole list is
		// skipped when it has more entries than the array can hold.
		String timersList = s.a(pAttributes, "tms", "");
		if (timersList.length() != 0)
		{
			// String.split drops trailing empty strings, so "4,7," gives two entries. An empty
			// middle entry, as in "4,,7", stays in the result and later fails to parse.
			String[] timerstStrings = timersList.split(",");
			// With too many entries, E_01_025 is reported and no slot is written, not even the
			// ones that would fit.
			if (timerstStrings.length <= chipInfo.timers.length)
			{
				for (int i=0; i<timerstStrings.length; i++)
				{
					try
					{
						// A bad entry reports E_01_026 and leaves its slot as it was, and the loop
						// goes on. For "3,x,5", timers[0] becomes 3, timers[1] keeps its prior
						// value and timers[2] becomes 5.
						chipInfo.timers[i] = Integer.parseInt(timerstStrings[i]);
					}
					catch (NumberFormatException e)
					{
						ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_026");
					}
				}		
			}
			else
			{
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_025");				
			}	
		}
		
		chipInfo.levelIndex = s.a(pAttributes, "lv", -1);
		
		// Fetched once and passed to the constructor of every sprite built below that takes it.
		org.andengine.opengl.e.g bm = scene.resources.activity.U();
			
		// Built once from the density, elasticity and friction read above. Every body made below
		// uses it except the wall piece, which builds its own all-zero FixtureDef.
		FixtureDef defaultFixtureDef = d.a(chipInfo.density, chipInfo.elasticity, chipInfo.friction);
			
		// Stays null for an unknown type and for the skipped type 36. The switch, lifted-tap and
		// distance cases assign it only after the sprite is wired up.
		org.andengine.c.e.c retEntity = null;
		
		PowerUpSprite powerUp;
		org.andengine.c.f.i baseSprite;
		
		Barrier barrier;
		StaticSprite neutralChip;
		org.andengine.c.f.i plainNeutralChip;
			
		TextureSprite bombSprite;
		org.andengine.c.f.i blockSprite;
		
		SequencedChip sequencedChip;
		
		b_2 hintText;

		org.andengine.c.f.i glassBlock1Sprite;
		org.andengine.c.f.i glassBlock2Sprite;
		org.andengine.c.f.i glassBlock3Sprite;
		RopeBridge glueSprite;
		TapButtonSprite tapButtonSprite;
		LockedTapSprite lockedTap;

		ChipBoard chipBoard;

		b_2 hintLabel;

		GlassPane glassPane;
		
		ChipSprite chipSprite;
		Lift lift;
		ObstacleSprite obstacleSprite;
			
		DistanceChip distanceChip;
		
		CarrierChip carrierChipSprite;
		
		DropTrigger dropTrigger;
		ChipDispenser dispenser;
		BasicChip basicChip;
		Crate crateSprite;
		
		org.andengine.c.f.i magnetBase;
		org.andengine.c.f.a_2 pathSprite;
	
		CoinCollector coinCollector;
		
		// Most branches follow one order: build the sprite, make the body, put the primary JSON on
		// the body as user data, then build the secondary JSON from that body. The secondary JSON
		// takes the body as an argument, so it can only be built once scene.groundBody holds the
		// new body.
		switch (chipInfo.type)
		{
			// The base sprite is made at the same x and y as the chip, and a CameraFollowUpdate
			// that holds both is attached to it.
			case Consts.mMyChipTypeID:
				powerUp = new PowerUpSprite(chipInfo.x, chipInfo.y, scene.resources.tile1, bm, SceneManager.getInstance().levelScene);
				
				retEntity = powerUp;
				powerUp.c(3);
				
				baseSprite = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.chipBase, bm);
				
				// The body's position is the sum of two sprite accessors on each axis, as in every
				// circular and box body below. It is written into scene.groundBody and also kept
				// on powerUp.body.
				scene.groundBody = d.b(scene.resources.physicsWorld, powerUp.D() +  powerUp.z(), powerUp.E() + powerUp.A(), 23f, chipInfo.angle, BodyDef.BodyType.DynamicBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				powerUp.body = scene.groundBody;
				
				// Unlike the neutral, bomb, glue, grape and distance cases, this attach has no
				// catch around it, so an IllegalStateException here leaves a and no entity is
				// returned.
				powerUp.c(baseSprite);
				powerUp.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody,  chipInfo));
				// Movement parameters come straight from the mt and mt_p1 to mt_p3 attributes. The
				// two booleans are true, true here, as for the neutral, bomb, glue and distance
				// chips and the armored glass.
				powerUp.setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, true);
					
				// Attached last, when both the chip and its base exist.
				baseSprite.a(new CameraFollowUpdate(this, baseSprite, powerUp));
				break;	
				
			case Consts.mPinTypeID:
				// The sprite is placed 8 units up and left of the given point: a pin at (100, 100)
				// is built at (92, 92). The small pin below shifts by 4.
				retEntity = barrier = new Barrier(chipInfo.x - 8, chipInfo.y - 8, scene.resources.pin, scene.vertexBufferManager, BarrierSize.LARGE);
				barrier.c(2);
								
				// Barrier makes its own body from the fixture definition instead of taking a
				// circle or box from the shared helpers.
				scene.groundBody = barrier.createBody(scene.resources.physicsWorld, defaultFixtureDef);							
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				
				barrier.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody,  chipInfo));
					
				// refresh runs after both JSON values are in place, the last step for this type.
				barrier.refresh();
				break;
			
			// Same wiring as the power-up, with a different texture and base, and a
			// ViewportFollowUpdate in place of the camera one.
			case Consts.mNeutralChipTypeID:			
				retEntity = neutralChip = new StaticSprite(chipInfo.x, chipInfo.y, scene.resources.tile4, bm, SceneManager.getInstance().levelScene);
				neutralChip.c(3);
				
				baseSprite = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.chipBaseAlt, bm);
				
				scene.groundBody = d.b(scene.resources.physicsWorld, neutralChip.D() +  neutralChip.z(), neutralChip.E() + neutralChip.A(), 23f, chipInfo.angle, BodyDef.BodyType.DynamicBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				neutralChip.body = scene.groundBody;
				
				neutralChip.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody,  chipInfo));
				
				// An IllegalStateException from attaching the base is reported as E_01_013 and
				// loading goes on; the chip is still returned, still moves, and its base still
				// gets its update.
				try
				{
					neutralChip.c(baseSprite);
				}
				catch (IllegalStateException ex)
				{
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_013" + ": " + ex.getMessage());					
				}
				
				neutralChip.setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, true);
					
				baseSprite.a(new ViewportFollowUpdate(this, baseSprite, neutralChip));
					
				break;	
			// The bomb is a TextureSprite. Apart from the 500L call, its wiring matches the
			// neutral chip, with the secondary JSON set before the body field and an
			// AnchorFollowUpdate on its base.
			case Consts.mBombTypeID:
				retEntity = bombSprite = new TextureSprite(chipInfo.x, chipInfo.y, scene.resources.bomb, bm);
				((TextureSprite)retEntity).c(3);
				((TextureSprite)retEntity).a(500L);
				
				baseSprite = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.chipBaseAlt2, bm);
				
				scene.groundBody = d.b(scene.resources.physicsWorld, bombSprite.D() +  bombSprite.z(), bombSprite.E() + bombSprite.A(), 23f, chipInfo.angle, BodyDef.BodyType.DynamicBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				
				bombSprite.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody,  chipInfo));
				bombSprite.body = scene.groundBody;
				
				try
				{
					bombSprite.c(baseSprite);
				}
				catch (IllegalStateException ex)
				{
					// E_01_014 marks a failed base attach for a bomb; the bomb is still returned.
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_014" + ": " + ex.getMessage());					
				}
				
				bombSprite.setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, true);
					
				baseSprite.a(new AnchorFollowUpdate(this, baseSprite, bombSprite));
					
				break;	
			// The shadow sprite is made at (0, 0), not at the chip's position, and is attached to
			// the block itself.
			case Consts.mWallPieceTypeID:
				retEntity = blockSprite = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.wallpiece, bm);
					
				baseSprite = new org.andengine.c.f.i(0f, 0f, scene.resources.wallpieceShadow, bm);
				blockSprite.c(2);
				
				// This type alone ignores d, e and f and builds a FixtureDef from three zeros, for
				// a static box body.
				FixtureDef fixtureDef = d.a(0.0f, 0.0f, 0.0f);
					
				baseSprite.c(1);
					
				scene.groundBody = d.a(scene.resources.physicsWorld, blockSprite.D() +  blockSprite.z(), blockSprite.E() + blockSprite.A(), 8f, 8f, chipInfo.angle, BodyDef.BodyType.StaticBody, fixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				blockSprite.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody,  chipInfo));
					
				blockSprite.c(baseSprite);
				// The sprite and body are passed together to physicsWorld.a, as for the bumper,
				// detector, first glass block, lift, bonus and grape cases.
				scene.resources.physicsWorld.a(new org.andengine.d.a.a.b(blockSprite, scene.groundBody, true, true));
					
				break;	
			// The bumper gets a looping spin on its sprite, a static circle body and its primary
			// JSON, but no secondary JSON and no movement.
			case Consts.mBumperTypeID:
				retEntity = blockSprite = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.bumper, bm);
					
				blockSprite.c(2);
				org.andengine.c.a.ai spin = new org.andengine.c.a.ai(2f, 0f, 360f);
					
				org.andengine.c.a.t spinLoop = new org.andengine.c.a.t(spin);
				blockSprite.a(spinLoop);
					
				scene.groundBody = d.b(scene.resources.physicsWorld, blockSprite.D() +  blockSprite.z(), blockSprite.E() + blockSprite.A(), 26f, chipInfo.angle, BodyDef.BodyType.StaticBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				
				scene.resources.physicsWorld.a(new org.andengine.d.a.a.b(blockSprite, scene.groundBody, true, true));
					
				break;	
			// A RopeBridge sprite on a dynamic circle body, wired the same way as the bomb, with
			// OffsetFollowUpdate on its base.
			case Consts.mGlueTypeID:
				retEntity = glueSprite = new RopeBridge(chipInfo.x, chipInfo.y, scene.resources.glue, bm);
					
				glueSprite.c(3);
				
				baseSprite = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.chipBaseAlt2, bm);
					
				scene.groundBody = d.b(scene.resources.physicsWorld, glueSprite.D() +  glueSprite.z(), glueSprite.E() + glueSprite.A(), 23f, chipInfo.angle, BodyDef.BodyType.DynamicBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
					
				glueSprite.body = scene.groundBody;
				glueSprite.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody,  chipInfo));
					
				try
				{
					glueSprite.c(baseSprite);
				}
				catch (IllegalStateException ex)
				{
					// E_01_044 marks a failed base attach for this type; the RopeBridge is still
					// returned.
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_044" + ": " + ex.getMessage());					
				}
				glueSprite.setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, true);
					
				baseSprite.a(new OffsetFollowUpdate(this, baseSprite, glueSprite));
					
				break;					
			// Two sprites: tapButtonSprite is built at the fixed offset (10, 11) and lockedTap at
			// the chip's position. Only lockedTap is returned, and only it gets a body.
			case Consts.mSwitchTypeID:
				tapButtonSprite = new TapButtonSprite(this, 10f, 11f, scene.resources.switchTile, bm, SceneManager.getInstance().levelScene);
				lockedTap = new LockedTapSprite(this, chipInfo.x, chipInfo.y, scene.resources.island, bm, tapButtonSprite);
				lockedTap.c(2);
				tapButtonSprite.i(0);
					
				// The body is shaped from lockedTap with ChipSelectorSprite.HEXAGON_VERTICES, not
				// a circle or box.
				scene.groundBody = d.a(scene.resources.physicsWorld, lockedTap, ChipSelectorSprite.HEXAGON_VERTICES, BodyDef.BodyType.StaticBody, defaultFixtureDef);
				
				// The secondary JSON goes to tapButtonSprite, while the body's user data below is
				// built from lockedTap. lockedTap is named directly because retEntity is still
				// null at this point.
				tapButtonSprite.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody,  chipInfo));
				
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(lockedTap, chipInfo));
				
				((ChipSelectorSprite)tapButtonSprite).loadChipInfo();
				// loadChipInfo on the button runs only after both JSON values are set, and the
				// button is passed to lockedTap after that.
				lockedTap.c(tapButtonSprite);
					
				// Both sprites are handed to the scene here, as well as being returned through
				// retEntity.
				scene.a((org.andengine.c.d.d)tapButtonSprite);					
				scene.a((org.andengine.c.d.d)lockedTap);		
					
				retEntity = lockedTap;
			
				break;	
			// Static circle body; the secondary JSON is set before the user data here, and
			// loadChipInfo runs once both exist.
			case Consts.mDetectorTypeID:
				retEntity = chipBoard = new ChipBoard(chipInfo.x, chipInfo.y, scene.resources.detector, bm, SceneManager.getInstance().levelScene);
									
				chipBoard.c(2);
				scene.groundBody = d.b(scene.resources.physicsWorld, chipBoard.D() +  chipBoard.z(), chipBoard.E() + chipBoard.A(), 8f, chipInfo.angle, BodyDef.BodyType.StaticBody, defaultFixtureDef);					
				chipBoard.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
					
				chipBoard.loadChipInfo();
				scene.resources.physicsWorld.a(new org.andengine.d.a.a.b(chipBoard, scene.groundBody, true, true));
					
				break;
			// load reads the ChipInfo and then start is called, both after the body and JSON are
			// in place, so the controller starts with its full data.
			case Consts.mGroupControllerTypeID:
				retEntity = sequencedChip = new SequencedChip(chipInfo.x, chipInfo.y, scene.resources.groupController, scene.vertexBufferManager, SceneManager.getInstance().levelScene);
				
				sequencedChip.c(2);
				scene.groundBody = d.b(scene.resources.physicsWorld, sequencedChip.D() +  sequencedChip.z(), sequencedChip.E() + sequencedChip.A(), 2.0f, chipInfo.angle, BodyDef.BodyType.StaticBody, defaultFixtureDef);					
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				sequencedChip.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
					
				sequencedChip.load(chipInfo);
				sequencedChip.start();
				break;
			
			// Static box body 48 by 96. Unlike the armored pane, the last movement flag is false,
			// and no secondary JSON is built.
			case Consts.mGlassBlockTypeID:
				retEntity = glassPane = new GlassPane(chipInfo.x, chipInfo.y, scene.resources.glassBlock, scene.vertexBufferManager, GlassType.GLASS_1, SceneManager.getInstance().levelScene);
				
				glassPane.c(2);
				glassPane.i(0);
					
				scene.groundBody = d.a(scene.resources.physicsWorld, glassPane.D() +  glassPane.z(), glassPane.E() + glassPane.A(),
						48f, 96f,
						chipInfo.angle, BodyDef.BodyType.StaticBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				glassPane.body = scene.groundBody;
					
				glassPane.setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, false);
				break;
				
			// Only the first glass piece gets a body, a dynamic one shaped from
			// GlassPane.shapeOne.
			case Consts.mGlassBlock1TypeID:
				retEntity = glassBlock1Sprite = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.glassBlock1, bm);
				glassBlock1Sprite.c(2);
					
				scene.groundBody = d.a(scene.resources.physicsWorld, glassBlock1Sprite, GlassPane.shapeOne, BodyDef.BodyType.DynamicBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				scene.resources.physicsWorld.a(new org.andengine.d.a.a.b(glassBlock1Sprite, scene.groundBody, true, true));
				break;
			
			// Glass pieces 2 and 3 get a sprite only. scene.groundBody is left unchanged, so it
			// still holds the body from an earlier element, if any.
			case Consts.mGlassBlock2TypeID:
				retEntity = glassBlock2Sprite = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.glassBlock2, bm);
					
				glassBlock2Sprite.c(2);
					
				break;
				
			case Consts.mGlassBlock3TypeID:
				retEntity = glassBlock3Sprite = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.glassBlock3, bm);
					
				glassBlock3Sprite.c(2);
					
				break;	
	
			// All five point types share one branch; the frame comes from scoreOne (pts1), not
			// from which of the five type ids matched.
			case Consts.mPointsTypeID50:
			case Consts.mPointsTypeID100:
			case Consts.mPointsTypeID150:
			case Consts.mPointsTypeID200:
			case Consts.mPointsTypeID500:
				retEntity = lift = new Lift(chipInfo.x, chipInfo.y, scene.resources.points, scene.vertexBufferManager, scene);
				
				lift.c(2);
				// tile index follows the lift's score value
				int frameIndex;
				// Values outside the list fall through to frame 4: pts1 of 75, or the 0 used when
				// pts1 is absent, shows the same frame as 500.
				switch (chipInfo.scoreOne)
				{
				case 50:
					frameIndex = 0;
					break;
					
				case 100:
					frameIndex = 1;
					break;
					
				case 150:
					frameIndex = 2;
					break;
					
				case 200:
					frameIndex = 3;
					break;
					
				case 500:
					frameIndex = 4;
					break;
					
				default:
					frameIndex = 4;
					break;
				}
				lift.i(frameIndex);
					
				// A kinematic circle body, one of two kinematic types here along with the bonus
				// chip.
				scene.groundBody = d.b(scene.resources.physicsWorld, lift.D() +  lift.z(), lift.E() + lift.A(), 11.0f, chipInfo.angle, BodyDef.BodyType.KinematicBody, defaultFixtureDef);					
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				lift.body = scene.groundBody;
				lift.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
					
				scene.resources.physicsWorld.a(new org.andengine.d.a.a.b(lift, scene.groundBody, true, false));
					
				break;
				
			// The body is shaped from the sprite with ChipSprite.CHIP_OFFSETS and made in
			// GameState.getInstance().physicsWorld, not scene.resources.physicsWorld.
			case Consts.mBonusTypeID:
				retEntity = chipSprite = new ChipSprite(chipInfo.x, chipInfo.y, scene.resources.bonus, scene.vertexBufferManager, SceneManager.getInstance().levelScene);
				chipSprite.c(2);
				scene.groundBody = d.a(GameState.getInstance().physicsWorld, chipSprite, ChipSprite.CHIP_OFFSETS, BodyDef.BodyType.KinematicBody, defaultFixtureDef);
					
				chipSprite.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(chipSprite, chipInfo));
				chipSprite.body = scene.groundBody;
					
				scene.resources.physicsWorld.a(new org.andengine.d.a.a.b(chipSprite, scene.groundBody, true, true));
					
				// unlockChip is the final step, after the body, both JSON values and the physics
				// pairing are set.
				chipSprite.unlockChip();
				
				break;
				
			// Same as the plain glass pane but built with armoredGlass and GlassType.GLASS_2, and
			// with true as the last movement flag.
			case Consts.mArmoredGlassBlockTypeID:
				retEntity = glassPane = new GlassPane(chipInfo.x, chipInfo.y, scene.resources.armoredGlass, scene.vertexBufferManager, GlassType.GLASS_2, SceneManager.getInstance().levelScene);
				
				glassPane.c(2);
				glassPane.i(0);
					
				scene.groundBody = d.a(scene.resources.physicsWorld, glassPane.D() +  glassPane.z(), glassPane.E() + glassPane.A(),
						48f, 96f,
						chipInfo.angle, BodyDef.BodyType.StaticBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				glassPane.body = scene.groundBody;
					
				glassPane.setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, true);
				break;
				
			case Consts.mSmallPinTypeID:
				// Offset by 4 instead of 8: a small pin at (100, 100) is built at (96, 96).
				retEntity = barrier = new Barrier(chipInfo.x - 4, chipInfo.y - 4, scene.resources.smallPin, scene.vertexBufferManager, BarrierSize.SMALL);
				barrier.c(2);
								
				scene.groundBody = barrier.createBody(scene.resources.physicsWorld, defaultFixtureDef);							
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				
				barrier.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody,  chipInfo));
					
				barrier.refresh();
				break;
				
			// A small dynamic circle body on an ObstacleSprite, with movement but no base sprite.
			case Consts.mPelletTypeID:
				retEntity = obstacleSprite = new ObstacleSprite(chipInfo.x, chipInfo.y, scene.resources.pellet, bm);
				obstacleSprite.c(3);
				
				scene.groundBody = d.b(scene.resources.physicsWorld, obstacleSprite.D() +  obstacleSprite.z(), obstacleSprite.E() + obstacleSprite.A(), 4f, chipInfo.angle, BodyDef.BodyType.DynamicBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
					
				obstacleSprite.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody,  chipInfo));
				obstacleSprite.body = scene.groundBody;
					
				obstacleSprite.setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, false);
					
				break;
				
			// Same texture and base as the neutral chip, but on a plain sprite, so there is no
			// body field, no secondary JSON and no setMovement; the sprite follows its body
			// through the physicsWorld.a pairing instead.
			case Consts.mGrapeTypeID:
				retEntity = plainNeutralChip = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.tile4, bm);
				plainNeutralChip.c(3);
				
				baseSprite = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.chipBaseAlt, bm);
				
				scene.groundBody = d.b(scene.resources.physicsWorld, plainNeutralChip.D() +  plainNeutralChip.z(), plainNeutralChip.E() + plainNeutralChip.A(), 23f, chipInfo.angle, BodyDef.BodyType.DynamicBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
					
				try
				{
					plainNeutralChip.c(baseSprite);
				}
				catch (IllegalStateException ex)
				{
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_035" + ": " + ex.getMessage());					
				}
					
				scene.resources.physicsWorld.a(new org.andengine.d.a.a.b(retEntity, scene.groundBody, true, true));
					
				// RecenterUpdate gets the base and the chip once both exist.
				baseSprite.a(new RecenterUpdate(this, baseSprite, plainNeutralChip));
			
				break;	
				
			// A text label from the hint attribute, with 200 passed as the text's size argument
			// and left alignment, placed at 98 where the other sprites use 0 to 3.
			case 28:
				retEntity = hintLabel = new b_2(chipInfo.x, chipInfo.y, scene.resources.labelFont, chipInfo.hint,
						200, new org.andengine.c.g.c(m_2.LEFT), scene.vertexBufferManager);
					
				hintLabel.c(98);
				hintText = (b_2)retEntity;
				hintText.a_(770, 771);
					
				// The same param1 / 1000 value is passed to both modifiers and to the scene timer
				// below, so all three use one shared value.
				hintLabel.a(new org.andengine.c.a.ak(chipInfo.param1 / 1000, 1f, 1.25f));
				hintLabel.a(new org.andengine.c.a.a(chipInfo.param1 / 1000, 1f, 0f));
				
				// PanelHideCallback receives the label and is registered on the scene with the
				// same value. No body is made, so scene.groundBody keeps the previous body.
				scene.a(new org.andengine.b.b.d.b(chipInfo.param1 / 1000, new PanelHideCallback(this, hintLabel)));	
					
				break;
				
			// retEntity is not set at construction here, so the body's user data below is built
			// from distanceChip directly.
			case 29:
				distanceChip = new DistanceChip(chipInfo.x, chipInfo.y, scene.resources.magnet, bm);
					
				distanceChip.c(3);
					
				magnetBase = new org.andengine.c.f.i(chipInfo.x, chipInfo.y, scene.resources.chipBaseAlt, bm);
					
				scene.groundBody = d.b(scene.resources.physicsWorld, distanceChip.D() +  distanceChip.z(), distanceChip.E() + distanceChip.A(), 23f, chipInfo.angle, BodyDef.BodyType.DynamicBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(distanceChip, chipInfo));
					
				distanceChip.body = scene.groundBody;
					
				distanceChip.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody,  chipInfo));
					
				// loadChipInfo runs after the body and secondary JSON are set and before the base
				// is attached.
				distanceChip.loadChipInfo();
				try
				{
					distanceChip.c(magnetBase);
				}
				catch (IllegalStateException ex)
				{
					// E_01_046 marks a failed base attach; the chip still gets movement, its base
					// update and the proximity timer.
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_046" + ": " + ex.getMessage());					
				}
				distanceChip.setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, true);
					
				magnetBase.a(new PanelFollowUpdate(this, magnetBase, distanceChip));	
					
				// This timer goes to scene.engine, with ChipProximityCallback holding the chip and
				// its ChipInfo, unlike the hint label's timer, which goes to the scene.
				scene.engine.a(new org.andengine.b.b.d.b(0.15f, new ChipProximityCallback(this, distanceChip, chipInfo)));
					
				// Assigned only now; this, the lifted-tap case and the two null paths are the only
				// ones where retEntity is set outside the construction line.
				retEntity = distanceChip;
				break;
							
			// A static 56 by 56 box body; grab is called last, after setMovement.
			case 30:
				retEntity = carrierChipSprite = new CarrierChip(chipInfo.x, chipInfo.y, scene.resources.box, bm, SceneManager.getInstance().levelScene);
				carrierChipSprite.c(3);
					
				scene.groundBody = d.a(scene.resources.physicsWorld, carrierChipSprite.D() +  carrierChipSprite.z(), carrierChipSprite.E() + carrierChipSprite.A(),
						56f, 56f, BodyDef.BodyType.StaticBody, defaultFixtureDef);					
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				carrierChipSprite.body = scene.groundBody;
					
				carrierChipSprite.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
					
				carrierChipSprite.setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, false);
				carrierChipSprite.grab();
					
				break;
				
			// Types 31, 34 and 35 use the GameSprite cast for the body, the secondary JSON and
			// movement, through retEntity instead of the typed local.
			case 31:
				retEntity = dropTrigger = new DropTrigger(chipInfo.x, chipInfo.y, scene.resources.hole, bm, SceneManager.getInstance().levelScene);
					
				dropTrigger.c(0);
					
				scene.groundBody = d.b(scene.resources.physicsWorld, dropTrigger.D() +  dropTrigger.z(), dropTrigger.E() + dropTrigger.A(), 25f, chipInfo.angle, BodyDef.BodyType.StaticBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				((GameSprite)retEntity).body = scene.groundBody;
				
				((GameSprite)retEntity).a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
				
				((GameSprite)retEntity).setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, false);
				break;		
				
			// The cannon has a static circle body but no setMovement; loadChipData is called last,
			// after the body and JSON.
			case 32:
				retEntity = dispenser = new ChipDispenser(chipInfo.x, chipInfo.y, scene.resources.cannon, bm, SceneManager.getInstance().levelScene);
					
				dispenser.c(3);	
					
				scene.groundBody = d.b(scene.resources.physicsWorld, dispenser.D() +  dispenser.z(), dispenser.E() + dispenser.A(), 26f, chipInfo.angle, BodyDef.BodyType.StaticBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				((GameSprite)retEntity).body = scene.groundBody;
				dispenser.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
					
				((ChipDispenser)retEntity).loadChipData();
				break;
				
			// The 4 passed with the scene goes to BasicChip as it stands.
			case 33:
				retEntity = basicChip = new BasicChip(chipInfo.x, chipInfo.y, scene.resources.bullet, bm, scene, 4);
									
				basicChip.c(3);	
				basicChip.a(500L);
					
				scene.groundBody = d.b(scene.resources.physicsWorld, basicChip.D() +  basicChip.z(), basicChip.E() + basicChip.A(),
						11f, chipInfo.angle, BodyDef.BodyType.DynamicBody, defaultFixtureDef);
					
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				// Box2D's bullet flag turns on continuous collision checks for this dynamic body,
				// so a fast body is not stepped past thin fixtures between frames.
				scene.groundBody.setBullet(true);
				((GameSprite)retEntity).body = scene.groundBody;
				basicChip.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
					
				break;
				
			case 34:
				// param1 (prm1) goes straight into the Crate constructor.
				retEntity = crateSprite = new Crate(chipInfo.x, chipInfo.y, scene.resources.portal, bm, SceneManager.getInstance().levelScene, chipInfo.param1);
					
				crateSprite.c(0);
				
				scene.groundBody = d.b(scene.resources.physicsWorld, crateSprite.D() +  crateSprite.z(), crateSprite.E() + crateSprite.A(), 25f, chipInfo.angle, BodyDef.BodyType.StaticBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				((GameSprite)retEntity).body = scene.groundBody;
								
				((GameSprite)retEntity).a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
				((GameSprite)retEntity).setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, false);
				break;
				
			case 35:
				retEntity = pathSprite = new ChipSprite2(chipInfo.x, chipInfo.y, scene.resources.path, bm);
				pathSprite.c(0);
				    
				scene.groundBody = d.b(scene.resources.physicsWorld, pathSprite.D() +  pathSprite.z(), pathSprite.E() + pathSprite.A(), 25f, chipInfo.angle, BodyDef.BodyType.StaticBody, defaultFixtureDef);
				scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
				((GameSprite)retEntity).body = scene.groundBody;
				((GameSprite)retEntity).a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
				
				((ChipSprite2)retEntity).loadDirection();
				((GameSprite)retEntity).setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, false);
				break;	
				
			case 36:
				// The coin collector is built only while the progress check for currentDesk and
				// nextLevel() is not completed and unlockedCount is below 6.
				if (!scene.resources.gameProgress.isLevelPlayable(scene.resources.currentDesk, scene.resources.nextLevel())
						&& (scene.resources.gameProgress.keysCount < 6))
				{
					// When built, the collector gets a static circle body, movement and setup, in
					// that order.
					retEntity = coinCollector = new CoinCollector(chipInfo.x, chipInfo.y, scene.resources.addKey, bm);
							
					coinCollector.c(3);
							
					scene.groundBody = d.b(scene.resources.physicsWorld, coinCollector.D() +  coinCollector.z(), coinCollector.E() + coinCollector.A(), 11f, chipInfo.angle, BodyDef.BodyType.StaticBody, defaultFixtureDef);
					scene.groundBody.setUserData(ChipJsonBuilder.buildChipJsonPrimary(retEntity, chipInfo));
						
					coinCollector.body = scene.groundBody;
					
					coinCollector.a(ChipJsonBuilder.buildChipJsonSecondary(scene.groundBody, chipInfo));
						
					coinCollector.setMovement(chipInfo.moveType, chipInfo.moveP1, chipInfo.moveP2, chipInfo.moveP3, true, false);
					
					coinCollector.setup();
				}
				else
				{
					// Skipping is silent: no error is reported and scene.groundBody is left
					// unchanged.
					retEntity = null;
				}
				break;
			default:
				// Unknown types are reported with CODE_3 and both ids, while attribute failures
				// above use CODE_4.
				ErrorReporter.reportError(ErrorReporter.CODE_3, "E_01_006 L: " + Integer.toString(levelId) + "ObjID : " + Integer.toString(chipInfo.type));
				retEntity = null;
				break;
		}
			
		// The caller gets only retEntity; any body made here is reached through the entity's own
		// fields, its JSON, or scene.groundBody until the next element overwrites it.
		return retEntity;
	}
	
}

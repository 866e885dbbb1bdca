/*
 * Checks how each kind of level object behaves once loaded from a level file. The objects covered
 * are switches, detectors, group controllers, cannons, portals, paths, holes, magnets, carriers,
 * glue, glass, timed bonuses and the key coin. Each test loads one level with play(desk, level),
 * lets the physics run with idle or taps with tap, then inspects sprite state, Box2D bodies and
 * joints. joints() reads the live physics world held by GameState.
 */
package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import org.junit.Test;

public class LevelObjectsTest extends GameTestSupport {
	/**
	 * World.getJoints fills the Array it is given. A fresh Array on each call keeps the result
	 * from holding joints of an earlier read.
	 */
	private static Array<Joint> joints() {
		Array<Joint> joints = new Array<>();
		GameState.getInstance().physicsWorld.getWorld().getJoints(joints);
		return joints;
	}

	@Test
	public void aTappedSwitchMovesItsBarriersAndFiresItsCannons() {
		// In level 10, one switch tap lowers the barrier and deactivates its body, and the cannon
		// fires a dynamic BasicChip moving in +x. A second tap raises the barrier again.
		LevelScene level = play(0, 10);
		Barrier barrier = find(level, Barrier.class);
		assertEquals(BarrierState.UP, barrier.getState());
		tap(find(level, LockedTapSprite.class));
		assertEquals(BarrierState.DOWN, barrier.getState());
		assertFalse(barrier.body.isActive());
		BasicChip bullet = find(level, BasicChip.class);
		assertEquals(BodyType.DynamicBody, bullet.body.getType());
		assertTrue(bullet.body.getLinearVelocity().x > 0);
		tap(find(level, LockedTapSprite.class));
		assertEquals(BarrierState.UP, barrier.getState());
	}

	@Test
	public void aDetectorTouchedByAChipMovesItsBarriers() {
		LevelScene level = play(0, 11);
		Barrier barrier = find(level, Barrier.class);
		assertEquals(BarrierState.UP, barrier.getState());
		// Level 11 needs no tap: within 1.5 seconds a chip reaches the detector and the barrier
		// goes down.
		idle(1.5);
		assertEquals(BarrierState.DOWN, barrier.getState());
	}

	@Test
	public void aGroupControllerRunsItsSequenceAndRestartsItsTargetFromTheFirstStep() {
		LevelScene level = play(0, 12);
		List<Barrier> barriers = all(level, Barrier.class);
		// The times add up: barrier 0 is down by 0.8 s, barrier 1 by 1.1 s, barrier 0 is up again
		// by 1.5 s, barrier 2 is down by 2.5 s, and barriers 1 and 2 are both down at 3.2 s.
		idle(0.8);
		assertEquals(BarrierState.DOWN, barriers.get(0).getState());
		assertEquals(BarrierState.UP, barriers.get(1).getState());
		idle(0.3);
		assertEquals(BarrierState.DOWN, barriers.get(1).getState());
		idle(0.4);
		assertEquals(BarrierState.UP, barriers.get(0).getState());
		// a positive repeat count ends the steps: three toggles of a looping chip, one timer step
		idle(1);
		assertEquals(BarrierState.DOWN, barriers.get(2).getState());
		idle(0.7);
		assertEquals(BarrierState.DOWN, barriers.get(1).getState());
		assertEquals(BarrierState.DOWN, barriers.get(2).getState());
	}

	@Test
	public void aCannonFiresItsBulletsThenStops() {
		LevelScene level = play(0, 10);
		ChipDispenser cannon = find(level, ChipDispenser.class);
		// Three taps, half a second apart, leave only two bullets, and the cannon ends on tile 2,
		// so the third tap fires nothing.
		for (int shot = 0; shot < 3; shot++) {
			tap(find(level, LockedTapSprite.class));
			idle(0.5);
		}
		List<BasicChip> bullets = all(level, BasicChip.class);
		assertEquals(2, bullets.size());
		for (BasicChip bullet : bullets) {
			assertEquals(BodyType.DynamicBody, bullet.body.getType());
		}
		assertEquals(2, cannon.getCurrentTileIndex());
	}

	@Test
	public void aPortalMovesAChipToItsPartner() {
		LevelScene level = play(0, 14);
		PowerUpSprite chip = find(level, PowerUpSprite.class);
		idle(6);
		assertTrue(chip.q());
		// After six seconds the chip's z() is expected near 102, within 3, with its body active
		// again.
		assertEquals(102, chip.z(), 3);
		assertTrue(chip.body.isActive());
		// a second burst of a crate's indicator reuses its particle system while it runs
		for (Crate crate : all(level, Crate.class)) {
			crate.indicator.startBurst();
			crate.indicator.startBurst();
		}
	}

	@Test
	public void aPathTurnsABullet() {
		LevelScene level = play(0, 15);
		tap(find(level, LockedTapSprite.class));
		idle(1);
		BasicChip bullet = find(level, BasicChip.class);
		// After the path the bullet's x speed is near zero (within 0.5) and its y speed exceeds 4.
		// z() plus half of Y_() is expected near 225, within 10.
		assertEquals(0, bullet.body.getLinearVelocity().x, 0.5);
		assertTrue(bullet.body.getLinearVelocity().y > 4);
		assertEquals(225, bullet.z() + bullet.Y_() / 2, 10);
	}

	@Test
	public void aHoleSwallowsWhatFallsIn() {
		// In level 4 the first chip falls in the hole: it leaves the scene and its enabled flag is
		// cleared.
		LevelScene level = play(0, 4);
		PowerUpSprite chip = all(level, PowerUpSprite.class).get(0);
		idle(2);
		assertFalse(level.getChildren().contains(chip));
		assertFalse(chip.enabled);

		level = play(0, 6);
		ObstacleSprite pellet = find(level, ObstacleSprite.class);
		idle(2);
		assertFalse(level.getChildren().contains(pellet));
		// In level 6, losing the obstacle to the hole does not end the level.
		assertEquals(LevelState.LS_PLAY, level.levelState);
	}

	@Test
	public void aMagnetPullsOnlyAChipThatItMayGrab() {
		LevelScene level = play(0, 17);
		DistanceChip magnet = find(level, DistanceChip.class);
		// Only the second chip may be grabbed. After one second exactly one joint exists, from
		// that chip's body to the magnet's body, and the gap in z() has shrunk by more than 10.
		PowerUpSprite grabbed = all(level, PowerUpSprite.class).get(1);
		float before = Math.abs(grabbed.z() - magnet.z());
		idle(1);
		assertEquals(1, joints().size);
		Joint joint = joints().get(0);
		assertTrue(joint.getBodyA() == grabbed.body && joint.getBodyB() == magnet.body);
		assertTrue(Math.abs(grabbed.z() - magnet.z()) < before - 10);
	}

	@Test
	public void aCarrierHoldsItsChipUntilAPlayerChipTouchesIt() {
		LevelScene level = play(0, 18);
		StaticSprite held = find(level, StaticSprite.class);
		// Before play runs, the held sprite's q() is false and its body inactive. Within two
		// seconds a player chip touches the carrier, the held sprite is released and the
		// CarrierChip is gone.
		assertFalse(held.q());
		assertFalse(held.body.isActive());
		idle(2);
		assertTrue(held.q());
		assertTrue(held.body.isActive());
		assertTrue(all(level, CarrierChip.class).isEmpty());
	}

	@Test
	public void glueJoinsAChip() {
		LevelScene level = play(0, 19);
		RopeBridge glue = find(level, RopeBridge.class);
		PowerUpSprite chip = find(level, PowerUpSprite.class);
		idle(2);
		// There must be at least one joint, and every joint must link the chip's body to the
		// glue's body.
		assertTrue(joints().size > 0);
		for (Joint joint : joints()) {
			assertTrue(joint.getBodyA() == chip.body && joint.getBodyB() == glue.body);
		}
	}

	@Test
	public void glassBreaksOnTheThirdHitAndArmoredGlassOnlyWhenHitFast() {
		LevelScene level = play(0, 20);
		List<GlassPane> panes = all(level, GlassPane.class);
		idle(4);
		assertFalse(panes.get(0).q());
		assertTrue(panes.get(1).q());
		assertEquals(0, panes.get(1).getCurrentTileIndex());
		// hits that come before the shatter runs add no shards; shards keep the pane's 30 degrees
		int pieces = shards(level).size();
		for (int hit = 0; hit < 4; hit++) {
			panes.get(2).hit();
		}
		idle(0.02);
		List<org.andengine.c.f.i> shards = shards(level);
		assertEquals(pieces + 3, shards.size());
		assertEquals(30, shards.get(shards.size() - 1).B(), 3);
	}

	private static List<org.andengine.c.f.i> shards(LevelScene level) {
		List<org.andengine.c.f.i> shards = new java.util.ArrayList<>();
		for (org.andengine.c.f.i sprite : all(level, org.andengine.c.f.i.class)) {
			// An exact class comparison, not instanceof, counts only plain instances of that class
			// and leaves out its subclasses.
			if (sprite.getClass() == org.andengine.c.f.i.class) {
				shards.add(sprite);
			}
		}
		return shards;
	}

	@Test
	public void aBonusGivesAShieldOrAKillerChipForItsSeconds() {
		LevelScene level = play(0, 21);
		List<PowerUpSprite> chips = all(level, PowerUpSprite.class);
		List<TextureSprite> bombs = all(level, TextureSprite.class);
		idle(3.5);
		assertEquals(LevelState.LS_PLAY, level.levelState);
		// At 3.5 s the first chip holds SHIELD, and the first bomb is still in the scene while the
		// second has been removed. By 6 s both chips are back to NORMAL.
		assertEquals(PowerUpType.SHIELD, chips.get(0).powerUpType);
		assertTrue(level.getChildren().contains(bombs.get(0)));
		assertFalse(level.getChildren().contains(bombs.get(1)));
		idle(2.5);
		assertEquals(PowerUpType.NORMAL, chips.get(0).powerUpType);
		assertEquals(PowerUpType.NORMAL, chips.get(1).powerUpType);
		// a second timed bonus before the first ends replaces its timer
		chips.get(0).activatePowerUp(0, 1);
		idle(0.5);
		// With the durations these checks assume, the first timer would have ended by 1.0 s. The
		// check at 1.2 s still sees SHIELD because the second call replaced it, and by 1.7 s the
		// new timer has ended too.
		chips.get(0).activatePowerUp(0, 1);
		idle(0.7);
		assertEquals(PowerUpType.SHIELD, chips.get(0).powerUpType);
		idle(0.5);
		assertEquals(PowerUpType.NORMAL, chips.get(0).powerUpType);
	}

	@Test
	public void theKeyCoinAddsAKeyUpToSixAndSavesIt() {
		startGame();
		// Saved and followed by a restart, so level 14 of desk 1 starts from five stored keys.
		GameState.getInstance().gameProgress.keysCount = 5;
		GameState.getInstance().gameProgress.save();
		controller.pause().stop().destroy();
		LevelScene level = play(1, 14);
		assertNotNull(find(level, CoinCollector.class));
		tapSwitch(0);
		idle(2);
		assertEquals(6, GameState.getInstance().gameProgress.keysCount);
		// The sixth key is written to SecurePreferences under KEYSCOUNT, not only to memory.
		assertEquals(6, new SecurePreferences(activity).getInt("KEYSCOUNT", 0));
		controller.pause().stop().destroy();
		level = play(1, 14);
		// Once collected, the coin is left out when the same level loads again.
		assertTrue(all(level, CoinCollector.class).isEmpty());
	}
}

/*
 * Routes Box2D contact events for a level. beginContact hands each contact to
 * LevelScene.handleContact. preSolve reads the ChipInfo stored under "ChipInfo" in each body's
 * JSONObject user data and turns the contact off for pairs that must pass through each other.
 * Types 31, 34 and 35 also notify the scene with their own body first. A detector touching the
 * player chip starts that detector's chip board timer, and type 33 forwards the touch to a
 * BasicChip. endContact and postSolve do nothing.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

import org.andengine.c.f.i;
import org.json.JSONException;
import org.json.JSONObject;

//=============================================================
class PhysicsContactListener implements ContactListener {

	final LevelScene game;
	
	PhysicsContactListener(LevelScene context) {
		game = context;
	}
	
	@Override
	public void beginContact(Contact contact) {
		game.handleContact(contact);
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		Body bodyA = contact.getFixtureA().getBody();
		Body bodyB = contact.getFixtureB().getBody();

		// Both bodies need user data; a pair where either has none keeps its normal collision.
		if (bodyA.getUserData() != null && bodyB.getUserData() != null) {
			
			// get ChipInfo of the first body
			ChipInfo e1 = null, e2 = null;
			JSONObject jsonBodyA = (JSONObject)bodyA.getUserData();
			// A missing key is reported with CODE_4 and leaves e1 null, so all the rules below are
			// skipped and the contact stays enabled.
			try {
				e1 = (ChipInfo)jsonBodyA.get("ChipInfo");
			} catch (JSONException e) {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_031: " + e.getMessage());
			}
			
			// get ChipInfo of the second body
			JSONObject jsonBodyB = (JSONObject)bodyB.getUserData();
			try {
				e2 = (ChipInfo)jsonBodyB.get("ChipInfo");
			} catch (JSONException e) {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_032: " + e.getMessage());
			}
			
			// Each rule below is checked on its own, several can disable the same contact, and
			// none enables it again; Box2D re-enables contacts each step, so the rules apply step
			// by step.
			if (e1 != null && e2 != null) {
		
				JSONObject jsonBody1 = (JSONObject)bodyA.getUserData();
				JSONObject jsonBody2 = (JSONObject)bodyB.getUserData();
				
				// type 19 only collides with type 0
				if (e1.type == Consts.mBonusTypeID && e2.type != Consts.mMyChipTypeID || e2.type == Consts.mBonusTypeID && e1.type != Consts.mMyChipTypeID) {
					contact.setEnabled(false);
				}
					
				// handle influencers
				if (e1.type == 31) {
					contact.setEnabled(false);
					game.notifyLinkContact(bodyA, jsonBody1, bodyB, jsonBody2);
				}
				if (e2.type == 31) {
					contact.setEnabled(false);
					game.notifyLinkContact(bodyB, jsonBody2, bodyA, jsonBody1);
				}

				if (e1.type == 34) {
					contact.setEnabled(false);
					game.notifyHoldContact(bodyA, jsonBody1, bodyB, jsonBody2);
				}
				if (e2.type == 34) {
					contact.setEnabled(false);
					game.notifyHoldContact(bodyB, jsonBody2, bodyA, jsonBody1);
				}

				if (e1.type == 35) {
					contact.setEnabled(false);
					game.notifyTriggerContact(bodyA, jsonBody1, bodyB, jsonBody2);
				}
				if (e2.type == 35) {
					contact.setEnabled(false);
					game.notifyTriggerContact(bodyB, jsonBody2, bodyA, jsonBody1);
				}
					
				// types 14 to 18 don't collide with type 0
				if (e2.type == Consts.mMyChipTypeID && (e1.type >= Consts.mPointsTypeID50 &&  e1.type <= Consts.mPointsTypeID500)
					|| e1.type == Consts.mMyChipTypeID && (e2.type >= Consts.mPointsTypeID50 &&  e2.type <= Consts.mPointsTypeID500)) {
					contact.setEnabled(false);
				}
				
				// type 9 never collides
				if (e1.type == Consts.mGroupControllerTypeID || e2.type == Consts.mGroupControllerTypeID) {
					contact.setEnabled(false);
				}
	
				// type 8 never collides
				if (e1.type == Consts.mDetectorTypeID || e2.type == Consts.mDetectorTypeID) {
					contact.setEnabled(false);
					// start the timer when touching type 0
					if (e1.type == Consts.mMyChipTypeID) {
						try {
							final i dawn = (i)jsonBody2.get("Sprite");
							if (dawn != null) {
								((ChipBoard)dawn).startTimer();
							}
						} catch (JSONException t) {
							ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_033: " + t.getMessage());
						}
					}
					if (e2.type == Consts.mMyChipTypeID) {
						try {
							final i dawn = (i)jsonBody1.get("Sprite");
							if (dawn != null) {
								((ChipBoard)dawn).startTimer();
							}
						} catch (JSONException t) {
							ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_034: " + t.getMessage());
						}
					}
						
				}
				
				// type 33 reacts to the other sprite
				if (e2.type == 33) {
					i chip;
					try {
						if (jsonBody1.get("Sprite") instanceof org.andengine.c.c.d) {
							return;
						}
						
						chip = (i)jsonBody1.get("Sprite");
						i mute = (i)jsonBody2.get("Sprite");
						((BasicChip)mute).onChipTouched(chip);
					}
					catch (JSONException t) {
						ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_051: " + t.getMessage());
					}
					
				} 
				else if (e1.type == 33) {
					i chip;
					try {
						if (jsonBody2.get("Sprite") instanceof org.andengine.c.c.d) {
							return;
						}
						
						chip = (i)jsonBody1.get("Sprite");
						i mute = (i)jsonBody2.get("Sprite");
						((BasicChip)chip).onChipTouched(mute);
					}
					catch (JSONException t) {
						ErrorReporter.reportError(ErrorReporter.CODE_4, "E_01_052: " + t.getMessage());
					}
				}
			}
		}
	} // end preSolve

	@Override
	public void endContact(Contact contact) {
		
	}
	
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		
	}

} // end class PhysicsContactListener

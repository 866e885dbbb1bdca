/*
 * A sprite that switches a group of scene objects. loadChipInfo copies the group id, state, delay
 * and counter from the ChipInfo stored under "ChipInfo" in the JSONObject from am(). startTimer
 * then runs activateChips, which scans every child of sceneLayer: for each entry with the same
 * group id it toggles Barrier pins or calls fireNext on type 32 dispensers. The enabled flag
 * blocks another start until ChipTimerCallback runs after the delay, sets the flag back and, when
 * counter is 1, fires the group again.
 */
package com.belteto.crazydesk;

import org.andengine.c.c_2;
import org.json.JSONException;
import org.json.JSONObject;

public class ChipBoard
    extends GameSprite
{   
	private static int TYPE_NORMAL = 1;
    private static int TYPE_SPECIAL = 2;
	private static int TYPE_LOCKED = 3;
	private static int TYPE_MOVING = 4;
	private static int TYPE_HIDDEN = 5;
	
	int state;
	
	/**
	 * The group id to match against; it stays -1 until loadChipInfo reads one.
	 */
	private int chipId = -1;
	/**
	 * Milliseconds; startTimer divides by 1000, so the default 2000 becomes a 2-second timer.
	 */
	private int delay = DELAY_MS;
	private static int DELAY_MS = 2000;
	int counter = 0;
	
	boolean enabled = true;

	private org.andengine.c.d.f sceneLayer;
	
    public ChipBoard(final float pX, final float pY,
                     final org.andengine.opengl.d.d.c pTiledTextureRegion,
                     final org.andengine.opengl.e.g pSpriteVertexBufferObject,
                     org.andengine.c.d.f pSceneLayer) 
    {
    	super(pX, pY, pTiledTextureRegion.e(), pTiledTextureRegion.f(), pTiledTextureRegion, pSpriteVertexBufferObject);
    	
    	sceneLayer = pSceneLayer;
	}
    
	public void loadChipInfo()
	{
		try 
		{
			// If the "ChipInfo" key is absent, get throws JSONException before any field changes,
			// and enabled is not set.
			chipId = ((ChipInfo)((JSONObject)am()).get("ChipInfo")).groupId;
			state = ((ChipInfo)((JSONObject)am()).get("ChipInfo")).param1;
			delay = ((ChipInfo)((JSONObject)am()).get("ChipInfo")).param2;
			counter = ((ChipInfo)((JSONObject)am()).get("ChipInfo")).param3;
			
			i(state);
			
			enabled = true;
		}
		catch (final JSONException e) 
        {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_09_001: " + e.getMessage());
		}	
	}
	
	public void startTimer()
	{
		if (!enabled)
			return;
		enabled = false;
		activateChips();
		
		// Re-enable the board once the delay has passed
		this.a(new org.andengine.b.b.d.b(delay / 1000f, new ChipTimerCallback(this)));
	}
	
	final void activateChips() 
	{
		if (state != TYPE_HIDDEN)
			i(0);
		
		// Makes the barrier sound play once per activation even when several pins match.
		boolean sfxPlayed = false;
		
		ChipInfo info;
		
		// Trigger every object in the layer that shares this board's chip id
		for(int x = 0; x < sceneLayer.V(); x++)
		{
			c_2 query = sceneLayer.e(x);
			
			if( query.am() != null && query.am() instanceof JSONObject)
			{
				try 
				{
					info = ((ChipInfo)((JSONObject)query.am()).get("ChipInfo"));
				} 
				catch (final JSONException e) 
		        {
						ErrorReporter.reportError(ErrorReporter.CODE_4, "E_06_002: " + e.getMessage());
						// A failed lookup ends the whole scan, so objects later in the layer are
						// not triggered.
						return;
				}
				if (info != null && info.groupId == chipId)
				{
					switch(info.type)
					{
						case Consts.mPinTypeID:
						case Consts.mSmallPinTypeID:
							if (!sfxPlayed)
							{
								GameState.getInstance().soundManager.playSound(SoundManager.SOUND_BARRIER);
								sfxPlayed = true;
							}
							((Barrier) sceneLayer.e(x)).toggle();
							break;
						case 32:
							((ChipDispenser) sceneLayer.e(x)).fireNext();
							break;
					default:
						break;
					}
				}			
			}
		}
	}
}

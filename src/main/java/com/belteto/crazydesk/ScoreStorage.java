/*
 * Keeps each world's level progress as a string of digit characters. It stores that progress, plus
 * the high score, played-level count, last run version and sound and vibration settings, in a
 * SecurePreferences store. The constructor builds default world strings with InitDesks, then
 * overlays stored values with Load(true). The query methods read single characters of sDesks, and
 * the update methods rewrite them and then call Save, which writes every field at once. Progress
 * keys start with sGGSPlayerID, so the player ID must be in place before world data is read or
 * written. Audio settings use unprefixed keys that all players share.
 */
package com.belteto.crazydesk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class ScoreStorage 
{
	/**
	 * Gates every MakeLog call; when false, nothing is written to the Android log.
	 */
	private static final boolean LOG_SCORES = true;

	/**
	 * Level counts for worlds 1 and 2. Each sets its world string's length (levels plus two) and
	 * the highest LevelID the methods accept.
	 */
	private static final int 	cWORLD_1_LEVELS_COUNT	= 50;
	private static final int 	cWORLD_2_LEVELS_COUNT	= 50;
	/**
	 * The per-world arrays get one extra slot, so worlds are indexed 1 to 6 directly and slot 0 is
	 * never used.
	 */
	public static final int 	cWORLDS_COUNT 			= 6;
	
	/**
	 * Status codes kept at index 0 of a world string. IsDeskUnlocked treats only cWorldUnlocked as
	 * open.
	 */
	private static final char cWorldUnlocked		= '0';
	private static final char cWorldLocked			= '1';
	private static final char cWorldComingSoon		= '2';
	
	/**
	 * Per-level codes kept at index LevelID. '0' to '3' mean unlocked with that many stars, and
	 * cLocked marks a level not yet opened. GetLevelStars reports cLocked as 0 stars, and
	 * CountStars skips it.
	 */
	private static final char cStars0 = '0';
	private static final char cStars1 = '1';
	private static final char cStars2 = '2';
	private static final char cStars3 = '3';
	private static final char cLocked = '9';

    /**
     * Suffixes appended to sGGSPlayerID to form per-player keys; WORLD is also followed by the
     * world number. For example, player ID "abc" and world 2 give the key "abc_WORLD_2".
     */
    private static final String LEADERBOARDS_HIGHSCORE = "_LEADERBOARDS_HIGHSCORE";
    private static final String ACHIEVEMENTS_PLAYED_LEVELS = "_ACHIEVEMENTS_PLAYED_LEVELS";
    private static final String LASTRUNVERSION = "_LASTRUNVERSION";
    private static final String WORLD = "_WORLD_";
    
	public int StarsCount	= 0;
	
	public String sGGSPlayerID 	= "";
	public String sGGSDisplayName = "";
	
	private static final String TAG = "ScoreStorage";
	/**
	 * These keys carry no player prefix, so the player identity and the audio settings are stored
	 * once for the device.
	 */
	private static final String GGS_PLAYER_ID 		= "GGS_PLAYER_ID";
	private static final String GGS_DISPLAY_NAME 	= "GGS_DISPLAY_NAME";
	private static final String BACKGROUND_MUSIC	= "BACKGROUND_MUSIC";
	private static final String SOUND_EFFECTS 		= "SOUND_EFFECTS";
	private static final String VIBRATE 			= "VIBRATE";
	
	/**
	 * Read from and written to player-prefixed keys; Load sets each to 0 when its key is absent.
	 */
	public int 	iLealderBoardHighScore 		= 0;
	public int 	iAchievementsPlayedLevels 	= 0;
	public int 	iLastRunVersion;
	
	/**
	 * Load sets each flag to true when nothing is stored.
	 */
	public boolean bBackgroundMusic;
	public boolean bSoundEffects;
	public boolean bVibrate;
	
	/**
	 * Backing store shared by Load and Save.
	 */
	private SecurePreferences sharedPreferences;
	/**
	 * Level count per world, indexed 1 to cWORLDS_COUNT. Worlds 3 to 6 hold 0, so any LevelID
	 * above 0 is rejected for them.
	 */
	private int[] iDesks_Levels;

	/**
	 * Progress string per world: index 0 holds the world status and index n holds level n's code.
	 * It is public, so callers can read or replace strings directly; changes persist only when
	 * Save runs.
	 */
	public String sDesks[];

	/***********************************************************************************/
	/*                                                                                 */
	/*                                MakeLog                                          */
	/*                                                                                 */
	/***********************************************************************************/
	private void MakeLog(String Msg) 
	{
		if(LOG_SCORES) Log.i(TAG, Msg);
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                                Private                                          */
    /*                                                                                 */
    /***********************************************************************************/
    private void InitDesks()
    {
		// Resets every world to its default string. Each level count must be set before
		// InitialBuildWorld runs, because the builder reads iDesks_Levels to decide how many
		// locked characters to append. Worlds 1 and 2 start unlocked. Worlds 3 to 6 are coming
		// soon with no levels, which gives the two-character string "20".
		MakeLog("InitDesks");

    	iDesks_Levels[1] 	= cWORLD_1_LEVELS_COUNT;
		sDesks[1] 			= InitialBuildWorld(1, cWorldUnlocked);
		MakeLog("Desk 1:"+ sDesks[1]);
		
		iDesks_Levels[2] 	= cWORLD_2_LEVELS_COUNT;
		sDesks[2]	 		= InitialBuildWorld(2, cWorldUnlocked);
		MakeLog("Desk 2:"+ sDesks[2]);
		
		iDesks_Levels[3] 	= 0;
		sDesks[3]	 		= InitialBuildWorld(3, cWorldComingSoon);
		MakeLog("Desk 3:"+ sDesks[3]);
		
		iDesks_Levels[4] 	= 0;
		sDesks[4]	 		= InitialBuildWorld(4, cWorldComingSoon);
		MakeLog("Desk 4:"+ sDesks[4]);
		
		iDesks_Levels[5] 	= 0;
		sDesks[5]	 		= InitialBuildWorld(5, cWorldComingSoon);
		MakeLog("Desk 5:"+ sDesks[5]);
		
		iDesks_Levels[6] 	= 0;
		sDesks[6]	 		= InitialBuildWorld(6, cWorldComingSoon);
		MakeLog("Desk 6:"+ sDesks[6]);
    	
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                                Constructor                                      */
    /*                                                                                 */
    /***********************************************************************************/
    public ScoreStorage(Context context)
    {
    	// Both arrays get cWORLDS_COUNT+1 slots so that worlds are indexed from 1.
    	sharedPreferences 	= new SecurePreferences(ResourcesManager.getInstance().activity);
    	sDesks		 		= new String[cWORLDS_COUNT+1];
    	iDesks_Levels 		= new int[cWORLDS_COUNT+1];
    	
		// Defaults must exist before Load runs, because Load passes the current sDesks value as
		// the fallback for each missing key.
		InitDesks();
		Load(true);
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                                Update                                           */
    /*                                                                                 */
    /***********************************************************************************/
    private void Update()
    {
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                                InitialBuildWorld                                      */
    /*                                                                                 */
    /***********************************************************************************/
    private String InitialBuildWorld(int WorldID, char LevelStatus)
    {
    	// Builds the status character, then cStars0, then one cLocked per level. For 50 levels
    	// that is "0", "0" and fifty '9's, 52 characters in all. Level n is read at index n, so
    	// level 1 lands on the cStars0 slot and starts unlocked with no stars.
    	String sRes = "";
    	
    	sRes += LevelStatus;
    	sRes += cStars0;
    	
    	for(int j = 1; j <= iDesks_Levels[WorldID]; j++)
    	{
    		sRes += cLocked;
    	}
    		
        return sRes;
    }
	/***********************************************************************************/
	/*                                                                                 */
	/*                                GetLevelStars                                    */
	/*                                                                                 */
	/***********************************************************************************/
	public int GetLevelStars(int WorldID, int LevelID)
	{
        // -1 marks a rejected world or level; otherwise the result is 0 to 3.
        int iRes = -1;
    	
    	if(WorldID > cWORLDS_COUNT)
    	{
    		MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_WARNING, "E_07_001");
    	}
    	else if((LevelID > iDesks_Levels[WorldID]) || (sDesks[WorldID].length() < LevelID))
    	{
    		MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_WARNING, "E_07_002");
    	}
    	else
    	{
    		try 
    		{
    			// getNumericValue turns '0' to '3' into 0 to 3 and cLocked into 9. The check below
    			// turns 9 into 0, so a locked level reports no stars.
    			iRes = Character.getNumericValue(sDesks[WorldID].charAt(LevelID));
    			if(iRes > 3)
    			{
    				iRes = 0;
    			}
    		}
    		catch (IndexOutOfBoundsException e) 
    		{
				MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_07_003: "+ e.getMessage());
			}
    	}
    	 
        return iRes;
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                             UnlockLevel                                         */
    /*                                                                                 */
    /***********************************************************************************/
    public void UnlockLevel(int WorldID, int LevelID)
    {
    	if(WorldID > cWORLDS_COUNT)
    	{
    		MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_WARNING, "E_07_005");
    	}
    	else if((LevelID > iDesks_Levels[WorldID]) || (sDesks[WorldID].length() < LevelID))
    	{
    		MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_WARNING, "E_07_006");
    	}
    	else
    	{
    		// Only a locked level is rewritten. Unlocking a level that has already been played
    		// keeps its stars and skips the save.
    		if(!IsLevelUnlocked(WorldID, LevelID))
    		{
    			try 
    			{
    				StringBuilder myName = new StringBuilder(sDesks[WorldID]);
    				// Writing cStars0 both unlocks the level and records zero stars.
    				myName.setCharAt(LevelID, cStars0);
    				sDesks[WorldID] = myName.toString();
    				// Save writes every stored field, not just this world.
    				Save();
    			}
    			catch (IndexOutOfBoundsException e) 
    			{
					MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_07_007: "+ e.getMessage());
				}
    		}
    	}
    	
    	return;
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                             SetLevelStars                                       */
    /*                                                                                 */
    /***********************************************************************************/
    public void SetLevelStars(int WorldID, int LevelID, int Starts)
    {
    	if(WorldID > cWORLDS_COUNT)
    	{
    		MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_WARNING, "E_07_008");
    	}
    	else if((LevelID > iDesks_Levels[WorldID]) || (sDesks[WorldID].length() < LevelID))
    	{
    		MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_WARNING, "E_07_009");
    	}
    	else
    	{
    		try 
    		{
    			StringBuilder myName = new StringBuilder(sDesks[WorldID]);
    			
    			// A value outside 1 to 3 matches no case, so the string stays unchanged but Save
    			// still runs. A valid value overwrites whatever is stored; for example, setting 1
    			// on a level holding '3' lowers it to one star.
    			switch (Starts) 
    			{
    				case 1:
    					myName.setCharAt(LevelID, cStars1);
    					break;
    				case 2:
    					myName.setCharAt(LevelID, cStars2);
    					break;
    				case 3:
    					myName.setCharAt(LevelID, cStars3);
    					break;
    			}
    			
    			sDesks[WorldID] = myName.toString();
    			Save();
    		}
    		catch (IndexOutOfBoundsException e) 
    		{
				MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_07_010: "+ e.getMessage());
			}
    	}
    	
    	return;
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                             IsLevelUnlocked                                         */
    /*                                                                                 */
    /***********************************************************************************/
    public boolean IsLevelUnlocked(int WorldID, int LevelID)
    {
    	boolean bRes = false;
    	
    	if(WorldID > cWORLDS_COUNT)
    	{
    		// Uses the same warning codes as UnlockLevel.
    		MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_WARNING, "E_07_005");
    	}
    	else if((LevelID > iDesks_Levels[WorldID]) || (sDesks[WorldID].length() < LevelID))
    	{
    		MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_WARNING, "E_07_006");
    	}
    	else
    	{
    		try 
    		{
    			// Any code other than cLocked counts as unlocked, including zero stars.
    			if(sDesks[WorldID].charAt(LevelID) != cLocked)
    			{
    				bRes = true;
    			}
    		}
    		catch (IndexOutOfBoundsException e) 
    		{
				MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_07_007: "+ e.getMessage());
			}
    	}
    	
    	return bRes;
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                             IsDeskUnlocked                                         */
    /*                                                                                 */
    /***********************************************************************************/
    public boolean IsDeskUnlocked(int WorldID)
    {
    	boolean bRes = false;
    	
    	if(WorldID > cWORLDS_COUNT)
    	{
    		MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_WARNING, "E_07_011");
    	}
    	else 
    	{
    		try 
    		{
    			// The world status is at index 0. An empty stored string makes charAt throw; that
    			// is reported below and the method returns false.
    			if(sDesks[WorldID].charAt(0) == cWorldUnlocked)
    			{
    				bRes = true;
    			}
    		}
    		catch (IndexOutOfBoundsException e) 
    		{
				MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_07_012: "+ e.getMessage());
			}
    	}
    	
    	return bRes;
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                                    Load                                         */
    /*                                                                                 */
    /***********************************************************************************/
    public void Load(boolean bLoadPlayerID)
    {
    	MakeLog("Load");
    	
    	// With true, the player identity is read first, so the prefixed keys below belong to that
    	// player. With false, the identity in memory is kept and the worlds are reset to defaults,
    	// so a player with no stored progress gets fresh strings rather than the ones already in
    	// memory.
    	if(bLoadPlayerID)
    	{
    		MakeLog("bLoadPlayerID = true");
    		
        	sGGSPlayerID	= sharedPreferences.getString(GGS_PLAYER_ID, "");
        	sGGSDisplayName	= sharedPreferences.getString(GGS_DISPLAY_NAME, "");
    	}
    	else
    	{
    		MakeLog("bLoadPlayerID = false");
    		InitDesks();
    	}
    	
    	for(int i = 1; i <= cWORLDS_COUNT; i++)
    	{
	    	try 
	    	{
	    		// The current string is the fallback, so a missing key leaves the InitDesks value
	    		// in place. If the store throws ClassCastException, it is reported and that world
	    		// keeps its current string.
	    		sDesks[i]				= sharedPreferences.getString(sGGSPlayerID + WORLD + Integer.toString(i), sDesks[i]);
	    		
	    		MakeLog("Desk "+ i + " = "+ sDesks[i]);
	    	}
	    	catch (ClassCastException e) 
			{
				MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_07_004: "+ e.getMessage());
			}
    	}
      
    	// Counters are per player; an absent key gives 0.
    	iLealderBoardHighScore		= sharedPreferences.getInt(sGGSPlayerID + LEADERBOARDS_HIGHSCORE, 0);
        MakeLog("iLealderBoardHighScore = "+ Integer.toString(iLealderBoardHighScore));
        
        iAchievementsPlayedLevels	= sharedPreferences.getInt(sGGSPlayerID + ACHIEVEMENTS_PLAYED_LEVELS, 0);
        MakeLog("iAchievementsPlayedLevels = "+ Integer.toString(iAchievementsPlayedLevels));
        
        iLastRunVersion				= sharedPreferences.getInt(sGGSPlayerID + LASTRUNVERSION, 0);
        MakeLog("iLastRunVersion = "+ Integer.toString(iLastRunVersion));
        
        // Audio settings use unprefixed keys and default to on.
        bBackgroundMusic			= sharedPreferences.getBoolean(BACKGROUND_MUSIC, true);
        bSoundEffects				= sharedPreferences.getBoolean(SOUND_EFFECTS, true);
        bVibrate					= sharedPreferences.getBoolean(VIBRATE, true);
        
        Update();
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                                    Save                                         */
    /*                                                                                 */
    /***********************************************************************************/
    public void Save()
    {
    	MakeLog("Save");
    	
        // All fields go through one editor and are written together. World strings and counters
        // use the same player-prefixed keys that Load reads.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        
        editor.putString(GGS_PLAYER_ID, sGGSPlayerID);
        editor.putString(GGS_DISPLAY_NAME, sGGSDisplayName);
        
        for(int i = 1; i <= cWORLDS_COUNT; i++)
        {
        	editor.putString(sGGSPlayerID + WORLD + Integer.toString(i), sDesks[i]);
        	
        	MakeLog("Desk "+ i + " = "+ sDesks[i]);
        }
        
        editor.putInt(sGGSPlayerID + LEADERBOARDS_HIGHSCORE, iLealderBoardHighScore);
        MakeLog("LealderBoardHighScore = "+ Integer.toString(iLealderBoardHighScore));
        
        editor.putInt(sGGSPlayerID + ACHIEVEMENTS_PLAYED_LEVELS, iAchievementsPlayedLevels);
        MakeLog("AchievementsPlayedLevels = "+ Integer.toString(iAchievementsPlayedLevels));
        
        editor.putInt(sGGSPlayerID + LASTRUNVERSION, iLastRunVersion);
        MakeLog("iLastRunVersion = "+ Integer.toString(iLastRunVersion));

        editor.putBoolean(BACKGROUND_MUSIC, bBackgroundMusic);
        editor.putBoolean(SOUND_EFFECTS, bSoundEffects);
        editor.putBoolean(VIBRATE, bVibrate);

        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                                    GetMaxLevelID                                */
    /*                                                                                 */
    /***********************************************************************************/
    public int GetMaxLevelID(int WorldID)
    {
    	// Returns the configured level count: 50 for worlds 1 and 2, 0 for worlds 3 to 6.
    	return iDesks_Levels[WorldID];
    }
    /***********************************************************************************/
    /*                                                                                 */
    /*                                    CountStars                                   */
    /*                                                                                 */
    /***********************************************************************************/
    public int CountStars()
    {
    	int iRes 	= 0;
    	int iStars 	= 0;
    	
    	// Sums the star digits at indexes 1 to the level count of each world. Codes outside 1 to
    	// 3, including cLocked, add nothing. For example, a world whose levels hold '3', '0', '2'
    	// and then only '9's contributes 5.
    	for(int i = 1; i <= cWORLDS_COUNT; i++)
        {
        	for(int j = 1; j <= iDesks_Levels[i]; j++)
        	{
        		iStars = Character.getNumericValue(sDesks[i].charAt(j));
        		if((iStars > 0) && (iStars <= 3))
        		{
        			iRes += iStars;
        		}
        	}
        }
    	
    	return iRes;
    }
}

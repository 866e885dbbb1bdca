package com.belteto.crazydesk;

import org.andengine.c.c_2;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Concrete subclass of GameSprite for crates.
 */
public class Crate extends GameSprite{	
	
	// Modes of crate operation (dependent on Scene/Level design)
	private final int modeZero = 0; // Crate accepts chips and releases them
	private final int modeOne = 1;  // Crate accepts chips but does not release them
	private final int modeTwo = 2;	// Crate only releases chips
	/**
	 * Compared only with modeOne and modeTwo, so any other value, modeZero included, both accepts
	 * and releases chips.
	 */
	private int mode;
	
	// Data
	org.andengine.c.d.f scene; 
	/**
	 * Overwritten with this crate's own groupId while an item is collected, then used to find
	 * partner crates.
	 */
	int counter;
	c_2 overlay = null;
	ParticleBurstSprite indicator = null;

	/**
	 * Class constructor
	 * @param p_PosX X position
	 * @param p_PosY Y position
	 * @param p_TextureRegion Texture of the crate
	 * @param p_VertexBufferManager Vertex buffer manager to use for mesh sprite allocation
	 */
	public Crate(final float p_PosX, final float p_PosY, final org.andengine.opengl.d.d.c p_TextureRegion, final org.andengine.opengl.e.g p_VertexBufferManager, final org.andengine.c.d.f p_Scene, int p_Mode) {
		super(p_PosX, p_PosY, p_TextureRegion.e(), p_TextureRegion.f(), p_TextureRegion, p_VertexBufferManager);
		
		scene = p_Scene;
		mode = p_Mode;
	}
	
	public void checkCollision(org.andengine.c.f.i p_Sprite) {
    	// Crates in mode two ignore incoming sprites. A sprite without a JSONObject is skipped,
    	// and a missing "ChipInfo" is reported.
    	if((mode != modeTwo)&&(p_Sprite.am() != null)  && (p_Sprite.am() instanceof JSONObject)){
        	try {
				final ChipInfo p_ChipInfoSide = (ChipInfo) ((JSONObject) p_Sprite.am()).get("ChipInfo");
			
				if((p_ChipInfoSide.type == Consts.mMyChipTypeID)||
						(p_ChipInfoSide.type == Consts.mBombTypeID)||
						(p_ChipInfoSide.type == Consts.mNeutralChipTypeID)||		
						(p_ChipInfoSide.type == Consts.mPelletTypeID)||		
						(p_ChipInfoSide.type == 33)){
					// The landing is handed to the scene instead of being done here; the callback
					// unregisters itself when it first runs.
					scene.a(new CrateLandingCallback(this, p_Sprite));
				}
        	} catch (JSONException e) {
        		ErrorReporter.reportError(ErrorReporter.CODE_4, "E_28_004: " + e.getMessage());
        	}
    	}
	}
	
	public void startDrop( final org.andengine.c.f.i p_Sprite )
	{
		if(mode != modeOne){
			// Created once per crate and reused. CrateLandingCallback fills the same field, so
			// whichever path runs first creates it.
			if(indicator == null){
				indicator = new ParticleBurstSprite(z(),
				    												A(),
				    												GameState.getInstance().vertexBufferManager);
		    	    			
				scene.c(indicator);
		    }
		    indicator.startBurst();
			
			// Mode one never reaches here. The release itself happens in CrateOpenCallback after
			// the 1.5f interval given here.
			scene.a(
					new org.andengine.b.b.d.b(1.5f, new CrateOpenCallback( this, p_Sprite )));
		}
	}

	
}

/*
 * Controller chip that steps through durations loaded from ChipInfo. Each advance() either passes
 * a SequenceListener to a() (mode 0) or starts a timer with SequenceStepCallback (mode 1). Both
 * callbacks run triggerChips, triggerLinkedChips and advance again, so the chain repeats until
 * remaining reaches 0. triggerChips acts on Barrier and ChipDispenser children in chipId's group,
 * and triggerLinkedChips restarts SequencedChip children in targetId's group. load() must run
 * before start().
 */
package com.belteto.crazydesk;

import org.andengine.c.c_2;
import org.json.JSONException;
import org.json.JSONObject;

public class SequencedChip extends GameSprite {

	/**
	 * Step durations. A 0 entry cuts the cycle short and sends step back to index 0.
	 */
	private int[] sequence;
	private int sequenceMode;
	private final int idleIndex = 0;
	private final int activeIndex = 1;
	private int chipId = -1;
	private int step = 0;
	private int delay = 0;
	private int targetId = -1;
	/**
	 * When false, start() returns before anything is scheduled, though in mode 1 d(false) has
	 * already been called.
	 */
	private boolean repeating = true;
    /**
     * Steps left, with resetCount as the refill value. With param4=3, three steps run and the
     * fourth advance() calls as() and i(idleIndex). A negative value is never decremented, so the
     * sequence loops without end.
     */
    int remaining = -1;
    int resetCount = -1;
    private org.andengine.c.d.f scene;

	public SequencedChip(float pX, float pY,
			org.andengine.opengl.d.d.c pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferObjectManager,
            org.andengine.c.d.f scene) {
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(), pTextureRegion, pVertexBufferObjectManager);
		
		this.scene = scene;
	}

	public void load(ChipInfo info) {
		chipId = info.groupId;
		sequence = info.timers;
		delay = info.param1;
		targetId = info.param2;
		// Only a param3 of exactly 1 enables repeating.
		repeating = info.param3 == 1;
		remaining = info.param4;
		resetCount = info.param4;
		sequenceMode = info.param5;
		step = -1;
	}

	public void start() {
		if(sequenceMode == 1) {
		    this.d(false);
		}

		if(!repeating) return;

		if(delay != 0) {
            // Divides delay by 1000: a delay of 1500 gives 1.5. SequenceDelayCallback refills
            // remaining itself, so remaining isn't set here.
            this.a(new org.andengine.b.b.d.b(delay / 1000.0f,
					new SequenceDelayCallback(this)));

		} else {
			remaining = resetCount;
			advance();
		}
	    
	}

    final void advance() {
        // Reaching 0 calls as() and i(idleIndex), and nothing further is scheduled.
        if (remaining == 0) {
            as();
            i(idleIndex);
        } else {
            if (remaining > 0) remaining--;
            // Example: with sequence {500, 0, 700} and step 0, step becomes 1, meets the 0 entry
            // and wraps to 0, so 700 is never used.
            step++;
            // wrap around at the end of the sequence or at a zero entry
            if (step >= sequence.length || sequence[step] == 0) {
                step = 0;
            }
            int tween = sequence[step];
            // After the wrap, tween is 0 only when sequence[0] is 0. In that case nothing is
            // scheduled and the chain stops without as() being called.
            if (tween != 0) {
                // A sequenceMode other than 0 or 1 schedules nothing, so the chain stops after
                // this step's counters change.
                switch (sequenceMode) {
                    case 0:
                        // Integer division: tween 700 gives 50, and any value under 14 gives 0.
                        a(tween / 14, true,
                                new SequenceListener(this));
                        break;
                    case 1:
                        this.d(false);

                        // Divides tween by 1000: 700 gives 0.7 for the next step.
                        this.a(new org.andengine.b.b.d.b(tween / 1000.0f, new SequenceStepCallback(this)));
                        break;
                }
            }
        }
    }

	final void triggerChips() {
		// Makes SOUND_BARRIER play at most once per call, however many pins in the group match.
		boolean neededLaser = false;
	    int i = 0;
	    while(i < scene.V()) {
	        c_2 child;
	        child = scene.e(i);
	        if(child.am() != null) {
	        	if(child.am() instanceof JSONObject) {
	        	    ChipInfo ci = null;
	        	    try {
	        	        JSONObject obj = (JSONObject) child.am();
	        	        ci = (ChipInfo) obj.get("ChipInfo");
	        	    } catch(JSONException e) {
                        ErrorReporter.reportError(ErrorReporter.CODE_4,"E_06_002: " + e.getMessage());
                        // A read error on one child ends the scan, so children after it are not
                        // triggered.
                        return;
	        	    }
	        	    if(ci != null) {	        	    	
		        	    if(ci.groupId == chipId) {
			        		switch(ci.type) {
			        		case Consts.mPinTypeID:
			        		case Consts.mSmallPinTypeID:
			        			if(!neededLaser) {
				        		    GameState.getInstance().soundManager.playSound(SoundManager.SOUND_BARRIER);
				        			neededLaser = true;
			        			}
		        			    ((Barrier) scene.e(i)).toggle();
		        			    break;
			        		case 32:
			        		    ((ChipDispenser) scene.e(i)).fireNext();
			        		    break;
			        		}
		        	    }
	        	    }
	        	}
	        }
	        i++;
	    }
	    
	}

	final void triggerLinkedChips() {
		// 0 means no linked group. Because targetId is set to 0 after the scan, linked chips are
		// restarted only on the first call after load().
		if (targetId == 0) return;
	    int i = 0;
	    while(i < scene.V()) {
	        c_2 child;
	        child = scene.e(i);
	        if(child.am() != null) {
	        	if(child.am() instanceof JSONObject) {
	        	    ChipInfo ci = null;
	        	    try {
	        	        JSONObject obj = (JSONObject) child.am();
	        	        ci = (ChipInfo) obj.get("ChipInfo");
	        	    } catch(JSONException e) {
	        	        ErrorReporter.reportError(ErrorReporter.CODE_4,"E_06_005: " + e.getMessage());
	        	        return;
	        	    }
	        	    if(ci != null) {
		        	    if(ci.groupId == targetId ) {
			        		switch(ci.type) {
			        		case Consts.mGroupControllerTypeID:
			        		    ((SequencedChip) scene.e(i)).restart();
			        		    break;
			        		}
		        	    }
	        	    }
	        	}
	        }
	        i++;
	    }
	    targetId = 0;
	}

	/**
	 * advance() increments step first, so a restart from -1 resumes at index 0.
	 */
	public void restart() {
		step = -1;
		advance();
	}

}

/*
 * Implements a lever sprite that, when clicked, toggles every pin in its group. Init reads the
 * group ID and the starting on/off state from the ChipInfo stored under "ChipInfo" in the sprite's
 * JSONObject user data, so it must run after that data is set and before Click. Click scans the
 * scene's direct children for ChipInfo entries with the same GroupID, calls PinUpDown on those of
 * type 1 or 24, and then flips the lever's own state and tile frame.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.math.Vector2;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.json.JSONException;
import org.json.JSONObject;

public class SwitchSprite extends CrazyAnimatedSprite {

    /**
     * Eight points listed in counter-clockwise order around the base outline, shared by every
     * instance because the array is static.
     */
    public static final Vector2[] SwitchBaseVertices = {
            new Vector2(-0.96876f, -1.21875f),
            new Vector2(-0.69532f, -1.46094f),
            new Vector2(0.50000f, -1.45314f),
            new Vector2(0.73046f, -1.20312f),
            new Vector2(0.73438f, 1.0742099f),
            new Vector2(0.50000f, 1.29687f),
            new Vector2(-0.71484f, 1.2929701f),
            new Vector2(-0.95704f, 1.07814f)
    };

    // ===========================================================
    // Fields
    // ===========================================================
    private int iGroupID = -1;
    /**
     * Chooses the tile frame in Click: true shows tile 1, false shows tile 0.
     */
    private boolean bIsON = false;
    private Scene mScene;

    // ===========================================================
    // Constructors
    // ===========================================================

    public SwitchSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Scene Scene) {
        super(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
        mScene = Scene;
    }

    public void Init() {
        try {
            iGroupID = ((ChipInfo) ((JSONObject) this.getUserData()).get("ChipInfo")).GroupID;
            // Only a Param1 of exactly 1 starts the lever as on, and any other value starts it
            // off.
            bIsON = ((ChipInfo) ((JSONObject) this.getUserData()).get("ChipInfo")).Param1 == 1;
        } catch (JSONException e) {
            MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_12_001: " + e.getMessage());
        }
    }

    public void Click() {

        boolean bPinSoundActivated = false;

        for (int i = 0; i < mScene.getChildCount(); i++) {

            IEntity sprite = mScene.getChildByIndex(i);

            if (sprite.getUserData() != null && sprite.getUserData() instanceof JSONObject) {

                ChipInfo chipInfo = null;

                try {
                    chipInfo = (ChipInfo) ((JSONObject) sprite.getUserData()).get("ChipInfo");
                } catch (JSONException e) {
                    MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION, "E_06_002: " + e.getMessage());
                    // Returning here skips the lever toggle at the end, and any pins already
                    // switched earlier in the loop stay switched.
                    return;
                }

                if (chipInfo != null)
                    if (chipInfo.GroupID == iGroupID) {
                        switch (chipInfo.typeID) {
                            case 1:
                            case 24:
                                // Pin chips in the same group: play the pin sound once, then toggle each pin
                                if (!bPinSoundActivated) {
                                    bPinSoundActivated = true;
                                    // Sound 5 plays at most once per click, however many pins in
                                    // the group are switched.
                                    ResourcesManager.getInstance().mSoundManager.Play(5);
                                }
                                ((PinSprite) (mScene.getChildByIndex(i))).PinUpDown();
                                break;
                        }
                    }
            }
        }

        // Перемыкаем рычаг
        bIsON = !bIsON;

        if (bIsON)
            this.setCurrentTileIndex(1);
        else
            this.setCurrentTileIndex(0);
    }
}

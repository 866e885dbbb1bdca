/*
 * Pickup sprite whose power-up kind and duration come from the ChipInfo in its JSON user data;
 * Init must run after that data is set, and it shows the frame that matches the kind. DestroyBody
 * unregisters the physics connector, destroys the Box2D body and detaches the sprite from the
 * scene given at construction; the one-argument form defers all of that to the next scene update.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.math.Vector2;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.json.JSONException;
import org.json.JSONObject;

public class BonusSprite extends CrazyAnimatedSprite {

/**
 * Seven polygon points, each coordinate within -0.5 to 0.5.
 */
public static final Vector2[] BonusVertices = new Vector2[]{
        new Vector2(-0.35547f, -0.07812f),
        new Vector2(-0.363285f, -0.22656f),
        new Vector2(-0.1367175f, -0.48828f),
        new Vector2(0.027345002f, -0.48828f),
        new Vector2(0.22656f, -0.26562f),
        new Vector2(0.234375f, -0.09766f),
        new Vector2( -0.062497497f , 0.32812f)
        };


    public static final int cBONUS_TYPE_SHIELD = 0;//щит
    public static final int cBONUS_TYPE_KILLER = 1;//киллер
    public static final int cBONUS_TYPE_KILL_BOMB = 2;//убить бомбу
    public static final int cBONUS_TYPE_KILL_ALL = 3;//убить все бомбы
    public static final int cBONUS_TYPE_FREEZE_BOMB = 4;//заморозить бомбу
    public static final int cBONUS_TYPE_FREEZE_ALL = 5;//заморозить все бомбы
    public static final int cBONUS_TYPE_REDUCE = 6;// уменьшить задержку
    public static final int cBONUS_TYPE_INCREASE = 7;//увеличить задержку

    /**
     * One of the cBONUS_TYPE values; Init also uses it as the tile index.
     */
    public int mBonusType;
    public int iDurationSec = 0;//продолжительность бонуса у игрока в секундах
    private Scene mScene;

    public BonusSprite( float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Scene scene){

        super(pX, pY,  pTiledTextureRegion.getWidth(),pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
        this.mScene=scene;


    }

    public void Init(){
        try {
            // JSONObject.get throws JSONException when the key is absent, which the catch reports
            // as E_10_001.
            mBonusType = ((ChipInfo) ((JSONObject) getUserData()).get(Consts.TAG_CHIP_INFO_VALUE_NAME)).Param1;
            iDurationSec = ((ChipInfo) ((JSONObject) getUserData()).get(Consts.TAG_CHIP_INFO_VALUE_NAME)).Param2;
            // A kind with no matching frame, e.g. 8 when the region has 8 tiles, is reported as
            // E_10_002 and the current frame stays unchanged, though the kind and duration remain
            // set.
            if (mBonusType < ResourcesManager.getInstance().mBonusRegion.getTileCount()) {
                setCurrentTileIndex(mBonusType);
            } else
            { MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION,"E_10_002");}
        } catch (JSONException e) {
            MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION,"E_10_001: "+e.getMessage());
        }

    }

    public void DestroyBody()//удаляем тело физики
    {
        final PhysicsConnector ObstructionPhysicsConnector = ResourcesManager.getInstance().mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this);
        ResourcesManager.getInstance().mPhysicsWorld.unregisterPhysicsConnector(ObstructionPhysicsConnector);
        ResourcesManager.getInstance().mPhysicsWorld.destroyBody(mBody);
        mScene.detachChild(this);
        System.gc();
    }
    /**
     * Runs from a scene update handler instead of in the caller; it detaches the argument, then
     * the no-argument form removes this sprite's own connector and body.
     */
    public void DestroyBody(final  BonusSprite bonusSprite)//удаляем тело физики на следующем кадре
    {
        mScene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {
                // Unregistering first makes the handler run only once.
                mScene.unregisterUpdateHandler(this);
                mScene.detachChild(bonusSprite);
                DestroyBody();
            }

            @Override
            public void reset() {

            }
        });

    }


}

/*
 * Shared numeric constants: layer indices, object type ids, the key names for values kept in a
 * sprite's JSON user data, and the defaults from which a new ChipInfo starts its physics, score,
 * movement and parameter fields.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.BodyDef;

public class Consts {

    /**
     * Layer indices; the point and pause layers sit far above the chip layers, at 98 and 99.
     */
    public static final int Decor_Layer = 0;
    public static final int Shadow_Layer = 1;
    public static final int Static_Layer = 2;
    public static final int Chip_Layer = 3;
    public static final int Point_Layer = 98;
    public static final int Pause_Layer = 99;

    /**
     * Walls use -1, so they never equal an object type id, which run from 0 to 26.
     */
    public final static int  mWallID = -1;
    public final static int  mMyChipTypeID = 0;
    public final static int  mPinTypeID = 1;
    public final static int  mNeutralChipTypeID = 2;
    public final static int  mBombTypeID = 3;
    public final static int  mWallPieceTypeID = 4;
    public final static int  mBumperTypeID = 5;
    public final static int  mGlueTypeID = 6;
    public final static int  mSwitchTypeID = 7;
    public final static int  mDetectorTypeID = 8;
    public final static int  mGroupControllerTypeID = 9;

    public static final int mGlassBlockTypeID = 10;
    public static final int mGlassBlock1TypeID = 11;
    public static final int mGlassBlock2TypeID = 12;
    public static final int mGlassBlock3TypeID = 13;

    public final static int  mPointsTypeID50 = 14;
    public final static int  mPointsTypeID100 = 15;
    public final static int  mPointsTypeID150 = 16;
    public final static int  mPointsTypeID200 = 17;
    public final static int  mPointsTypeID500 = 18;
    public final static int  mBonusTypeID = 19;
    public final static int  mArmoredGlassBlockTypeID = 20;

    public static final int mArmoredGlassBlock1TypeID = 21;
    public static final int mArmoredGlassBlock2TypeID = 22;
    public static final int mArmoredGlassBlock3TypeID = 23;

    public final static int  mSmallPinTypeID = 24;
    public final static int  mPelletTypeID = 25;
    public final static int  mGrapeTypeID = 26;


    /**
     * BonusSprite.Init reads its ChipInfo from the user data JSONObject under
     * TAG_CHIP_INFO_VALUE_NAME.
     */
    public static final String TAG_SPRITE_VALUE_NAME = "Sprite";
    public static final String TAG_CHIP_INFO_VALUE_NAME = "ChipInfo";

    //Динамические параметры
    public static final int cDefGroupID = 0;//Некоторые клетки срабатывают только в паре, если одна в паре ломается, вторая, соответственно тоже.

    //параметры по умолчанию
    public static final float cDefD= 0.5f;
    public static final float cDefE= 0.5f;
    public static final float cDefF= 1f;
    /**
     * Movement type 0 matches MOV_TYPE_NONE in CrazyAnimatedSprite: the sprite follows its body
     * with no velocity driving.
     */
    public static final int cDefMoveType=0;
    /**
     * Stored as the Box2D enum's int value so that ChipInfo.bodyType can stay a plain int; the
     * default body is static.
     */
    public static final int cDefBodyType = BodyDef.BodyType.StaticBody.getValue();
    public static final int cDeflivese= -1;
    public static final int cDefAngle=0;
    public static final int cDefPTS1=0;
    public static final int cDefPTS2=0;
    public static final int cDefParam=0;
    /**
     * Equals cBONUS_TYPE_SHIELD in BonusSprite.
     */
    public static final int DEFAULT_BONUS_TYPE = 0;
}

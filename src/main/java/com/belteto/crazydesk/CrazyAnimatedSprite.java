/*
 * Animated sprite tied to a Box2D body that can be driven by one of several movement patterns. A
 * caller assigns mBody, then calls RegisterPhysicsConnector with a movement type and parameters.
 * That method stores them, makes the body dynamic where it must move, and registers a
 * PhysicsConnector whose per-frame onUpdate copies the body's position to the sprite and then
 * re-applies the stored velocity. Bouncing comes from comparing the sprite's truncated position
 * with the previous frame's: when it has not advanced in the current direction, the velocity on
 * that axis is flipped, either through Reverse or inline.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CrazyAnimatedSprite extends AnimatedSprite {

    /**
     * Speeds re-applied to the body every frame by the movement connectors; flipping their sign is
     * how the sprite turns.
     */
    private  float fVelocityX;//скорость по Х
    private float fVelocityY;//скорость по Y
    /**
     * Integer position from the previous frame, -1 until it is first saved; each moving connector
     * compares against it to spot a stall.
     */
    private int iOldX = -1;
    private int iOldY = -1;

    /**
     * Must be assigned before RegisterPhysicsConnector; while it is null, that method only reports
     * E_11_001 and registers nothing.
     */
    public Body mBody;

    /**
     * Values match ChipInfo.moveType. Type 4 has no case below, so it, like any unknown value,
     * registers no connector.
     */
    private final static int MOV_TYPE_NONE = 0;
    private final static int MOV_TYPE_UPDOWN = 1;
    private final static int MOV_TYPE_LEFTRIGHT = 2;
    private final static int MOV_TYPE_PING_PONG = 3;
    private final static int MOV_TYPE_RECTANGLE = 4;
    private final static int MOV_TYPE_STATIC = 5;
    private final static int MOV_TYPE_ANTI_GRAVITY=6;

    private  int iMovTypeID;
    private  int iMovParam1;
    private  int iMovParam2;
    private  int iMovParam3;




    public CrazyAnimatedSprite( float pX, float pY,float width,float height, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
    {
        super(pX, pY, width, height, pTiledTextureRegion, pVertexBufferObjectManager);

    }


    /**
     * Before RegisterPhysicsConnector runs, iMovTypeID is 0 and this does nothing, so mBody is not
     * touched while it may still be null. The up-down and left-right connectors call it when the
     * sprite stops advancing.
     */
    public void Reverse() {//Разворот объекта

        switch ((int)iMovTypeID)
        {
            case MOV_TYPE_NONE:
                break;
            // Flips the stored speed and applies it at once, e.g. 3 becomes -3 and the body gets
            // (0, -3); the connector keeps re-applying it from the next frame.
            case MOV_TYPE_UPDOWN:
                fVelocityY *= -1;
                mBody.setLinearVelocity(0f,  fVelocityY);
                break;
            case MOV_TYPE_LEFTRIGHT:
                fVelocityX *= -1;
                mBody.setLinearVelocity(fVelocityX, 0f);
                break;
            case MOV_TYPE_PING_PONG:
                if(mBody.getLinearVelocity().x < 0 && mBody.getLinearVelocity().y > 0)
                {
                    fVelocityX *= -1;
                    mBody.setLinearVelocity(fVelocityX,fVelocityY);
                }
                if(mBody.getLinearVelocity().x > 0 && mBody.getLinearVelocity().y > 0)
                {
                    mBody.setLinearVelocity(fVelocityX,fVelocityY*-1);
                    fVelocityY =  mBody.getLinearVelocity().y;

                }
                if(mBody.getLinearVelocity().x > 0 && mBody.getLinearVelocity().y < 0)
                {
                    mBody.setLinearVelocity(fVelocityX*-1,fVelocityY);
                    fVelocityX =  mBody.getLinearVelocity().x;

                }
                if(mBody.getLinearVelocity().x < 0 && mBody.getLinearVelocity().y < 0)
                {
                    mBody.setLinearVelocity(fVelocityX,fVelocityY*-1);
                    fVelocityY =  mBody.getLinearVelocity().y;
                }
                break;
            default:
                break;
        }
    }

    public void RegisterPhysicsConnector(int movTypeID
                                        ,int movParam1
                                        ,int movParam2
                                        ,int movParam3
                                        ,boolean pUdatePosition
                                        ,boolean pUpdateRotation
                                        )
    { //тип: 0: без движения, 1: вертикальное движение, 2: горизонтальное движение, 3: пинг-понг, 5: статично, 6: антигравитация

        // Nothing is stored when the body is missing, so a later Reverse still sees type 0.
        if(mBody == null)
        { MyACRA.SendMSGToACRA(MyACRA.LOG_LEVEL_EXCEPTION,"E_11_001");}
        else
        {
        iMovTypeID=movTypeID;
        iMovParam1=movParam1;
        iMovParam2=movParam2;
        iMovParam3=movParam3;

        switch ((int)movTypeID)
        {
            case MOV_TYPE_NONE:
                // The body keeps its own type and velocity; the connector mirrors position and
                // rotation onto the sprite as the two flags allow.
                ResourcesManager.getInstance().mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
                        mBody,pUdatePosition, pUpdateRotation));
                break;
            case MOV_TYPE_UPDOWN:
                // Box2D ignores velocity on static bodies, so every moving type switches the body
                // to dynamic first.
                if(mBody.getType() != BodyDef.BodyType.DynamicBody)
                {mBody.setType(BodyDef.BodyType.DynamicBody);}
                fVelocityY = movParam2;
                // The opening push is opposite in sign to fVelocityY; the first onUpdate replaces
                // it with +fVelocityY.
                mBody.setLinearVelocity(0f, -1 * fVelocityY);
                ResourcesManager.getInstance().mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
                        mBody,pUdatePosition, pUpdateRotation) {
                    @Override
                    public void onUpdate(float pSecondsElapsed) {
                        super.onUpdate(pSecondsElapsed);
                        // Setting the velocity each frame keeps the speed constant despite gravity
                        // and collisions; fixed rotation stops impacts from spinning the body.
                        mBody.setLinearVelocity(0f, fVelocityY);
                        mBody.setFixedRotation(true);
                        // Example: fVelocityY is 3, last y is 100, and y is still 100 after
                        // hitting something, so 100 <= 100 and Reverse turns the speed to -3.
                        // Because positions are truncated to int, a move that stays within one
                        // whole unit also counts as a stall.
                        if (fVelocityY > 0 && (int) CrazyAnimatedSprite.this.getY()<= iOldY) {
                            Reverse();
                        }
                        if (fVelocityY < 0 && (int) CrazyAnimatedSprite.this.getY() >= iOldY) {
                            Reverse();
                        }
                        // Saved after the checks so that the next frame compares against this
                        // frame's position.
                        iOldX = (int) CrazyAnimatedSprite.this.getX();
                        iOldY = (int) CrazyAnimatedSprite.this.getY();
                    }
                });
                break;
            case MOV_TYPE_LEFTRIGHT:
                if(mBody.getType() != BodyDef.BodyType.DynamicBody)
                {mBody.setType(BodyDef.BodyType.DynamicBody);}
                // Same pattern as up-down, on the X axis, with the speed taken from movParam1.
                fVelocityX = movParam1;
                mBody.setLinearVelocity(-1*iMovParam1, 0f);
                ResourcesManager.getInstance().mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
                        mBody,pUdatePosition, pUpdateRotation) {
                    @Override
                    public void onUpdate(float pSecondsElapsed) {
                        super.onUpdate(pSecondsElapsed);
                        mBody.setLinearVelocity(fVelocityX, 0f);
                        if (fVelocityX > 0 && (int) CrazyAnimatedSprite.this.getX() <= iOldX)
                        {
                            Reverse();
                        }
                        if (fVelocityX < 0 && (int) CrazyAnimatedSprite.this.getX() >= iOldX)
                        {
                            Reverse();
                        }
                        iOldX = (int) CrazyAnimatedSprite.this.getX();
                        iOldY = (int) CrazyAnimatedSprite.this.getY();
                    }
                });
                break;
            case MOV_TYPE_PING_PONG:
                if(mBody.getType() != BodyDef.BodyType.DynamicBody)
                {mBody.setType(BodyDef.BodyType.DynamicBody);}
                // Diagonal start: with movParam1 of 10 the speed is (-10, 14), Y being 1.4 times
                // X. A movParam1 of 0 gives zero speed, which no strict sign test below matches,
                // so the sprite never turns.
                fVelocityX = -1 * movParam1;
                fVelocityY = (float)(1.4 * movParam1);
                // Seeding the previous position with the current one stops the first frame from
                // comparing against -1.
                iOldX = (int)getX();
                iOldY = (int)getY();
                mBody.setLinearVelocity(-1*iMovParam1, (float)(1.4 * iMovParam1));
                ResourcesManager.getInstance().mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
                        mBody,pUdatePosition, pUpdateRotation) {
                    @Override
                    public void onUpdate(float pSecondsElapsed) {
                        super.onUpdate(pSecondsElapsed);
                        // Y checks run before X checks; at most one check per axis turns the speed, so
                        // a sprite that stopped on an axis turns once.
                        mBody.setLinearVelocity(fVelocityX,fVelocityY);
                        //если объект перестал двигаться по Y в своём направлении - разворот по Y
                        if(fVelocityX < 0 && fVelocityY > 0 && (int)CrazyAnimatedSprite.this.getY() <= iOldY)
                        {
                            // Reading the speed back from the body after setting it keeps the
                            // field equal to what the body holds.
                            mBody.setLinearVelocity(fVelocityX,fVelocityY*-1);
                            fVelocityY =  mBody.getLinearVelocity().y;
                        }
                        else if(fVelocityX > 0 && fVelocityY > 0 && (int)CrazyAnimatedSprite.this.getY() <= iOldY)
                        {
                            mBody.setLinearVelocity(fVelocityX,fVelocityY*-1);
                            fVelocityY =  mBody.getLinearVelocity().y;
                        }
                        else if(fVelocityX < 0 && fVelocityY < 0 && (int)CrazyAnimatedSprite.this.getY() >= iOldY)
                        {
                            mBody.setLinearVelocity(fVelocityX,fVelocityY*-1);
                            fVelocityY =  mBody.getLinearVelocity().y;
                        }
                        else if(fVelocityX > 0 && fVelocityY < 0 && (int)CrazyAnimatedSprite.this.getY() >= iOldY)
                        {
                            mBody.setLinearVelocity(fVelocityX,fVelocityY*-1);
                            fVelocityY =  mBody.getLinearVelocity().y;
                        }
                        //если объект перестал двигаться по X в своём направлении - разворот по X
                        if(fVelocityX < 0 && fVelocityY < 0 && (int)CrazyAnimatedSprite.this.getX()>= iOldX)
                        {
                            // The X checks see the Y speed already updated above; between them the
                            // four branches cover every sign pair, so the turn happens whatever
                            // the new Y direction is.
                            mBody.setLinearVelocity(fVelocityX*-1,fVelocityY);
                            fVelocityX =  mBody.getLinearVelocity().x;

                        }
                        else if(fVelocityX < 0 && fVelocityY > 0 && (int)CrazyAnimatedSprite.this.getX()>= iOldX)
                        {
                            mBody.setLinearVelocity(fVelocityX*-1,fVelocityY);
                            fVelocityX =  mBody.getLinearVelocity().x;
                        }
                        else if(fVelocityX > 0 && fVelocityY < 0 && (int)CrazyAnimatedSprite.this.getX() <= iOldX)
                        {
                            mBody.setLinearVelocity(fVelocityX*-1,fVelocityY);
                            fVelocityX =  mBody.getLinearVelocity().x;
                        }
                        else if(fVelocityX > 0 && fVelocityY > 0 && (int)CrazyAnimatedSprite.this.getX() <= iOldX)
                        {
                            mBody.setLinearVelocity(fVelocityX*-1,fVelocityY);
                            fVelocityX =  mBody.getLinearVelocity().x;
                        }
                        iOldX = (int)CrazyAnimatedSprite.this.getX();
                        iOldY = (int)CrazyAnimatedSprite.this.getY();
                    }
                });
                break;
            case MOV_TYPE_STATIC:
                // The static type only changes the body type; no connector is registered, so the
                // sprite does not follow the body.
                mBody.setType(BodyDef.BodyType.StaticBody);
                break;

            case MOV_TYPE_ANTI_GRAVITY:
                if(mBody.getType() != BodyDef.BodyType.DynamicBody)
                {mBody.setType(BodyDef.BodyType.DynamicBody);}

                ResourcesManager.getInstance().mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
                        mBody, pUdatePosition, pUpdateRotation) {
                    @Override
                    public void onUpdate(float pSecondsElapsed) {

                        super.onUpdate(pSecondsElapsed);
                        // Velocity, not force, is set to minus gravity each frame, e.g. gravity
                        // (0, 9.8) gives a steady (0, -9.8): the body moves against gravity at
                        // that constant speed rather than hovering.
                        mBody.setLinearVelocity(-1f * ResourcesManager.getInstance().mPhysicsWorld.getGravity().x, -1f * ResourcesManager.getInstance().mPhysicsWorld.getGravity().y);

                    }
                    });
                break;
            default:break;
        }
    }

    }


}

package com.belteto.crazydesk;

import android.app.Activity;

import org.andengine.entity.scene.Scene;

public abstract class BaseScene extends Scene
{
    /** Set once the scene has been made current. */
    protected boolean shown = false;

    protected GameState resources;
    protected org.andengine.b.a_2 engine;
    protected Activity activity;
    protected org.andengine.opengl.e.g vbom;
    protected org.andengine.opengl.e.g vertexBufferManager;
    protected org.andengine.b.a.b camera;


    public BaseScene()
    {
        // Engine, activity, buffer manager and camera are read from GameState once, so it
        // must be set up before any scene is built.
        this.resources = GameState.getInstance();
        this.engine = resources.engine;
        this.activity = resources.activity;
        this.vbom = resources.vertexBufferManager;
        this.vertexBufferManager = resources.vertexBufferManager;
        this.camera = resources.camera;
        // This runs before the subclass's own field initializers and constructor body, so
        // init must not rely on them.
        this.init();
    }

    public abstract void init();

    public abstract void onLeave();

    public abstract SceneType getSceneType();

    public abstract void onBackPressed();

}

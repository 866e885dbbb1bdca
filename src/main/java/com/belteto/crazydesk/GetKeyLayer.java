/*
 * Key panel built entirely in its constructor from GameState's windowPanel region. It logs a
 * "Keys" analytics event, calls c(99), positions itself around the camera's t()/u() values and
 * attaches itself to the level scene. It then adds two key buttons, each followed by a caption
 * from string resources. Each button is also passed to levelScene.a().
 */
package com.belteto.crazydesk;

import org.andengine.c.g.b_2;
import org.andengine.e.m_2;

public class GetKeyLayer extends org.andengine.c.f.i {
	private int rowCount = 4;
	private org.andengine.c.f.i facebookKeyButtonTop;
	private org.andengine.c.f.i facebookKeyButtonBottom;
    private org.andengine.c.d.f scene;

	public GetKeyLayer() {
		super(0x000000,0x000000, GameState.getInstance().windowPanel.e(), GameState.getInstance().windowPanel.f(), 
				GameState.getInstance().windowPanel, GameState.getInstance().vertexBufferManager);

	    AnalyticsTracker.track(GameState.getInstance().activity, "Keys","get_key","get_key", GameState.getInstance().gameProgress.keysCount);

        scene = SceneManager.getInstance().levelScene;

        this.c(99);
        // Subtracts half of e() and f(), then adds 20 to the second value. With t()=400, u()=240,
        // e()=300 and f()=200, the arguments are 400-150=250 and 240-100+20=160.
        this.b(GameState.getInstance().camera.t() - GameState.getInstance().windowPanel.e()/2.0f,
			   GameState.getInstance().camera.u() - GameState.getInstance().windowPanel.f()/2.0f + 20);

        scene.c(this);
				
		org.andengine.c.f.j topButton = new FacebookKeyTopButton(this, 10,20, GameState.getInstance().addKeyButton,
				GameState.getInstance().vertexBufferManager);
		// The two buttons share the addKeyButton region and differ by their i() values, 1 and 2.
		topButton.i(1);
		this.c(topButton);
        SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) topButton);
		
		// The caption y values 60 and 140 keep the same 80-unit gap as the button y values 20 and
		// 100.
		org.andengine.c.g.b_2 text = new b_2(130, 60, 
				GameState.getInstance().captionFont, 
				GameState.getInstance().activity.getResources().getString(R.string.get_key_1), 
				100,
				new org.andengine.c.g.c(m_2.LEFT),
				GameState.getInstance().vertexBufferManager);
		this.c(text);

		org.andengine.c.f.j bottomButton = new FacebookKeyBottomButton(this, 10,100, GameState.getInstance().addKeyButton,
                GameState.getInstance().vertexBufferManager);
		bottomButton.i(2);
		this.c(bottomButton);
        SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) bottomButton);
        // Reassigning the local text only replaces the reference; the first caption already passed
        // to c() is unaffected.
        text = new org.andengine.c.g.b_2(130, 140,
				GameState.getInstance().captionFont,
				GameState.getInstance().activity.getResources().getString(R.string.get_key_2),
				100,
				new org.andengine.c.g.c(m_2.LEFT),
				GameState.getInstance().vertexBufferManager);
		this.c(text);
	}

}

/*
 * Floating "+score" label that appears offset from a point, grows to double size and fades out
 * over cScoreTextTimeOut seconds, then hides itself. ScoreTextMain keeps several of these and
 * treats isVisible() as the "in use" flag, so the timer's setVisible(false) is what frees an
 * instance for reuse.
 */
package com.belteto.crazydesk;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;

public class ScoreText extends Text
{
	/**
	 * Duration in seconds shared by the scale, the fade and the hide timer, so the label is hidden
	 * just as its alpha reaches zero.
	 */
	private final static float cScoreTextTimeOut = 0.6f;

	/***********************************************************************************/
	/*                                                                                 */
	/*                                ShowScore                                        */
	/*                                                                                 */
	/***********************************************************************************/
	public void ShowScore(String sScore, float pX, float pY)
	{
		setText("+"+ sScore);

		// Shifts the label 20 units right and 20 up from the given point.
		setPosition(pX + 20, pY - 20);
		setVisible(true);
		// Alpha blending lets the AlphaModifier's fade show on screen.
		setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		registerEntityModifier(new ScaleModifier(cScoreTextTimeOut, 1.0f, 2.0f));
		registerEntityModifier(new AlphaModifier(cScoreTextTimeOut, 1.0f, 0.0f));
		registerUpdateHandler(new TimerHandler(cScoreTextTimeOut, new ITimerCallback()
		{
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{
				// The handler removes itself, so it fires once per ShowScore call.
				unregisterUpdateHandler(pTimerHandler);
				setVisible(false);
			}
		}));

		return;
	}
	/***********************************************************************************/
	/*                                                                                 */
	/*                                Constructor                                      */
	/*                                                                                 */
	/***********************************************************************************/
	public ScoreText(Font pFont)
	{
		// In AndEngine the initial string fixes the text's character capacity, here six
		// characters. That limit applies to the "+" plus score passed to setText later.
		super(0, 0, pFont, "012345", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		setVisible(false);
	}
}

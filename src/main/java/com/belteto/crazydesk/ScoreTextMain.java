/*
 * Pool of cNum ScoreText labels attached to one scene; each ShowScore call hands the score to the
 * first hidden label.
 */
package com.belteto.crazydesk;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;

public class ScoreTextMain 
{
	/**
	 * At most five scores can be shown at once.
	 */
	private final static int cNum = 5;

	private ScoreText[] mScoreText;

	/***********************************************************************************/
	/*                                                                                 */
	/*                                Constructor                                      */
	/*                                                                                 */
	/***********************************************************************************/
	public ScoreTextMain(Font pFont, Scene scene)
	{
		mScoreText = new ScoreText[cNum];

		for(int i = 0; i < cNum; i++)
		{
			mScoreText[i] = new ScoreText(pFont);
			mScoreText[i].setVisible(false);
			// Z-index 98 orders the labels among the scene's other children when the scene sorts
			// them.
			mScoreText[i].setZIndex(98);
			scene.attachChild(mScoreText[i]);
		}
	}
	/***********************************************************************************/
	/*                                                                                 */
	/*                                ShowScore                                        */
	/*                                                                                 */
	/***********************************************************************************/
	public void ShowScore(String sScore, float pX, float pY)
	{
		for(int i = 0; i < cNum; i++)
		{
			// A hidden label is free. If all five are still animating, the loop finds none and
			// this score is not shown.
			if(!mScoreText[i].isVisible())
			{
				mScoreText[i].ShowScore(sScore, pX, pY);
				break;
			}
		}
		
		return;
	}
}

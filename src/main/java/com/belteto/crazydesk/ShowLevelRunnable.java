/*
 * Posted to the UI thread by DeskScene.launchSelectedDesk after currentDesk is set; it only calls
 * SceneManager.goToLevelSelector.
 */
package com.belteto.crazydesk;

class ShowLevelRunnable
    implements Runnable
{
	final DeskScene owner;
	
    ShowLevelRunnable(DeskScene owner) 
    {
		this.owner = owner;
	}

	@Override
    public void run() 
    {
		SceneManager.getInstance().goToLevelSelector();		
	}
}

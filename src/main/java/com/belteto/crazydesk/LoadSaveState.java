/*
 * Cloud operation states; ResultHandler resets cloudState to NONE once one finishes.
 */
package com.belteto.crazydesk;

public enum LoadSaveState
{
	NONE,
	
	LOAD,
	
	SAVE
}

/*
 * Power-up kinds, each carrying an int from 0 to 5, in declaration order, returned by getValue.
 */
package com.belteto.crazydesk;

public enum PowerUpType
{
	NORMAL(0),
	SHIELD(1),
	KILLER(2),
	SMALL(3),
	ANTI_GRAVITY(4),
	LOW_GRAVITY(5);

	private int	value;

	PowerUpType(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}

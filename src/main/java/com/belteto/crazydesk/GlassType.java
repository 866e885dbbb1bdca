package com.belteto.crazydesk;

/**
 * The two glass kinds. GlassShatterCallback uses glassBlock regions for GLASS_1 and armoredGlass
 * regions otherwise.
 */
public enum GlassType {
	GLASS_1,
	GLASS_2
}

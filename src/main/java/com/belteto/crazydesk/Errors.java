/*
 * String codes attached to error reports: each constant holds its own name, in the form E_
 * followed by a two-digit group and a three-digit number, and callers join it with ": " and an
 * exception message before passing it to MyACRA.SendMSGToACRA, as DetectorSprite does with
 * E_09_001 and E_06_002.
 */
package com.belteto.crazydesk;

/**
 * Holds only static constants, so callers refer to them through the class name and no instance is
 * ever needed.
 */
public class Errors {
	
	/**
	 * Group 01 is the largest, running from 001 to 043 without gaps; a new code here would take
	 * 044.
	 */
	public static final String E_01_001 = "E_01_001";
	public static final String E_01_002 = "E_01_002";
	public static final String E_01_003 = "E_01_003";
	public static final String E_01_004 = "E_01_004";
	public static final String E_01_005 = "E_01_005";
	public static final String E_01_006 = "E_01_006";
	public static final String E_01_007 = "E_01_007";
	public static final String E_01_008 = "E_01_008";
	public static final String E_01_009 = "E_01_009";
	public static final String E_01_010 = "E_01_010";
	public static final String E_01_011 = "E_01_011";
	public static final String E_01_012 = "E_01_012";
	public static final String E_01_013 = "E_01_013";
	public static final String E_01_014 = "E_01_014";
	public static final String E_01_015 = "E_01_015";
	public static final String E_01_016 = "E_01_016";
	public static final String E_01_017 = "E_01_017";
	public static final String E_01_018 = "E_01_018";
	public static final String E_01_019 = "E_01_019";
	public static final String E_01_020 = "E_01_020";
	public static final String E_01_021 = "E_01_021";
	public static final String E_01_022 = "E_01_022";
	public static final String E_01_023 = "E_01_023";
	public static final String E_01_024 = "E_01_024";
	public static final String E_01_025 = "E_01_025";
	public static final String E_01_026 = "E_01_026";
	public static final String E_01_027 = "E_01_027";
	public static final String E_01_028 = "E_01_028";
	public static final String E_01_029 = "E_01_029";
	public static final String E_01_030 = "E_01_030";
	public static final String E_01_031 = "E_01_031";
	public static final String E_01_032 = "E_01_032";
	public static final String E_01_033 = "E_01_033";
	public static final String E_01_034 = "E_01_034";
	public static final String E_01_035 = "E_01_035";
	public static final String E_01_036 = "E_01_036";
	public static final String E_01_037 = "E_01_037";
	public static final String E_01_038 = "E_01_038";
	public static final String E_01_039 = "E_01_039";
	public static final String E_01_040 = "E_01_040";
	public static final String E_01_041 = "E_01_041";
	public static final String E_01_042 = "E_01_042";
	public static final String E_01_043 = "E_01_043";

	/**
	 * Each value must stay unique across the class, since the reported code is what links a log
	 * line to the place that sent it.
	 */
	public static final String E_02_001 = "E_02_001";
	public static final String E_02_002 = "E_02_002";
	public static final String E_02_003 = "E_02_003";

	/**
	 * Because the value repeats the name, renaming a constant means changing its string too, or
	 * reports will show a code that no longer appears in the source.
	 */
	public static final String E_03_001 = "E_03_001";
	public static final String E_03_002 = "E_03_002";
	public static final String E_03_003 = "E_03_003";
	public static final String E_03_004 = "E_03_004";
	public static final String E_03_005 = "E_03_005";
	public static final String E_03_006 = "E_03_006";
	public static final String E_03_007 = "E_03_007";
	public static final String E_03_008 = "E_03_008";
	public static final String E_03_009 = "E_03_009";
	public static final String E_03_010 = "E_03_010";
	public static final String E_03_011 = "E_03_011";
	public static final String E_03_012 = "E_03_012";
	public static final String E_03_013 = "E_03_013";
	public static final String E_03_014 = "E_03_014";
	public static final String E_03_015 = "E_03_015";
	public static final String E_03_016 = "E_03_016";
	public static final String E_03_017 = "E_03_017";
	public static final String E_03_018 = "E_03_018";
	public static final String E_03_019 = "E_03_019";
	public static final String E_03_020 = "E_03_020";
	public static final String E_03_021 = "E_03_021";
	public static final String E_03_022 = "E_03_022";
	public static final String E_03_023 = "E_03_023";
	public static final String E_03_024 = "E_03_024";
	public static final String E_03_025 = "E_03_025";
	public static final String E_03_026 = "E_03_026";
	public static final String E_03_027 = "E_03_027";
	
	// CREDITS SCREEN
	public static final String E_04_001 = "E_04_001";
	
	public static final String E_05_001 = "E_05_001";
	public static final String E_05_002 = "E_05_002";
	public static final String E_05_003 = "E_05_003";
	
	/**
	 * E_06_002 is sent by DetectorSprite.SetGroupState when a scene child's user data lacks a
	 * readable ChipInfo, just before that scan stops.
	 */
	public static final String E_06_001 = "E_06_001";
	public static final String E_06_002 = "E_06_002";
	public static final String E_06_003 = "E_06_003";
	public static final String E_06_004 = "E_06_004";
	public static final String E_06_005 = "E_06_005";
	
	public static final String E_07_001 = "E_07_001";
	public static final String E_07_002 = "E_07_002";
	public static final String E_07_003 = "E_07_003";
	public static final String E_07_004 = "E_07_004";
	public static final String E_07_005 = "E_07_005";
	public static final String E_07_006 = "E_07_006";
	public static final String E_07_007 = "E_07_007";
	public static final String E_07_008 = "E_07_008";
	public static final String E_07_009 = "E_07_009";	
	public static final String E_07_010 = "E_07_010";	
	public static final String E_07_011 = "E_07_011";
	public static final String E_07_012 = "E_07_012";	

	/**
	 * Numbers within a group start at 001 and rise by one, which keeps the next free code easy to
	 * find.
	 */
	public static final String E_08_001 = "E_08_001";
	public static final String E_08_002 = "E_08_002";
	public static final String E_08_003 = "E_08_003";
	public static final String E_08_004 = "E_08_004";
	public static final String E_08_005 = "E_08_005";
	public static final String E_08_006 = "E_08_006";

	// Detector Sprite
	public static final String E_09_001 = "E_09_001";
	
	/**
	 * Only the group and number identify a code; the strings carry no message, so the exception
	 * text joined to them is the sole description in a report.
	 */
	public static final String E_10_001 = "E_10_001";
	public static final String E_10_002 = "E_10_002";
	
	public static final String E_11_001 = "E_11_001";

	public static final String E_12_001 = "E_12_001";
	
	public static final String E_14_001 = "E_14_001";
	
	/**
	 * Group 15 runs from 001 to 006 in the same pattern.
	 */
	public static final String E_15_001 = "E_15_001";
	public static final String E_15_002 = "E_15_002";
	public static final String E_15_003 = "E_15_003";
	public static final String E_15_004 = "E_15_004";
	public static final String E_15_005 = "E_15_005";
	public static final String E_15_006 = "E_15_006";
	
	public static final String E_16_001 = "E_16_001";
	public static final String E_16_002 = "E_16_002";
	public static final String E_16_003 = "E_16_003";
	public static final String E_16_004 = "E_16_004";
	
	/**
	 * Group 17 has a single code and closes the list.
	 */
	public static final String E_17_001 = "E_17_001";

}

/*
 * Holds the string codes passed to ErrorReporter.reportError, as in the two sync dialog listeners,
 * which report E_15_013 when ProgressDialog.show returns null. Each constant's name is its value
 * with the underscores removed and errorCode prefixed, so "E_03_020" is errorCodeE03020. All but
 * one start with E; errorCodeI00001 starts with I. Constants are not kept in numeric order and
 * groups are split across the class, so search by value before adding one to avoid a duplicate.
 */
package com.belteto.crazydesk;

public class ErrorCodes {
	/**
	 * First run of the 01 group, E_01_028 to E_01_053 with no gaps; the other 01 codes (001 to 027
	 * and 054 to 057) are scattered further down.
	 */
	public final static String errorCodeE01028 = "E_01_028";
	public final static String errorCodeE01029 = "E_01_029";
	public final static String errorCodeE01030 = "E_01_030";
	public final static String errorCodeE01031 = "E_01_031";
	public final static String errorCodeE01032 = "E_01_032";
	public final static String errorCodeE01033 = "E_01_033";
	public final static String errorCodeE01034 = "E_01_034";
	public final static String errorCodeE01035 = "E_01_035";
	public final static String errorCodeE01036 = "E_01_036";
	public final static String errorCodeE01037 = "E_01_037";
	public final static String errorCodeE01038 = "E_01_038";
	public final static String errorCodeE01039 = "E_01_039";
	public final static String errorCodeE01040 = "E_01_040";
	public final static String errorCodeE01041 = "E_01_041";
	public final static String errorCodeE01042 = "E_01_042";
	public final static String errorCodeE01043 = "E_01_043";
	public final static String errorCodeE01044 = "E_01_044";
	public final static String errorCodeE01045 = "E_01_045";
	public final static String errorCodeE01046 = "E_01_046";
	public final static String errorCodeE01047 = "E_01_047";
	public final static String errorCodeE01048 = "E_01_048";
	public final static String errorCodeE01049 = "E_01_049";
	public final static String errorCodeE01050 = "E_01_050";
	public final static String errorCodeE01051 = "E_01_051";
	public final static String errorCodeE01052 = "E_01_052";
	public final static String errorCodeE01053 = "E_01_053";
	/**
	 * E_01_001 sits apart from the rest of its group; 002 and 003 are also placed singly further
	 * down.
	 */
	public final static String errorCodeE01001 = "E_01_001";
	/**
	 * E_03_020 to E_03_038 run without gaps here; E_03_001 to E_03_019 come later, so together
	 * group 03 covers 001 to 038.
	 */
	public final static String errorCodeE03020 = "E_03_020";
	public final static String errorCodeE03021 = "E_03_021";
	public final static String errorCodeE03022 = "E_03_022";
	public final static String errorCodeE03023 = "E_03_023";
	public final static String errorCodeE03024 = "E_03_024";
	public final static String errorCodeE03025 = "E_03_025";
	public final static String errorCodeE03026 = "E_03_026";
	public final static String errorCodeE03027 = "E_03_027";
	public final static String errorCodeE03028 = "E_03_028";
	public final static String errorCodeE03029 = "E_03_029";
	public final static String errorCodeE03030 = "E_03_030";
	public final static String errorCodeE03031 = "E_03_031";
	public final static String errorCodeE03032 = "E_03_032";
	public final static String errorCodeE03033 = "E_03_033";
	public final static String errorCodeE03034 = "E_03_034";
	public final static String errorCodeE03035 = "E_03_035";
	public final static String errorCodeE03036 = "E_03_036";
	public final static String errorCodeE03037 = "E_03_037";
	public final static String errorCodeE03038 = "E_03_038";
	/**
	 * Group 04 has this single code, and group 05 below has only 001 to 003.
	 */
	public final static String errorCodeE04001 = "E_04_001";
	public final static String errorCodeE05001 = "E_05_001";
	public final static String errorCodeE05002 = "E_05_002";
	public final static String errorCodeE05003 = "E_05_003";
	/**
	 * Group 06 starts at 002 here and its 005 appears further down; there is no E_06_001.
	 */
	public final static String errorCodeE06002 = "E_06_002";
	public final static String errorCodeE06003 = "E_06_003";
	public final static String errorCodeE06004 = "E_06_004";
	/**
	 * Continues the 01 group after 053 with 054 to 057.
	 */
	public final static String errorCodeE01054 = "E_01_054";
	public final static String errorCodeE01055 = "E_01_055";
	public final static String errorCodeE01056 = "E_01_056";
	public final static String errorCodeE01057 = "E_01_057";
	/**
	 * Group 02 consists of 001 to 003 only.
	 */
	public final static String errorCodeE02001 = "E_02_001";
	public final static String errorCodeE02002 = "E_02_002";
	public final static String errorCodeE02003 = "E_02_003";
	/**
	 * Lower half of group 03, 001 to 019, which meets the 020 to 038 run above.
	 */
	public final static String errorCodeE03001 = "E_03_001";
	public final static String errorCodeE03002 = "E_03_002";
	public final static String errorCodeE03003 = "E_03_003";
	public final static String errorCodeE03004 = "E_03_004";
	public final static String errorCodeE03005 = "E_03_005";
	public final static String errorCodeE03006 = "E_03_006";
	public final static String errorCodeE03007 = "E_03_007";
	public final static String errorCodeE03008 = "E_03_008";
	public final static String errorCodeE03009 = "E_03_009";
	public final static String errorCodeE03010 = "E_03_010";
	public final static String errorCodeE03011 = "E_03_011";
	public final static String errorCodeE03012 = "E_03_012";
	public final static String errorCodeE03013 = "E_03_013";
	public final static String errorCodeE03014 = "E_03_014";
	public final static String errorCodeE03015 = "E_03_015";
	public final static String errorCodeE03016 = "E_03_016";
	public final static String errorCodeE03017 = "E_03_017";
	public final static String errorCodeE03018 = "E_03_018";
	public final static String errorCodeE03019 = "E_03_019";
	public final static String errorCodeE01002 = "E_01_002";
	/**
	 * Groups 12 and 14 each hold a single code.
	 */
	public final static String errorCodeE12001 = "E_12_001";
	public final static String errorCodeE14001 = "E_14_001";
	/**
	 * Group 15 runs 001 to 024 with no gaps; 013 is the code reported when a sync progress dialog
	 * could not be created.
	 */
	public final static String errorCodeE15001 = "E_15_001";
	public final static String errorCodeE15002 = "E_15_002";
	public final static String errorCodeE15003 = "E_15_003";
	public final static String errorCodeE15004 = "E_15_004";
	public final static String errorCodeE15005 = "E_15_005";
	public final static String errorCodeE15006 = "E_15_006";
	public final static String errorCodeE15007 = "E_15_007";
	public final static String errorCodeE15008 = "E_15_008";
	public final static String errorCodeE15009 = "E_15_009";
	public final static String errorCodeE15010 = "E_15_010";
	public final static String errorCodeE15011 = "E_15_011";
	public final static String errorCodeE15012 = "E_15_012";
	public final static String errorCodeE15013 = "E_15_013";
	public final static String errorCodeE15014 = "E_15_014";
	public final static String errorCodeE15015 = "E_15_015";
	public final static String errorCodeE15016 = "E_15_016";
	public final static String errorCodeE15017 = "E_15_017";
	public final static String errorCodeE15018 = "E_15_018";
	public final static String errorCodeE15019 = "E_15_019";
	public final static String errorCodeE15020 = "E_15_020";
	public final static String errorCodeE15021 = "E_15_021";
	public final static String errorCodeE15022 = "E_15_022";
	public final static String errorCodeE15023 = "E_15_023";
	public final static String errorCodeE15024 = "E_15_024";
	public final static String errorCodeE06005 = "E_06_005";
	/**
	 * Group 07 holds only 003, 004, 007, 010 to 017, 020 to 022 and 024, so a new 07 code must be
	 * checked against these numbers.
	 */
	public final static String errorCodeE07003 = "E_07_003";
	public final static String errorCodeE07004= "E_07_004";
	public final static String errorCodeE07007 = "E_07_007";
	public final static String errorCodeE07010 = "E_07_010";
	public final static String errorCodeE07011 = "E_07_011";
	public final static String errorCodeE07012 = "E_07_012";
	public final static String errorCodeE07013 = "E_07_013";
	public final static String errorCodeE07014 = "E_07_014";
	public final static String errorCodeE07015 = "E_07_015";
	public final static String errorCodeE07016 = "E_07_016";
	public final static String errorCodeE07017 = "E_07_017";
	public final static String errorCodeE07020 = "E_07_020";
	public final static String errorCodeE07021 = "E_07_021";
	public final static String errorCodeE07022 = "E_07_022";
	public final static String errorCodeE07024 = "E_07_024";
	/**
	 * Group 08 runs 001 to 006; groups 09, 10 and 11 that follow have one, two and one codes.
	 */
	public final static String errorCodeE08001 = "E_08_001";
	public final static String errorCodeE08002 = "E_08_002";
	public final static String errorCodeE08003 = "E_08_003";
	public final static String errorCodeE08004 = "E_08_004";
	public final static String errorCodeE08005 = "E_08_005";
	public final static String errorCodeE08006 = "E_08_006";
	public final static String errorCodeE09001 = "E_09_001";
	public final static String errorCodeE10001 = "E_10_001";
	public final static String errorCodeE10002 = "E_10_002";
	public final static String errorCodeE11001 = "E_11_001";
	public final static String errorCodeE01003 = "E_01_003";
	/**
	 * Group 28 is split: 002 to 004 are here and 001 comes near the end of the class.
	 */
	public final static String errorCodeE28002 = "E_28_002";
	public final static String errorCodeE28003 = "E_28_003";
	public final static String errorCodeE28004 = "E_28_004";
	public final static String errorCodeE29001 = "E_29_001";
	/**
	 * Group 16 runs 001 to 005; groups 17 to 20 and 22 have one code each, 21 has three and 23 has
	 * two.
	 */
	public final static String errorCodeE16001 = "E_16_001";
	public final static String errorCodeE16002 = "E_16_002";
	public final static String errorCodeE16003 = "E_16_003";
	public final static String errorCodeE16004 = "E_16_004";
	public final static String errorCodeE16005 = "E_16_005";
	public final static String errorCodeE17001 = "E_17_001";
	public final static String errorCodeE18001 = "E_18_001";
	public final static String errorCodeE19001 = "E_19_001";
	public final static String errorCodeE20001 = "E_20_001";
	public final static String errorCodeE21001 = "E_21_001";
	public final static String errorCodeE21002 = "E_21_002";
	public final static String errorCodeE21003 = "E_21_003";
	public final static String errorCodeE22001 = "E_22_001";
	public final static String errorCodeE23001 = "E_23_001";
	public final static String errorCodeE23002 = "E_23_002";
	public final static String errorCodeI00001 = "I_00_001";
	/**
	 * Groups 24, 25 and 26 hold 001 to 004, 001 to 003 and 001 to 002.
	 */
	public final static String errorCodeE24001 = "E_24_001";
	public final static String errorCodeE24002 = "E_24_002";
	public final static String errorCodeE24003 = "E_24_003";
	public final static String errorCodeE24004 = "E_24_004";	
	public final static String errorCodeE25001 = "E_25_001";
	public final static String errorCodeE25002 = "E_25_002";
	public final static String errorCodeE25003 = "E_25_003";
	public final static String errorCodeE26001 = "E_26_001";
	public final static String errorCodeE26002 = "E_26_002";
	public final static String errorCodeE28001 = "E_28_001";
	/**
	 * E_01_004 to E_01_027 close the class; 011 is not among them, so group 01 covers 001 to 057
	 * except 011.
	 */
	public final static String errorCodeE01004 = "E_01_004";
	public final static String errorCodeE01005 = "E_01_005";
	public final static String errorCodeE01006 = "E_01_006";
	public final static String errorCodeE01007 = "E_01_007";
	public final static String errorCodeE01008 = "E_01_008";
	public final static String errorCodeE01009 = "E_01_009";
	public final static String errorCodeE01010 = "E_01_010";
	public final static String errorCodeE01012 = "E_01_012";
	public final static String errorCodeE01013 = "E_01_013";
	public final static String errorCodeE01014 = "E_01_014";
	public final static String errorCodeE01015 = "E_01_015";
	public final static String errorCodeE01016 = "E_01_016";
	public final static String errorCodeE01017 = "E_01_017";
	public final static String errorCodeE01018 = "E_01_018";
	public final static String errorCodeE01019 = "E_01_019";
	public final static String errorCodeE01020 = "E_01_020";
	public final static String errorCodeE01021 = "E_01_021";
	public final static String errorCodeE01022 = "E_01_022";
	public final static String errorCodeE01023 = "E_01_023";
	public final static String errorCodeE01024 = "E_01_024";
	public final static String errorCodeE01025 = "E_01_025";
	public final static String errorCodeE01026 = "E_01_026";
	public final static String errorCodeE01027 = "E_01_027";
}

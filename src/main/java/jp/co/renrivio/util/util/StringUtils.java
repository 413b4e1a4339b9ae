/*
 * String checks that treat null as the empty string, so null equals "" and isEmpty(null) is true.
 */
package jp.co.renrivio.util.util;

public final class StringUtils {
	public static boolean safetyEquals(String leftStrings, String rightStrings) {
		return ComUtils.safetyAtoe(leftStrings).equals(ComUtils.safetyAtoe(rightStrings));
	}

	public static boolean isEmpty(String strings) {
		return "".equals(ComUtils.safetyAtoe(strings));
	}

}

/*
 * Null test, and safetyAtoe, which turns a null string into an empty one.
 */
package jp.co.renrivio.util.util;

public final class ComUtils {
	public static boolean isNull(Object object) {
		if (object == null) {
			return true;
		}
		return false;
	}

	// null を空文字に置き換える
	public static String safetyAtoe(String strings) {
		if (isNull(strings)) {
			strings = "";
		}
		return strings;
	}

}

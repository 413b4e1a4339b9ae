package jp.co.renrivio.wanpaquest3;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}

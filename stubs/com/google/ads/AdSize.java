// Stand-in for the banner size of the Google ads SDK, which cannot be had here.
// It is written from the app's calls alone: only the BANNER constant is used.
package com.google.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}

// Stand-in for the ad request of the Google ads SDK, which cannot be had here.
// It is written from the app's calls alone: an empty request made with no arguments.
package com.google.ads;

public class AdRequest {

	public AdRequest() {
	}
}

// Stand-in for the AdMob banner view of the Google ads SDK, which cannot be had here.
// It is written from the app's calls alone: an empty View that loads and shows no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Loads nothing. */
	public void loadAd(AdRequest request) {
	}
}

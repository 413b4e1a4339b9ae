// Stand-in for the appC cloud ad SDK, which cannot be had here.
// It is written from the app's calls alone: starting and finishing do nothing, and the cut-in
// and recommended-apps ads of the field Ad show nothing.
package net.app_c.cloud.sdk;

import android.app.Activity;

public class AppCCloud {

	/** The ad calls the app makes through appCCloud.Ad. */
	public static class AdCalls {

		/** Shows nothing. */
		public void initCutin() {
		}

		/** Shows nothing. */
		public void callCutin() {
		}

		/** Shows nothing. */
		public void callWebActivity() {
		}
	}

	public final AdCalls Ad = new AdCalls();

	public AppCCloud(Activity activity) {
	}

	/** Does nothing and returns this object. */
	public AppCCloud start() {
		return this;
	}

	/** Does nothing. */
	public void finish() {
	}
}

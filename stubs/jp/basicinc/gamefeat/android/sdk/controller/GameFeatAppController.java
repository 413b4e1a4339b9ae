// Stand-in for the controller of the GameFeat ad SDK, which cannot be had here.
// It is written from the app's calls alone: setting up and activating do nothing, and the exit
// popup is a plain AlertDialog with no ads that reports the user's choice to the listener.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import jp.basicinc.gamefeat.android.sdk.view.listener.GameFeatPopupListener;

public class GameFeatAppController {

	public GameFeatAppController() {
	}

	/** Does nothing. */
	public void init(Context context) {
	}

	/** Does nothing. */
	public void setRefreshInterval(int seconds) {
	}

	/** Does nothing. */
	public void activateGF(Activity activity, boolean flag1, boolean flag2, boolean flag3) {
	}

	/**
	 * Shows a dialog "Quit?" with the buttons "Finish" (listener.onClickFinished()) and
	 * "Close" (listener.onClickClosed()), then calls listener.onViewSuccess().
	 */
	public void showExitPopupAdDialog(Activity activity, final GameFeatPopupListener listener) {
		new AlertDialog.Builder(activity)
			.setMessage("Quit?")
			.setPositiveButton("Finish", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.onClickFinished();
				}
			})
			.setNegativeButton("Close", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.onClickClosed();
				}
			})
			.show();
		listener.onViewSuccess();
	}
}

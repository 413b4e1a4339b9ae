// Stand-in for the icon-ad view of the GameFeat ad SDK, which cannot be had here.
// It is written from the app's code alone, which only declares a field of this type:
// an empty View that shows no icon.
package jp.basicinc.gamefeat.android.sdk.view;

import android.content.Context;
import android.view.View;

public class GameFeatIconView extends View {

	public GameFeatIconView(Context context) {
		super(context);
	}
}

// Stand-in for the exit-popup listener of the GameFeat ad SDK, which cannot be had here.
// It is written from the app's calls alone: the four callbacks MainActivity implements.
package jp.basicinc.gamefeat.android.sdk.view.listener;

public interface GameFeatPopupListener {

	void onViewSuccess();

	void onViewError();

	void onClickFinished();

	void onClickClosed();
}

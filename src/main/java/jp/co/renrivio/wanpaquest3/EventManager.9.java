package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.model.ButtonModel;

public class EventManager {

	// セリフ枠の表示
	private void execSerifFrame(int eventId, int lastMessageState, ButtonModel nextButton){

		final MessageManager m_MessageManager = App.GetMessageManager();
		final StateManager m_StateManager = App.GetStateManager();
		final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

		//まだ最終メッセージでなければ、次へボタンを表示してフレームを止める
		if ( m_StateManager.getEventMessageState(eventId) < lastMessageState+1 ) {
			// The check is state <= lastMessageState. The frame stays stopped until the state
			// passes the last message.
			nextButton.Draw(240, 180, m_DrawDevice);
			m_StateManager.setEventStopFrameFlg(eventId, true);
		}
		else {
			m_StateManager.setEventStopFrameFlg(eventId, false);
			m_MessageManager.setMessage("");
		}
	}


	// 画面を白くフェードさせる
	private void execWhiteFadeOut(int eventId, int eventSceneId){
		final MainActivity m_MainActivity = App.GetMainActivity();
		final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

		//フレーム数の割合取得
		float alpha = getFlameRatio(eventId, eventSceneId);

		//白背景を濃くしていく
		m_MainActivity.m_WhiteBack.DrawModifyAlpha(240, 180, m_DrawDevice, alpha );
	}


	// 白画面からフェードイン
	private void execKaijoWhiteFadeOut(int eventId, int eventSceneId){
		final MainActivity m_MainActivity = App.GetMainActivity();
		final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

		//フレーム数の割合取得
		float alpha = getFlameRatio(eventId, eventSceneId);

		//白背景をフェードアウトさせる
		m_MainActivity.m_WhiteBack.DrawModifyAlpha(240, 180, m_DrawDevice, (1.0f-alpha) );
	}


	// 画面を真っ暗にフェードさせる
	private void execBlackFadeOut(int eventId, int eventSceneId){
		final MainActivity m_MainActivity = App.GetMainActivity();
		final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

		//フレーム数の割合取得
		float alpha = getFlameRatio(eventId, eventSceneId);

		//黒背景を濃くしていく
		m_MainActivity.m_BlackBack.DrawModifyAlpha(240, 180, m_DrawDevice, alpha );
	}


	// 黒画面からフェードイン
	private void execKaijoBlackFadeOut(int eventId, int eventSceneId){
		final MainActivity m_MainActivity = App.GetMainActivity();
		final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

		//フレーム数の割合取得
		float alpha = getFlameRatio(eventId, eventSceneId);

		//黒背景をフェードアウトさせる
		m_MainActivity.m_BlackBack.DrawModifyAlpha(240, 180, m_DrawDevice, (1.0f-alpha) );
	}


	// 効果音の再生
	private void execEventSe(int eventId, int eventSceneId, String soundkey){
		final StateManager m_StateManager = App.GetStateManager();
		final SoundManager m_SoundManager = App.GetSoundManager();

		//実行済みチェック
		if ( m_StateManager.isEventSeKanryoFlg(eventId, eventSceneId) == false ) {
			// The per-scene flag makes the sound start once, though this runs every frame of the
			// scene.
			m_SoundManager.startSe(soundkey);
			m_StateManager.setEventSeKanryoFlg(eventId, eventSceneId, true);
		}
	}


	// BGMの再生
	private void execEventBgm(int eventId, int eventSceneId, String bgmkey){
		final StateManager m_StateManager = App.GetStateManager();
		final SoundManager m_SoundManager = App.GetSoundManager();

		//実行済みチェック
		if ( m_StateManager.isEventBgmKanryoFlg(eventId, eventSceneId) == false ) {
			m_SoundManager.startBgm(bgmkey);
			m_StateManager.setEventBgmKanryoFlg(eventId, eventSceneId, true);
		}
	}


	//BGMが終るまでフレームを止める
	private void execBgmFrame(int eventId, int lastMessageState, String bgmkey){
		final StateManager m_StateManager = App.GetStateManager();

		if ( isPlayingBgm(eventId, lastMessageState, bgmkey) ) {
			m_StateManager.setEventLoopFrameFlg(eventId, true);
		}
		else {
			m_StateManager.setEventLoopFrameFlg(eventId, false);

			//BGMが終了したので、次のシーンに行く
			int eventSceneId = m_StateManager.getEventSceneId(eventId);
			// Setting the count to this scene's end frame moves the event on to the next scene.
			m_StateManager.setEventFrameCount(eventId, m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId) );
		}
	}


	//Bgmが鳴っているかチェック
	private boolean isPlayingBgm(int eventId, int eventSceneId, String bgmkey){
		final SoundManager m_SoundManager = App.GetSoundManager();
		// Only bgmkey decides the result. The event and scene ids are not used.
		return m_SoundManager.isPlayingBgm(bgmkey);
	}


	//フレームの比率を取得
	private float getFlameRatio(int eventId, int eventSceneId){
		final StateManager m_StateManager = App.GetStateManager();

		// Scene N starts where scene N-1 ends, so this is frames elapsed in the scene. With the
		// previous end at 30, this end at 90 and the count at 60, the ratio is 30/60 = 0.5. Equal
		// ends give Infinity or NaN from float division, not an exception.
		int nowframe = m_StateManager.getEventFrameCount(eventId) - m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId-1);
		int sumframe = m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId) - m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId-1);
		float ratio = (float)nowframe / (float)sumframe;
		return ratio;
	}


	//フレームの比率を取得(周期付き)
	private float getFlameRatioSyuki(int eventId, int eventSceneId, int syuki){
		final StateManager m_StateManager = App.GetStateManager();

		// The remainder restarts the ratio every syuki frames. With syuki 20 and 45 frames into
		// the scene, this gives 5/20 = 0.25. An int remainder throws ArithmeticException when
		// syuki is 0.
		int nowframe = (m_StateManager.getEventFrameCount(eventId) - m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId-1)) % syuki;
		float ratio = (float)nowframe / (float)syuki;
		return ratio;
	}




}   // EventManager

package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;

public class EventManager {
	// しおりイベント
	private Model m_Room6;
	private Model m_Room6_2;
	private Model m_Room6_Box;
	private Model m_Room6_Harigami;
	private Model m_Room6_door;
	// スキップボタン・次へボタン用のモデル
	private ButtonModel[] m_EventSkip= new ButtonModel[100];
	private ButtonModel[] m_EventNext= new ButtonModel[100];
	private Model[][] m_Event_Back;

	// しおりイベントの描画
	public void drawShioriEventDisp(){
		MainActivity m_MainActivity = App.GetMainActivity();
		MessageManager m_MessageManager = App.GetMessageManager();
		StateManager m_StateManager = App.GetStateManager();
		TouchManager m_TouchMngr = App.getTouchManager();
		App.GetSoundManager();
		// 描画用のデバイスをもらってくる
		DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();
		// This fixed id selects this event's slots in the arrays above and in StateManager.
		int eventId = 2;
		// The skip button doubles as the "already built" marker for this event, so its models are
		// created once. m_Event_Back and its row for eventId must already be allocated, because
		// this method only fills entries 2 to 8.
		if(m_EventSkip[eventId] == null){
			// 次へボタンのセット
			m_EventNext[eventId] = new ButtonModel(m_TouchMngr, "kaidan_event_Next");
			m_EventNext[eventId].CreateEventObject("next");
			// スキップボタンのセット
			m_EventSkip[eventId] = new ButtonModel(m_TouchMngr,"kaidan_event_Skip");
			m_EventSkip[eventId].CreateEventObject("skip");
			// Backgrounds exist only for scenes 2 to 8. Scene 1 draws the room models instead, so
			// slots 0 and 1 stay unset.
			m_Event_Back[eventId][2] = new Model();
			m_Event_Back[eventId][2].CreateEventObject("eventShiori_Back1");
			m_Event_Back[eventId][3] = new Model();
			m_Event_Back[eventId][3].CreateEventObject("eventShiori_Back2");
			m_Event_Back[eventId][4] = new Model();
			m_Event_Back[eventId][4].CreateEventObject("eventShiori_Back1");
			m_Event_Back[eventId][5] = new Model();
			m_Event_Back[eventId][5].CreateEventObject("eventShiori_Back3");
			m_Event_Back[eventId][6] = new Model();
			m_Event_Back[eventId][6].CreateEventObject("eventShiori_Back1");
			m_Event_Back[eventId][7] = new Model();
			m_Event_Back[eventId][7].CreateEventObject("eventShiori_Back2");
			m_Event_Back[eventId][8] = new Model();
			m_Event_Back[eventId][8].CreateEventObject("eventShiori_Back2");
		}
		// イベント開始時に各シーンの終了フレームを設定
		if(m_StateManager.getEventFrameCount(eventId) == 0){
			m_StateManager.setEventFrameSceneEndEx(eventId,0, 0);	// シーン0終了
			m_StateManager.setEventFrameSceneEndEx(eventId,1, 45);	// シーン1終了
			m_StateManager.setEventFrameSceneEndEx(eventId,2, 1);	// シーン2終了
			m_StateManager.setEventFrameSceneEndEx(eventId,3, 1);	// シーン3終了
			m_StateManager.setEventFrameSceneEndEx(eventId,4, 1);	// シーン4終了
			m_StateManager.setEventFrameSceneEndEx(eventId,5, 1);	// シーン5終了
			m_StateManager.setEventFrameSceneEndEx(eventId,6, 1);	// シーン6終了
			m_StateManager.setEventFrameSceneEndEx(eventId,7, 1);	// シーン7終了
			m_StateManager.setEventFrameSceneEndEx(eventId,8, 45);	// シーン8終了
			// The skip button is drawn only while the frame count is below this end. See the check
			// after the window calls.
			m_StateManager.setEventFrameSkipSceneEndEx(eventId,7);	// シーン7終了までスキップ可能にする
		}
		// Each scene draws while end(previous scene) <= frame count < end(this scene). The upper
		// bound is exclusive, so two scenes never draw in the same frame.
		int eventSceneId = 1;
		// 開幕シーン 部屋の描画
		if(m_StateManager.getEventFrameSceneEnd(eventId,0) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 画像の作成
			if(m_Room6 == null){
				m_Room6 = new Model();
				m_Room6.CreateBack("room6");
				m_Room6_2 = new Model();
				m_Room6_2.CreateBack("room6_2");
				m_Room6_door = new Model();
				m_Room6_door.CreateBack("room6_door");
				m_Room6_Harigami = new Model();
				m_Room6_Harigami.CreateBack("room6_Harigami", m_StateManager.getSearchState(62));
				m_Room6_Box  = new Model();
				m_Room6_Box.CreateBack("room6_box");
			}
			m_Room6.Draw(240.0F, 180.0F,m_DrawDevice);
			m_Room6_Harigami.Draw(125,70,m_DrawDevice ,m_StateManager.getSearchState(62));
			m_Room6_2.Draw(240.0F, 180.0F,m_DrawDevice);
			m_Room6_door.Draw(360, 123,m_DrawDevice);
			m_Room6_Box.Draw(420, 300,m_DrawDevice);
			// 白フェードのアウト
			execWhiteFadeOut(eventId,eventSceneId);
		}
		eventSceneId = 2;
        // This is the highest message state this scene handles. execSerifFrame receives it along
        // with the next button.
        int lastMessageState = 1;
		// シーン2
		if(m_StateManager.getEventFrameSceneEnd(eventId,1) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 背景の描画
			m_Event_Back[eventId][eventSceneId].Draw(240.0F, 180.0F ,m_DrawDevice);

			// 扉が開くSE
            execEventSe(eventId, eventSceneId, "openDoor");

			// セリフ枠の描画
			execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);
			// イベント流れの処理
			String msg;
			// There is no default case, so a message state outside the listed cases sets no
			// message in this frame.
			switch(m_StateManager.getEventMessageState(eventId)){
			case 0:
				if(m_StateManager.isEnglish() == true){
					msg = "Shiori Girl \"Thank you for opening door, my brother!\"";
				}else{
					msg = "しおりちゃん「あけてくれてありがとう、おにいちゃん！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 1:
				if(m_StateManager.isEnglish() == true){
					msg = "RENRIVIO Boy \"Welcome, Shiori.\"";
				}else{
					msg = "わんぱ君「よく来たね、しおり。ご苦労様。」";
				}
				m_MessageManager.setMessage(msg);
				break;
			}
		}
		eventSceneId = 3;
		lastMessageState = 2;
		// シーン3
		if(m_StateManager.getEventFrameSceneEnd(eventId,2) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 背景の描画
			m_Event_Back[eventId][eventSceneId].Draw(240.0F, 180.0F,m_DrawDevice);
			// セリフ枠の描画
			execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);

			// イベント流れの処理
			switch(m_StateManager.getEventMessageState(eventId)){
			case 2:
				String msg;
				if(m_StateManager.isEnglish() == true){
					msg = "Shiori Girl \"Yes!\"";
				}else{
					msg = "しおりちゃん「うん！！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			}
		}
		eventSceneId = 4;
		lastMessageState = 4;
		// シーン4
		if(m_StateManager.getEventFrameSceneEnd(eventId,3) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 背景の描画
			m_Event_Back[eventId][eventSceneId].Draw(240.0F, 180.0F,m_DrawDevice);
			// セリフ枠の描画
			execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);

			// イベント流れの処理
			switch(m_StateManager.getEventMessageState(eventId)){
			case 3:
				String msg;
				if(m_StateManager.isEnglish() == true){
					msg = "Shiori Girl \"I know! I was brought the key to being asked to Tencho!\"";
				}else{
					msg = "しおりちゃん「そうだ！しおりね、店長さんにたのまれて、カギをもってきたんだよ！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 4:
				if(m_StateManager.isEnglish() == true){
					msg = "RENRIVIO Boy \"Oh, I heard on the phone from Tencho. By that key, we can unlocked the shelves of a stock milk are closed.\"";
				}else{
					msg = "わんぱ君「ああ、店長から電話で聞いたよ。なんでも、ミルクのストックがしまってある棚のカギだとか」";
				}
				m_MessageManager.setMessage(msg);
				break;
			}
		}
		eventSceneId = 5;
		lastMessageState = 5;
		// シーン5
		if(m_StateManager.getEventFrameSceneEnd(eventId,4) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 背景の描画
			m_Event_Back[eventId][eventSceneId].Draw(240.0F, 180.0F,m_DrawDevice);
			// セリフ枠の描画
			execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);

			// イベント流れの処理
			switch(m_StateManager.getEventMessageState(eventId)){
			case 5:
				String msg;
				if(m_StateManager.isEnglish() == true){
					msg = "Shiori Girl \"This is it, my brother!\"";
				}else{
					msg = "しおりちゃん「これだよ！はい、おにいちゃん！！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			}
		}
		eventSceneId = 6;
		lastMessageState = 8;
		// シーン6
		if(m_StateManager.getEventFrameSceneEnd(eventId,5) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 背景の描画
			m_Event_Back[eventId][eventSceneId].Draw(240.0F, 180.0F,m_DrawDevice);
			// セリフ枠の描画
			execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);

			// イベント流れの処理
			switch(m_StateManager.getEventMessageState(eventId)){
			case 6:
				String msg;
				if(m_StateManager.isEnglish() == true){
					msg = "RENRIVIO Boy \"Thank you, Shiori! O.K! I can make milk in this!\"";
				}else{
					msg = "わんぱ君「ありがとう、しおり！よーし、これでミルクが作れるぞ！」";
				}
				m_MessageManager.setMessage(msg);
				// SEを鳴らす
				execEventSe(eventId, eventSceneId, "getItem");
				// The same item state is set again in the final scene, so it is also set when
				// message state 6 is never shown.
				m_StateManager.setItemState(5,1);
				break;
			case 7:
				if(m_StateManager.isEnglish() == true){
					msg = "Shiori Girl \"Hey hey, my brother. I want to meet Tencho's baby, too!\"";
				}else{
					msg = "しおりちゃん「ねえねえ、おにいちゃん。しおりも店長さんの赤ちゃんをみてっていい？」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 8:
				if(m_StateManager.isEnglish() == true){
					msg = "RENRIVIO Boy \"You have not seen the baby of Tencho, haven't you?  You made the milk along with me, and we will give to the baby!\"";
				}else{
					msg = "わんぱ君「そっか、しおりは店長の赤ちゃんにまだ会ったことがなかったか。じゃあ、兄ちゃんと一緒にミルクを作って、赤ちゃんにあげよう！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			}
		}
		eventSceneId = 7;
		lastMessageState = 10;
		// シーン7
		if(m_StateManager.getEventFrameSceneEnd(eventId,6) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 背景の描画
			m_Event_Back[eventId][eventSceneId].Draw(240.0F, 180.0F,m_DrawDevice);
			// セリフ枠の描画
			execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);

			// イベント流れの処理
			switch(m_StateManager.getEventMessageState(eventId)){
			case 9:
				String msg;
				if(m_StateManager.isEnglish() == true){
					msg = "Shiori Girl \"Great!!!\"";
				}else{
					msg = "しおりちゃん「やったぁーーー！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 10:
				if(m_StateManager.isEnglish() == true){
					msg = "RENRIVIO Boy \"That is why, we'll give him a baby by creating a milk!\"";
				}else{
					msg = "わんぱ君「というわけで、ミルクを作って赤ちゃんに飲ませてあげよう！！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 11:
				if(m_StateManager.isEnglish() == true){
					msg = "Shiori Girl \"O.K!\"";
				}else{
					msg = "しおりちゃん「はーーーい！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			}
		}
		eventSceneId = 8;
		// フェードアウトして探索画面に戻す
		if(m_StateManager.getEventFrameSceneEnd(eventId,7) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 背景の描画
			m_Event_Back[eventId][eventSceneId].Draw(240.0F, 180.0F,m_DrawDevice);
			// 白フェードのアウト
			execWhiteFadeOut(eventId,eventSceneId);
			// This runs on every frame of the final scene, so the item state is set even if the
			// dialogue scenes are passed over.
			m_StateManager.setItemState(5,1);
			// シーン最終フレームで表示モードを戻す
			if(m_StateManager.getEventFrameCount(eventId) ==
					(m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId) - 1)){
				if(m_StateManager.isExtraShowMovieFlg() == true){
					// The flag is cleared before returning to EXTRA so that a later run of this
					// event goes back to SEARCH.
					m_StateManager.setExtraShowMovieFlg(false);	// エクストラフラグを戻す
					m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
				}else{
					m_StateManager.setDispMode(StateManager.DISPMODE.SEARCH);
				}
			}
		}

		// While the stop flag is set the frame count holds, so the current scene redraws on each
		// call without advancing.
		if(m_StateManager.isEventStopFrameFlg(eventId) == false){
			// 時間を進める
			m_StateManager.setEventFrameCount(eventId,m_StateManager.getEventFrameCount(eventId) + 1);
		}
		m_MainActivity.drawMessageWindow();
		m_MainActivity.drawItemWindow();
		m_MainActivity.drawOptionWindow();
		// スキップボタンの描画
		if(m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSkipSceneEnd(eventId) ){
			m_EventSkip[eventId].Draw(60, 30,m_DrawDevice);
		}

	}
}

package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;

/**
 * Draws scripted event scenes. Buttons and backgrounds are built lazily and cached per event id,
 * so event ids must stay below 100.
 */
public class EventManager {

	private ButtonModel[] m_EventSkip = new ButtonModel[100];
	private ButtonModel[] m_EventNext = new ButtonModel[100];
	private Model[][] m_Event_Back;

	/**
	 * Called once per frame. Each scene i is drawn only while getEventFrameSceneEnd(i-1) <= frame
	 * count < getEventFrameSceneEnd(i). Keeping the ends non-decreasing lets at most one scene
	 * match a given count.
	 */
	public void drawDenwaEventDisp() {
		MainActivity m_MainActivity = App.GetMainActivity();
		MessageManager m_MessageManager = App.GetMessageManager();
		StateManager m_StateManager = App.GetStateManager();
		TouchManager m_TouchMngr = App.getTouchManager();
		// The returned sound manager is not used here.
		App.GetSoundManager();
		DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();
		String msg = "";

		// This id selects the per-event slots in every array and in StateManager.
		int eventId = 1;

		// The skip button doubles as the "already built" marker. It is created after the next
		// button, so once it is non-null both buttons and backgrounds 1 to 7 exist and are not
		// rebuilt.
		if (m_EventSkip[eventId] == null) {
			// ボタンとオブジェクト作成
			m_EventNext[eventId] = new ButtonModel(m_TouchMngr,
					"denwa_event_Next");
			m_EventNext[eventId].CreateEventObject("next");
			m_EventSkip[eventId] = new ButtonModel(m_TouchMngr,
					"denwa_event_Skip");
			m_EventSkip[eventId].CreateEventObject("skip");

			// イベントシーン毎の背景オブジェクト作成
			m_Event_Back[eventId][1] = new Model();
			// Background slot n belongs to scene n, and slot 0 stays empty. Slots 2, 3, 6 and 7
			// share the same image as separate models.
			m_Event_Back[eventId][1].CreateBack("room4Denwa");
			m_Event_Back[eventId][2] = new Model();
			m_Event_Back[eventId][2]
					.CreateEventObject("eventDenwa_Back1");
			m_Event_Back[eventId][3] = new Model();
			m_Event_Back[eventId][3]
					.CreateEventObject("eventDenwa_Back1");
			m_Event_Back[eventId][4] = new Model();
			m_Event_Back[eventId][4]
					.CreateEventObject("eventDenwa_Back2");
			m_Event_Back[eventId][5] = new Model();
			m_Event_Back[eventId][5]
					.CreateEventObject("eventDenwa_Back3");
			m_Event_Back[eventId][6] = new Model();
			m_Event_Back[eventId][6]
					.CreateEventObject("eventDenwa_Back1");
			m_Event_Back[eventId][7] = new Model();
			m_Event_Back[eventId][7]
					.CreateEventObject("eventDenwa_Back1");
		}

		// 初回だけフレーム設定
		if (m_StateManager.getEventFrameCount(eventId) == 0) {
			// Runs only while the count is still 0. Scene 0 ends at 0, so scene 1 starts on the
			// very first frame.
			m_StateManager.setEventFrameSceneEndEx(eventId, 0, 0); // 何も起きない時間
			m_StateManager.setEventFrameSceneEndEx(eventId, 1, 45); // シーン1（白フェードアウト）
			m_StateManager.setEventFrameSceneEndEx(eventId, 2, 1); // シーン1 -> シーン2（１コマ）
			m_StateManager.setEventFrameSceneEndEx(eventId, 3, 1); // シーン2 -> シーン3（１コマ）
			m_StateManager.setEventFrameSceneEndEx(eventId, 4, 1); // シーン3 -> シーン4（１コマ）
			m_StateManager.setEventFrameSceneEndEx(eventId, 5, 1); // シーン4 -> シーン5（１コマ）
			m_StateManager.setEventFrameSceneEndEx(eventId, 6, 1); // シーン5 -> シーン6（１コマ）
			m_StateManager.setEventFrameSceneEndEx(eventId, 7, 45); // シーン7（白フェードアウト）

			// The skip button is drawn only while the count is below the skip end taken from scene
			// 6. It is gone by the final fade.
			m_StateManager.setEventFrameSkipSceneEndEx(eventId, 6);
		}

		// 背景
		if (m_StateManager.getEventFrameSceneEnd(eventId, 0) <= m_StateManager
				.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager
						.getEventFrameSceneEnd(eventId, 1)) {
			// Every background is drawn at the same centre (240, 180).
			m_Event_Back[eventId][1].Draw(240, 180, m_DrawDevice);

			// 白フェードアウト
			execWhiteFadeOut(eventId, 1);
		}

		// 背景
		if (m_StateManager.getEventFrameSceneEnd(eventId, 1) <= m_StateManager
				.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager
						.getEventFrameSceneEnd(eventId, 2)) {
			m_Event_Back[eventId][2].Draw(240, 180, m_DrawDevice);

			// セリフフレーム
			execSerifFrame(eventId, 0, m_EventNext[eventId]);

			// メッセージ
			switch (m_StateManager.getEventMessageState(eventId)) {
			// Message states 0 to 19 are split across scenes. A state this scene does not list
			// sets no message.
			case 0:
				if (m_StateManager.isEnglish() == true) {
					msg = "Where I wonder take...";
				} else {
					msg = "どこにかかるんだろう…";
				}
				m_MessageManager.setMessage(msg);
				break;
			default:
				break;
			}
		}

		// 背景
		if (m_StateManager.getEventFrameSceneEnd(eventId, 2) <= m_StateManager
				.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager
						.getEventFrameSceneEnd(eventId, 3)) {
			m_Event_Back[eventId][3].Draw(240, 180, m_DrawDevice);

			// SE
			execEventSe(eventId, 3, "denwa2");

			// セリフフレーム
			execSerifFrame(eventId, 1, m_EventNext[eventId]);

			// メッセージ
			switch (m_StateManager.getEventMessageState(eventId)) {
			case 1:
				if (m_StateManager.isEnglish() == true) {
					msg = "Took!";
				} else {
					msg = "かかった！";
				}
				m_MessageManager.setMessage(msg);
				break;
			default:
				break;
			}
		}

		// 背景
		if (m_StateManager.getEventFrameSceneEnd(eventId, 3) <= m_StateManager
				.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager
						.getEventFrameSceneEnd(eventId, 4)) {
			m_Event_Back[eventId][4].Draw(240, 180, m_DrawDevice);

			// セリフフレーム
			execSerifFrame(eventId, 15, m_EventNext[eventId]);

			// メッセージ
			switch (m_StateManager.getEventMessageState(eventId)) {
			case 2:
				if (m_StateManager.isEnglish() == true) {
					msg = "Tencho \"Oh, hello. Is me.\"";
				} else {
					msg = "店長「あ～、もしもし。私だが」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 3:
				if (m_StateManager.isEnglish() == true) {
					msg = "RENRIVIO Boy \"This voice is Tencho!?\"";
				} else {
					msg = "わんぱ君「え！その声は店長！？」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 4:
				if (m_StateManager.isEnglish() == true) {
					msg = "Tencho \"Are you RENRIVIO Boy? What's wrong. Do something for me?\"";
				} else {
					msg = "店長「む？わんぱ君か？どうしたんだ、私に何か用か？」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 5:
				if (m_StateManager.isEnglish() == true) {
					msg = "RENRIVIO Boy \"There is no content of milk that had been placed on top of a refrigerator... blah-blah-blah ...\"";
				} else {
					msg = "わんぱ君「それが、冷蔵庫の上に置いてあったミルクが切れてて…かくかくしかじか…」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 6:
				if (m_StateManager.isEnglish() == true) {
					msg = "Tencho \"Hmmm, Stock of milk has entered the kitchen shelf of the lower right.\"";
				} else {
					msg = "店長「ふむ、ミルクのストックならキッチン右下の棚に入っているぞ」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 7:
				if (m_StateManager.isEnglish() == true) {
					msg = "Tencho \"But, this shelf is locked...\"";
				} else {
					msg = "店長「だが、この棚にはカギがかかっている…」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 8:
				if (m_StateManager.isEnglish() == true) {
					msg = "Tencho \"So, due to your house a little while ago, I've entrusted the key to Shiori Girl!\"";
				} else {
					msg = "店長「そんなこともあろうかと、先ほどわんぱ君の家に寄り、しおりちゃんにカギを預けておいたのだ！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 9:
				if (m_StateManager.isEnglish() == true) {
					msg = "RENRIVIO Boy \"You pass a key to Shiori, my sister!? The glorified thoroughly prepared, the roundabout!! I wish I had give me pass me directly...\"";
				} else {
					msg = "わんぱ君「え、妹のしおりにカギを！？用意周到と見せかけて、なんでそんな回りくどいことを！！直接僕に渡してくれればいいのに…」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 10:
				if (m_StateManager.isEnglish() == true) {
					msg = "Tencho \"Shiori Girl is heading to my house. It is time she get over there soon. Let you receive the key directly.\"";
				} else {
					msg = "店長「しおりちゃんは私の家に向かっている。そろそろそっちに着く頃だ。直接カギを受け取ってくれ」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 11:
				if (m_StateManager.isEnglish() == true) {
					msg = "RENRIVIO Boy \"O, oh...\"";
				} else {
					msg = "わんぱ君「は、はあ…」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 12:
				if (m_StateManager.isEnglish() == true) {
					msg = "Tencho \"When you receive the key from Shiori Girl, open the lock and gives to my son by creating a milk.\"";
				} else {
					msg = "店長「しおりちゃんからカギを受け取ったら、カギを開け、ミルクを作って息子に与えてくれ」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 13:
				if (m_StateManager.isEnglish() == true) {
					msg = "Tencho \"I want to ask in passing. If you give the milk to my son, do not you let hear the music box him?\"";
				} else {
					msg = "店長「ついでに頼みたいのだが、息子にミルクを与えたら、再び寝付けるようにオルゴールを聞かせてやってくれないか？」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 14:
				if (m_StateManager.isEnglish() == true) {
					msg = "RENRIVIO Boy \"Music Box!? Do you still something there!?\"";
				} else {
					msg = "わんぱ君「え！オルゴール！？まだ何かあるのですか！？」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 15:
				if (m_StateManager.isEnglish() == true) {
					msg = "Tencho \"Year, Music box. I hang up the phone because I'm busy. So I asked you!\"";
				} else {
					msg = "店長「ああ、そうだ。オルゴールだ。\u3000おっと、忙しいから私はこれで失礼する。それではよろしく頼んだぞ！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			default:
				break;
			}
		}

		// 背景
		if (m_StateManager.getEventFrameSceneEnd(eventId, 4) <= m_StateManager
				.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager
						.getEventFrameSceneEnd(eventId, 5)) {
			m_Event_Back[eventId][5].Draw(240, 180, m_DrawDevice);

			// セリフフレーム
			execSerifFrame(eventId, 16, m_EventNext[eventId]);

			// メッセージ
			switch (m_StateManager.getEventMessageState(eventId)) {
			case 16:
				if (m_StateManager.isEnglish() == true) {
					msg = "RENRIVIO Boy \"Hey, Tencho!! Where is there a music box!? Tencho!? Tencho!!!!!\"";
				} else {
					msg = "わんぱ君「ちょっと、店長！！オルゴールなんてどこにあるんですか！？店長！？店長\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc\u30fc！！！」";
				}
				m_MessageManager.setMessage(msg);

				// SE
				execEventSe(eventId, 5, "denwa2");
				break;
			default:
				break;
			}
		}

		// 背景
		if (m_StateManager.getEventFrameSceneEnd(eventId, 5) <= m_StateManager
				.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager
						.getEventFrameSceneEnd(eventId, 6)) {
			m_Event_Back[eventId][6].Draw(240, 180, m_DrawDevice);

			// セリフフレーム
			execSerifFrame(eventId, 19, m_EventNext[eventId]);

			// メッセージ
			switch (m_StateManager.getEventMessageState(eventId)) {
			case 17:
				if (m_StateManager.isEnglish() == true) {
					msg = "RENRIVIO Boy \"The phone was off. Things to do is increased. It's a terrible Tencho.\"";
				} else {
					msg = "わんぱ君「切れちゃった、やることが増えちゃったよ…。なんてひどい店長だ…」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 18:
				if (m_StateManager.isEnglish() == true) {
					msg = "RENRIVIO Boy \"It can not be helped. Find it on their own music box.\"";
				} else {
					msg = "わんぱ君「仕方が無い、オルゴールは自力で探そうか」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 19:
				if (m_StateManager.isEnglish() == true) {
					msg = "RENRIVIO Boy \"First of all, I make a milk. Shiori will be heading here. Let's go to the entrance on the upper floor...\"";
				} else {
					msg = "わんぱ君「まずは、ミルクを作ろうか。しおりがここに向かってるんだっけ。上の階にある玄関に行ってみようか…」";
				}
				m_MessageManager.setMessage(msg);
				break;
			default:
				break;
			}
		}

		// 背景
		if (m_StateManager.getEventFrameSceneEnd(eventId, 6) <= m_StateManager
				.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager
						.getEventFrameSceneEnd(eventId, 7)) {
			m_Event_Back[eventId][7].Draw(240, 180, m_DrawDevice);

			// 白フェードアウト
			execWhiteFadeOut(eventId, 7);

			// 最終フレームで表示モードを切り替える
			if (m_StateManager.getEventFrameCount(eventId) == m_StateManager
					.getEventFrameSceneEnd(eventId, 7) - 1) {
				// エクストラから再生した場合はフラグを戻してエクストラ画面へ
				if (m_StateManager.isExtraShowMovieFlg()) {
					// Clearing the flag makes the next normal play return to search mode instead
					// of extra.
					m_StateManager.setExtraShowMovieFlg(false);
					m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
				} else { // 通常は探索モードへ
					m_StateManager.setDispMode(StateManager.DISPMODE.SEARCH);
				}
			}
		}

		// The count advances after the scene is drawn, so the first call draws frame 0. While the
		// stop flag is set the count holds and the same scene redraws every call.
		if (m_StateManager.isEventStopFrameFlg(eventId) == false) {
			m_StateManager.setEventFrameCount(eventId,
					m_StateManager.getEventFrameCount(eventId) + 1);
		}

		// ウィンドウ表示
		m_MainActivity.drawMessageWindow();
		// The windows are drawn after the scene so they overlay the background.
		m_MainActivity.drawItemWindow();
		m_MainActivity.drawOptionWindow();

		// This check uses the count already advanced for the next frame. The button therefore
		// disappears one drawn frame before the count reaches the skip end.
		if (m_StateManager.getEventFrameCount(eventId) < m_StateManager
				.getEventFrameSkipSceneEnd(eventId)) {
			m_EventSkip[eventId].Draw(60, 30, m_DrawDevice);
		}

	}

}

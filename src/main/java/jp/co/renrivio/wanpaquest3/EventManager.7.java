package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;

/**
 * Plays event scenes one frame per call. The ending-3 sequence runs as event 6 with scenes 1-29,
 * and each scene is a block guarded by its own frame range.
 */
public class EventManager {
	
	// オブジェクトの初期化
	private ButtonModel[] m_EventNext = new ButtonModel[100];
	private ButtonModel[] m_EventSkip = new ButtonModel[100];

	/**
	 * This is indexed by event id, then by scene id. The ending-3 code writes row 6, slots 2 to
	 * 29, so that row must hold at least 30 entries before the first call.
	 */
	private Model[][] m_Event_Back; //イベント背景用
	
	// エンディング All Clear
		private Model m_EndingTitle;
		private Model m_Ending_Clear2;
		private TextModel m_Ending_ClearNumber;
		//Google Play レビューへのボタン
		private ButtonModel m_Ending_GooglePlayReview;

		//つぶやくボタン
		private ButtonModel m_Ending_TweenButton;
		
		//感想フォームへのボタン
		private ButtonModel m_Ending_KansoBbs;

		Model m_opening_doncho;
		Model m_ending_baby1;
		Model m_ending_baby2;
		Model m_ending_baby3;
		Model m_ending_baby4;
		Model m_ending_baby4_hand;
		Model m_ending_zannensyo;

		/**
		 * These are the frame counter and the current image choice (0 or 1) for the baby animation
		 * in scene 27.
		 */
		private int babyCount;
		private int babyState;
		
		private Model m_Ending_onpu1;
		private Model m_Ending_onpu2;
		private Model m_Ending_onpu3;
		private Model m_Ending_onpu4;
		
		
		private Model m_room1Bed_2;
		private Model m_room1Bed_baby;
		
		private Model m_Ending_Last_WhiteBack;
		
	/**
	 * Draws one frame of ending 3 and then advances its frame count, so it must be called once per
	 * frame. The scene timing and message state live in StateManager; only the models and the baby
	 * animation counters live in this object.
	 */
	public void drawEnding3Disp() {
		
		MainActivity m_MainActivity = App.GetMainActivity();
		MessageManager m_MessageManager = App.GetMessageManager();
		StateManager m_StateManager = App.GetStateManager();

		TouchManager m_TouchMngr = App.getTouchManager();
		
		App.GetSoundManager();
		
		DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();
		
		int eventId = 6;
		int eventSceneId;
		String msg;
		
		// Everything in this block is built once per EventManager, keyed on the Next button for
		// this event. Each background slot number must equal the scene id that draws it, because
		// scenes draw m_Event_Back[eventId][eventSceneId]. Slots 0 and 1 stay empty since scene 1
		// draws its own model. Several slots share one image name but still get separate Model
		// objects.
		if (m_EventNext[eventId] == null) {
			m_EventNext[eventId] = new ButtonModel(m_TouchMngr, "ending3_Next");
			m_EventNext[eventId].CreateEventObject("next");
			m_EventSkip[eventId] = new ButtonModel(m_TouchMngr, "ending3_Skip");
			m_EventSkip[eventId].CreateEventObject("skip");
			
			// イベント背景用
			m_Event_Back[eventId][2] = new Model();
			m_Event_Back[eventId][2].CreateEventObject("eventEnding1_Back1");
			m_Event_Back[eventId][3] = new Model();
			m_Event_Back[eventId][3].CreateEventObject("eventEnding1_Back1");
			m_Event_Back[eventId][4] = new Model();
			m_Event_Back[eventId][4].CreateEventObject("eventEnding1_Back2");
			m_Event_Back[eventId][5] = new Model();
			m_Event_Back[eventId][5].CreateEventObject("eventEnding1_Back2");
			m_Event_Back[eventId][6] = new Model();
			m_Event_Back[eventId][6].CreateEventObject("eventEnding1_Back3");
			m_Event_Back[eventId][7] = new Model();
			m_Event_Back[eventId][7].CreateEventObject("eventEnding1_Back4");
			m_Event_Back[eventId][8] = new Model();
			m_Event_Back[eventId][8].CreateEventObject("eventEnding1_Back5");
			m_Event_Back[eventId][9] = new Model();
			m_Event_Back[eventId][9].CreateEventObject("eventEnding1_Back6");
			m_Event_Back[eventId][10] = new Model();
			m_Event_Back[eventId][10].CreateEventObject("eventEnding1_Back6");
			m_Event_Back[eventId][11] = new Model();
			m_Event_Back[eventId][11].CreateEventObject("eventEnding1_Back7");
			m_Event_Back[eventId][12] = new Model();
			m_Event_Back[eventId][12].CreateEventObject("eventEnding1_Back7");
			m_Event_Back[eventId][13] = new Model();
			m_Event_Back[eventId][13].CreateEventObject("eventEnding1_Back7");
			m_Event_Back[eventId][14] = new Model();
			m_Event_Back[eventId][14].CreateEventObject("eventEnding1_Back8");
			m_Event_Back[eventId][15] = new Model();
			m_Event_Back[eventId][15].CreateEventObject("eventEnding1_Back9");
			m_Event_Back[eventId][16] = new Model();
			m_Event_Back[eventId][16].CreateEventObject("eventEnding1_Back9");
			
			m_Event_Back[eventId][17] = new Model();
			m_Event_Back[eventId][17].CreateEventObject("eventEnding3_Back1");
			
			m_Event_Back[eventId][18] = new Model();
			m_Event_Back[eventId][18].CreateEventObject("eventEnding1_Back8");
			m_Event_Back[eventId][19] = new Model();
			m_Event_Back[eventId][19].CreateEventObject("eventEnding3_Back2");
			m_Event_Back[eventId][20] = new Model();
			m_Event_Back[eventId][20].CreateEventObject("eventEnding3_Back3");
			m_Event_Back[eventId][21] = new Model();
			m_Event_Back[eventId][21].CreateEventObject("eventEnding3_Back4");
			m_Event_Back[eventId][22] = new Model();
			m_Event_Back[eventId][22].CreateEventObject("eventEnding3_Back5");
			m_Event_Back[eventId][23] = new Model();
			m_Event_Back[eventId][23].CreateEventObject("eventEnding3_Back5");
			
			m_Event_Back[eventId][24] = new Model();
			m_Event_Back[eventId][24].CreateEventObject("eventEnding1_Back14");
			m_Event_Back[eventId][25] = new Model();
			m_Event_Back[eventId][25].CreateEventObject("eventEnding1_Back14");
			m_Event_Back[eventId][26] = new Model();
			m_Event_Back[eventId][26].CreateEventObject("eventEnding1_Back14");
			m_Event_Back[eventId][27] = new Model();
			m_Event_Back[eventId][27].CreateEventObject("eventEnding1_Back14");
			m_Event_Back[eventId][28] = new Model();
			m_Event_Back[eventId][28].CreateEventObject("eventEnding1_Back14");
			m_Event_Back[eventId][29] = new Model();
			m_Event_Back[eventId][29].CreateEventObject("eventEnding1_Back14");
			
		}
		
		// 各シーンの長さを設定
		if (m_StateManager.getEventFrameCount(eventId) == 0) {
			// These values are scene lengths in frames; the range tests below read them back as
			// scene end frames. Scene 0 gets length 0, so its end is 0 and scene 1 starts at frame
			// 0. From there scene 1 covers frames 0-44, scene 2 covers 45-89, scene 5 covers
			// 150-2669 and scene 29 covers 3514-3553. This block runs again on every call while
			// the count is still 0, so each call in it must be safe to repeat.
			m_StateManager.setEventFrameSceneEndEx(eventId, 0,0);//はじめは処理しない
			m_StateManager.setEventFrameSceneEndEx(eventId, 1,45);		
			m_StateManager.setEventFrameSceneEndEx(eventId, 2,45);
			m_StateManager.setEventFrameSceneEndEx(eventId, 3,30);
			m_StateManager.setEventFrameSceneEndEx(eventId, 4,30);
			m_StateManager.setEventFrameSceneEndEx(eventId, 5,2520);

			m_StateManager.setEventFrameSceneEndEx(eventId, 6,20);
			m_StateManager.setEventFrameSceneEndEx(eventId, 7,20);
			m_StateManager.setEventFrameSceneEndEx(eventId, 8,45);
			// A dialogue scene gets a single frame. It stays on screen only while the stop flag
			// keeps the loop control at the end of the method from advancing the count.
			m_StateManager.setEventFrameSceneEndEx(eventId, 9,1);//セリフ
			m_StateManager.setEventFrameSceneEndEx(eventId, 10,30);
			m_StateManager.setEventFrameSceneEndEx(eventId, 11,30);
			m_StateManager.setEventFrameSceneEndEx(eventId, 12,30);
			m_StateManager.setEventFrameSceneEndEx(eventId, 13,30);
			m_StateManager.setEventFrameSceneEndEx(eventId, 14,1);//セリフ
			m_StateManager.setEventFrameSceneEndEx(eventId, 15,1);//セリフ
			m_StateManager.setEventFrameSceneEndEx(eventId, 16,30);
			m_StateManager.setEventFrameSceneEndEx(eventId, 17,1);//セリフ
			m_StateManager.setEventFrameSceneEndEx(eventId, 18,45);
			m_StateManager.setEventFrameSceneEndEx(eventId, 19,1);//セリフ
			m_StateManager.setEventFrameSceneEndEx(eventId, 20,1);//セリフ
			m_StateManager.setEventFrameSceneEndEx(eventId, 21,45);
			m_StateManager.setEventFrameSceneEndEx(eventId, 22,1);//セリフ
			m_StateManager.setEventFrameSceneEndEx(eventId, 23,45);
			m_StateManager.setEventFrameSceneEndEx(eventId, 24,45);
			m_StateManager.setEventFrameSceneEndEx(eventId, 25,1);//セリフ
			// Scene motion is driven by the frame ratio within each scene. Changing a length such
			// as 120, 300 or scene 5's 2520 therefore changes the speed of the animation, not its
			// path.
			m_StateManager.setEventFrameSceneEndEx(eventId, 26,120);
			m_StateManager.setEventFrameSceneEndEx(eventId, 27,300);
			m_StateManager.setEventFrameSceneEndEx(eventId, 28,1);										
			m_StateManager.setEventFrameSceneEndEx(eventId, 29,40);										
			
			// This records scene 28 as the skip limit; the skip-button test at the end of the
			// method compares the count against it.
			m_StateManager.setEventFrameSkipSceneEndEx(eventId, 28);

		}
		
		
		// フラグの状態をみて処理
		int lastMessageState;
		eventSceneId=1;
		// Each scene block tests the half-open range from the previous scene's end up to this
		// scene's end. Because the ends never decrease, at most one scene block draws per call,
		// and a zero-length scene never draws.
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			if(m_room1Bed_2==null){
				m_room1Bed_2 = new Model();
				m_room1Bed_2.CreateBack("room1Bed");
				m_room1Bed_baby = new Model();
				m_room1Bed_baby.CreateBack("room1Bed_baby");
			}
			
		
			m_room1Bed_baby.Draw(240, 180, m_DrawDevice);
			execWhiteFadeOut(eventId, eventSceneId);

		}

		
		eventSceneId = 2;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			execKaijoWhiteFadeOut(eventId,eventSceneId);

		}
		eventSceneId = 3;

		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
		
		}
		eventSceneId = 4;
	
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			execEventSe(eventId, eventSceneId, "openBox");
			
		}
		eventSceneId = 5;
		lastMessageState = 5;

		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			if (m_Ending_onpu1 == null) {
				m_Ending_onpu1 = new Model();
				m_Ending_onpu1.CreateEventObject("eventEnding1_onpu1");			
				m_Ending_onpu2 = new Model();
				m_Ending_onpu2.CreateEventObject("eventEnding1_onpu2");
				m_Ending_onpu3 = new Model();
				m_Ending_onpu3.CreateEventObject("eventEnding1_onpu3");
				m_Ending_onpu4 = new Model();
				m_Ending_onpu4.CreateEventObject("eventEnding1_onpu4");
			}
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			execEventBgm(eventId,eventSceneId,"renrivio_music_box");
			execBgmFrame(eventId,lastMessageState,"renrivio_music_box");
			
			// Each note gets its own value, so the four ratios, and with them the notes' motion,
			// stay apart.
			int syuki_onpu1 = 30;
			int syuki_onpu2 = 35;
			int syuki_onpu3 = 40;
			int syuki_onpu4 = 45;
			float onpu1_ratio = getFlameRatioSyuki(eventId, eventSceneId, syuki_onpu1);
			float onpu2_ratio = getFlameRatioSyuki(eventId, eventSceneId, syuki_onpu2);
			float onpu3_ratio = getFlameRatioSyuki(eventId, eventSceneId, syuki_onpu3);
			float onpu4_ratio = getFlameRatioSyuki(eventId, eventSceneId, syuki_onpu4);
			float scale_onpu1 = 2*onpu1_ratio;
			float scale_onpu2 = 2*onpu2_ratio;
			float scale_onpu3 = 2*onpu3_ratio;
			float scale_onpu4 = 2*onpu4_ratio;
			float ratio_kyori = 400;
			float ratio_takasa = 300;
			
			// The four notes spread from (240, 140) toward the four diagonal corners while
			// growing. A ratio of 0.5 puts note 1 at (40, -10) with scale 1.
			m_Ending_onpu1.DrawModifyScale(240 - ratio_kyori*onpu1_ratio, 140 - ratio_takasa*onpu1_ratio, m_DrawDevice, scale_onpu1, scale_onpu1);
			m_Ending_onpu2.DrawModifyScale(240 - ratio_kyori*onpu2_ratio, 140 + ratio_takasa*onpu2_ratio, m_DrawDevice, scale_onpu2, scale_onpu2);
			m_Ending_onpu3.DrawModifyScale(240 + ratio_kyori*onpu3_ratio, 140 - ratio_takasa*onpu3_ratio, m_DrawDevice, scale_onpu3, scale_onpu3);
			m_Ending_onpu4.DrawModifyScale(240 + ratio_kyori*onpu4_ratio, 140 + ratio_takasa*onpu4_ratio, m_DrawDevice, scale_onpu4, scale_onpu4);


		}
		
		eventSceneId = 6;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {

			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

		}
		eventSceneId = 7;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

		}
		eventSceneId = 8;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

		}
		eventSceneId = 9;
		lastMessageState = 3;

		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
					
			// The Next button is passed in so the dialogue can advance; lastMessageState is the
			// last case this scene shows.
			execSerifFrame(eventId,lastMessageState,m_EventNext[eventId]);

			// セリフ
			// 次へ・ボタンを押すと進む
			switch (m_StateManager.getEventMessageState(eventId)) {
			// Message states form one running sequence across the whole event. Scene 9 uses 0-3,
			// 14 uses 4, 15 uses 5-11, 17 uses 12-13, 19 uses 14, 20 uses 15-17, 22 uses 18-23, 25
			// uses 24-29 and 28 uses 30. Each dialogue scene passes its highest case as
			// lastMessageState, so inserting a line means renumbering every later case and every
			// later limit.
			case 0 :

				if(m_StateManager.isEnglish()){
					msg = "Shiori Girl \"A Baby seems to have slept.\"";
				}else{
					msg = "しおりちゃん「あかちゃんがねむったようね」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 1 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"There was a worth looked for music box.\"";
				}else{
					msg = "わんぱ君「ああ、オルゴールを探した甲斐があったよ」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 2 :

				if(m_StateManager.isEnglish()){
					msg = "Shiori Girl \"Tee hee hee, it's cute sleeping face.\"";
				}else{
					msg = "しおりちゃん「うふふ、かわいいねがおだね」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 3 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy & Shiori Girl \"Good night...\"";
				}else{
					msg = "わんぱ君＆しおりちゃん「おやすみ…」";
				}
				m_MessageManager.setMessage(msg);

				break;
			}

		}
		eventSceneId = 10;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
		
			execBlackFadeOut(eventId,eventSceneId);

		}
		eventSceneId = 11;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
					
			execKaijoBlackFadeOut(eventId,eventSceneId);

		}
		eventSceneId = 12;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
		
		}
		eventSceneId = 13;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
		
			execBlackFadeOut(eventId,eventSceneId);

		}
		eventSceneId = 14;
		lastMessageState = 4;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
			execEventSe(eventId, eventSceneId, "openDoor");
			
			execSerifFrame(eventId,lastMessageState,m_EventNext[eventId]);

			// セリフ
			// 次へ・ボタンを押すと進む
			switch (m_StateManager.getEventMessageState(eventId)) {
			case 4 :

				if(m_StateManager.isEnglish()){
					msg = "??? \"I'm home now.\"";
				}else{
					msg = "？？？「今戻ったぞ」";
				}
				m_MessageManager.setMessage(msg);

				break;
			}

		}
		eventSceneId = 15;
		lastMessageState = 11;

		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
					
			execSerifFrame(eventId,lastMessageState,m_EventNext[eventId]);

			// セリフ
			// 次へ・ボタンを押すと進む
			switch (m_StateManager.getEventMessageState(eventId)) {
			case 5 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"Oh, Tencho! Welcome back.\"";
				}else{
					msg = "わんぱ君「あ、店長！お帰りなさい」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 6 :

				if(m_StateManager.isEnglish()){
					msg = "Tencho \"How about RENRIVIO Boy. How did you baby-sit my son properly?\"";
				}else{
					msg = "店長「どうだ、わんぱ君。きちんと息子のお守りをしてくれたかね？」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 7 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"Yes! I give your baby milk and hear a music box!!\"";
				}else{
					msg = "わんぱ君「はい！言われたとおりにミルクもあげましたし、オルゴールも聞かせました！！」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 8 :

				if(m_StateManager.isEnglish()){
					msg = "Tencho \"Didn't you do the kind of rough to my son?\"";
				}else{
					msg = "店長「そうか、息子に乱暴なことはしなかっただろうね」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 9 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"Yes, of cource!\"";
				}else{
					msg = "わんぱ君「はい、もちろんです！」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 10 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"By the way Tencho. How did national championship buckwheat craftsman become?\"";
				}else{
					msg = "わんぱ君「ところで店長、全国蕎麦職人選手権はどうなったのですか？」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 11 :

				if(m_StateManager.isEnglish()){
					msg = "Tencho \"O, oh... It was acceptable result...\"";
				}else{
					msg = "店長「ん？あ、ああ。まずまずの結果だったよ。。。」";
				}
				m_MessageManager.setMessage(msg);

				break;
			}

		}
		eventSceneId = 16;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			if (m_ending_zannensyo == null) {
				m_ending_zannensyo = new Model();
				m_ending_zannensyo.CreateEventObject("eventEnding3_zannensyo");
			}		
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
			
			// The image moves from (150, 250) toward (120, 300) at half scale while the angle
			// argument grows from 0 to 80. At a ratio of 0.5 it sits at (135, 275) with an angle
			// of 40.
			m_ending_zannensyo.DrawBase(150-30*getFlameRatio(eventId,eventSceneId), 250+50*getFlameRatio(eventId,eventSceneId),m_DrawDevice,-100,-100,0.5f,0.5f,(80*getFlameRatio(eventId,eventSceneId)),1);


		}
		eventSceneId = 17;
		lastMessageState = 13;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			execSerifFrame(eventId,lastMessageState,m_EventNext[eventId]);

			// セリフ
			// 次へ・ボタンを押すと進む
			switch (m_StateManager.getEventMessageState(eventId)) {
			case 12 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"Oh!!!\"";
				}else{
					msg = "わんぱ君「あ！！！」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 13 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"Tencho! What is!?\"";
				}else{
					msg = "わんぱ君「店長！これは一体！？」";
				}
				m_MessageManager.setMessage(msg);

				break;
			}

		}
		
		eventSceneId = 18;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

		}
		eventSceneId = 19;
		lastMessageState = 14;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			execSerifFrame(eventId,lastMessageState,m_EventNext[eventId]);

			// セリフ
			// 次へ・ボタンを押すと進む
			switch (m_StateManager.getEventMessageState(eventId)) {
			case 14 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"...............\"";
				}else{
					msg = "わんぱ君「\u2026\u2026\u2026\u2026\u2026」";
				}
				m_MessageManager.setMessage(msg);

				break;
			}

		}
		eventSceneId = 20;
		lastMessageState = 17;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			execSerifFrame(eventId,lastMessageState,m_EventNext[eventId]);

			// セリフ
			// 次へ・ボタンを押すと進む
			switch (m_StateManager.getEventMessageState(eventId)) {
			case 15 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"So Tencho is a such that, meaning that charm fades in. I have not said to be still thanks...\"";
				}else{
					msg = "わんぱ君「まったく、店長がこの調子じゃ、お守りした甲斐が薄れるってものだね。まだお礼も言われてないし。。。」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 16 :

				if(m_StateManager.isEnglish()){
					msg = "Shiori Girl \"There you are.\"";
				}else{
					msg = "しおりちゃん「そうだねぇ」";
				}
				m_MessageManager.setMessage(msg);

				break;	
			case 17 :

				if(m_StateManager.isEnglish()){
					msg = "\"Thank you! RENRIVIO Boy! Shiori Girl!\"";
				}else{
					msg = "「ありがとう、おにいちゃん！おねえちゃん！」";
				}
				m_MessageManager.setMessage(msg);

				break;
	
			}

		}
		eventSceneId = 21;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

		}
		eventSceneId = 22;
		lastMessageState = 23;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			execSerifFrame(eventId,lastMessageState,m_EventNext[eventId]);

			// セリフ
			// 次へ・ボタンを押すと進む
			switch (m_StateManager.getEventMessageState(eventId)) {
			case 18 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"?? Shiori, what you say?\"";
				}else{
					msg = "わんぱ君「？？しおり、今、何か言った？」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 19 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"No. What you say, my brother?\"";
				}else{
					msg = "しおりちゃん「なんにもいってないよぅ。おにいちゃんこそ、なにかいった？」";
				}
				m_MessageManager.setMessage(msg);

				break;	
			case 20 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"No... Maybe, a baby speak!?\"";
				}else{
					msg = "わんぱ君「いや、僕も何も…。もしかすると、赤ちゃんがしゃべった！？」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 21 :

				if(m_StateManager.isEnglish()){
					msg = "Tencho \"Oh... What happened? Nothing hear me... And my son does not speak yet.\"";
				}else{
					msg = "店長「ん、あ、ああ。どうしたんだ？私には何も聞こえなかったが。。。それに息子はまだしゃべれないぞ」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 22 :

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"But, I could hear \"Thank you!\" from behind certainly...\"";
				}else{
					msg = "わんぱ君「…でも、今確かに後ろから『ありがとう』って聞こえたような。。。」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 23:

				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy & Shiori Girl  \"Ummm... & Umyumyu...\"";
				}else{
					msg = "わんぱ君＆しおりちゃん「う\uff5eん\u3000＆\u3000う\uff5eみゅ」";
				}
				m_MessageManager.setMessage(msg);

				break;	

			}

		}
		eventSceneId = 23;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
					
			execBlackFadeOut(eventId,eventSceneId);

		}
		eventSceneId = 24;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			execKaijoBlackFadeOut(eventId,eventSceneId);

		}
		eventSceneId = 25;
		lastMessageState = 29;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
						
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			execSerifFrame(eventId,lastMessageState,m_EventNext[eventId]);

			switch (m_StateManager.getEventMessageState(eventId)) {
			case 24 :

				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"RENRIVIO Boy and Shiori Girl heard the voice of the baby should not speak.\"";
				}else{
					msg = "マカイモン「しゃべれないはずの赤ちゃんの声を聞いたわんぱ君としおりちゃん」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 25 :

				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"Is it really a baby's voice?\"";
				}else{
					msg = "マカイモン「それは本当に赤ちゃんの声だったのかな？」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 26 :

				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"Even was not a voice of baby they really, It may have been the voice of the heart of the baby.\"";
				}else{
					msg = "マカイモン「でも、たとえ実際の赤ちゃんの声じゃなかったとしても、それは赤ちゃんの心の声だったのかもしれないね」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 27 :

				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"From the bottom of my heart \"Thank you! RENRIVIO Boy! Shiori Girl!\"\"";
				}else{
					msg = "マカイモン「心の底から『ありがとう、おにいちゃん！おねえちゃん！』ってね！」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 28 :

				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"Alright, RENRIVIO QUEST3 is finished all. \"Thank you\" for your playing this game finally!!\"";
				}else{
					msg = "マカイモン「さてさて、これでWANPA QUEST3は全て終了だよ！最後までプレイしてくれて、本当に『ありがとう』！」";
				}
				m_MessageManager.setMessage(msg);

				break;
			case 29 :

				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"The narration was in charge of Makaimon. We'll see you again in next work!\"";
				}else{
					msg = "マカイモン「以上、ナレーションのマカイモンがお送りしました。次回作でまたお会いしましょう！」";
				}
				m_MessageManager.setMessage(msg);

				break;

			}

		}
		eventSceneId = 26;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			if (m_opening_doncho == null) {			
				m_opening_doncho = new Model();
				m_opening_doncho.CreateEventObject("eventOpening_Back1_2");
			}

			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			// The curtain moves from y -220 to y 180 over the scene; a ratio of 0.5 gives y -20.
			// It must end at 180 because scenes 27-29 draw it fixed at that position.
			m_opening_doncho.Draw(240, -220 + 400*getFlameRatio(eventId,eventSceneId), m_DrawDevice);

		}
		eventSceneId = 27;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {

			if (m_ending_baby1 == null) {			
				m_ending_baby1 = new Model();
				m_ending_baby1.CreateEventObject("eventEnding3_baby1");
				m_ending_baby2 = new Model();
				m_ending_baby2.CreateEventObject("eventEnding3_baby2");
			}
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
			m_opening_doncho.Draw(240, 180, m_DrawDevice);

			// 15フレームごとに赤ちゃんの絵を切り替える
			babyCount++;
			// The two baby images swap every 15 frames, so scene 27's 300 frames give 20 swaps.
			// Both fields persist across calls and are not reset here, so a later replay starts
			// with whatever phase the previous one left.
			if(babyCount>=15){
				babyCount=0;	
				if(babyState==0){
					babyState=1;
				}else{
					babyState=0;
				}
			}
			
			// The baby slides from x -110 to x 90 over the scene; a ratio of 0.5 puts it at x -10.
			// It ends at 90 because scenes 28 and 29 draw it at a fixed x of 90, so there is no
			// jump between scenes.
			float xRatio =-110 + 200*getFlameRatio(eventId,eventSceneId);
			float yRatio =280;
			float widthRatio =0.9f;
			float heightRatio =0.9f;

			if(babyState==0){
				m_ending_baby1.DrawModifyScale(xRatio, yRatio, m_DrawDevice, widthRatio, heightRatio);
			}else{
				m_ending_baby2.DrawModifyScale(xRatio, yRatio, m_DrawDevice, widthRatio, heightRatio);
			}

		}
		eventSceneId = 28;
		lastMessageState = 30;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			if (m_ending_baby3 == null) {			
				m_ending_baby3 = new Model();
				m_ending_baby3.CreateEventObject("eventEnding3_baby3");
			}
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
			m_opening_doncho.Draw(240, 180, m_DrawDevice);
			
			float xRatio =90;
			float yRatio =280;
			
			float widthRatio =0.9f;
			float heightRatio =0.9f;

			m_ending_baby3.DrawModifyScale(xRatio, yRatio, m_DrawDevice, widthRatio, heightRatio);

			execSerifFrame(eventId,lastMessageState,m_EventNext[eventId]);

			switch (m_StateManager.getEventMessageState(eventId)) {
			case 30 :

				if(m_StateManager.isEnglish()){
					msg = "Tencho's baby \"Thank you for your charming me!\"";
				}else{
					msg = "赤ちゃん「お世話してくれて、ありがとう！」";
				}
				m_MessageManager.setMessage(msg);

				break;

			}

		}
		eventSceneId = 29;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			if (m_ending_baby4 == null) {			
				// The curtain is rebuilt here so this scene can draw it even when scene 26 never
				// ran. The whole group is built once, keyed on m_ending_baby4.
				m_opening_doncho = new Model();
				m_opening_doncho.CreateEventObject("eventOpening_Back1_2");
				m_ending_baby4_hand = new Model();
				m_ending_baby4_hand.CreateEventObject("eventEnding3_baby4_hand");
				m_ending_baby4 = new Model();
				m_ending_baby4.CreateEventObject("eventEnding3_baby4");
				
				m_Ending_Last_WhiteBack = new ButtonModel(m_TouchMngr, "ending_Last_WhiteBack");
				m_Ending_Last_WhiteBack.CreateBack("whiteBack");

				m_Ending_Clear2 = new Model();
				m_Ending_Clear2.CreateEventObject("congratulations");
				m_Ending_ClearNumber = new TextModel();
				m_Ending_ClearNumber.CreateText("clearNumberWindow");

				m_EndingTitle  = new ButtonModel(m_TouchMngr, "BUTTONID_ENDING_TITLE2");
				m_EndingTitle.CreateTitleObject("titleBtn");

				m_Ending_TweenButton  = new ButtonModel(m_TouchMngr, "ending_TweetButton");
				m_Ending_TweenButton.CreateEventObject("tweetButton");

				m_Ending_KansoBbs  = new ButtonModel(m_TouchMngr, "ending_KansoBbs");
				m_Ending_KansoBbs.CreateEventObject("kansoBbs");

				m_Ending_GooglePlayReview = new ButtonModel(m_TouchMngr, "ending_GooglePlayReview");
				m_Ending_GooglePlayReview.CreateEventObject("eventEnding_GooglePlayReview");

			}
			
			// A replay started with the extra-movie flag ends here instead of showing the clear
			// screen and its buttons. The flag is cleared before the display returns to EXTRA
			// mode, so the skip-button test at the end of the method already sees it off on this
			// call.
			if(m_StateManager.isExtraShowMovieFlg()){
				m_StateManager.setExtraShowMovieFlg(false);
				m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
				
			}else{
				
				float babyRotation;
				// The hand angle follows a triangle: 0 at both ends of the scene and -20 at the
				// middle. For example, ratios 0.25 and 0.75 both give -10. Because this scene
				// loops, the hand rocks back and forth.
				if (getFlameRatio(eventId, eventSceneId) <= 0.5f ) {
					babyRotation = -40 * getFlameRatio(eventId, eventSceneId);
				}else{
					babyRotation = -40 * (1-getFlameRatio(eventId, eventSceneId));
				}
				m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
				m_opening_doncho.Draw(240, 180, m_DrawDevice);

				float xRatio =90;
				float yRatio =280;
				
				float widthRatio =0.9f;
				float heightRatio =0.9f;

				// The hand and body share position and scale, so only the rotation separates them.
				m_ending_baby4_hand.DrawModifyRotation(xRatio, yRatio, m_DrawDevice, widthRatio, heightRatio,babyRotation);
				m_ending_baby4.DrawModifyScale(xRatio, yRatio, m_DrawDevice, widthRatio, heightRatio);

				// All Clear
				m_Ending_Clear2.Draw(240, 180, m_DrawDevice);

				// テキスト表示
				String text;
				if (m_StateManager.isEnglish()) {
					text = "True clear ： " + m_StateManager.getPlayCount(4) + " th";
				} else {
					text = "真のクリア ： " + m_StateManager.getPlayCount(4) + " 人目";
				}

				m_Ending_ClearNumber.Draw(20, 115, m_DrawDevice, text, 30, 10, 31);

				// つぶやくボタン表示
				m_Ending_TweenButton.Draw(240, 200, m_DrawDevice);

				m_Ending_GooglePlayReview.DrawModifyScale(240,260,m_DrawDevice,0.65f,0.65f);

				// タイトルへボタン表示
				m_EndingTitle.DrawModifyScale(240,320, m_DrawDevice,0.65f,0.65f);
				
				// This is set on every frame of scene 29, which makes the loop control below
				// rewind the count to the scene start. As a result the final screen repeats
				// instead of the count running past the last scene.
				m_StateManager.setEventLoopFrameFlg(eventId,true);
			
				if (m_StateManager.isEnglish()) {
					msg = "If you like, please give me +1 or review comment from the pages of Google Play!!";
				} else {
					msg = "よろしければ、Google Playのページから+1、もしくは、レビューコメントをお願いします！今後の励みになります！！";
				}
				m_MessageManager.setMessage(msg);
			}
			
		}
		
		// ループ制御
		if (m_StateManager.isEventStopFrameFlg(eventId) == false) {
			// The count advances after the frame is drawn, so each call draws the frame for the
			// current count. While the stop flag is set, the same frame is redrawn on every call.
			m_StateManager.setEventFrameCount(eventId, m_StateManager.getEventFrameCount(eventId) + 1);
		}

		// This re-reads the scene id from the state manager; the local value left over from the
		// last scene block is not what the rewind test uses.
		eventSceneId = m_StateManager.getEventSceneId(eventId);
		// The count is rewound only when it has just reached the last frame of the scene that
		// getEventSceneId reports, so that last frame is never drawn while looping. For scene 29
		// (frames 3514-3553) the count goes from 3552 to 3553 and is then set back to 3514, so
		// frames 3514-3552 repeat.
		if (m_StateManager.isEventLoopFrameFlg(eventId)
				&& m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) == m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId) - 1) {
			m_StateManager.setEventFrameCount(eventId, m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1));
		}

		// メッセージ＆アイテムウィンドウ部表示
		m_MainActivity.drawMessageWindow();
		m_MainActivity.drawItemWindow();
		m_MainActivity.drawOptionWindow();
		
		// The skip button appears only in replays started with the extra-movie flag, and only
		// while the count is below the skip end. Scene 29 clears that flag, so the button is
		// hidden there as well.
		if (m_StateManager.isExtraShowMovieFlg()&&m_StateManager.getEventFrameCount(eventId)<m_StateManager.getEventFrameSkipSceneEnd(eventId)){
			m_EventSkip[eventId].Draw(60, 30, m_DrawDevice);
		}
	
	}
}

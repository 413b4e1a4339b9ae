package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;

/**
 * Draws event scenes frame by frame, building each model the first time it is needed and keeping
 * it in these fields. The arrays are indexed by event number.
 */
public class EventManager {
//	イベント
	private ButtonModel[] m_EventSkip = new ButtonModel[100];
	private ButtonModel[] m_EventNext = new ButtonModel[100];
	
	private Model[][] m_Event_Back;//背景の表示　[イベント番号][背景番号]

//	エンディング１用
	private Model m_Ending_onpu1;
	private Model m_Ending_onpu2;
	private Model m_Ending_onpu3;
	private Model m_Ending_onpu4;
	private Model m_room1Bed_2;
	private Model m_room1Bed_baby;
	//エンディング２用
	private Model m_Room4;
	private Model m_Room4_himajin;
	private Model m_Room4_door;
	private Model m_Room4_tana1;
	private Model m_Room4_tana2;
	private Model m_Room4_tana3;
	private Model m_Room4_pot;
	private Model m_Room4_denwa;
	
	Model m_opening_doncho;
	/**
	 * Declared as Model but assigned a ButtonModel in scene 24.
	 */
	private Model m_Ending_Last_WhiteBack;
	
	private Model m_Ending_Clear;
	private TextModel m_Ending_ClearNumber;
	private Model m_EndingTitle;
	
	
	/**
	 * エンディング２のイベントを表示
	 * 
	 */
	public void drawEnding2Disp()
	{
		String msg;
		
		MainActivity m_MainActivity = App.GetMainActivity();
		
		MessageManager m_MessageManager = App.GetMessageManager();
		StateManager m_StateManager = App.GetStateManager();
		
		TouchManager m_TouchMngr = App.getTouchManager();
		App.GetSoundManager();
		
		DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();
		
		
		// Index into the 100-slot button arrays, into m_Event_Back and into StateManager's
		// per-event data. It must stay below 100.
		int nowEvent = 5;
		// Holds the current scene number. Each block sets it before testing its window and uses it
		// for that scene's background and timing.
		int i = 0;

		// Buttons and backgrounds are created once per EventManager, keyed on the next button for
		// this event. m_Event_Back must already hold a row for event 5 with at least 25 slots.
		// Slots 0 and 1 are not filled here, because scene 1 draws the room models instead.
		if(m_EventNext[nowEvent] == null){
			m_EventNext[nowEvent] = new ButtonModel(m_TouchMngr,"ending2_Next");
			m_EventNext[nowEvent].CreateEventObject("next");
			m_EventSkip[nowEvent] = new ButtonModel(m_TouchMngr,"ending2_Skip");
			m_EventSkip[nowEvent].CreateEventObject("skip");
			
			m_Event_Back[nowEvent][2] = new Model();
			m_Event_Back[nowEvent][2].CreateEventObject("eventEnding1_Back1");
			m_Event_Back[nowEvent][3] = new Model();
			m_Event_Back[nowEvent][3].CreateEventObject("eventEnding1_Back1");
			m_Event_Back[nowEvent][4] = new Model();
			m_Event_Back[nowEvent][4].CreateEventObject("eventEnding1_Back2");
			m_Event_Back[nowEvent][5] = new Model();
			m_Event_Back[nowEvent][5].CreateEventObject("eventEnding1_Back2");
			m_Event_Back[nowEvent][6] = new Model();
			m_Event_Back[nowEvent][6].CreateEventObject("eventEnding1_Back3");
			m_Event_Back[nowEvent][7] = new Model();
			m_Event_Back[nowEvent][7].CreateEventObject("eventEnding1_Back4");
			m_Event_Back[nowEvent][8] = new Model();
			m_Event_Back[nowEvent][8].CreateEventObject("eventEnding1_Back5");
			m_Event_Back[nowEvent][9] = new Model();
			m_Event_Back[nowEvent][9].CreateEventObject("eventEnding1_Back6");
			m_Event_Back[nowEvent][10] = new Model();
			m_Event_Back[nowEvent][10].CreateEventObject("eventEnding1_Back6");
			m_Event_Back[nowEvent][11] = new Model();
			m_Event_Back[nowEvent][11].CreateEventObject("eventEnding1_Back7");
			m_Event_Back[nowEvent][12] = new Model();
			m_Event_Back[nowEvent][12].CreateEventObject("eventEnding1_Back7");
			m_Event_Back[nowEvent][13] = new Model();
			m_Event_Back[nowEvent][13].CreateEventObject("eventEnding1_Back7");
			m_Event_Back[nowEvent][14] = new Model();
			m_Event_Back[nowEvent][14].CreateEventObject("eventEnding1_Back8");
			m_Event_Back[nowEvent][15] = new Model();
			m_Event_Back[nowEvent][15].CreateEventObject("eventEnding1_Back9");
			m_Event_Back[nowEvent][16] = new Model();
			m_Event_Back[nowEvent][16].CreateEventObject("eventEnding2_Back1");
			m_Event_Back[nowEvent][17] = new Model();
			m_Event_Back[nowEvent][17].CreateEventObject("eventEnding2_Back1");
			m_Event_Back[nowEvent][18] = new Model();
			m_Event_Back[nowEvent][18].CreateEventObject("eventEnding2_Back2");
			m_Event_Back[nowEvent][19] = new Model();
			m_Event_Back[nowEvent][19].CreateEventObject("eventEnding2_Back2");
			m_Event_Back[nowEvent][20] = new Model();
			m_Event_Back[nowEvent][20].CreateEventObject("eventEnding2_Back2");
			m_Event_Back[nowEvent][21] = new Model();
			m_Event_Back[nowEvent][21].CreateEventObject("eventEnding1_Back14");
			m_Event_Back[nowEvent][22] = new Model();
			m_Event_Back[nowEvent][22].CreateEventObject("eventEnding1_Back14");
			m_Event_Back[nowEvent][23] = new Model();
			m_Event_Back[nowEvent][23].CreateEventObject("eventEnding1_Back14");
			m_Event_Back[nowEvent][24] = new Model();
			m_Event_Back[nowEvent][24].CreateEventObject("eventEnding1_Back14");
		}
				
		// Runs only on frame 0, so the scene table is rebuilt each time this event's frame count
		// is reset to zero. The second argument is a per-scene figure, not a frame number: the
		// values rise and fall, while the tests below need getEventFrameSceneEnd to grow with the
		// scene index. Scene 0 is given 0 so that scene 1 starts at frame 0.
		if(m_StateManager.getEventFrameCount(nowEvent) == 0){
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 0,  0);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 1,  45);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 2,  45);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 3,  30);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 4,  30);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 5,  150);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 6,  20);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 7,  20);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 8,  45);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 9,  1);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 10, 30);//黒幕
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 11, 30);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 12, 30);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 13, 30);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 14, 1);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 15, 1);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 16, 1);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 17, 45);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 18, 22);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 19, 1);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 20, 45);//黒幕
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 21, 45);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 22, 1);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 23, 120);
			m_StateManager.setEventFrameSceneEndEx(nowEvent, 24, 1);
			
			
			// The skip button below is drawn only while the frame count is under the end stored
			// here, and only when playing from the extra menu.
			m_StateManager.setEventFrameSkipSceneEndEx(nowEvent, 23);
			
		}

		i = 1;
//		   白幕
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, i - 1) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			// The bed models are built on the first frame of scene 1 rather than with the other
			// backgrounds.
			if( m_room1Bed_2 == null){
				m_room1Bed_2 = new Model();
				m_room1Bed_2.CreateBack("room1Bed");
				m_room1Bed_baby = new Model();
				m_room1Bed_baby.CreateBack("room1Bed_baby");
			}
			// Only the baby overlay is drawn here, at the same centre as the full-screen
			// backgrounds.
			m_room1Bed_baby.Draw(240, 180, m_DrawDevice);

			// Scene 1 runs the white fade, and scene 2 follows with execKaijoWhiteFadeOut on the
			// next scene's background. The black fades pair the same way: scene 10 with 11, and
			// scene 20 with 21.
			execWhiteFadeOut(nowEvent, i);
		}
		i = 2;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 1) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			execKaijoWhiteFadeOut(nowEvent, i);
		}
		i = 3;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 2) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);

		}
		i = 4;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 3) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			// Called on every frame of scene 4, with the scene index passed along.
			execEventSe(nowEvent, i, "openBox");
		}
		i = 5;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 4) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			if(m_Ending_onpu1 == null){
				m_Ending_onpu1 = new Model();
				m_Ending_onpu1.CreateEventObject("eventEnding1_onpu1");
				m_Ending_onpu2 = new Model();
				m_Ending_onpu2.CreateEventObject("eventEnding1_onpu2");
				m_Ending_onpu3 = new Model();
				m_Ending_onpu3.CreateEventObject("eventEnding1_onpu3");
				m_Ending_onpu4 = new Model();
				m_Ending_onpu4.CreateEventObject("eventEnding1_onpu4");
			}
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			
			int syuki1=30;
			int syuki2=35;
			int syuki3=40;
			int syuki4=45;
			
			// Each note uses its own period of 30, 35, 40 or 45, so the four do not pulse in step.
			float m_onpuRatio1 = getFlameRatioSyuki(nowEvent, i, syuki1);
			float m_onpuRatio2 = getFlameRatioSyuki(nowEvent, i, syuki2);
			float m_onpuRatio3 = getFlameRatioSyuki(nowEvent, i, syuki3);
			float m_onpuRatio4 = getFlameRatioSyuki(nowEvent, i, syuki4);

			// Scale is twice the ratio, so a note grows from nothing to double size as its ratio
			// goes from 0 to 1.
			float m_onpu1Scale = m_onpuRatio1 * 2.0f;
			float m_onpu2Scale = m_onpuRatio2 * 2.0f;
			float m_onpu3Scale = m_onpuRatio3 * 2.0f;
			float m_onpu4Scale = m_onpuRatio4 * 2.0f;
			
			float scaleX = 400.0f;
			float scaleY = 300.0f;

			// Notes start at (240, 140) and move out to the four corners: up-left, down-left,
			// up-right and down-right. For example, at ratio 0.5 note 1 is drawn at (40, -10) with
			// scale 1.0.
			m_Ending_onpu1.DrawModifyScale(240 - m_onpuRatio1 * scaleX, 140 - m_onpuRatio1 * scaleY, m_DrawDevice, m_onpu1Scale, m_onpu1Scale);
			m_Ending_onpu2.DrawModifyScale(240 - m_onpuRatio2 * scaleX, 140 + m_onpuRatio2 * scaleY, m_DrawDevice, m_onpu2Scale, m_onpu2Scale);
			m_Ending_onpu3.DrawModifyScale(240 + m_onpuRatio3 * scaleX, 140 - m_onpuRatio3 * scaleY, m_DrawDevice, m_onpu3Scale, m_onpu3Scale);
			m_Ending_onpu4.DrawModifyScale(240 + m_onpuRatio4 * scaleX, 140 + m_onpuRatio4 * scaleY, m_DrawDevice, m_onpu4Scale, m_onpu4Scale);
			
		}
		i = 6;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 5) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
		}
		i = 7;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 6) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);

		}
		i = 8;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 7) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);

		}
		i = 9;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 8) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent) < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{	
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			
			int maxMessageState = 3;
			// Message states are numbered across the whole event, not per scene. Scene 9 uses 0 to
			// 3, scene 14 uses 4, scene 15 uses 5 to 9, scene 16 uses 10, scene 19 uses 11 to 15
			// and scene 22 uses 16 to 27. Each maxMessageState must equal the last case of its own
			// scene. Adding a line means renumbering every later case and max.
			execSerifFrame(nowEvent, maxMessageState, m_EventNext[nowEvent]);
			
			switch(m_StateManager.getEventMessageState(nowEvent))
			{
			case 0:
//				しおりちゃん「あかちゃんがねむったようね」
				if(m_StateManager.isEnglish()){
					msg = "Shiori Girl \"A Baby seems to have slept.\"";
				}else{
					msg = "しおりちゃん「あかちゃんがねむったようね」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 1:
//				わんぱ君「ああ、オルゴールを探した甲斐があったよ」
				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"There was a worth looked for music box.\"";
				}else{
					msg = "わんぱ君「ああ、オルゴールを探した甲斐があったよ」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 2:
//				しおりちゃん「うふふ、かわいいねがおだね」
				if(m_StateManager.isEnglish()){
					msg = "Shiori Girl \"Tee hee hee, it's cute sleeping face.\"";
				}else{
					msg = "しおりちゃん「うふふ、かわいいねがおだね」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 3:
//				わんぱ君＆しおりちゃん「おやすみ…」
				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy & Shiori Girl \"Good night...\"";
				}else{
					msg = "わんぱ君＆しおりちゃん「おやすみ…」";
				}
				m_MessageManager.setMessage(msg);
				break;
			default:break;
			}
		}
		i = 10;
//		黒幕
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 9) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			execBlackFadeOut(nowEvent, i);
		}
		i = 11;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 10) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			execKaijoBlackFadeOut(nowEvent, i);
		}
		i = 12;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 11) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
		}
		i = 13;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 12) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent) < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			execBlackFadeOut(nowEvent, i);
			
		}
		i = 14;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 13) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{	
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			// The door sound and the first line of dialogue share scene 14.
			execEventSe(nowEvent, i, "openDoor");
	
			int maxMessageState = 4;
			execSerifFrame(nowEvent, maxMessageState, m_EventNext[nowEvent]);
			
			switch(m_StateManager.getEventMessageState(nowEvent))
			{
			case 4:
//				　？？？「今戻ったぞ」
				if(m_StateManager.isEnglish()){
					msg = "??? \"I'm home now.\"";
				}else{
					msg = "？？？「今戻ったぞ」";
				}
				m_MessageManager.setMessage(msg);
				break;
			default:break;
			}
		}
		i = 15;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 14) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			
			int maxMessageState = 9;
			execSerifFrame(nowEvent, maxMessageState, m_EventNext[nowEvent]);
			
			switch(m_StateManager.getEventMessageState(nowEvent))
			{
			case 5:
//				わんぱ君「あ、店長！お帰りなさい」
				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"Oh, Tencho! Welcome back.\"";
				}else{
					msg = "わんぱ君「あ、店長！お帰りなさい」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 6:
//				　店長「どうだ、わんぱ君。きちんと息子のお守りをしてくれたかね？」
				if(m_StateManager.isEnglish()){
					msg = "Tencho \"How about RENRIVIO Boy. How did you baby-sit my son properly?\"";
				}else{
					msg = "店長「どうだ、わんぱ君。きちんと息子のお守りをしてくれたかね？」";
				}
				m_MessageManager.setMessage(msg);
				break;	
			case 7:
//				わんぱ君「はい！言われたとおりにミルクもあげましたし、オルゴールも聞かせました！！」
				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"Yes! I give your baby milk and hear a music box!!\"";
				}else{
					msg = "わんぱ君「はい！言われたとおりにミルクもあげましたし、オルゴールも聞かせました！！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 8:
//				　店長「そうか、息子に乱暴なことはしなかっただろうね」
				if(m_StateManager.isEnglish()){
					msg = "Tencho \"Didn't you do the kind of rough to my son?\"";
				}else{
					msg = "店長「そうか、息子に乱暴なことはしなかっただろうね」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 9:
//				わんぱ君「はい、もちろんです！」
				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"Yes, of cource!\"";
				}else{
					msg = "わんぱ君「はい、もちろんです！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			default:break;
			}
		}
		i = 16;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 15) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			
			int maxMessageState = 10;
			execSerifFrame(nowEvent, maxMessageState, m_EventNext[nowEvent]);
			
			switch(m_StateManager.getEventMessageState(nowEvent))
			{
			case 10:
//				　店長「ムムッ！？」
				if(m_StateManager.isEnglish()){
					msg = "Tencho \"Mmmm!!\"";
				}else{
					msg = "店長「ムムッ！？」";
				}
				m_MessageManager.setMessage(msg);
				break;
			default:break;
			}
		}
		i = 17;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 16) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			// The room models are built on first entry to scene 17. This scene draws them directly
			// instead of m_Event_Back[5][17].
			if( m_Room4 == null){
				m_Room4 = new Model();
				m_Room4.CreateBack("room4");
				m_Room4_himajin = new Model();
				m_Room4_himajin.CreateBack("room4_himajin",m_StateManager.getSearchState(40));
				m_Room4_door = new Model();
				m_Room4_door.CreateBack("room4_door");
				m_Room4_tana1 = new Model();
				m_Room4_tana1.CreateBack("room4_tana1");
				m_Room4_tana2 = new Model();
				m_Room4_tana2.CreateBack("room4_tana1");
				m_Room4_tana3 = new Model();
				m_Room4_tana3.CreateBack("room4_tana3");
				m_Room4_pot = new Model();
				m_Room4_pot.CreateBack("room4_pot");
				m_Room4_denwa = new Model();
				m_Room4_denwa.CreateBack("room4_denwa");
			}
			m_Room4.Draw(240, 180, m_DrawDevice);
			// The same search state 40 is passed when creating this model and when drawing it.
			m_Room4_himajin.Draw(95, 90, m_DrawDevice,m_StateManager.getSearchState(40));
			m_Room4_door.Draw(190, 90, m_DrawDevice);
			m_Room4_tana1.Draw(337, 140, m_DrawDevice);
			m_Room4_tana2.Draw(337, 177, m_DrawDevice);
			m_Room4_tana3.Draw(337, 214, m_DrawDevice);
			m_Room4_pot.Draw(290, 65, m_DrawDevice);
			m_Room4_denwa.Draw(380, 85, m_DrawDevice);
		}
		i = 18;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 17) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
		}
		i = 19;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 18) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			
			int maxMessageState = 15;
			execSerifFrame(nowEvent, maxMessageState, m_EventNext[nowEvent]);
			
			switch(m_StateManager.getEventMessageState(nowEvent))
			{
			case 11:
//				　店長「絵が、絵がーーーーーーー！！！」
				if(m_StateManager.isEnglish()){
					msg = "Tencho \"P... painting is!!\"";
				}else{
					msg = "店長「絵が、絵がーーーーーーー！！！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 12:
//				わんぱ君「あ！店長すいません。。。子守の途中で壊してしまいました。。。」
				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"Oh! I'm sorry Tencho...  I had broken it in the middle of the booming...\"";
				}else{
					msg = "わんぱ君「あ！店長すいません。。。子守の途中で壊してしまいました。。。」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 13:
//				　店長「この絵はな、今は事情があって封印された画伯が書いた絵なんだ。。。かなり希少な絵だったのだが。。。」
				if(m_StateManager.isEnglish()){
					msg = "Tencho \"This painting is writen by the artist, who was sealed in certain circumstances... It was a pretty rare picture...\"";
				}else{
					msg = "店長「この絵はな、今は事情があって封印された画伯が書いた絵なんだ。。。かなり希少な絵だったのだが。。。」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 14:
//				わんぱ君「え！そうだったのですか！？」
				if(m_StateManager.isEnglish()){
					msg = "RENRIVIO Boy \"Oh! That is!?\"";
				}else{
					msg = "わんぱ君「え！そうだったのですか！？」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 15:
//				　わんぱ君＆店長「……………………」
				if(m_StateManager.isEnglish()){
					msg = "わんぱ君＆店長「\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026」";
				}else{
					msg = "わんぱ君＆店長「\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026」";
				}
				m_MessageManager.setMessage(msg);
				break;
			default:break;
			}
		}
		i = 20;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 19) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{	
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			execBlackFadeOut(nowEvent, i);

		}
		i = 21;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 20) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			execKaijoBlackFadeOut(nowEvent, i);
		}
		i = 22;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 21) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			
			int maxMessageState = 27;
			execSerifFrame(nowEvent, maxMessageState, m_EventNext[nowEvent]);
			
			switch(m_StateManager.getEventMessageState(nowEvent))
			{
			case 16:
//					　マカイモン「赤ちゃんのお守りに関してはほめられたけど、絵を壊してしまったことで、店長をガッカリさせてしまったわんぱ君」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"RENRIVIO Boy was praised for the charm of baby. However, by and broke the picture, RENRIVIO Boy disappointed Tencho.\"";
				}else{
					msg = "マカイモン「赤ちゃんのお守りに関してはほめられたけど、絵を壊してしまったことで、店長をガッカリさせてしまったわんぱ君」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 17:
//					マカイモン「これじゃ、わんぱ君も店長も気まずいよね。わんぱ君に悪気があったわけじゃないし」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"In this, RENRIVIO Boy and Tencho are awkward. There was no offense to RENRIVIO Boy.\"";
				}else{
					msg = "マカイモン「これじゃ、わんぱ君も店長も気まずいよね。わんぱ君に悪気があったわけじゃないし」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 18:
//					マカイモン「どうにかして、絵を壊さずに、最後まで子守りをやり遂げたいよね」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"Somehow, we'll want to baby-sit gone to the end without breaking the picture, will not us?\"";
				}else{
					msg = "マカイモン「どうにかして、絵を壊さずに、最後まで子守りをやり遂げたいよね」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 19:
//					マカイモン「そこで！実は、最後まで絵を壊さずに、赤ちゃんにオルゴールを聞かせてあげる方法が存在するんだ！！」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"In fact, we can hear the music box to the baby without breaking the picture to the end!!\"";
				}else{
					msg = "マカイモン「そこで！実は、最後まで絵を壊さずに、赤ちゃんにオルゴールを聞かせてあげる方法が存在するんだ！！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 20:
//					マカイモン「部屋のどこかに、ポットが置いてあるのを覚えているかな？」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"Can you remember there was a pot somewhere in the room?\"";
				}else{
					msg = "マカイモン「部屋のどこかに、ポットが置いてあるのを覚えているかな？」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 21:
//					マカイモン「実はこのポット、魔法のポットなんだ！」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"In fact, this pot is a pot of magic!\"";
				}else{
					msg = "マカイモン「実はこのポット、魔法のポットなんだ！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 22:
//					マカイモン「特定のアイテムを入れてフタを閉めると、中のアイテムが合成されちゃうらしいんだ」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"When you close the lid to put particular items, they've been synthesized.\"";
				}else{
					msg = "マカイモン「特定のアイテムを入れてフタを閉めると、中のアイテムが合成されちゃうらしいんだ」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 23:
//					マカイモン「だけど、今は故障中みたいでね、アイテムを入れることも出来なくなっているらしいんだ」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"But, it is out of order now. So, we can't put the items.\"";
				}else{
					msg = "マカイモン「だけど、今は故障中みたいでね、アイテムを入れることも出来なくなっているらしいんだ」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 24:
//					マカイモン「そこで！ポットの中で炎を20回はいてみてごらん。そうすれば、故障が直るはずだよ！」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"Please try to spit a fire in the pot 20 times. That way, failure should heal!\"";
				}else{
					msg = "マカイモン「そこで！ポットの中で炎を20回はいてみてごらん。そうすれば、故障が直るはずだよ！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 25:
//					マカイモン「どのアイテムを合成しなければならないか、それは考えてみてね！わかるはずだよ！！」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"Please think that you must be synthesized which items!\"";
				}else{
					msg = "マカイモン「どのアイテムを合成しなければならないか、それは考えてみてね！わかるはずだよ！！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 26:
//					マカイモン「というわけでエンディングはこれで終了だよ。また、RENRIVIO QUEST3に挑戦してみてね！！」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"Mean that, the ending's finished. Please try to challenge the RENRIVIO QUEST3 again!!\"";
				}else{
					msg = "マカイモン「というわけでエンディングはこれで終了だよ。また、RENRIVIO QUEST3に挑戦してみてね！！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			case 27:
//					マカイモン「以上、ナレーションのマカイモンがお送りしました。真のエンディングでまたお会いしましょう！」
				if(m_StateManager.isEnglish()){
					msg = "Makaimon \"The narration was in charge of Makaimon. We'll see you again in true ending!\"";
				}else{
					msg = "マカイモン「以上、ナレーションのマカイモンがお送りしました。真のエンディングでまたお会いしましょう！」";
				}
				m_MessageManager.setMessage(msg);
				break;
			default:break;
			}
		}
		i = 23;
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 22) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			if(m_opening_doncho == null){
				m_opening_doncho = new Model();
				m_opening_doncho.CreateEventObject("eventOpening_Back1_2");
			}
			
			m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
			
			// Lowers the curtain over the scene. At ratio 0 it is at y -220, and at ratio 1 it
			// reaches y 180, where scene 24 draws it fixed.
			m_opening_doncho.Draw(240, -220 + 400* getFlameRatio(nowEvent, i), m_DrawDevice);
		}
		i = 24;
		
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 23) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{	
			// Creation is keyed on m_Ending_Clear, and m_opening_doncho is built again here. That
			// way it exists even if scene 23 never ran, for example after a skip.
			if(m_Ending_Clear == null){
				m_opening_doncho = new Model();
				m_opening_doncho.CreateEventObject("eventOpening_Back1_2");
				
				m_Ending_Last_WhiteBack = new ButtonModel(m_TouchMngr,"ending_Last_WhiteBack");
				m_Ending_Last_WhiteBack.CreateBack("whiteBack");
				
				m_Ending_Clear = new Model();
				m_Ending_Clear.CreateEventObject("ending_Clear");
				m_Ending_ClearNumber = new TextModel();
				m_Ending_ClearNumber.CreateText("clearNumberWindow");
				
				m_EndingTitle = new ButtonModel(m_TouchMngr,"ending_title");
				m_EndingTitle.CreateTitleObject("titleBtn");
			}
			// When played from the extra menu, the clear screen is skipped and display mode goes
			// back to EXTRA. The flag is cleared first so the next playback does not return early.
			// The stop flag is not set on this path.
			if(m_StateManager.isExtraShowMovieFlg()){
		    	m_StateManager.setExtraShowMovieFlg(false);
		    	m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
			}else{
				m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
				
				m_opening_doncho.Draw(240, 180, m_DrawDevice);
				// The clear image, play count text and title button are drawn only when search
				// state 70 is 0. The background and curtain are drawn either way.
				if(m_StateManager.getSearchState(70) == 0){
					m_Ending_Clear.Draw(240, 180, m_DrawDevice);
					
					String text;
					if(m_StateManager.isEnglish()){
						text = "Clear part 2 : " + m_StateManager.getPlayCount(3) + " th";
					}else{
						text = "クリアその2 ： " + m_StateManager.getPlayCount(3) + " 人目";
					}
					m_Ending_ClearNumber.Draw(20, 180, m_DrawDevice,text,30,10,31);
					m_EndingTitle.Draw(240, 280, m_DrawDevice);
				}
		    	// Freezes the frame count on the last scene. Scene 24 is one frame long, so
		    	// without this the count would pass its end on the next call and nothing would be
		    	// drawn. The flag is set before the increment test below, so the current frame
		    	// does not advance.
		    	m_StateManager.setEventStopFrameFlg(nowEvent, true);
			}
		}
		// Advances the event clock by one frame per call unless the stop flag is set. All scene
		// windows above are measured in these calls.
		if(!(m_StateManager.isEventStopFrameFlg(nowEvent))){
			//イベントフレームのカウントアップ
			m_StateManager.setEventFrameCount(nowEvent, m_StateManager.getEventFrameCount(nowEvent) + 1);
		}
		
		// These windows are drawn after the scene, so they sit on top of it on every frame,
		// including the frozen last one.
		m_MainActivity.drawMessageWindow();
		m_MainActivity.drawItemWindow();
		m_MainActivity.drawOptionWindow();
		if ((m_StateManager.isExtraShowMovieFlg()) && 
				(m_StateManager.getEventFrameCount(nowEvent) < m_StateManager.getEventFrameSkipSceneEnd(nowEvent)))
	    {
			m_EventSkip[nowEvent].Draw(60, 30, m_DrawDevice);
	    }
	}

}

package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;

/**
 * Draws the event scenes. The button and model arrays are indexed by event id, and each event
 * builds its own models on its first draw.
 */
public class EventManager {
	private ButtonModel[] m_EventSkip = new ButtonModel[100];
	private ButtonModel[] m_EventNext = new ButtonModel[100];

	/**
	 * The first index is the event id (0 to 98) and the second is the scene number (0 to 99).
	 */
	private Model[][] m_Event_Back = new Model[99][100];
	Model m_opening_doncho;
	private Model m_Room1;
	private Model m_Room1_bed;
	private Model m_Room1_reitouko;
	private Model m_Room1_reizouko;
	private Model m_Room1_milk;
	private Model m_Room1_poster;
	Model m_Room3;
	private Model m_Room4;
	private Model m_Room4_ArrowLeft;
	private Model m_Room4_ArrowRight;
	private Model m_Room4_denwa;
	private Model m_Room4_door;
	private Model m_Room4_himajin;
	private Model m_Room4_pot;
	private Model m_Room4_tana1;
	private Model m_Room4_tana2;
	private Model m_Room4_tana3;
	private Model m_Room6;
	private Model m_Room6_2;
	private Model m_Room6_Box;
	private Model m_Room6_Harigami;
	private Model m_Room6_Himajin;
	private Model m_Room6_door;
	private Model m_EndingTitle;
	Model m_ending_zannensyo;
	private Model m_room1Bed;
	private Model m_room1Bed_baby;
	private Model m_room1Bed_2;
	Model m_ending_baby1;
	Model m_ending_baby2;
	Model m_ending_baby3;
	Model m_ending_baby4;
	Model m_ending_baby4_hand;
	private Model m_Ending_onpu1;
	private Model m_Ending_onpu2;
	private Model m_Ending_onpu3;
	private Model m_Ending_onpu4;
	private Model m_Ending_Clear;
	private Model m_Ending_Last_WhiteBack;
	private Model m_Ending_Clear2;
	private TextModel m_Ending_ClearNumber;
	private ButtonModel m_Ending_GooglePlayReview;
	private ButtonModel m_Ending_KansoBbs;
	private ButtonModel m_Ending_TweenButton;

	Model m_ending_doncho;

	private TextModel m_Ending_babyNumber;


	private int babyCount = 0;
	private int babyState = 0;


	/**
	 * Draws one frame of the opening, which is event 0. Each call draws whichever scene contains
	 * the current frame count, then advances the count by one unless the stop flag is set.
	 */
	public void drawOpeningDisp() {

		MainActivity m_MainActivity = App.GetMainActivity();
		MessageManager m_MessageManager = App.GetMessageManager();
		StateManager m_StateManager = App.GetStateManager();
		TouchManager m_TouchMngr = App.getTouchManager();
		App.GetSoundManager();
		DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();
		int i;
		String t_msg;

		int EventId=0;

		// Everything in this block is built together, so checking one button is enough to know the
		// rest exist. The block runs only once per EventManager.
		if ( m_EventSkip[EventId] == null ) {
			m_EventNext[EventId] = new ButtonModel(m_TouchMngr,"opening_Next");
			m_EventNext[EventId].CreateEventObject("next");
			m_EventSkip[EventId] = new ButtonModel(m_TouchMngr,"opening_Skip");
			m_EventSkip[EventId].CreateEventObject("skip");


			//opening
			//ドンちょう
			m_opening_doncho = new Model();
			m_opening_doncho.CreateEventObject("eventOpening_Back1_2");
			//背景 (シーン1～19)
			i=1;
			// Scene numbers start at 1, so slot 0 stays null. Slot i holds the back that scene i
			// draws.
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back1");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back1");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back2");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back2");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back3");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back3");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back4");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back4");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back2");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back2");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back2");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back5");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back5");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back5");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back5");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back2");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back2");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back2");
			i++;
			m_Event_Back[EventId][i] = new Model();
			m_Event_Back[EventId][i].CreateEventObject("eventOpening_Back2");



			m_Room1 = new Model();
			m_Room1.CreateBack("room1");

			m_Room1_bed = new Model();
			// The bed and poster take search states 13 and 11 here. The Room1 draws in scenes 12
			// and 13 pass the same states, so change both places together.
			m_Room1_bed.CreateBack("room1_bed",m_StateManager.getSearchState(13));

			m_Room1_reitouko = new Model();
			m_Room1_reitouko.CreateBack("room1_reitouko");

			m_Room1_reizouko = new Model();
			m_Room1_reizouko.CreateBack("room1_reizouko");

			m_Room1_milk = new Model();
			m_Room1_milk.CreateBack("room1_milk");

			m_Room1_poster = new Model();
			m_Room1_poster.CreateBack("room1_poster",m_StateManager.getSearchState(11));

		}

		//シーンごとのフレーム設定 (イベント開始時のみ)
		if(m_StateManager.getEventFrameCount(EventId) == 0){
			// Each call's position sets its scene index through i++, from 0 to 19. Adding or
			// removing a line shifts every later scene, so add or remove the matching i block
			// below as well.
			i=0;
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 0);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 45);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 120);
			// The scenes given 1 (3, 6, 7, 10, 13, 14 and 17) are exactly the ones that call
			// execSerifFrame below. The larger values go with the curtain and fade scenes.
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 1);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 30);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 30);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 1);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 1);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 45);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 45);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 1);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 45);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 45);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 1);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 1);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 45);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 45);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 1);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 120);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 45);
			// 18 is the index of the scene that lowers the curtain. The skip button at the end is
			// drawn only while the frame count is below getEventFrameSkipSceneEnd.
			m_StateManager.setEventFrameSkipSceneEndEx(EventId, 18);
		}

		//各シーンは前シーンの終了フレームから自シーンの終了フレームまで描画する
		i=1;
		// The range is half-open, so a count equal to scene i's end belongs to scene i+1. When the
		// ends rise with the index, exactly one block draws per frame.
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){				//**************************************ドンちょう
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			// The back is drawn first and the curtain over it. The fade runs last so it covers
			// both.
			m_opening_doncho.Draw(240f,180f,m_DrawDevice);
			execKaijoBlackFadeOut(EventId,i);
		}
		i=2;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			// The curtain's y is 180 at ratio 0, -20 at ratio 0.5 and -220 at ratio 1, so it rises
			// off the top.
			m_opening_doncho.Draw(240f,180-400*getFlameRatio(EventId,i),m_DrawDevice);
		}
		i=3;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){		//**************************************台詞
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			// The second argument is the last message state handled in this scene's switch. If you
			// add a message, raise it and renumber every later case and argument.
			execSerifFrame(EventId,3,m_EventNext[EventId]);
			//メッセージ表示
			switch(m_StateManager.getEventMessageState(EventId)){
				case 0:
					if(m_StateManager.isEnglish()){
						t_msg = "??? \"Hello, everyone!! Thank you so much to play RENRIVIO QUEST3 for Android!!\"";
					}else{
						t_msg = "？？？「やあ皆さん、こんにちは！！Android版WANPA QUEST3をプレイしてくれてどうもありがとう！！」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 1:
					if(m_StateManager.isEnglish()){
						t_msg = "??? \"My name is 'Makaion'. I'm the best friend of RENRIVIO Boy.\"";
					}else{
						t_msg = "？？？「僕は『マカイモン=カタツムーリ』っていいます。わんぱ君の友達だよ。」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 2:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"In RENRIVIO QUEST3, I'm responsible for the narration of this game.\"";
					}else{
						t_msg = "マカイモン「RENRIVIO QUEST3では、僕はこのゲームのナレーションを担当するんだ。皆さん、よろしくね！」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 3:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"RENRIVIO QUEST3's a sequel of RENRIVIO QUEST2. If you don't comprete this game yet, recommend that you play RENRIVIO QUEST2 the first!.\"";
					}else{
						t_msg = "マカイモン「今回のWANPA QUEST3は、前回のお話、RENRIVIO QUEST2の続きだよ。まだ真クリアをしていない人は、そっちを先にプレイすることをオススメするよ！」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
			}
		}
		i=4;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			execWhiteFadeOut(EventId,i);
		}
		i=5;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			execKaijoWhiteFadeOut(EventId,i);
		}
		i=6;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			execSerifFrame(EventId,6,m_EventNext[EventId]);
			//メッセージ表示
			switch(m_StateManager.getEventMessageState(EventId)){
				case 4:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"In the story of the last, RENRIVIO Boy messed up the house of Tencho, and was back with the baby alone.\"";
					}else{
						t_msg = "マカイモン「前回のお話で、店長の家をメチャメチャにした挙句、赤ちゃんを放って帰ってしまったわんぱ君」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 5:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"At a later date, RENRIVIO Boy was soundly scolded Tencho.\"";
					}else{
						t_msg = "マカイモン「後日、店長にこっぴどく叱られてしまいました」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 6:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"Tencho said to RENRIVIO Boy that...\"";
					}else{
						t_msg = "マカイモン「店長はわんぱ君にこう言いました」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
			}
		}
		i=7;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			// 9 is the last case here (7 to 9).
			execSerifFrame(EventId,9,m_EventNext[EventId]);
			//メッセージ表示
			switch(m_StateManager.getEventMessageState(EventId)){
				case 7:
					if(m_StateManager.isEnglish()){
						t_msg = "Tencho \"As punishment, while I'm a business trip next week, baby-sit my son in my house.\"";
					}else{
						t_msg = "店長「罰として、来週私が出張している間に、私の家に来て息子の子守を頼む」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 8:
					if(m_StateManager.isEnglish()){
						t_msg = "Tencho \"Of what a business trip? I will participate in the national championship buckwheat craftsman.\"";
					}else{
						t_msg = "店長「ん？何の出張かって？全国蕎麦職人選手権に出場するんだよ」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 9:
					if(m_StateManager.isEnglish()){
						t_msg = "Tencho \"Never leave the house until I come back! You understand!!\"";
					}else{
						t_msg = "店長「今度は絶対に、私が帰ってくるまで家から出るんじゃないぞ！わかったね！！」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
			}
		}
		i=8;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			execWhiteFadeOut(EventId,i);
		}
		i=9;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			execKaijoWhiteFadeOut(EventId,i);
		}
		i=10;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			execSerifFrame(EventId,12,m_EventNext[EventId]);
			//メッセージ表示
			switch(m_StateManager.getEventMessageState(EventId)){
				case 10:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"... All in all, RENRIVIO Boy was supposed to baby-sit the baby of Tencho.\"";
					}else{
						t_msg = "マカイモン「…というわけで、店長の赤ちゃんの子守をすることになったわんぱ君」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 11:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"Tencho said that, \"You to let my son drink by creating a milk when it becomes time.\"\"";
					}else{
						t_msg = "マカイモン「時間になったら赤ちゃんにミルクを作って、飲ませてあげてほしいとのことです」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 12:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"And the day of promise, RENRIVIO Boy went to the house of Tencho.\"";
					}else{
						t_msg = "マカイモン「そして約束の日。わんぱ君は店長の家に行きました」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
			}
		}
		i=11;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			execWhiteFadeOut(EventId,i);
		}
		i=12;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){		//*****************************地下室
			m_Room1.Draw(240f, 180f, m_DrawDevice);
			// These are the same positions and search states as in scene 12, so the room does not
			// jump when the dialogue starts.
			m_Room1_bed.Draw(305f,195f,m_DrawDevice,m_StateManager.getSearchState(13));
			m_Room1_reitouko.Draw(110f,96f,m_DrawDevice);
			m_Room1_reizouko.Draw(110f,215f,m_DrawDevice);
			m_Room1_milk.Draw(110f,32f,m_DrawDevice);
			m_Room1_poster.Draw(410f,55f,m_DrawDevice,m_StateManager.getSearchState(11));
			execKaijoWhiteFadeOut(EventId,i);
		}
		i=13;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Room1.Draw(240f, 180f, m_DrawDevice);
			m_Room1_bed.Draw(305f,195f,m_DrawDevice,m_StateManager.getSearchState(13));
			m_Room1_reitouko.Draw(110f,96f,m_DrawDevice);
			m_Room1_reizouko.Draw(110f,215f,m_DrawDevice);
			m_Room1_milk.Draw(110f,32f,m_DrawDevice);
			m_Room1_poster.Draw(410f,55f,m_DrawDevice,m_StateManager.getSearchState(11));
			execSerifFrame(EventId,15,m_EventNext[EventId]);
			//メッセージ表示
			switch(m_StateManager.getEventMessageState(EventId)){
				case 13:
					if(m_StateManager.isEnglish()){
						t_msg = "RENRIVIO Boy \"Well, I came in the basement of the house of Tencho. Let's concentrate on the baby-sitter baby of Tencho today.\"";
					}else{
						t_msg = "わんぱ君「さてさて、店長の家の地下室にやってきたよ。今日一日は店長の赤ちゃんの子守に専念しようか」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 14:
					if(m_StateManager.isEnglish()){
						t_msg = "RENRIVIO Boy \"For now, let's make the milk as it was said.\"";
					}else{
						t_msg = "わんぱ君「とりあえず、言われたとおりにミルクを作ろうかな」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 15:
					if(m_StateManager.isEnglish()){
						t_msg = "RENRIVIO Boy \"Cans of milk are placed on top of the refrigerator. Let's look.\"";
					}else{
						t_msg = "わんぱ君「冷蔵庫の上にミルクの缶が置いてあるね。見てみよう」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
			}
		}
		i=14;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			// This scene shows five messages, 16 to 20, so it passes 20.
			execSerifFrame(EventId,20,m_EventNext[EventId]);
			//メッセージ表示
			switch(m_StateManager.getEventMessageState(EventId)){
				case 16:
					if(m_StateManager.isEnglish()){
						t_msg = "RENRIVIO Boy \"Oh!!\"";
					}else{
						t_msg = "わんぱ君「あ！！」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 17:
					if(m_StateManager.isEnglish()){
						t_msg = "RENRIVIO Boy \"Milk is not inserted! ! It looks like just running out. What can I do...\"";
					}else{
						t_msg = "わんぱ君「ミルクが入ってない！！ちょうど切らしているみたいだ、どうしよう。。。」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 18:
					if(m_StateManager.isEnglish()){
						t_msg = "RENRIVIO Boy \"Hmmm, I was at a loss for what...\"";
					}else{
						t_msg = "わんぱ君「う～ん、困ったなぁ。。。」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 19:
					if(m_StateManager.isEnglish()){
						t_msg = "RENRIVIO Boy \"But, stock of milk should are closed somewhere in this room.\"";
					}else{
						t_msg = "わんぱ君「でも、この部屋のどこかにミルクのストックくらいしまってあるはずだよね」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 20:
					if(m_StateManager.isEnglish()){
						t_msg = "RENRIVIO Boy \"All right! I'll looking for a stock of milk and give him the milk to baby!\"";
					}else{
						t_msg = "わんぱ君「よし！ミルクのストックを探して、赤ちゃんにミルクを飲ませてあげよう！」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
			}
		}
		i=15;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			execWhiteFadeOut(EventId,i);
		}
		i=16;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			execKaijoWhiteFadeOut(EventId,i);
		}
		i=17;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			execSerifFrame(EventId,25,m_EventNext[EventId]);
			//メッセージ表示
			switch(m_StateManager.getEventMessageState(EventId)){
				case 21:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"RENRIVIO Boy has been in trouble suddenly.\"";
					}else{
						t_msg = "マカイモン「いきなりトラブルに見舞われてしまったわんぱ君」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 22:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"Will RENRIVIO Boy be able to find the milk really?\"";
					}else{
						t_msg = "マカイモン「果たしてわんぱ君は見事にミルクを探し出すことが出来るでしょうか？」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 23:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"And, what can be a successful baby-sit the baby?\"";
					}else{
						t_msg = "マカイモン「そして、赤ちゃんの子守を成功させることができるのでしょうか？」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 24:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"So, it's the start of RENRIVIO QUEST3! Ladies and gentlemen, have a fun!\"";
					}else{
						t_msg = "マカイモン「というわけで、RENRIVIO QUEST3のスタートだよ！皆さん、楽しんでね！！」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
				case 25:
					if(m_StateManager.isEnglish()){
						t_msg = "Makaimon \"We'll see you again in the ending!!\"";
					}else{
						t_msg = "マカイモン「オープニングはマカイモンがお送りいたしました。エンディングで再びお会いしましょう！！」";
					}
					m_MessageManager.setMessage(t_msg);
					break;
			}
		}
		i=18;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			// This runs the scene 2 motion in reverse: y is -220 at ratio 0 and 180 at ratio 1, so
			// the curtain comes back down.
			m_opening_doncho.Draw(240f,-220+400*getFlameRatio(EventId,i),m_DrawDevice);
		}
		i=19;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			m_opening_doncho.Draw(240f,180f,m_DrawDevice);
			execWhiteFadeOut(EventId,i);
			//最終フレームで次の画面へ
			if(m_StateManager.getEventFrameCount(EventId) == m_StateManager.getEventFrameSceneEnd(EventId,i) - 1){
				if(m_StateManager.isExtraShowMovieFlg()){
					// The flag is cleared before going to EXTRA, so a later opening goes on to
					// SEARCH.
					m_StateManager.setExtraShowMovieFlg(false);
					m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
				}else{
					m_StateManager.setDispMode(StateManager.DISPMODE.SEARCH);
				}
			}
		}


		// The count moves only after every scene has drawn, so all blocks in one call see the same
		// frame. While the stop flag is set, the same scene redraws on every call.
		if(m_StateManager.isEventStopFrameFlg(EventId) == false){
			m_StateManager.setEventFrameCount(EventId, m_StateManager.getEventFrameCount(EventId) + 1);
		}

		// These windows are drawn after the scene so they sit on top of it.
		m_MainActivity.drawMessageWindow();
		m_MainActivity.drawItemWindow();
		m_MainActivity.drawOptionWindow();

		if(m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSkipSceneEnd(EventId)){
			// The skip button is drawn last so it stays above the windows.
			m_EventSkip[EventId].Draw(60f, 30f, m_DrawDevice);
		}
	}

}

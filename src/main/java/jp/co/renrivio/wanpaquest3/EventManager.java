/*
 * Plays the game's scripted cutscenes one frame per call: the opening, the events drawn by
 * drawDenwaEventDisp, drawShioriEventDisp and drawBabyEventDisp, three endings and a postscript.
 * Each draw method builds its models once into arrays indexed by event id. While that event's
 * counter reads 0 it registers scene lengths with StateManager, and it draws only the scene whose
 * frame window holds the counter. Private helpers hold the counter during dialogue, turn scene
 * progress into fade alphas and motion, and start sounds once per scene. Each method then advances
 * the counter unless stopped, draws the message, item and option windows, and may draw the skip
 * button.
 */
package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;

/**
 * One instance must live across frames, because every lazy-creation block runs only while its
 * field or array slot is null; a new EventManager would rebuild every model on its first frame.
 * Replaying an event reuses the same models. Where playback starts again depends only on
 * StateManager's counter for that event, which this class reads and writes.
 */
public class EventManager {
	/**
	 * Skip buttons indexed by event id. drawOpeningDisp, drawDenwaEventDisp, drawShioriEventDisp
	 * and drawBabyEventDisp also read a null entry as "models not built yet", so each slot doubles
	 * as that event's first-time flag. An event id of 100 or more would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private ButtonModel[] m_EventSkip = new ButtonModel[100];
	/**
	 * Next buttons indexed by event id. They are handed to execSerifFrame, which draws the current
	 * event's button at (240,180) while a dialogue scene is held. The endings and the postscript
	 * test this array rather than m_EventSkip as their first-time flag. Both arrays are filled in
	 * the same block, so either test gives the same answer.
	 */
	private ButtonModel[] m_EventNext = new ButtonModel[100];

	/**
	 * Backgrounds indexed [eventId][sceneId], so event ids must stay below 99 and scene ids below
	 * 100. Slot 0 is never filled because scene windows start at 1, and each method fills only the
	 * slots of scenes that draw from this array. drawOpeningDisp, drawDenwaEventDisp and
	 * drawPostscriptDisp start at slot 1; the others start at 2 because their scene 1 draws a room
	 * model. Two slots given the same key are still separate Model objects.
	 */
	private Model[][] m_Event_Back = new Model[99][100];
	/**
	 * Package-visible overlay shared by drawOpeningDisp, all three endings and drawPostscriptDisp.
	 * The opening and postscript create it in their first-time blocks. The endings create it on
	 * demand before lowering it, and again in their clear-screen blocks, so the object in use is
	 * whichever was assigned last. Its scenes move it between y=180 and y=-220 at x=240.
	 */
	Model m_opening_doncho;
	/**
	 * Room models drawn at fixed coordinates in opening scenes 12 and 13, not through
	 * m_Event_Back. The bed and poster receive the SEARCHID_ROOM1_BABY and SEARCHID_ROOM1_POSTER
	 * search states both at creation and on every Draw. The state value read on the current frame
	 * is therefore what reaches Model.
	 */
	private Model m_Room1;
	private Model m_Room1_bed;
	private Model m_Room1_reitouko;
	private Model m_Room1_reizouko;
	private Model m_Room1_milk;
	private Model m_Room1_poster;
	Model m_Room3;
	/**
	 * Room4 models are created and drawn only in drawEnding2Disp scene 17. Like the Room1 bed, the
	 * himajin model takes SEARCHID_ROOM4_HIMAJIN both at creation and on each draw.
	 */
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
	/**
	 * Room6 models belong to drawShioriEventDisp scene 1 and are created on that scene's first
	 * frame. The harigami model gets SEARCHID_ROOM6_HARIGAMI at creation and at draw time. Because
	 * room6_2 is drawn after it, room6_2 lies above it.
	 */
	private Model m_Room6;
	private Model m_Room6_2;
	private Model m_Room6_Box;
	private Model m_Room6_Harigami;
	private Model m_Room6_Himajin;
	private Model m_Room6_door;
	/**
	 * Holds a ButtonModel despite its Model type, which compiles only because ButtonModel is a
	 * Model subtype. Ending1 and Ending2 create it with id 'ending_title' inside their
	 * m_Ending_Clear block. Ending3 replaces it with id 'BUTTONID_ENDING_TITLE2', and Ending1 or
	 * Ending2 then reuse whatever the field holds once m_Ending_Clear exists.
	 */
	private Model m_EndingTitle;
	/**
	 * Created in drawEnding3Disp scene 16 and drawn with DrawBase along a short path during that
	 * scene's 30 frames.
	 */
	Model m_ending_zannensyo;
	/**
	 * Bed background for drawBabyEventDisp scene 1 only; the endings use m_room1Bed_2 and
	 * m_room1Bed_baby instead.
	 */
	private Model m_room1Bed;
	/**
	 * Drawn in scene 1 of every ending. Creation of this model and of m_room1Bed_2 is keyed on
	 * m_room1Bed_2, so whichever ending runs first builds both and the others reuse them.
	 */
	private Model m_room1Bed_baby;
	private Model m_room1Bed_2;
	/**
	 * Sprites for drawEnding3Disp scenes 27 to 29. baby1 and baby2 alternate in scene 27, baby3
	 * stands alone in scene 28, and baby4 with its separately rotated hand appears on the final
	 * screen.
	 */
	Model m_ending_baby1;
	Model m_ending_baby2;
	Model m_ending_baby3;
	Model m_ending_baby4;
	Model m_ending_baby4_hand;
	/**
	 * Four note sprites, created on the first frame of scene 5 in whichever ending reaches it
	 * first and then shared by all three. Each is drawn with its own cycle length.
	 */
	private Model m_Ending_onpu1;
	private Model m_Ending_onpu2;
	private Model m_Ending_onpu3;
	private Model m_Ending_onpu4;
	/**
	 * Its null test guards the clear-screen blocks of drawEnding1Disp and drawEnding2Disp. Because
	 * the two share it, the ending played second skips that block and draws with whatever the
	 * title, number-window and overlay fields already hold.
	 */
	private Model m_Ending_Clear;
	private Model m_Ending_Last_WhiteBack;
	private Model m_Ending_Clear2;
	/**
	 * Text window for the play-count line on the clear screens. It is rebuilt by Ending3's final
	 * block, and by the Ending1/Ending2 block when m_Ending_Clear is still null.
	 */
	private TextModel m_Ending_ClearNumber;
	/**
	 * Created in drawEnding3Disp's final block, where it is drawn at (240,260) scaled to 0.65; the
	 * tweet button below is drawn there at (240,200).
	 */
	private ButtonModel m_Ending_GooglePlayReview;
	private ButtonModel m_Ending_KansoBbs;
	private ButtonModel m_Ending_TweetButton;

	Model m_ending_doncho;

	/**
	 * Created on the first frame of drawEnding1Disp scene 17 and drawn through scene 20. Scenes 18
	 * to 20 draw it without a null test, so they rely on scene 17 having run first.
	 */
	private TextModel m_Ending_babyNumber;


	/**
	 * Call counter behind the two-image swap in Ending3 scene 27. As a field it survives between
	 * calls and is never reset here, so a replay picks up mid-cycle where the last run stopped.
	 */
	private int babyCount = 0;
	/**
	 * Selects the image scene 27 draws: 0 selects m_ending_baby1, 1 selects m_ending_baby2. It
	 * flips each time babyCount reaches 15.
	 */
	private int babyState = 0;


	/**
	 * Draws one frame of the opening. There are 19 scenes timed from the lengths registered below,
	 * with dialogue holds in scenes 3, 6, 7, 10, 13, 14 and 17 and white or black fades between
	 * them. m_opening_doncho is raised in scene 2 and lowered in scene 18. Timing is counted in
	 * calls, so this must be called once per rendered frame. On the last frame of scene 19 it
	 * hands control on by changing the display mode.
	 */
	public void drawOpeningDisp() {

		// Collaborators are looked up from App on every call rather than held in fields, so each
		// frame works with whatever instances App returns at that moment.
		MainActivity m_MainActivity = App.GetMainActivity();
		MessageManager m_MessageManager = App.GetMessageManager();
		StateManager m_StateManager = App.GetStateManager();
		TouchManager m_TouchMngr = App.getTouchManager();
		App.GetSoundManager();
		DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();
		int i;
		String t_msg;

		// This id indexes both button arrays and the first dimension of m_Event_Back, and keys
		// every StateManager counter and flag read below.
		int EventId=StateManager.EVENTID_OPENING;

		// Runs only on the first call. Afterwards the non-null skip button tells later calls and
		// replays that every model below already exists. The buttons are created with this event's
		// own ids, 'opening_Next' and 'opening_Skip', so they are separate from other events'
		// buttons.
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
			// i walks the scene slots 1 to 19 in order, so each block fills the next scene's slot;
			// inserting or removing one block would shift every later scene's background by one.
			// Slots 1 and 2 both get 'eventOpening_Back1' because scenes 1 and 2 show the same
			// image under the moving overlay.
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



			// Room1 models are created with CreateBack, the call used for room backgrounds
			// elsewhere in this class. Scenes 12 and 13 draw them directly at fixed positions
			// rather than reading m_Event_Back.
			m_Room1 = new Model();
			m_Room1.CreateBack("room1");

			m_Room1_bed = new Model();
			m_Room1_bed.CreateBack("room1_bed",m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY));

			m_Room1_reitouko = new Model();
			m_Room1_reitouko.CreateBack("room1_reitouko");

			m_Room1_reizouko = new Model();
			m_Room1_reizouko.CreateBack("room1_reizouko");

			m_Room1_milk = new Model();
			m_Room1_milk.CreateBack("room1_milk");

			m_Room1_poster = new Model();
			m_Room1_poster.CreateBack("room1_poster",m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_POSTER));

		}

		//シーンごとのフレーム設定 (イベント開始時のみ)
		if(m_StateManager.getEventFrameCount(EventId) == 0){
			// Runs on every call that finds the counter at 0; because scene 1 never holds the
			// counter, that is normally only the first call of a playthrough. Each value is a
			// scene length, and the getEventFrameSceneEnd results used below behave as running end
			// frames:
			// 0,45,165,166,196,226,227,228,273,318,319,364,409,410,411,456,501,502,622,667. A
			// length of 1 following 120 gives a non-empty window only under that reading, and
			// getFlameRatio's subtraction of neighbouring ends depends on it.
			i=0;
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 0);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 45);
			m_StateManager.setEventFrameSceneEndEx(EventId, i++, 120);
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
			// Skip index 18 resolves to frame 622, the start of scene 19. The button is drawn only
			// while the counter is below that frame, so it never shows during the closing fade.
			m_StateManager.setEventFrameSkipSceneEndEx(EventId, 18);
		}

		//各シーンは前シーンの終了フレームから自シーンの終了フレームまで描画する
		i=1;
		// Each scene test is half-open, end(i-1) <= count < end(i), so windows never overlap and
		// exactly one scene draws while the counter is below 667. Scene 1 covers frames 0 to 44. A
		// length-1 scene such as scene 3 covers only frame 165, which execSerifFrame then holds.
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){				//**************************************ドンちょう
			// Order matters: background first, then the overlay, then execKaijoBlackFadeOut, which
			// lays black over both at alpha 1 minus progress. Nine frames into this 45-frame scene
			// the ratio is 0.2, so the black is drawn at alpha 0.8.
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			m_opening_doncho.Draw(240f,180f,m_DrawDevice);
			execKaijoBlackFadeOut(EventId,i);
		}
		i=2;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			// y = 180 - 400*ratio moves the overlay from 180 toward -220 over frames 45 to 164. At
			// 60 frames in, ratio 0.5 puts it at -20. On the last frame, ratio 119/120 gives about
			// -216.7, because the ratio never reaches 1 inside a window.
			m_opening_doncho.Draw(240f,180-400*getFlameRatio(EventId,i),m_DrawDevice);
		}
		i=3;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){		//**************************************台詞
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			// Scene 3 is the single frame 165. With lastMessageState 3 the counter stays on it for
			// message states 0 to 3, and the first call that sees state 4 releases it. The scene
			// therefore lasts as long as its dialogue, not a fixed time.
			execSerifFrame(EventId,3,m_EventNext[EventId]);
			//メッセージ表示
			switch(m_StateManager.getEventMessageState(EventId)){
				// The message state belongs to the event, not the scene, so case labels continue
				// across dialogue scenes: 0-3 here, 4-6 in scene 6, 7-9 in scene 7, up to 25 in
				// scene 17. State last+1 has no case in the scene it releases, so on that call the
				// empty text set by execSerifFrame is not overwritten.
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
			// Scenes 4 and 5 bracket a cut. execWhiteFadeOut takes slot 4's image to white over
			// frames 166-195. Scene 5 then opens fully white on slot 5's image and clears by frame
			// 225, so the change of image happens under white.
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
			// Single frame 226, held through message states 4 to 6.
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
			// Single frame 227 on a different background slot from scene 6, held through states 7
			// to 9.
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
			// Scenes 8 and 9 repeat the white cut over frames 228-272 and 273-317, leading into
			// scene 10's one-frame dialogue at 318.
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
			// Frame 318, held for states 10 to 12.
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
			// Scene 11 whitens frames 319-363. Scene 12 then draws the room instead of its
			// m_Event_Back slot and clears the white over frames 364-408.
			execWhiteFadeOut(EventId,i);
		}
		i=12;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){		//*****************************地下室
			// The room is rebuilt from its parts on every frame, with parts drawn over the
			// background at fixed positions; the bed and poster take the live search state. The
			// white fade is drawn last so it covers every part.
			m_Room1.Draw(240f, 180f, m_DrawDevice);
			m_Room1_bed.Draw(305f,195f,m_DrawDevice,m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY));
			m_Room1_reitouko.Draw(110f,96f,m_DrawDevice);
			m_Room1_reizouko.Draw(110f,215f,m_DrawDevice);
			m_Room1_milk.Draw(110f,32f,m_DrawDevice);
			m_Room1_poster.Draw(410f,55f,m_DrawDevice,m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_POSTER));
			execKaijoWhiteFadeOut(EventId,i);
		}
		i=13;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Room1.Draw(240f, 180f, m_DrawDevice);
			m_Room1_bed.Draw(305f,195f,m_DrawDevice,m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY));
			m_Room1_reitouko.Draw(110f,96f,m_DrawDevice);
			m_Room1_reizouko.Draw(110f,215f,m_DrawDevice);
			m_Room1_milk.Draw(110f,32f,m_DrawDevice);
			m_Room1_poster.Draw(410f,55f,m_DrawDevice,m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_POSTER));
			// Scene 13 keeps the same room layout on frame 409 while states 13 to 15 play.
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
			// Frame 410 holds five lines, states 16 to 20.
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
			// Scenes 15 and 16 whiten frames 411-455 and clear again over 456-500.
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
			// Frame 501, states 21 to 25, the last dialogue of the opening.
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
			// Mirror of scene 2: y = -220 + 400*ratio brings the overlay from -220 toward 180 over
			// frames 502-621. At 60 frames in it sits at -20.
			m_opening_doncho.Draw(240f,-220+400*getFlameRatio(EventId,i),m_DrawDevice);
		}
		i=19;
		if(m_StateManager.getEventFrameSceneEnd(EventId,i-1) <= m_StateManager.getEventFrameCount(EventId)
				&& m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSceneEnd(EventId,i)){
			m_Event_Back[EventId][i].Draw(240f, 180f, m_DrawDevice);
			m_opening_doncho.Draw(240f,180f,m_DrawDevice);
			// Scene 19, frames 622-666, keeps the overlay at rest at y=180 while the screen
			// whitens.
			execWhiteFadeOut(EventId,i);
			//最終フレームで次の画面へ
			if(m_StateManager.getEventFrameCount(EventId) == m_StateManager.getEventFrameSceneEnd(EventId,i) - 1){
				// Reached on frame 666, the last of scene 19. The increment below then moves the
				// counter to 667, past every window, so without this mode change later calls would
				// draw only the windows. A replay started from the extra menu goes back to EXTRA
				// and clears that flag so later events are not routed there; otherwise play
				// continues in SEARCH.
				if(m_StateManager.isExtraShowMovieFlg()){
					m_StateManager.setExtraShowMovieFlg(false);
					m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
				}else{
					m_StateManager.setDispMode(StateManager.DISPMODE.SEARCH);
				}
			}
		}


		// While dialogue holds, the stop flag stays set, so the counter, and with it the current
		// scene, stays fixed until execSerifFrame clears the flag.
		if(m_StateManager.isEventStopFrameFlg(EventId) == false){
			m_StateManager.setEventFrameCount(EventId, m_StateManager.getEventFrameCount(EventId) + 1);
		}

		// Windows are drawn after all scene content, so no fade ever covers them.
		m_MainActivity.drawMessageWindow();
		m_MainActivity.drawItemWindow();
		m_MainActivity.drawOptionWindow();

		// The counter is read after the increment. On the call that draws frame 621 it already
		// reads 622, so the button is hidden on that frame.
		if(m_StateManager.getEventFrameCount(EventId) < m_StateManager.getEventFrameSkipSceneEnd(EventId)){
			m_EventSkip[EventId].Draw(60f, 30f, m_DrawDevice);
		}
	}

	/**
	 * Draws one frame of the EVENTID_DENWA event, with running ends 0,45,46,47,48,49,50,95. Scene
	 * 1 whitens the room4Denwa background over 45 frames. Scenes 2 to 6 are one frame each and are
	 * held by dialogue through message states 0 to 19. Scene 7 whitens for 45 frames before the
	 * display mode changes. Scene 2 opens with no fade-in, directly after scene 1's white.
	 */
	public void drawDenwaEventDisp() {
		MainActivity m_MainActivity = App.GetMainActivity();
		MessageManager m_MessageManager = App.GetMessageManager();
		StateManager m_StateManager = App.GetStateManager();
		TouchManager m_TouchMngr = App.getTouchManager();
		App.GetSoundManager();
		DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();
		String msg = "";

		int eventId = StateManager.EVENTID_DENWA;

		// Runs on the first call only; as in drawOpeningDisp, the skip button doubles as the built
		// flag.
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
			// Slot 1 is built with CreateBack, like the room models; slots 2 to 7 use
			// CreateEventObject. Slots 2, 3, 6 and 7 share one image key.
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
			// With the lengths noted per line, the running ends are 0,45,46,47,48,49,50,95, so
			// scenes 2 to 6 land on frames 45 to 49 in turn.
			m_StateManager.setEventFrameSceneEndEx(eventId, 0, 0); // 何も起きない時間
			m_StateManager.setEventFrameSceneEndEx(eventId, 1, 45); // シーン1（白フェードアウト）
			m_StateManager.setEventFrameSceneEndEx(eventId, 2, 1); // シーン1 -> シーン2（１コマ）
			m_StateManager.setEventFrameSceneEndEx(eventId, 3, 1); // シーン2 -> シーン3（１コマ）
			m_StateManager.setEventFrameSceneEndEx(eventId, 4, 1); // シーン3 -> シーン4（１コマ）
			m_StateManager.setEventFrameSceneEndEx(eventId, 5, 1); // シーン4 -> シーン5（１コマ）
			m_StateManager.setEventFrameSceneEndEx(eventId, 6, 1); // シーン5 -> シーン6（１コマ）
			m_StateManager.setEventFrameSceneEndEx(eventId, 7, 45); // シーン7（白フェードアウト）

			// Index 6 resolves to frame 50, the start of the closing fade, so the skip button
			// disappears once scene 7 begins.
			m_StateManager.setEventFrameSkipSceneEndEx(eventId, 6);
		}

		// 背景
		if (m_StateManager.getEventFrameSceneEnd(eventId, 0) <= m_StateManager
				.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager
						.getEventFrameSceneEnd(eventId, 1)) {
			// Frames 0-44 show the room image while white rises from alpha 0 to 44/45.
			m_Event_Back[eventId][1].Draw(240, 180, m_DrawDevice);

			// 白フェードアウト
			execWhiteFadeOut(eventId, 1);
		}

		// 背景
		if (m_StateManager.getEventFrameSceneEnd(eventId, 1) <= m_StateManager
				.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager
						.getEventFrameSceneEnd(eventId, 2)) {
			// Frame 45 is held with lastMessageState 0, so a single line shows and the next state
			// releases it.
			m_Event_Back[eventId][2].Draw(240, 180, m_DrawDevice);

			// セリフフレーム
			execSerifFrame(eventId, 0, m_EventNext[eventId]);

			// メッセージ
			switch (m_StateManager.getEventMessageState(eventId)) {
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
			// Frame 46. The held frame repeats this whole block on every call. The completion flag
			// keyed to scene 3 makes 'denwa2' start only once instead of restarting each call.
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
			// Frame 47, held with lastMessageState 15 through the fourteen lines of states 2 to
			// 15.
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
			// Frame 48 with a single line, state 16.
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
				// The sound call sits inside case 16, so it can start only while that line is
				// current. Although this case repeats on every held call, the scene-5 completion
				// flag limits it to one play.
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
			// Frame 49, states 17 to 19. When state 20 appears the counter moves to 50 and the
			// closing fade begins.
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
			// Frames 50-94. The mode switch below fires when the counter reads 94; the increment
			// then takes it to 95, outside every window.
			m_Event_Back[eventId][7].Draw(240, 180, m_DrawDevice);

			// 白フェードアウト
			execWhiteFadeOut(eventId, 7);

			// 最終フレームで表示モードを切り替える
			if (m_StateManager.getEventFrameCount(eventId) == m_StateManager
					.getEventFrameSceneEnd(eventId, 7) - 1) {
				// エクストラから再生した場合はフラグを戻してエクストラ画面へ
				if (m_StateManager.isExtraShowMovieFlg()) {
					m_StateManager.setExtraShowMovieFlg(false);
					m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
				} else { // 通常は探索モードへ
					m_StateManager.setDispMode(StateManager.DISPMODE.SEARCH);
				}
			}
		}

		if (m_StateManager.isEventStopFrameFlg(eventId) == false) {
			m_StateManager.setEventFrameCount(eventId,
					m_StateManager.getEventFrameCount(eventId) + 1);
		}

		// ウィンドウ表示
		m_MainActivity.drawMessageWindow();
		m_MainActivity.drawItemWindow();
		m_MainActivity.drawOptionWindow();

		// Same rule as the opening: the button is hidden once the counter reaches 50.
		if (m_StateManager.getEventFrameCount(eventId) < m_StateManager
				.getEventFrameSkipSceneEnd(eventId)) {
			m_EventSkip[eventId].Draw(60, 30, m_DrawDevice);
		}

	}

	// しおりイベントの描画
	public void drawShioriEventDisp(){
		// Draws one frame of EVENTID_SHIORI, with running ends 0,45,46,47,48,49,50,51,96. Scene 1
		// draws the room6 layout and whitens it over 45 frames. Scenes 2 to 7 are single held
		// frames covering message states 0 to 11. Scene 8 whitens again for 45 frames, grants
		// KEY4, and changes the display mode on frame 95.
		MainActivity m_MainActivity = App.GetMainActivity();
		MessageManager m_MessageManager = App.GetMessageManager();
		StateManager m_StateManager = App.GetStateManager();
		TouchManager m_TouchMngr = App.getTouchManager();
		App.GetSoundManager();
		// 描画用のデバイスをもらってくる
		DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();
		int eventId = StateManager.EVENTID_SHIORI;
		// Runs on the first call only. Slot 1 stays empty because scene 1 draws the Room6 models
		// instead of m_Event_Back.
		if(m_EventSkip[eventId] == null){
			// 次へボタンのセット
			m_EventNext[eventId] = new ButtonModel(m_TouchMngr, "kaidan_event_Next");
			m_EventNext[eventId].CreateEventObject("next");
			// スキップボタンのセット
			m_EventSkip[eventId] = new ButtonModel(m_TouchMngr,"kaidan_event_Skip");
			m_EventSkip[eventId].CreateEventObject("skip");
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
			// Running ends: scenes 2 to 7 fall on frames 45 to 50 one each, and scene 8 covers
			// frames 51-95.
			m_StateManager.setEventFrameSceneEndEx(eventId,0, 0);	// シーン0終了
			m_StateManager.setEventFrameSceneEndEx(eventId,1, 45);	// シーン1終了
			m_StateManager.setEventFrameSceneEndEx(eventId,2, 1);	// シーン2終了
			m_StateManager.setEventFrameSceneEndEx(eventId,3, 1);	// シーン3終了
			m_StateManager.setEventFrameSceneEndEx(eventId,4, 1);	// シーン4終了
			m_StateManager.setEventFrameSceneEndEx(eventId,5, 1);	// シーン5終了
			m_StateManager.setEventFrameSceneEndEx(eventId,6, 1);	// シーン6終了
			m_StateManager.setEventFrameSceneEndEx(eventId,7, 1);	// シーン7終了
			m_StateManager.setEventFrameSceneEndEx(eventId,8, 45);	// シーン8終了
			m_StateManager.setEventFrameSkipSceneEndEx(eventId,7);	// シーン7終了までスキップ可能にする
		}
		// eventSceneId names both the scene under test and its background slot. The lower bounds
		// in this method are written as literal indices 0 to 7, which must stay one below
		// eventSceneId.
		int eventSceneId = 1;
		// 開幕シーン 部屋の描画
		if(m_StateManager.getEventFrameSceneEnd(eventId,0) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 画像の作成
			if(m_Room6 == null){
				// Room6 models are built on scene 1's first frame rather than in the first-time
				// block, keyed on m_Room6 alone, so they exist only after scene 1 has drawn once.
				m_Room6 = new Model();
				m_Room6.CreateBack("room6");
				m_Room6_2 = new Model();
				m_Room6_2.CreateBack("room6_2");
				m_Room6_door = new Model();
				m_Room6_door.CreateBack("room6_door");
				m_Room6_Harigami = new Model();
				m_Room6_Harigami.CreateBack("room6_Harigami", m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_HARIGAMI));
				m_Room6_Box  = new Model();
				m_Room6_Box.CreateBack("room6_box");
			}
			// Drawn back to front: room6, then harigami with its live search state, room6_2, door
			// and box. The white fade is applied last, over all of them.
			m_Room6.Draw(240.0F, 180.0F,m_DrawDevice);
			m_Room6_Harigami.Draw(125,70,m_DrawDevice ,m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_HARIGAMI));
			m_Room6_2.Draw(240.0F, 180.0F,m_DrawDevice);
			m_Room6_door.Draw(360, 123,m_DrawDevice);
			m_Room6_Box.Draw(420, 300,m_DrawDevice);
			// 白フェードのアウト
			execWhiteFadeOut(eventId,eventSceneId);
		}
		eventSceneId = 2;
        // lastMessageState is reset before each scene to the last state that scene owns: 1, 2, 4,
        // 5, 8 and 11 for scenes 2 to 7. Each scene picks up where the previous one stopped.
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
			// Frame 45 shows states 0 and 1. The door sound above is keyed to scene 2, so it plays
			// only on the first held call.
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
			// Frame 46, a single line (state 2).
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
			// Frame 47, states 3 and 4.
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
			// Frame 48, state 5.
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
			// Frame 49 covers states 6 to 8.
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
				// The KEY4 grant runs on every held call while state 6 is current, each time with
				// value 1. The getItem sound is keyed to scene 6 and plays once.
				m_StateManager.setItemState(ItemManager.ITEMID_KEY4,1);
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
		lastMessageState = 11;
		// シーン7
		if(m_StateManager.getEventFrameSceneEnd(eventId,6) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 背景の描画
			m_Event_Back[eventId][eventSceneId].Draw(240.0F, 180.0F,m_DrawDevice);
			// セリフ枠の描画
			execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);

			// イベント流れの処理
			switch(m_StateManager.getEventMessageState(eventId)){
			// Frame 50, states 9 to 11, the last dialogue before the fade.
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
		// Frames 51-95, which skip index 7 marks as the skip button's limit.
		eventSceneId = 8;
		// フェードアウトして探索画面に戻す
		if(m_StateManager.getEventFrameSceneEnd(eventId,7) <= m_StateManager.getEventFrameCount(eventId) &&
				m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)){
			// 背景の描画
			m_Event_Back[eventId][eventSceneId].Draw(240.0F, 180.0F,m_DrawDevice);
			// 白フェードのアウト
			execWhiteFadeOut(eventId,eventSceneId);
			// Repeating the KEY4 grant on every frame of the closing scene sets the key whenever
			// scene 8 is reached, including playthroughs in which case 6 above never ran.
			m_StateManager.setItemState(ItemManager.ITEMID_KEY4,1);
			// シーン最終フレームで表示モードを戻す
			if(m_StateManager.getEventFrameCount(eventId) ==
					(m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId) - 1)){
				// Frame 95 is the last of scene 8. A replay goes back to EXTRA with the flag
				// cleared; ordinary play goes to SEARCH.
				if(m_StateManager.isExtraShowMovieFlg() == true){
					m_StateManager.setExtraShowMovieFlg(false);	// エクストラフラグを戻す
					m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
				}else{
					m_StateManager.setDispMode(StateManager.DISPMODE.SEARCH);
				}
			}
		}

		if(m_StateManager.isEventStopFrameFlg(eventId) == false){
			// 時間を進める
			m_StateManager.setEventFrameCount(eventId,m_StateManager.getEventFrameCount(eventId) + 1);
		}
		// Same closing order as the other events: windows after the scene, then the skip button
		// until frame 51.
		m_MainActivity.drawMessageWindow();
		m_MainActivity.drawItemWindow();
		m_MainActivity.drawOptionWindow();
		// スキップボタンの描画
		if(m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSkipSceneEnd(eventId) ){
			m_EventSkip[eventId].Draw(60, 30,m_DrawDevice);
		}

	}

    /**
     * Draws one frame of EVENTID_BABY, with running ends
     * 0,45,65,75,77,79,81,83,84,129,174,204,234,249,279,294,354,414,474,504,505,535. Scene 1
     * whitens m_room1Bed. Scenes 2 to 7 cut between two images on a quickening beat. Scene 8 holds
     * frame 83 for states 0 to 3, and scenes 9 to 19 run fades and timed cuts without text. Scene
     * 20 holds frame 504 for states 4 to 6 and grants KEY5. Scene 21 whitens and changes the
     * display mode.
     */
    public void drawBabyEventDisp(){
        final MainActivity m_MainActivity = App.GetMainActivity();
        final MessageManager m_MessageManager = App.GetMessageManager();
        final StateManager m_StateManager = App.GetStateManager();
        final TouchManager m_TouchMngr = App.getTouchManager();
        App.GetSoundManager();
        final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

        int eventId = StateManager.EVENTID_BABY;
        // Runs on the first call only and fills slots 2 to 21; slot 1 stays empty because scene 1
        // draws m_room1Bed.
        if (m_EventSkip[eventId] == null) {
            m_EventNext[eventId] = new ButtonModel(m_TouchMngr, "baby_event_Next");
            m_EventNext[eventId].CreateEventObject("next");
            m_EventSkip[eventId] = new ButtonModel(m_TouchMngr, "baby_event_Skip");
            m_EventSkip[eventId].CreateEventObject("skip");
            m_Event_Back[eventId][2] = new Model();
            m_Event_Back[eventId][2].CreateEventObject("eventBaby_Back1");
            m_Event_Back[eventId][3] = new Model();
            m_Event_Back[eventId][3].CreateEventObject("eventBaby_Back2");
            m_Event_Back[eventId][4] = new Model();
            m_Event_Back[eventId][4].CreateEventObject("eventBaby_Back1");
            m_Event_Back[eventId][5] = new Model();
            m_Event_Back[eventId][5].CreateEventObject("eventBaby_Back2");
            m_Event_Back[eventId][6] = new Model();
            m_Event_Back[eventId][6].CreateEventObject("eventBaby_Back1");
            m_Event_Back[eventId][7] = new Model();
            m_Event_Back[eventId][7].CreateEventObject("eventBaby_Back2");
            m_Event_Back[eventId][8] = new Model();
            m_Event_Back[eventId][8].CreateEventObject("eventBaby_Back2");
            m_Event_Back[eventId][9] = new Model();
            m_Event_Back[eventId][9].CreateEventObject("eventBaby_Back2");
            m_Event_Back[eventId][10] = new Model();
            m_Event_Back[eventId][10].CreateEventObject("eventBaby_Back3");
            m_Event_Back[eventId][11] = new Model();
            m_Event_Back[eventId][11].CreateEventObject("eventBaby_Back3");
            m_Event_Back[eventId][12] = new Model();
            m_Event_Back[eventId][12].CreateEventObject("eventBaby_Back4");
            m_Event_Back[eventId][13] = new Model();
            m_Event_Back[eventId][13].CreateEventObject("eventBaby_Back3");
            m_Event_Back[eventId][14] = new Model();
            m_Event_Back[eventId][14].CreateEventObject("eventBaby_Back4");
            m_Event_Back[eventId][15] = new Model();
            m_Event_Back[eventId][15].CreateEventObject("eventBaby_Back3");
            m_Event_Back[eventId][16] = new Model();
            m_Event_Back[eventId][16].CreateEventObject("eventBaby_Back4");
            m_Event_Back[eventId][17] = new Model();
            m_Event_Back[eventId][17].CreateEventObject("eventBaby_Back5");
            m_Event_Back[eventId][18] = new Model();
            m_Event_Back[eventId][18].CreateEventObject("eventBaby_Back6");
            m_Event_Back[eventId][19] = new Model();
            m_Event_Back[eventId][19].CreateEventObject("eventBaby_Back7");
            m_Event_Back[eventId][20] = new Model();
            m_Event_Back[eventId][20].CreateEventObject("eventBaby_Back7");
            m_Event_Back[eventId][21] = new Model();
            m_Event_Back[eventId][21].CreateEventObject("eventBaby_Back7");
        }

        if (m_StateManager.getEventFrameCount(eventId) == 0) {
            // Scene 2 gets 20 frames, scene 3 ten and scenes 4 to 7 two each, so the cut between
            // the Back1 and Back2 images speeds up: frames 45-64, 65-74, then 75-76, 77-78, 79-80
            // and 81-82.
            m_StateManager.setEventFrameSceneEndEx(eventId, 0, 0);
            m_StateManager.setEventFrameSceneEndEx(eventId, 1, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 2, 20);
            m_StateManager.setEventFrameSceneEndEx(eventId, 3, 10);
            m_StateManager.setEventFrameSceneEndEx(eventId, 4, 2);
            m_StateManager.setEventFrameSceneEndEx(eventId, 5, 2);
            m_StateManager.setEventFrameSceneEndEx(eventId, 6, 2);
            m_StateManager.setEventFrameSceneEndEx(eventId, 7, 2);
            m_StateManager.setEventFrameSceneEndEx(eventId, 8, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 9, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 10, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 11, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 12, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 13, 15);
            m_StateManager.setEventFrameSceneEndEx(eventId, 14, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 15, 15);
            m_StateManager.setEventFrameSceneEndEx(eventId, 16, 60);
            m_StateManager.setEventFrameSceneEndEx(eventId, 17, 60);
            m_StateManager.setEventFrameSceneEndEx(eventId, 18, 60);
            m_StateManager.setEventFrameSceneEndEx(eventId, 19, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 20, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 21, 30);
            // Index 20 resolves to frame 505, the first frame of the closing scene 21.
            m_StateManager.setEventFrameSkipSceneEndEx(eventId, 20);
        }

        int eventSceneId = 1;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // Created on scene 1's first frame rather than in the first-time block; only this
            // scene draws it.
            if (m_room1Bed == null) {
                m_room1Bed = new Model();
                m_room1Bed.CreateBack("room1Bed");
            }
            m_room1Bed.Draw(240f, 180f, m_DrawDevice);
            execWhiteFadeOut(eventId, eventSceneId);
        }

        eventSceneId = 2;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 3;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 4;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 5;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 6;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 7;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 8;
        // lastMessageState 3: frame 83 holds for states 0 to 3 and releases at state 4, which no
        // case here matches.
        int lastMessageState = 3;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
            execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 0:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "Tencho's baby \"goo?\"" : "赤ちゃん「ぶ？」");
                    break;
                case 1:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "RENRIVIO Boy \"Oh! A baby woke up!\"" : "わんぱ君「あ、赤ちゃんが目覚めたぞ！」");
                    break;
                case 2:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "Shiori Girl \"Let's give the milk quickly, my brother!\"" : "しおりちゃん「はやくミルクをあげようよ、おにいちゃん！」");
                    break;
                case 3:
                    // No break follows this last case, but control leaves the switch either way.
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "RENRIVIO Boy \"O.K.\"" : "わんぱ君「わかった！！」");
            }
        }

        eventSceneId = 9;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
            // Scenes 9 and 10 whiten frames 84-128 on slot 9's image and clear over 129-173 on
            // slot 10's image, so the change of image happens under white.
            execWhiteFadeOut(eventId, eventSceneId);
        }

        eventSceneId = 10;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
            execKaijoWhiteFadeOut(eventId,eventSceneId);
        }

        eventSceneId = 11;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            // Scenes 11 to 19 are plain timed cuts of 30, 30, 15, 30, 15, 60, 60, 60 and 30 frames
            // with no fade or text, so only the registered lengths control their pacing.
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 12;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 13;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 14;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 15;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 16;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 17;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 18;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 19;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 20;
        // Scene 20 owns states 4 to 6; the counter holds on frame 504 until the state reads 7.
        lastMessageState = 6;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) &&m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
            execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 4:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "Shiori Girl \"Oh! A baby give us a key!!\"" : "しおりちゃん「あ！あかちゃんがカギをくれたよ、おにいちゃん！！」");
                    execEventSe(eventId, eventSceneId, "getItem");
                    // Runs on each held call while state 4 is current, always with value 1. The
                    // getItem sound is keyed to scene 20 and plays once.
                    m_StateManager.setItemState(ItemManager.ITEMID_KEY5, 1);
                    break;
                case 5:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "RENRIVIO Boy \"All right! We'll let the music box baby in this vein!\"" : "わんぱ君「よし、この調子で赤ちゃんにオルゴールを聞かせてあげよう！」");
                    break;
                case 6:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "RENRIVIO Boy & Shiori Girl \"Now, try to find the music box!!!\"" : "わんぱ君＆しおりちゃん「さあ、オルゴールを探そう！！」");
            }
        }

        eventSceneId = 21;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
            execWhiteFadeOut(eventId, eventSceneId);
            // Setting KEY5 on every frame of scene 21 grants the key whenever this scene is
            // reached, including when state 4's case never ran.
            m_StateManager.setItemState(ItemManager.ITEMID_KEY5, 1);
            // Frame 534 is the last of scene 21: replays return to EXTRA, normal play goes to
            // SEARCH.
            if (m_StateManager.getEventFrameCount(eventId) == m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId) - 1) {
                if (m_StateManager.isExtraShowMovieFlg()) {
                    m_StateManager.setExtraShowMovieFlg(false);
                    m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
                } else {
                    m_StateManager.setDispMode(StateManager.DISPMODE.SEARCH);
                }
            }
        }

        if (!m_StateManager.isEventStopFrameFlg(eventId)){
            m_StateManager.setEventFrameCount(eventId, m_StateManager.getEventFrameCount(eventId)+1);
        }
        // Windows and the skip button follow the same order as in the other events; the button is
        // hidden from frame 505 on.
        m_MainActivity.drawMessageWindow();
        m_MainActivity.drawItemWindow();
        m_MainActivity.drawOptionWindow();

        if (m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSkipSceneEnd(eventId)){
            m_EventSkip[eventId].Draw(60f,30f,m_DrawDevice);
        }
    }

    // ==================================
    // エンディング１：ビデオ再生
    // ==================================
    /**
     * エンディング１を再生します。
     */
    public void drawEnding1Disp() {
        // Draws one frame of EVENTID_ENDING1 over 24 scenes, with running ends
        // 0,45,90,120,150,300,320,340,385,386,416,446,476,506,507,508,548,588,628,668,713,758,759,879,880.
        // Dialogue holds frames 385, 506, 507 and 758, scenes 17 to 20 show the
        // SEARCHID_ROOM1_BABY_KIKEN count, and scene 23 lowers m_opening_doncho. The one-frame
        // scene 24 either sends a replay back to EXTRA or draws the clear screen and sets the stop
        // flag, which freezes the counter at 879.
        MainActivity m_MainActivity = App.GetMainActivity();
        MessageManager m_MessageManager = App.GetMessageManager();
        StateManager m_StateManager = App.GetStateManager();
        TouchManager m_TouchMngr = App.getTouchManager();
        App.GetSoundManager();
        DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

        int eventId = StateManager.EVENTID_ENDING1;

        // ---モデルの生成---
        if (m_EventNext[eventId] == null) {
            // Runs once. This ending tests the next button, not the skip button, as its first-time
            // flag.
            m_EventNext[eventId] = new ButtonModel(m_TouchMngr, "ending1_Next");
            m_EventNext[eventId].CreateEventObject("next");

            m_EventSkip[eventId] = new ButtonModel(m_TouchMngr, "ending1_Skip");
            m_EventSkip[eventId].CreateEventObject("skip");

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
            m_Event_Back[eventId][16].CreateEventObject("eventEnding1_Back10");
            m_Event_Back[eventId][17] = new Model();
            m_Event_Back[eventId][17].CreateEventObject("eventEnding1_Back11");
            m_Event_Back[eventId][18] = new Model();
            m_Event_Back[eventId][18].CreateEventObject("eventEnding1_Back12");
            m_Event_Back[eventId][19] = new Model();
            m_Event_Back[eventId][19].CreateEventObject("eventEnding1_Back13");
            m_Event_Back[eventId][20] = new Model();
            m_Event_Back[eventId][20].CreateEventObject("eventEnding1_Back13");
            m_Event_Back[eventId][21] = new Model();
            m_Event_Back[eventId][21].CreateEventObject("eventEnding1_Back14");
            m_Event_Back[eventId][22] = new Model();
            m_Event_Back[eventId][22].CreateEventObject("eventEnding1_Back14");
            m_Event_Back[eventId][23] = new Model();
            m_Event_Back[eventId][23].CreateEventObject("eventEnding1_Back14");
            m_Event_Back[eventId][24] = new Model();
            m_Event_Back[eventId][24].CreateEventObject("eventEnding1_Back14");
        }
        if (m_StateManager.getEventFrameCount(eventId) == 0) {
            // Scene 5 lasts 150 frames (150-299) for the note animation; the full list of running
            // ends is given on the method.
            m_StateManager.setEventFrameSceneEndEx(eventId, 0, 0);
            m_StateManager.setEventFrameSceneEndEx(eventId, 1, 45);

            m_StateManager.setEventFrameSceneEndEx(eventId, 2, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 3, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 4, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 5, 150);
            m_StateManager.setEventFrameSceneEndEx(eventId, 6, 20);
            m_StateManager.setEventFrameSceneEndEx(eventId, 7, 20);
            m_StateManager.setEventFrameSceneEndEx(eventId, 8, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 9, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 10, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 11, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 12, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 13, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 14, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 15, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 16, 40);
            m_StateManager.setEventFrameSceneEndEx(eventId, 17, 40);
            m_StateManager.setEventFrameSceneEndEx(eventId, 18, 40);
            m_StateManager.setEventFrameSceneEndEx(eventId, 19, 40);
            m_StateManager.setEventFrameSceneEndEx(eventId, 20, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 21, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 22, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 23, 120);
            m_StateManager.setEventFrameSceneEndEx(eventId, 24, 1);

            // Index 23 resolves to frame 879, the clear-screen frame. The button is drawn only
            // during replays in any case.
            m_StateManager.setEventFrameSkipSceneEndEx(eventId, 23);
        }

        // 1：赤ちゃんベット
        int eventSceneId = 1;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // Both bed models are created on scene 1's first frame, keyed on m_room1Bed_2. Ending2
            // and Ending3 use the same test, so the first ending played builds them for all three.
            if (m_room1Bed_2 == null) {
                // 画面生成
                m_room1Bed_2 = new Model();
                m_room1Bed_2.CreateBack("room1Bed");
                m_room1Bed_baby = new Model();
                m_room1Bed_baby.CreateBack("room1Bed_baby");
            }
            m_room1Bed_baby.Draw(240, 180, m_DrawDevice);
            // Scene 1 whitens the bed image over frames 0-44, and scene 2 clears the white on slot
            // 2's image over frames 45-89.
            execWhiteFadeOut(eventId, eventSceneId);
        }

        // 2：開いていく
        eventSceneId = 2;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execKaijoWhiteFadeOut(eventId, eventSceneId);
        }

        // 3：青いBOX
        eventSceneId = 3;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }
        // 4：青いBOX開く音
        eventSceneId = 4;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            // Fires once, on frame 120, the first frame of this 30-frame scene; the flag keyed to
            // scene 4 of this event stops repeats.
            execEventSe(eventId, eventSceneId, "openBox");
        }

        // 5：へんなおと
        // おんぷ１～４を周期をずらして拡大しながら四方へ飛ばす
        eventSceneId = 5;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // The note sprites are built on scene 5's first frame and kept for the other endings.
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

            // Cycle lengths of 30, 35, 40 and 45 frames stagger the notes so they do not restart
            // together. All four restart on the same frame only every 2520 frames, their least
            // common multiple, which is also the length drawEnding3Disp gives its own note scene.
            int syukiOnpu1 = 30;
            int syukiOnpu2 = syukiOnpu1 + 5;
            int syukiOnpu3 = syukiOnpu2 + 5;
            int syukiOnpu4 = syukiOnpu3 + 5;
            // Each ratio is the frame offset into scene 5 modulo the cycle, divided by the cycle:
            // a sawtooth from 0 to just under 1. At 37 frames in (counter 187), note 1 gives 7/30
            // ≈ 0.233 and note 4 gives 37/45 ≈ 0.822.
            float ratioOnpu1 = getFlameRatioSyuki(eventId, eventSceneId, syukiOnpu1);
            float ratioOnpu2 = getFlameRatioSyuki(eventId, eventSceneId, syukiOnpu2);
            float ratioOnpu3 = getFlameRatioSyuki(eventId, eventSceneId, syukiOnpu3);
            float ratioOnpu4 = getFlameRatioSyuki(eventId, eventSceneId, syukiOnpu4);
            // The scale is twice the ratio, so on each pass a note grows from nothing to just
            // under double size, then snaps back to 0 when its cycle restarts.
            float scaleOnpu1 = 2.0f * ratioOnpu1;
            float scaleOnpu2 = 2.0f * ratioOnpu2;
            float scaleOnpu3 = 2.0f * ratioOnpu3;
            float scaleOnpu4 = 2.0f * ratioOnpu4;
            float xDistance = 400.0f;
            float yDistance = 300.0f;

            // All four notes start at (240,140) and move up to 400 in x and 300 in y, one note for
            // each combination of signs. With the ratios above, note 1 sits at (146.7, 70.0) at
            // scale 0.47, and note 4 at (568.9, 386.7) at scale 1.64.
            m_Ending_onpu1.DrawModifyScale(240 - xDistance * ratioOnpu1, 140 - yDistance * ratioOnpu1, m_DrawDevice, scaleOnpu1, scaleOnpu1);
            m_Ending_onpu2.DrawModifyScale(240 - xDistance * ratioOnpu2, 140 + yDistance * ratioOnpu2, m_DrawDevice, scaleOnpu2, scaleOnpu2);
            m_Ending_onpu3.DrawModifyScale(240 + xDistance * ratioOnpu3, 140 - yDistance * ratioOnpu3, m_DrawDevice, scaleOnpu3, scaleOnpu3);
            m_Ending_onpu4.DrawModifyScale(240 + xDistance * ratioOnpu4, 140 + yDistance * ratioOnpu4, m_DrawDevice, scaleOnpu4, scaleOnpu4);
        }

        // 6：ベットの横
        eventSceneId = 6;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }

        // 7：合わせ鏡（こっちを向く）
        eventSceneId = 7;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }

        // 8：合わせ鏡（こっちを向く）
        eventSceneId = 8;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }

        // 9：合わせ鏡 セリフ延長
        eventSceneId = 9;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            // Frame 385 holds for states 0 to 3.
            execSerifFrame(eventId, 3, m_EventNext[eventId]);

            String msg = "";
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 0:
                    if (m_StateManager.isEnglish())
                        msg = "Shiori Girl \"A Baby seems to have slept.\"";
                    else
                        msg = "しおりちゃん「あかちゃんがねむったようね」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 1:
                    if (m_StateManager.isEnglish())
                        msg = "RENRIVIO Boy \"There was a worth looked for music box.\"";
                    else
                        msg = "わんぱ君「ああ、オルゴールを探した甲斐があったよ」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 2:
                    if (m_StateManager.isEnglish())
                        msg = "Shiori Girl \"Tee hee hee, it's cute sleeping face.\"";
                    else
                        msg = "しおりちゃん「うふふ、かわいいねがおだね」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 3:
                    if (m_StateManager.isEnglish())
                        msg = "RENRIVIO Boy & Shiori Girl \"Good night...\"";
                    else
                        msg = "わんぱ君＆しおりちゃん「おやすみ…」";
                    m_MessageManager.setMessage(msg);
                    break;
            }
        }

        // 10：黒フェードアウト（場面転換）
        eventSceneId = 10;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            // Scenes 10 and 11 do with black what the white pairs do: black rises over frames
            // 386-415 on slot 10, then clears over 416-445 on slot 11.
            execBlackFadeOut(eventId, eventSceneId);
        }

        // 11：そとへ
        eventSceneId = 11;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execKaijoBlackFadeOut(eventId, eventSceneId);
        }

        // 12：ドア付近
        eventSceneId = 12;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }

        // 13：黒フェードアウト（場面転換）
        eventSceneId = 13;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            // Scene 13 darkens again over frames 476-505, before the held door scene at 506.
            execBlackFadeOut(eventId, eventSceneId);
        }

        // 14：ドア付近ドア開く音
        eventSceneId = 14;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            // The door sound fires once on frame 506, and the frame holds for state 4 only.
            execEventSe(eventId, eventSceneId, "openDoor");

            execSerifFrame(eventId, 4, m_EventNext[eventId]);

            String msg = "";
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 4:
                    if (m_StateManager.isEnglish())
                        msg = "??? \"I'm home now.\"";
                    else
                        msg = "？？？「今戻ったぞ」";
                    m_MessageManager.setMessage(msg);
                    break;
            }
        }

        // 15：店長とわんぱ君
        eventSceneId = 15;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            // Frame 507 holds for states 5 to 9.
            execSerifFrame(eventId, 9, m_EventNext[eventId]);

            String msg = "";
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 5:
                    if (m_StateManager.isEnglish())
                        msg = "RENRIVIO Boy \"Oh, Tencho! Welcome back.\"";
                    else
                        msg = "わんぱ君「あ、店長！お帰りなさい」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 6:
                    if (m_StateManager.isEnglish())
                        msg = "Tencho \"How about RENRIVIO Boy. How did you baby-sit my son properly?\"";
                    else
                        msg = "店長「どうだ、わんぱ君。きちんと息子のお守りをしてくれたかね？」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 7:
                    if (m_StateManager.isEnglish())
                        msg = "RENRIVIO Boy \"Yes. I give your baby milk and hear a music box...\"";
                    else
                        msg = "わんぱ君「はい。ミルクもあげましたし、オルゴールも聞かせましたし。。。」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 8:
                    if (m_StateManager.isEnglish())
                        msg = "Tencho \"Didn't you do the kind of rough to my son?\"";
                    else
                        msg = "店長「そうか、息子に乱暴なことはしなかっただろうね」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 9:
                    if (m_StateManager.isEnglish())
                        msg = "RENRIVIO Boy \"O, oh... yes...\"";
                    else
                        msg = "わんぱ君「え？ええ、それはもう。。。」";
                    m_MessageManager.setMessage(msg);
                    break;
            }
        }

        // 16：背景のみ表示
        eventSceneId = 16;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }

        // 17：回数表示
        eventSceneId = 17;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // Created on scene 17's first frame and reused through scene 20; the scenes after this
            // one draw it without a null test.
            if (m_Ending_babyNumber == null) {
                m_Ending_babyNumber = new TextModel();
                m_Ending_babyNumber.CreateText("babyNumberWindow");
            }

            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            // The text is rebuilt on every frame from SEARCHID_ROOM1_BABY_KIKEN and replaced by
            // the infinity form once the value reaches 1000: 999 shows '999 times', 1000 shows '∞
            // times'. The same block is repeated in scenes 18 to 20, so any change to the wording
            // or the threshold must be made in all four.
            String text = "";
            if (m_StateManager.isEnglish())
                text = String.valueOf(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)) + " times";
            else
                text = String.valueOf(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)) + " 回";

            if (m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN) >= 1000) {
                if (m_StateManager.isEnglish())
                    text = "∞ times";
                else
                    text = "∞ 回";
            }
            // Drawn at (225,15) after the background so the text lies over it. The three trailing
            // numbers are the same in every scene.
            m_Ending_babyNumber.Draw(225, 15, m_DrawDevice, text, 30, 10, 31);
        }

        // 18～20：回数表示
        eventSceneId = 18;
        // Scenes 17 to 19 last 40 frames each and scene 20 lasts 45, so the count stays on screen
        // from frame 548 to 712 while the background slot changes.
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            String text = "";
            if (m_StateManager.isEnglish())
                text = String.valueOf(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)) + " times";
            else
                text = String.valueOf(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)) + " 回";

            if (m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN) >= 1000) {
                if (m_StateManager.isEnglish())
                    text = "∞ times";
                else
                    text = "∞ 回";
            }
            m_Ending_babyNumber.Draw(225, 15, m_DrawDevice, text, 30, 10, 31);
        }

        eventSceneId = 19;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            String text = "";
            if (m_StateManager.isEnglish())
                text = String.valueOf(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)) + " times";
            else
                text = String.valueOf(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)) + " 回";

            if (m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN) >= 1000) {
                if (m_StateManager.isEnglish())
                    text = "∞ times";
                else
                    text = "∞ 回";
            }
            m_Ending_babyNumber.Draw(225, 15, m_DrawDevice, text, 30, 10, 31);
        }

        eventSceneId = 20;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            String text = "";
            if (m_StateManager.isEnglish())
                text = String.valueOf(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)) + " times";
            else
                text = String.valueOf(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)) + " 回";

            if (m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN) >= 1000) {
                if (m_StateManager.isEnglish())
                    text = "∞ times";
                else
                    text = "∞ 回";
            }
            m_Ending_babyNumber.Draw(225, 15, m_DrawDevice, text, 30, 10, 31);
            // Black rises over the count during scene 20, and scene 21 clears it over frames
            // 713-757 on slot 21's image.
            execBlackFadeOut(eventId, eventSceneId);
        }

        // 21：店長とわんぱ君
        eventSceneId = 21;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execKaijoBlackFadeOut(eventId, eventSceneId);
        }

        // 22：まかいもん
        eventSceneId = 22;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            // Frame 758 holds for the narration, states 10 to 15.
            execSerifFrame(eventId, 15, m_EventNext[eventId]);

            String msg = "";
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 10:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"Now that you have the likely to be kind of rough on the baby, RENRIVIO Boy was scolded by Tencho once again.\"";
                    else
                        msg = "マカイモン「赤ちゃんに乱暴なことをしそうになったということで、またまた店長に叱られたわんぱ君」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 11:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"Using a punch to the baby, or using the fire... It should not be that dangerous.\"";
                    else
                        msg = "マカイモン「赤ちゃんにパンチを使ったり、ファイヤーを使ったり。やっぱり、危ないことはするものじゃないね」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 12:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"RENRIVIO Boy let drink milk to baby and hear the music box. It would be unpleasant.\"";
                    else
                        msg = "マカイモン「折角、頑張って赤ちゃんにミルクを飲ませてあげたり、オルゴールを聞かせてあげたりしたのに、叱られて終わるなんて嫌だよね」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 13:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"If RENRIVIO Boy do not do the rough baby, he wonder if was praised by Tencho.\"";
                    else
                        msg = "マカイモン「赤ちゃんに乱暴なことをしなかったら、店長にほめられたのかな。気になるよね。」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 14:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"For now, the ending's finished. Please try to challenge the RENRIVIO QUEST3 again! !\"";
                    else
                        msg = "マカイモン「とりあえず、エンディングはこれで終了だよ。また、RENRIVIO QUEST3に挑戦してみてね！！」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 15:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"The narration was in charge of Makaimon. We'll see you again in the next play.\"";
                    else
                        msg = "マカイモン「以上、ナレーションのマカイモンがお送りしました。次のプレイでまたお会いしましょう！」";
                    m_MessageManager.setMessage(msg);
                    break;
            }
        }
        // 23：遠景を下がる
        eventSceneId = 23;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // Created here only when no earlier event in this instance has built it, for example
            // when this ending plays before the opening.
            if (m_opening_doncho == null) {
                m_opening_doncho = new Model();
                m_opening_doncho.CreateEventObject("eventOpening_Back1_2");
            }
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            // Lowers the overlay from -220 toward 180 over frames 759-878, the same motion as
            // opening scene 18.
            m_opening_doncho.Draw(240, -220 + 400 * getFlameRatio(eventId, eventSceneId), m_DrawDevice);
        }
        // 24：クリア画面
        eventSceneId = 24;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // Built once, on frame 879, keyed on m_Ending_Clear and shared with Ending2. A fresh
            // overlay replaces m_opening_doncho at that moment.
            if (m_Ending_Clear == null) {
                m_opening_doncho = new Model();
                m_opening_doncho.CreateEventObject("eventOpening_Back1_2");

                m_Ending_Last_WhiteBack = new ButtonModel(m_TouchMngr, "ending_Last_WhiteBack");
                m_Ending_Last_WhiteBack.CreateBack("whiteBack");

                m_Ending_Clear = new Model();
                m_Ending_Clear.CreateEventObject("ending_Clear");
                m_Ending_ClearNumber = new TextModel();
                m_Ending_ClearNumber.CreateText("clearNumberWindow");
                m_EndingTitle = new ButtonModel(m_TouchMngr, "ending_title");
                m_EndingTitle.CreateTitleObject("titleBtn");
            }
            // During an extra-menu replay the clear screen is never drawn: the flag is cleared and
            // the mode goes straight back to EXTRA. The stop flag is not set on this path, so the
            // counter still advances.
            if (m_StateManager.isExtraShowMovieFlg()) {
                // ...フラグをクリアし、EXTRA（おまけメニュー画面）を表示する
                m_StateManager.setExtraShowMovieFlg(false);
                m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
            } else {
                // Normal play draws the background and overlay. Only when
                // SEARCHID_ENDING_HANYO_STATES is 0 does it add the clear sprite, the play-count
                // line and the title button; any other value leaves just the background and
                // overlay.
                m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

                // ...緞帳を表示
                m_opening_doncho.Draw(240, 180, m_DrawDevice);
                // ...コンプリートでない場合のみ
                if (m_StateManager.getSearchState(StateManager.SEARCHID_ENDING_HANYO_STATES) == 0) {
                    // ...クリアメッセージ、回数、タイトルボタンを表示
                    m_Ending_Clear.Draw(240, 180, m_DrawDevice);
                    String clearText;
                    // The number comes from getPlayCount(COUNTKBN_CLEAR1) and is joined as-is, so
                    // a count of 3 reads 'Clear part 1 : 3 th'.
                    if (m_StateManager.isEnglish())
                        clearText = "Clear part 1 : " + m_StateManager.getPlayCount(MainActivity.COUNTKBN_CLEAR1) + " th";
                    else
                        clearText = "クリアその1 ： " + m_StateManager.getPlayCount(MainActivity.COUNTKBN_CLEAR1) + " 人目";
                    m_Ending_ClearNumber.Draw(20, 180, m_DrawDevice, clearText, 30, 10, 31);
                    m_EndingTitle.Draw(240, 280, m_DrawDevice);
                }
                // Setting the stop flag on frame 879 makes this one-frame scene permanent: every
                // later call lands here again and redraws the clear screen until something outside
                // this method changes the display mode.
                m_StateManager.setEventStopFrameFlg(eventId, true);
            }
        }

        if (!m_StateManager.isEventStopFrameFlg(eventId)) {
            m_StateManager.setEventFrameCount(eventId, m_StateManager.getEventFrameCount(eventId) + 1);
        }
        m_MainActivity.drawMessageWindow();
        m_MainActivity.drawItemWindow();
        m_MainActivity.drawOptionWindow();

        // The skip button is offered only during extra-menu replays, and only before frame 879.
        if (m_StateManager.isExtraShowMovieFlg()) {
            // ...動画表示開始から▶ｽｷｯﾌﾟ ボタンを表示します。
            if (m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSkipSceneEnd(eventId)) {
                //...スキップ
                m_EventSkip[eventId].Draw(60, 30, m_DrawDevice);
            }
        }
    }
	
	
	/**
	 * エンディング２のイベントを表示
	 * 
	 */
	public void drawEnding2Disp()
	{
		// Draws one frame of EVENTID_ENDING2, with running ends
		// 0,45,90,120,150,300,320,340,385,386,416,446,476,506,507,508,509,554,576,577,622,667,668,788,789.
		// Scenes 1 to 14 repeat drawEnding1Disp's timing and images. After that, scene 15 holds
		// states 5 to 9 and scene 16 holds state 10. Scene 17 draws the room4 layout, scene 19
		// holds states 11 to 15 and scene 22 narrates states 16 to 27. The last two scenes lower
		// the overlay and freeze on a clear screen using COUNTKBN_CLEAR2.
		String msg;
		
		MainActivity m_MainActivity = App.GetMainActivity();
		
		MessageManager m_MessageManager = App.GetMessageManager();
		StateManager m_StateManager = App.GetStateManager();
		
		TouchManager m_TouchMngr = App.getTouchManager();
		App.GetSoundManager();
		
		DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();
		
		
		int nowEvent = StateManager.EVENTID_ENDING2;
		// i is reused as the scene id and background slot in every block below.
		int i = 0;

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
				
		// From index 16 the lengths differ from Ending1: 1, 45, 22 and 1, then the shared closing
		// 45, 45, 1, 120, 1.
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
			
			
			// Index 23 resolves to frame 788.
			m_StateManager.setEventFrameSkipSceneEndEx(nowEvent, 23);
			
		}

		i = 1;
//		   白幕
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, i - 1) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{
			if( m_room1Bed_2 == null){
				m_room1Bed_2 = new Model();
				m_room1Bed_2.CreateBack("room1Bed");
				m_room1Bed_baby = new Model();
				m_room1Bed_baby.CreateBack("room1Bed_baby");
			}
			m_room1Bed_baby.Draw(240, 180, m_DrawDevice);

			execWhiteFadeOut(nowEvent, i);
		}
		i = 2;
		// From here on the lower bound is written as a literal index rather than i - 1. The two
		// must stay equal, so renumbering a scene means editing both.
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
			
			// The same cycles as Ending1's notes, written as literals; drawEnding1Disp carries a
			// worked position.
			int syuki1=30;
			int syuki2=35;
			int syuki3=40;
			int syuki4=45;
			
			float onpuRatio1 = getFlameRatioSyuki(nowEvent, i, syuki1);
			float onpuRatio2 = getFlameRatioSyuki(nowEvent, i, syuki2);
			float onpuRatio3 = getFlameRatioSyuki(nowEvent, i, syuki3);
			float onpuRatio4 = getFlameRatioSyuki(nowEvent, i, syuki4);

			float onpu1Scale = onpuRatio1 * 2.0f;
			float onpu2Scale = onpuRatio2 * 2.0f;
			float onpu3Scale = onpuRatio3 * 2.0f;
			float onpu4Scale = onpuRatio4 * 2.0f;
			
			float xDistance = 400.0f;
			float yDistance = 300.0f;

			m_Ending_onpu1.DrawModifyScale(240 - onpuRatio1 * xDistance, 140 - onpuRatio1 * yDistance, m_DrawDevice, onpu1Scale, onpu1Scale);
			m_Ending_onpu2.DrawModifyScale(240 - onpuRatio2 * xDistance, 140 + onpuRatio2 * yDistance, m_DrawDevice, onpu2Scale, onpu2Scale);
			m_Ending_onpu3.DrawModifyScale(240 + onpuRatio3 * xDistance, 140 - onpuRatio3 * yDistance, m_DrawDevice, onpu3Scale, onpu3Scale);
			m_Ending_onpu4.DrawModifyScale(240 + onpuRatio4 * xDistance, 140 + onpuRatio4 * yDistance, m_DrawDevice, onpu4Scale, onpu4Scale);
			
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
			// Frame 385 holds for states 0 to 3.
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
			// Black rises over frames 386-415, and scene 11 then clears it over 416-445.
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
			execEventSe(nowEvent, i, "openDoor");
	
			// Frame 506: the door sound plays once and the frame holds for state 4 only.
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
			
			// Frame 507 holds for states 5 to 9; the lines for states 7 and 9 differ from
			// Ending1's.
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
			
			// Frame 508, the single line of state 10.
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
			// Room4 models are built on scene 17's first frame. Scene 17 draws them for 45 frames
			// (509-553) with no fade, then scene 18 cuts to slot 18 for 22 frames.
			if( m_Room4 == null){
				m_Room4 = new Model();
				m_Room4.CreateBack("room4");
				m_Room4_himajin = new Model();
				m_Room4_himajin.CreateBack("room4_himajin",m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN));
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
			// The himajin part receives the live SEARCHID_ROOM4_HIMAJIN state, and the three tana
			// parts stack at y 140, 177 and 214.
			m_Room4_himajin.Draw(95, 90, m_DrawDevice,m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN));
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
			
			// Frame 576 holds for states 11 to 15.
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
					msg = "RENRIVIO Boy & Tencho \"........\"";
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
			// Black rises over frames 577-621, and scene 21 clears it over 622-666.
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
			
			// Frame 667 holds the twelve narration lines, states 16 to 27.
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
			
			// Lowers the overlay over frames 668-787; the overlay is created here if nothing
			// earlier built it.
			m_opening_doncho.Draw(240, -220 + 400* getFlameRatio(nowEvent, i), m_DrawDevice);
		}
		i = 24;
		
		if ((m_StateManager.getEventFrameSceneEnd(nowEvent, 23) <= m_StateManager.getEventFrameCount(nowEvent)) &&
				(m_StateManager.getEventFrameCount(nowEvent)  < m_StateManager.getEventFrameSceneEnd(nowEvent, i)))
		{	
			// Same block and key as Ending1's; if Ending1 already built these objects, nothing is
			// rebuilt and they are reused.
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
			// Replays leave for EXTRA without drawing or freezing. Normal play draws the clear
			// screen and then sets the stop flag on frame 788.
			if(m_StateManager.isExtraShowMovieFlg()){
		    	m_StateManager.setExtraShowMovieFlg(false);
		    	m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
			}else{
				m_Event_Back[nowEvent][i].Draw(240, 180, m_DrawDevice);
				
				m_opening_doncho.Draw(240, 180, m_DrawDevice);
				if(m_StateManager.getSearchState(StateManager.SEARCHID_ENDING_HANYO_STATES) == 0){
					m_Ending_Clear.Draw(240, 180, m_DrawDevice);
					
					String text;
					if(m_StateManager.isEnglish()){
						// Apart from its label, this line differs from Ending1's only in using
						// COUNTKBN_CLEAR2.
						text = "Clear part 2 : " + m_StateManager.getPlayCount(MainActivity.COUNTKBN_CLEAR2) + " th";
					}else{
						text = "クリアその2 ： " + m_StateManager.getPlayCount(MainActivity.COUNTKBN_CLEAR2) + " 人目";
					}
					m_Ending_ClearNumber.Draw(20, 180, m_DrawDevice,text,30,10,31);
					m_EndingTitle.Draw(240, 280, m_DrawDevice);
				}
		    	// Holds frame 788 on every later call.
		    	m_StateManager.setEventStopFrameFlg(nowEvent, true);
			}
		}
		if(!(m_StateManager.isEventStopFrameFlg(nowEvent))){
			//イベントフレームのカウントアップ
			m_StateManager.setEventFrameCount(nowEvent, m_StateManager.getEventFrameCount(nowEvent) + 1);
		}
		
		m_MainActivity.drawMessageWindow();
		m_MainActivity.drawItemWindow();
		m_MainActivity.drawOptionWindow();
		// Same replay-only skip rule as Ending1; the button disappears at frame 788.
		if ((m_StateManager.isExtraShowMovieFlg()) && 
				(m_StateManager.getEventFrameCount(nowEvent) < m_StateManager.getEventFrameSkipSceneEnd(nowEvent)))
	    {
			m_EventSkip[nowEvent].Draw(60, 30, m_DrawDevice);
	    }
	}
		
	/**
	 * Draws one frame of EVENTID_ENDING3 over 29 scenes, with running ends
	 * 0,45,90,120,150,2670,2690,2710,2755,2756,2786,2816,2846,2876,2877,2878,2908,2909,2954,2955,2956,3001,3002,3047,3092,3093,3213,3513,3514,3554.
	 * Scene 5 starts a BGM and loops the note animation until the BGM stops. Scenes 16 to 28 add
	 * dialogue and sprite scenes. Scene 29 loops a 40-frame animation under the clear screen by
	 * rewinding the counter instead of freezing it.
	 */
	public void drawEnding3Disp() {
		
		MainActivity m_MainActivity = App.GetMainActivity();
		MessageManager m_MessageManager = App.GetMessageManager();
		StateManager m_StateManager = App.GetStateManager();

		TouchManager m_TouchMngr = App.getTouchManager();
		
		App.GetSoundManager();
		
		DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();
		
		int eventId = StateManager.EVENTID_ENDING3;
		int eventSceneId;
		String msg;
		
		// First-time block. It fills slots 2 to 29, and scenes 2 to 15 reuse Ending1's image keys.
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
			m_StateManager.setEventFrameSceneEndEx(eventId, 0,0);//はじめは処理しない
			m_StateManager.setEventFrameSceneEndEx(eventId, 1,45);		
			m_StateManager.setEventFrameSceneEndEx(eventId, 2,45);
			m_StateManager.setEventFrameSceneEndEx(eventId, 3,30);
			m_StateManager.setEventFrameSceneEndEx(eventId, 4,30);
			// Scene 5 gets 2520 frames (150-2669). While the BGM plays, the loop check near the
			// end of this method rewinds the counter from 2669 to 150, so the scene never ends by
			// time. It ends when execBgmFrame finds the BGM stopped and moves the counter to 2670.
			m_StateManager.setEventFrameSceneEndEx(eventId, 5,2520);

			m_StateManager.setEventFrameSceneEndEx(eventId, 6,20);
			m_StateManager.setEventFrameSceneEndEx(eventId, 7,20);
			m_StateManager.setEventFrameSceneEndEx(eventId, 8,45);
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
			m_StateManager.setEventFrameSceneEndEx(eventId, 26,120);
			m_StateManager.setEventFrameSceneEndEx(eventId, 27,300);
			m_StateManager.setEventFrameSceneEndEx(eventId, 28,1);										
			m_StateManager.setEventFrameSceneEndEx(eventId, 29,40);										
			
			// Index 28 resolves to frame 3514, the start of the looping final scene.
			m_StateManager.setEventFrameSkipSceneEndEx(eventId, 28);

		}
		
		
		// フラグの状態をみて処理
		int lastMessageState;
		// Assigned before each use below.
		eventSceneId=1;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			// Shares the bed models, and their m_room1Bed_2 key, with the other endings.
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

			// Fires once, on frame 120.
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

			// execEventBgm starts 'renrivio_music_box' once for this scene, while execBgmFrame
			// runs on every frame. That helper keeps the loop flag on while the BGM plays; when it
			// stops, the helper clears the flag and moves the counter to 2670, so scene 6 draws
			// later in this same call.
			execEventBgm(eventId,eventSceneId,"renrivio_music_box");
			execBgmFrame(eventId,lastMessageState,"renrivio_music_box");
			
			int syuki_onpu1 = 30;
			int syuki_onpu2 = 35;
			int syuki_onpu3 = 40;
			int syuki_onpu4 = 45;
			// The same cycles, 30 to 45, as the other endings. Their least common multiple, 2520,
			// equals this scene's length, so every note is back at phase 0 whenever the counter is
			// rewound to 150.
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
					
			// Frame 2755 holds for states 0 to 3.
			execSerifFrame(eventId,lastMessageState,m_EventNext[eventId]);

			// セリフ
			// 次へ・ボタンを押すと進む
			switch (m_StateManager.getEventMessageState(eventId)) {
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
		
			// Black rises over frames 2756-2785, and scene 11 clears it over 2786-2815.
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
			// Frame 2876: the door sound plays once and the frame holds for state 4.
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
					
			// Frame 2877 holds for states 5 to 11; states 10 and 11 are lines this ending adds.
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
			
			// Built on scene 16's first frame.
			if (m_ending_zannensyo == null) {
				m_ending_zannensyo = new Model();
				m_ending_zannensyo.CreateEventObject("eventEnding3_zannensyo");
			}		
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
			
			// Over frames 2878-2907 the sprite drifts from x 150 toward 120 and from y 250 toward
			// 300. The argument after the two 0.5 values grows from 0 toward 80. At 15 frames in,
			// ratio 0.5 gives (135, 275) and 40; the other arguments stay fixed.
			m_ending_zannensyo.DrawBase(150-30*getFlameRatio(eventId,eventSceneId), 250+50*getFlameRatio(eventId,eventSceneId),m_DrawDevice,-100,-100,0.5f,0.5f,(80*getFlameRatio(eventId,eventSceneId)),1);


		}
		eventSceneId = 17;
		lastMessageState = 13;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			// Frame 2908 holds for states 12 and 13.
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
			
			// 45 frames of slot 18, with no text.
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

		}
		eventSceneId = 19;
		lastMessageState = 14;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			// Frame 2954 holds for state 14.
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

			// Frame 2955 holds for states 15 to 17.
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
			
			// 45 frames (2956-3000) of slot 21, with no text.
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

		}
		eventSceneId = 22;
		lastMessageState = 23;
		if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
			
			m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

			// Frame 3001 holds for states 18 to 23.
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
					msg = "Shiori Girl \"No. What you say, my brother?\"";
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
					
			// Black rises over frames 3002-3046, and scene 24 clears it over 3047-3091.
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

			// Frame 3092 holds the closing narration, states 24 to 29.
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

			// Lowers the overlay over frames 3093-3212; the overlay is created here only if
			// missing.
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
			// Scenes 27 and 28 draw m_opening_doncho without a null test, relying on scene 26 or
			// an earlier event having created it.
			m_opening_doncho.Draw(240, 180, m_DrawDevice);

			// 15フレームごとに赤ちゃんの絵を切り替える
			babyCount++;
			// babyCount is incremented before this test, so it runs from 1 to 15, and every
			// fifteenth call flips babyState. Across the 300 frames of scene 27 the images swap
			// about 20 times, depending on the phase left over from an earlier run.
			if(babyCount>=15){
				babyCount=0;	
				if(babyState==0){
					babyState=1;
				}else{
					babyState=0;
				}
			}
			
			// x moves from -110 toward 90 over frames 3213-3512 while y stays at 280; at 150
			// frames in, x is -10. Scene 28 then draws baby3 at x 90, where this motion ends.
			float xRatio =-110 + 200*getFlameRatio(eventId,eventSceneId);
			float yRatio =280;
			float widthRatio =0.9f;
			float heightRatio =0.9f;

			// Exactly one of the two sprites is drawn on each frame, so the swap is a hard cut.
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

			// Frame 3513 holds for state 30.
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
			
			// Built on the first frame of scene 29, keyed on m_ending_baby4. It also replaces the
			// overlay, the text window and the title button with fresh objects; the title button
			// gets a different id from the other endings'.
			if (m_ending_baby4 == null) {			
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

				m_Ending_TweetButton  = new ButtonModel(m_TouchMngr, "ending_TweetButton");
				m_Ending_TweetButton.CreateEventObject("tweetButton");

				m_Ending_KansoBbs  = new ButtonModel(m_TouchMngr, "ending_KansoBbs");
				m_Ending_KansoBbs.CreateEventObject("kansoBbs");

				m_Ending_GooglePlayReview = new ButtonModel(m_TouchMngr, "ending_GooglePlayReview");
				m_Ending_GooglePlayReview.CreateEventObject("eventEnding_GooglePlayReview");

			}
			
			// Replays return to EXTRA at once; on that path nothing is drawn and the loop flag is
			// not set.
			if(m_StateManager.isExtraShowMovieFlg()){
				m_StateManager.setExtraShowMovieFlg(false);
				m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
				
			}else{
				
				float babyRotation;
				// The rotation follows a triangle wave: 0 at the start of the scene, -20 at its
				// middle, and back toward 0 at its end. Over 40 frames, 10 frames in gives ratio
				// 0.25 and -10, and 30 frames in gives 0.75 and again -10.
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

				// The hand is drawn first with the rotation, then the body over it without
				// rotation, both at the same position and at 0.9 scale.
				m_ending_baby4_hand.DrawModifyRotation(xRatio, yRatio, m_DrawDevice, widthRatio, heightRatio,babyRotation);
				m_ending_baby4.DrawModifyScale(xRatio, yRatio, m_DrawDevice, widthRatio, heightRatio);

				// All Clear
				m_Ending_Clear2.Draw(240, 180, m_DrawDevice);

				// テキスト表示
				String text;
				if (m_StateManager.isEnglish()) {
					text = "True clear ： " + m_StateManager.getPlayCount(MainActivity.COUNTKBN_TRUE_CLEAR) + " th";
				} else {
					text = "真のクリア ： " + m_StateManager.getPlayCount(MainActivity.COUNTKBN_TRUE_CLEAR) + " 人目";
				}

				// The number comes from COUNTKBN_TRUE_CLEAR and is drawn at (20,115), higher than
				// the other endings' line at y 180.
				m_Ending_ClearNumber.Draw(20, 115, m_DrawDevice, text, 30, 10, 31);

				// つぶやくボタン表示
				m_Ending_TweetButton.Draw(240, 200, m_DrawDevice);

				// The review button and the title button are both scaled to 0.65 and stacked below
				// the tweet button, at y 260 and 320.
				m_Ending_GooglePlayReview.DrawModifyScale(240,260,m_DrawDevice,0.65f,0.65f);

				// タイトルへボタン表示
				m_EndingTitle.DrawModifyScale(240,320, m_DrawDevice,0.65f,0.65f);
				
				// Instead of freezing like Ending1 and Ending2, this turns looping on. The check
				// after the increment rewinds the counter from 3553 to 3514, so frames 3514-3552
				// replay indefinitely and the rotation keeps rocking.
				m_StateManager.setEventLoopFrameFlg(eventId,true);
			
				if (m_StateManager.isEnglish()) {
					msg = "If you like, please give me +1 or review comment from the pages of Google Play!!";
				} else {
					msg = "よろしければ、Google Playのページから+1、もしくは、レビューコメントをお願いします！今後の励みになります！！";
				}
				// The request text is set again on every looping frame. No execSerifFrame runs
				// here, so the message stays up with no next button.
				m_MessageManager.setMessage(msg);
			}
			
		}
		
		// ループ制御
		if (m_StateManager.isEventStopFrameFlg(eventId) == false) {
			m_StateManager.setEventFrameCount(eventId, m_StateManager.getEventFrameCount(eventId) + 1);
		}

		// getEventSceneId is read after the increment. If the loop flag is on and the counter now
		// sits on that scene's last frame, it is moved back to the scene's first frame: 2669 back
		// to 150 in scene 5, 3553 back to 3514 in scene 29. The last frame of a looping scene is
		// therefore never drawn.
		eventSceneId = m_StateManager.getEventSceneId(eventId);
		if (m_StateManager.isEventLoopFrameFlg(eventId)
				&& m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId)
				&& m_StateManager.getEventFrameCount(eventId) == m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId) - 1) {
			m_StateManager.setEventFrameCount(eventId, m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1));
		}

		// メッセージ＆アイテムウィンドウ部表示
		m_MainActivity.drawMessageWindow();
		m_MainActivity.drawItemWindow();
		m_MainActivity.drawOptionWindow();
		
		// Skip appears only during replays and is hidden from frame 3514 on.
		if (m_StateManager.isExtraShowMovieFlg()&&m_StateManager.getEventFrameCount(eventId)<m_StateManager.getEventFrameSkipSceneEnd(eventId)){
			m_EventSkip[eventId].Draw(60, 30, m_DrawDevice);
		}
	
	}

    /**
     * ポストスクリプトを表示
     */
    public void drawPostscriptDisp() {
        // Draws one frame of EVENTID_POSTSCRIPT, with running ends 0,45,165,166,286,331. Scene 1
        // clears black under the resting overlay, and scene 2 raises the overlay over 120 frames.
        // Scene 3 holds frame 165 through message states 0 to 52. Scene 4 lowers the overlay over
        // 120 frames, and scene 5 whitens and changes the display mode on frame 330.
        MainActivity m_MainActivity = App.GetMainActivity();
        MessageManager m_MessageManager = App.GetMessageManager();
        StateManager m_StateManager = App.GetStateManager();
        TouchManager m_TouchMngr = App.getTouchManager();
        App.GetSoundManager();
        DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

        int eventFileId = StateManager.EVENTID_POSTSCRIPT;
        // 初回モデル生成
        if (m_EventNext[eventFileId] == null) {
            // First-time block. It also replaces m_opening_doncho with a new model, so any overlay
            // another event built is not reused here.
            m_EventNext[eventFileId] = new ButtonModel(m_TouchMngr, "postscript_Next");
            m_EventNext[eventFileId].CreateEventObject("next");
            m_EventSkip[eventFileId] = new ButtonModel(m_TouchMngr, "postscript_Skip");
            m_EventSkip[eventFileId].CreateEventObject("skip");
            m_opening_doncho = new Model();
            m_opening_doncho.CreateEventObject("eventOpening_Back1_2");
            m_Event_Back[eventFileId][1] = new Model();
            m_Event_Back[eventFileId][1].CreateEventObject("eventPs_Back1");
            m_Event_Back[eventFileId][2] = new Model();
            m_Event_Back[eventFileId][2].CreateEventObject("eventPs_Back1");
            m_Event_Back[eventFileId][3] = new Model();
            m_Event_Back[eventFileId][3].CreateEventObject("eventPs_Back1");
            m_Event_Back[eventFileId][4] = new Model();
            m_Event_Back[eventFileId][4].CreateEventObject("eventPs_Back1");
            m_Event_Back[eventFileId][5] = new Model();
            m_Event_Back[eventFileId][5].CreateEventObject("eventPs_Back1");
        }

        // event_framesceneend設定
        if (m_StateManager.getEventFrameCount(eventFileId) == 0) {
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 0, 0);
            // These lengths give running ends 0,45,165,166,286,331.
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 1, 45);
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 2, 120);
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 3, 1);
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 4, 120);
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 5, 45);


            // スキップ時は、シーン５の開始タイミングへ進める
            m_StateManager.setEventFrameSkipSceneEndEx(eventFileId, 4);

        }
        String msg = "";

        int eventSceneId = 1;

        //シーン1：緞帳を表示したまま黒フェードアウト
        if (m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) < m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId)) {
            //後描画
            m_Event_Back[eventFileId][eventSceneId].Draw(240, 180, m_DrawDevice);
            //前描画
            m_opening_doncho.Draw(240, 180, m_DrawDevice);

            //黒フェードアウト
            execKaijoBlackFadeOut(eventFileId, eventSceneId);

        }
        eventSceneId = 2;
        //シーン2：緞帳を上げる
        if (m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) < m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId)) {
            //後描画
            m_Event_Back[eventFileId][eventSceneId].Draw(240, 180, m_DrawDevice);
            //前描画
            m_opening_doncho.Draw(240, 180 -(400 * getFlameRatio(eventFileId,eventSceneId)), m_DrawDevice);

        }

        eventSceneId = 3;
        //シーン3：セリフ表示
        int lastMessageState=52;
        // Frame 165 holds for all 53 lines, states 0 to 52, using the lastMessageState of 52 set
        // just above.
        if (m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId-1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) < m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId ))
        {
            //後描画
            m_Event_Back[eventFileId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execSerifFrame(eventFileId,lastMessageState,m_EventNext[eventFileId]);
            //セリフ
            switch(m_StateManager.getEventMessageState(eventFileId)){
                case 0:
                    if(m_StateManager.isEnglish()){
                        msg = "All \"This is a postscropt!!\"";
                    }else{
                        msg = "全員「あとがきでーす！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 1:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Thank you for your seeing this postscript!\"";
                    } else {
                        msg = "わんぱ君「あとがきを見てくれてありがとう！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 2:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"Because you see this postscript, you see all endings! Congratulations!!\"";
                    } else {
                        msg = "マカイモン「このあとがきを見てるって事は、全てのエンディングを見たってことだね。おめでとう！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 3:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"We are glad that you play so much. Thank you!\"";
                    } else {
                        msg = "店長「ここまで遊んでくれたのは、我々としても嬉しい限りだ。感謝するぞ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 4:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"I'm glad, too!\"";
                    } else {
                        msg = "しおりちゃん「しおりもうれしいよ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 5:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho's baby \"Goo!\"";
                    } else {
                        msg = "赤ちゃん「ぶ！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 6:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Because it is a long-awaited opportunity, we look back on RENRIVIO QUEST3 for Android.\"";
                    } else {
                        msg = "わんぱ君「折角の機会なんで、Android版WANPA QUEST3について振り返ってみようと思うんだ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 7:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"This game is a remake game, this was Flash game and released in November 2006 in RENRIVIO's STORE.\"";
                    } else {
                        msg = "わんぱ君「このゲーム、もともとは2006年11月に、RENRIVIO's STORE上で公開したFLASHゲームをリメイクしたものなんだ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 8:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"That's a remake of the first time in seven years. It was not nostalgic. At the time, I was emerged as narration, too.\"";
                    } else {
                        msg = "マカイモン「実に7年ぶりのリメイクだね！懐かしかったな。僕も当時と同じく、ナレーションとして登場したんだ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 9:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Oh yeah. You were charged of the opening and ending in same directing that spotlight to the stage background,\"";
                    } else {
                        msg = "わんぱ君「そうそう。舞台背景にスポットライトという演出で、マカイモンにはオープニングとエンディングを担当してもらったんだね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 10:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"My role is same to that time's one.\"";
                    } else {
                        msg = "店長「私の役回りも当時と一緒だな」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 11:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Well. You've participated in national championship buckwheat craftsman. And you won a consolation prize(lol)\"";
                    } else {
                        msg = "わんぱ君「そうですね、全国蕎麦職人選手権に出場してもらいました。そして、残念賞受賞（笑）」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 12:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"There are no comment about it...\"";
                    } else {
                        msg = "店長「それに関してはノーコメントだな」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 13:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"RENRIVIO QUEST3 is the first time for me!\"";
                    } else {
                        msg = "しおりちゃん「しおりはWANPA QUEST3ははじめてだよ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 14:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"You're right. At the time FLASH version was released, you had not been born yet. So, this game is your first appearance of RENRIVIO QUEST3.\"";
                    } else {
                        msg = "わんぱ君「そうだね。FLASH版がリリースされた当時、しおりはまだ誕生していなかったから、今回がWANPA QUEST3の初登場なんだね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 15:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"Yes!\"";
                    } else {
                        msg = "しおりちゃん「うん！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 16:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"And baby. ENDING1 exists also the same as the original version. You tell the number of times in notice board.\"";
                    } else {
                        msg = "わんぱ君「そして赤ちゃん。ENDING1が存在するのもオリジナル版のまま。立て札で回数を知らせてくれるんだよね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 17:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho's baby \"Goo!\"";
                    } else {
                        msg = "赤ちゃん「ぶ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 18:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"By the way, if the number of times tried to harm the baby is more than 1000 times, the display seems to \"∞ times!\"\"";
                    } else {
                        msg = "マカイモン「ちなみにね。赤ちゃんに危害を加えようとした回数が1000回を越えると、表示が『∞回』になるらしいよ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 19:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Wow! This knowledge is not very useful!!\"";
                    } else {
                        msg = "わんぱ君「わあ！あまり役に立たないムダ知識！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 20:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"As a parent, you do not want to do that...\"";
                    } else {
                        msg = "店長「親としては、そんなことしてほしくないなぁ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 21:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"That's true.\"";
                    } else {
                        msg = "マカイモン「まあそうかぁ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 22:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"To return to the talk. So at the time of the last RENRIVIO QUEST2, almost pictures are rewrite for preparation of the Android version.\"";
                    } else {
                        msg = "わんぱ君「話を元に戻すよ。前回のWANPA QUEST2のときもそうだったけど、Android版の作成にあたって、ほとんど絵を書き直しているんだよね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 23:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"Existence, pictures are clearer than the original version overall.\"";
                    } else {
                        msg = "店長「うむ、オリジナル版よりも、絵が全体的にすっきりしているぞ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 24:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"The design of I and Tencho is not changed, but the design of the RENRIVIO Boy was changed a lot.\"";
                    } else {
                        msg = "マカイモン「僕や店長のデザインは代わらないけど、わんぱ君のデザインは随分変わったね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 25:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"For sure! My design have changed 2-3 times so far.\"";
                    } else {
                        msg = "わんぱ君「確かに！僕のデザインはこれまでに2\uff5e3回変わってるね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 26:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"The field force of the author has become better little by little.\"";
                    } else {
                        msg = "店長「作者の画力が少しずつマシになっていっているということだな」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 27:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Let us mention also music that can listen in ENDING3.\"";
                    } else {
                        msg = "わんぱ君「あと、ENDING3で聞けるオルゴールについても触れておこうか」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 28:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"It does not sound in ENDING1 or 2, but sound is heard in ENDING3.\"";
                    } else {
                        msg = "マカイモン「ENDING1や2では鳴らないけど、ENDING3では音が鳴るんだよね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 29:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"What is that?\"";
                    } else {
                        msg = "しおりちゃん「あれってなんなの？おにいちゃん」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 30:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"It's \"Theme of RENRIVIO Boy -Music Box Verstion-.\" Sound source is used the same as those of the FLASH version.\"";
                    } else {
                        msg = "わんぱ君「あれはね、『わんぱ君のテーマ』のオルゴールバージョンなんだ。音源はFLASH版と同様のものを使ってるんだ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 31:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"Your theme? There is such one!\"";
                    } else {
                        msg = "しおりちゃん「おにいちゃんのテーマ？そんなのあるの？」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 32:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"It is no wonder that Shiori Girl doesn't know this. It's 2006's that made \u200b\u200ba theme song.\"";
                    } else {
                        msg = "マカイモン「しおりちゃんが知らないのも無理ないかな。そもそもテーマソング自体を作ったのが2006年なんだよねぇ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 33:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"The time being, it is possible to hear the original version in GALLERY of RENRIVIO's STORE.\"";
                    } else {
                        msg = "店長「うむ。一応、RENRIVIO's STOREのホームページのGALLERYから、オリジナル版を聞くことが出来るぞ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 34:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"It's \"This painting is cutting corners...\"";
                    } else {
                        msg = "わんぱ君「絵がかな\uff5eり手抜きなんで、閲覧は注意してね（笑）」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 35:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Let's talk about the \"EXTRA MODE\" at the end.\"";
                    } else {
                        msg = "わんぱ君「さて、最後に『EXTRA MODE』について触れようか」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 36:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"EXTRA MODE was not in the FLASH version.\"";
                    } else {
                        msg = "マカイモン「『EXTRA MODE』は、FLASH版にはなかった試みだよね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 37:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"I know. This was made with the intention of trying to up the volume of the game. We can see a character introduction, see a movie, and so on.\"";
                    } else {
                        msg = "わんぱ君「そうなんだ。ゲームのボリューム感をアップさせようという意図で作ったこのモード。キャラ紹介が見れたり、ムービーが見れたり」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 38:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"Those who have never done a FLASH version can also understand the view of the RENRIVIO World.\"";
                    } else {
                        msg = "店長「『FLASH版をやったことがない人もWANPAワールドの世界観がわかるように』という意図も込められているな」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 39:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"Postscript is always writing in blog, but this is made in the game this time.\"";
                    } else {
                        msg = "マカイモン「あとがきも、いつもはブログに書いているのに、今回はゲーム内に作ってみたんだよね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 40:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"It's also the first attempt that we can see the postscript when we see the ending of all.\"";
                    } else {
                        msg = "店長「『全てのエンディングを見たら、あとがきを見ることが出来る』というのも初めての試みだな」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 41:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"The idea came up to the day before release of RENRIVIO QUEST3.\"";
                    } else {
                        msg = "わんぱ君「まあ、それはWANPA QUEST3のリリース前日に思いついたアイデアなんだけどね（笑）」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 42:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"I'm glad that I appear postscropt!\"";
                    } else {
                        msg = "しおりちゃん「あとがきにでられて、しおりうれしい！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 43:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"And get to say so, it was good to make a postscript.\"";
                    } else {
                        msg = "わんぱ君「あはは、そう言ってもらえると、あとがきを作った甲斐があるなぁ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 44:
                    if (m_StateManager.isEnglish()) {
                        msg = "All \"Ahahahahaha.\"";
                    } else {
                        msg = "全員「ハハハハハ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 45:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Now, regret, postscript now complete.\"";
                    } else {
                        msg = "わんぱ君「さて、名残惜しいけど、あとがきはこれで終了だよ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 46:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"If you are the impressions or requests, please give me contact in the review of Google play or the e-mail!\"";
                    } else {
                        msg = "マカイモン「感想・要望がある方は、感想掲示板やメール、Google Playのレビュー等で書いてもらえると嬉しいよ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 47:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"If the hero of next work is me, it is very good!\"";
                    } else {
                        msg = "店長「次回作は、私が主人公だと良いな！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 48:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"Me, too!\"";
                    } else {
                        msg = "しおりちゃん「あたしもー！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 49:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho's baby \"Goo!\"";
                    } else {
                        msg = "赤ちゃん「ぶ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 50:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Well then, at the end, everyone..\"";
                    } else {
                        msg = "わんぱ君「それじゃ、最後は皆でいっせいに…」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 51:
                    if (m_StateManager.isEnglish()) {
                        msg = "All \"Thank you for your playing to the end of RENRIVIO QUEST3 for Android!\"";
                    } else {
                        msg = "全員「Android版WANPA QUEST3を最後まで遊んでくれて、本当にありがとう！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 52:
                    if (m_StateManager.isEnglish()) {
                        msg = "All \"We'll see you again in the next work!!\"";
                    } else {
                        msg = "全員「次回作でまたお会いしましょう！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
            }
        }

        // Frames 166-285: y = -220 + 400*ratio brings the overlay down toward 180.
        eventSceneId = 4;
        //シーン4：緞帳を下ろす
        if (m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId-1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) < m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId ))
        {
            //後描画
            m_Event_Back[eventFileId][eventSceneId].Draw(240, 180, m_DrawDevice);
            //前描画
            m_opening_doncho.Draw(240, -220 + (400 * getFlameRatio(eventFileId, eventSceneId)), m_DrawDevice);

        }
        eventSceneId = 5;
        //シーン5：白フェードアウト後、表示モードを切り替える
        if (m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) < m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId )) {
            //後描画
            m_Event_Back[eventFileId][eventSceneId].Draw(240, 180, m_DrawDevice);
            //前描画
            m_opening_doncho.Draw(240, 180, m_DrawDevice);

            //白色フェードアウトによる画面描画（上に被せる）
            execWhiteFadeOut(eventFileId, eventSceneId);
            // Frame 330 is the last of scene 5. Replays go back to EXTRA with the flag cleared;
            // ordinary play goes to SEARCH.
            if(m_StateManager.getEventFrameCount(eventFileId)==m_StateManager.getEventFrameSceneEnd(eventFileId,eventSceneId)-1){
                if(m_StateManager.isExtraShowMovieFlg()){
                    m_StateManager.setExtraShowMovieFlg(false);
                    m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
                }else {
                    m_StateManager.setDispMode(StateManager.DISPMODE.SEARCH);
                }
            }
        }

        //----------frameCount ++ の有無をflgで制御
        if (!m_StateManager.isEventStopFrameFlg(eventFileId)) {
            m_StateManager.setEventFrameCount(eventFileId, m_StateManager.getEventFrameCount(eventFileId) + 1);
        }

        //----------ループ時にループ開始地点からframeの動きを継続するための処理

        //シーンＩＤ読み出し
        eventSceneId = m_StateManager.getEventSceneId(eventFileId);
        // Same rewind rule as drawEnding3Disp. This method never sets the loop flag, so the rewind
        // acts only when StateManager already reports the flag as on.
        if (m_StateManager.isEventLoopFrameFlg(eventFileId)
                && m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) == m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId) - 1) {
            m_StateManager.setEventFrameCount(eventFileId, m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId - 1));
        }

        //----------ウィンドウ関連の描画を行う
        m_MainActivity.drawMessageWindow();
        //---アイテムウィンドウ描画
        m_MainActivity.drawItemWindow();
        //---オプションウィンドウ描画
        m_MainActivity.drawOptionWindow();

        // The skip button appears only during replays, up to frame 286.
        if(m_StateManager.isExtraShowMovieFlg()&&(m_StateManager.getEventFrameCount(eventFileId)<m_StateManager.getEventFrameSkipSceneEnd(eventFileId))) {
            m_EventSkip[eventFileId].Draw(60, 30, m_DrawDevice);
        }
    }


	// セリフ枠の表示
	private void execSerifFrame(int eventId, int lastMessageState, ButtonModel nextButton){

		// Decides whether a dialogue scene holds. While the event's message state is at or below
		// lastMessageState, it draws the next button at the centre and sets the stop flag, which
		// the caller obeys when stepping the counter. Once the state passes that value, it clears
		// the flag and empties the message, so the counter advances on that same call and no stale
		// line stays in the window. Nothing in this class changes the message state.
		final MessageManager m_MessageManager = App.GetMessageManager();
		final StateManager m_StateManager = App.GetStateManager();
		final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

		//まだ最終メッセージでなければ、次へボタンを表示してフレームを止める
		if ( m_StateManager.getEventMessageState(eventId) < lastMessageState+1 ) {
			// state < last+1 is the same as state <= last for every int except last =
			// Integer.MAX_VALUE, where last+1 wraps to a negative value and the scene would never
			// hold.
			nextButton.Draw(240, 180, m_DrawDevice);
			m_StateManager.setEventStopFrameFlg(eventId, true);
		}
		else {
			// After release, every later call keeps the flag cleared, so the scenes that follow
			// run unblocked unless they call this method themselves.
			m_StateManager.setEventStopFrameFlg(eventId, false);
			// The caller's switch has no case for last+1, so this empty text is what the window
			// shows until the next dialogue scene sets a line.
			m_MessageManager.setMessage("");
		}
	}


	// 画面を白くフェードさせる
	private void execWhiteFadeOut(int eventId, int eventSceneId){
		// Draws MainActivity's m_WhiteBack over the whole screen at an alpha equal to the scene's
		// progress ratio, so an n-frame scene whitens from 0 to (n-1)/n; nine frames into 45 gives
		// 0.2. It must come after the scene's own drawing to land on top, and a fully white frame
		// never appears within the scene itself.
		final MainActivity m_MainActivity = App.GetMainActivity();
		final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

		//フレーム数の割合取得
		float alpha = getFlameRatio(eventId, eventSceneId);

		//白背景を濃くしていく
		m_MainActivity.m_WhiteBack.DrawModifyAlpha(240, 180, m_DrawDevice, alpha );
	}


	// 白画面からフェードイン
	private void execKaijoWhiteFadeOut(int eventId, int eventSceneId){
		// The reverse: alpha 1 minus progress starts at full white and ends at 1/n. A scene
		// following a whitening scene therefore opens white and clears; nine frames into 45 gives
		// 0.8.
		final MainActivity m_MainActivity = App.GetMainActivity();
		final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

		//フレーム数の割合取得
		float alpha = getFlameRatio(eventId, eventSceneId);

		//白背景をフェードアウトさせる
		m_MainActivity.m_WhiteBack.DrawModifyAlpha(240, 180, m_DrawDevice, (1.0f-alpha) );
	}


	// 画面を真っ暗にフェードさせる
	private void execBlackFadeOut(int eventId, int eventSceneId){
		// Black counterpart of execWhiteFadeOut: m_BlackBack drawn at an alpha equal to progress.
		final MainActivity m_MainActivity = App.GetMainActivity();
		final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

		//フレーム数の割合取得
		float alpha = getFlameRatio(eventId, eventSceneId);

		//黒背景を濃くしていく
		m_MainActivity.m_BlackBack.DrawModifyAlpha(240, 180, m_DrawDevice, alpha );
	}


	// 黒画面からフェードイン
	private void execKaijoBlackFadeOut(int eventId, int eventSceneId){
		// Black counterpart of execKaijoWhiteFadeOut: m_BlackBack at alpha 1 minus progress, so
		// the scene opens black and clears. drawOpeningDisp scene 1 and drawPostscriptDisp scene 1
		// use it over the resting overlay.
		final MainActivity m_MainActivity = App.GetMainActivity();
		final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

		//フレーム数の割合取得
		float alpha = getFlameRatio(eventId, eventSceneId);

		//黒背景をフェードアウトさせる
		m_MainActivity.m_BlackBack.DrawModifyAlpha(240, 180, m_DrawDevice, (1.0f-alpha) );
	}


	// 効果音の再生
	private void execEventSe(int eventId, int eventSceneId, String soundkey){
		// Plays soundkey at most once per event and scene. Scene code runs on every call,
		// including every held dialogue frame, so without the StateManager flag the effect would
		// restart on each frame. This method sets the flag but never clears it.
		final StateManager m_StateManager = App.GetStateManager();
		final SoundManager m_SoundManager = App.GetSoundManager();

		//実行済みチェック
		if ( m_StateManager.isEventSeKanryoFlg(eventId, eventSceneId) == false ) {
			m_SoundManager.startSe(soundkey);
			m_StateManager.setEventSeKanryoFlg(eventId, eventSceneId, true);
		}
	}


	// BGMの再生
	private void execEventBgm(int eventId, int eventSceneId, String bgmkey){
		// Same once-per-scene guard as execEventSe, applied to startBgm; drawEnding3Disp scene 5
		// is the only caller.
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
		// Lets a BGM, not the frame budget, set a scene's length. While bgmkey plays, the loop
		// flag is set, so the caller's rewind keeps the counter inside the scene. Once playback
		// has stopped, the flag is cleared and the counter is moved to the scene's end frame.
		final StateManager m_StateManager = App.GetStateManager();

		if ( isPlayingBgm(eventId, lastMessageState, bgmkey) ) {
			m_StateManager.setEventLoopFrameFlg(eventId, true);
		}
		else {
			m_StateManager.setEventLoopFrameFlg(eventId, false);

			//BGMが終了したので、次のシーンに行く
			int eventSceneId = m_StateManager.getEventSceneId(eventId);
			// In drawEnding3Disp this value is 2670. The caller's later blocks see it within the
			// same call, and the caller's increment then takes the counter to 2671.
			m_StateManager.setEventFrameCount(eventId, m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId) );
		}
	}


	//Bgmが鳴っているかチェック
	private boolean isPlayingBgm(int eventId, int eventSceneId, String bgmkey){
		// The result depends on bgmkey alone, as reported by SoundManager.
		final SoundManager m_SoundManager = App.GetSoundManager();
		return m_SoundManager.isPlayingBgm(bgmkey);
	}


	//フレームの比率を取得
	private float getFlameRatio(int eventId, int eventSceneId){
		// Progress through a scene: frames elapsed since the previous scene's end, divided by this
		// scene's length. For opening scene 2 (ends 45 and 165) at counter 105, that is 60/120 =
		// 0.5. Inside the window the result runs from 0 to (n-1)/n, so a one-frame scene always
		// yields 0.
		final StateManager m_StateManager = App.GetStateManager();

		int nowframe = m_StateManager.getEventFrameCount(eventId) - m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId-1);
		int sumframe = m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId) - m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId-1);
		// Float division: a zero-length scene gives NaN or infinity instead of throwing, and a
		// caller outside its window gets a value below 0 or at least 1.
		float ratio = (float)nowframe / (float)sumframe;
		return ratio;
	}


	//フレームの比率を取得(周期付き)
	private float getFlameRatioSyuki(int eventId, int eventSceneId, int syuki){
		// Sawtooth progress with its own period: frames elapsed in the scene, modulo syuki,
		// divided by syuki. With syuki 35 and 37 frames elapsed, 37 % 35 = 2, giving about 0.057.
		final StateManager m_StateManager = App.GetStateManager();

		// syuki must be positive, since zero makes the int % throw ArithmeticException. Java's %
		// keeps the sign of the dividend, so a counter before the scene's start would give a
		// negative ratio.
		int nowframe = (m_StateManager.getEventFrameCount(eventId) - m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId-1)) % syuki;
		float ratio = (float)nowframe / (float)syuki;
		return ratio;
	}

}

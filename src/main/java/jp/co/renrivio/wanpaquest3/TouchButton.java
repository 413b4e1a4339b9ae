/*
 * Turns a touch on a named on-screen button into game actions for a room-exploration puzzle game.
 * Each TouchButton carries a string id, and a touch-down runs buttonEvent, which tests that id
 * against a long run of literals and updates the shared StateManager, ExtraStateManager,
 * MessageManager, SoundManager and HttpManager obtained from App. Locations, item progress and
 * puzzle progress are all kept in StateManager as item states and search states, so the branches
 * read and write the same numbers, and their order within one call matters. When the current
 * location is the item-detail view, buttonEvent also runs execAboutItemEvent, which combines the
 * viewed item with the selected item. Update hides a button by moving its touch rectangle far
 * off-screen while it is not visible.
 */
package jp.co.renrivio.wanpaquest3;

import android.graphics.PointF;

import java.util.Random;
import jp.co.renrivio.util.input.TouchEventObject;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.http.HttpManager;
import jp.co.renrivio.util.input.MessageManager;

/**
 * A touch target whose behaviour is chosen entirely by its id string; the touch callbacks come
 * from TouchEventObject, and only touch-down and touch-move do anything here.
 */
public class TouchButton extends TouchEventObject {
	/**
	 * buttonEvent matches most ids by their literal text, not through these constants, so changing
	 * a value here without changing the matching literal there leaves the button with no action.
	 */
	public static final String BUTTONID_TITLE_LOGO = "titleLogo";
	public static final String BUTTONID_TITLE_NEWGAME = "titleNewGame";
	public static final String BUTTONID_TITLE_CONTINUE = "titleContinue";
	public static final String BUTTONID_TITLE_SOUND = "titleSound";			//サウンド設定ボタン
	public static final String BUTTONID_TITLE_CREDIT = "titleCredit";
	public static final String BUTTONID_TITLE_EXTRA = "titleExtra";
	public static final String BUTTONID_TITLE_SONOTA = "titleSonota";
	public static final String BUTTONID_TITLE_LANGUAGE = "titleLanguage";	//言語設定ボタン
	/**
	 * Filled with "titleIcon0" to "titleIcon4" by the constructor; until the first TouchButton is
	 * built every entry is null, and buttonEvent calls equals on these entries.
	 */
	public static final String[] BUTTONID_TITLE_ICON=new String[5];
	
	public static final String BUTTONID_OPTIONWINDOW_SAVE = "save";
	public static final String BUTTONID_OPTIONWINDOW_CONFIG = "config";
	/**
	 * The value is the constant's own name, and buttonEvent compares against that exact literal.
	 */
	public static final String BUTTONID_OPTIONWINDOW_TITLE = "BUTTONID_OPTIONWINDOW_TITLE";
	public static final String BUTTONID_OPTIONWINDOW_ABOUTITEM = "aboutItem";	//このアイテムについて
	public static final String BUTTONID_OPTIONWINDOW_CAPTURE_BBS = "captureBbs";
	
	public static final String BUTTONID_HIGHSCORE_BACK = "highScoreBack";
	
	public static final String BUTTONID_CONFIGWINDOW_SOUND = "configSound";		//サウンド設定ボタン
	public static final String BUTTONID_CONFIGWINDOW_LANGUAGE = "configLanguage";	//言語設定ボタン
	public static final String BUTTONID_CONFIGWINDOW_CLOSE = "configClose";		//ウィンドウ閉じる
	
	public static final String BUTTONID_ABOUTITEMWINDOW_CLOSE = "aboutItemClose"; //このアイテムについて表示の閉じるボタン
	/**
	 * Handled only inside execAboutItemEvent, so this button acts only while the location is the
	 * item-detail view.
	 */
	public static final String BUTTONID_ABOUTITEM_MUSICBOX_YOKO = "aboutItem_musixbox_yoko";

	public static final String BUTTONID_ROOM1_MILK = "room1_milk";
	public static final String BUTTONID_ROOM1_BED_BACK = "room1Bed_back";
	public static final String BUTTONID_ROOM1_POSTER = "room1_poster";
	public static final String BUTTONID_ROOM1_POSTER_BACK = "room1Poster_back";
	public static final String BUTTONID_ROOM1_ARROW_RIGHT = "room1_ArrowRight";
	public static final String BUTTONID_ROOM1_ARROW_LEFT = "room1_ArrowLeft";
	public static final String BUTTONID_ROOM1_BEDSITA = "room1_bedsita";
	public static final String BUTTONID_ROOM1_REIZOUKO = "room1_reizouko";
	public static final String BUTTONID_ROOM1_REIZOUKO_LEMON = "room1Reizouko_lemon";
	public static final String BUTTONID_ROOM1_REITOUKO = "room1_reitouko";
	public static final String BUTTONID_ROOM1_MILK_BACK = "room1Milk_back";
	public static final String BUTTONID_ROOM1_REITOUKO_BACK = "room1Reitouko_back";
	public static final String BUTTONID_ROOM1_REITOUKO_SIMO = "room1Reitouko_simo";
	public static final String BUTTONID_ROOM1_COM_ARROW_DOWN = "room1Com_ArrowDown";
	public static final String BUTTONID_ROOM1_COM_TODANA_ARROW_DOWN = "room1Com_Todana_ArrowDown";
	public static final String BUTTONID_ROOM1_BEDSITA_DENTI = "room1Bedsita_denti";
	
	public static final String BUTTONID_ROOM1_BABY = "room1_baby";
	public static final String BUTTONID_ROOM1_BED2_BACK_BABY = "room1Bed2_baby";
	public static final String BUTTONID_ROOM1_BED2_MEMO3 = "room1Bed2_memo3";
	public static final String BUTTONID_ROOM1_BED2_ARROW_DOWN = "room1Bed2_ArrowDown";
	public static final String BUTTONID_ROOM1_BED_BACK_BABYYOKO = "room1Bed_babyYoko";
	public static final String BUTTONID_ROOM1_BED_BACK_BABY = "room1Bed_baby";
	
	public static final String BUTTONID_ROOM2_WOOD = "room2_wood";
	public static final String BUTTONID_ROOM2_KAGAMI = "room2_kagami";
	public static final String BUTTONID_ROOM2_KAGAMIUE = "room2_kagamiue";
	public static final String BUTTONID_ROOM2_KAGAMIUE_KEY2 = "room2Kagamiue_key2";
	public static final String BUTTONID_ROOM2_ARROW_RIGHT = "room2_ArrowRight";
	public static final String BUTTONID_ROOM2_ARROW_LEFT = "room2_ArrowLeft";
	public static final String BUTTONID_TUTORIAL_ROOM2_ICEKEY1 = "tutorialRoom2IceKey1";
	public static final String BUTTONID_ROOM2_PASS = "room2_pass";
	public static final String BUTTONID_ROOM2_DENTI = "room2_denti";
	public static final String BUTTONID_ROOM2_DENTI1_LIGHT = "room2Denti1_light";
	public static final String BUTTONID_ROOM2_DENTI1_DENTI = "room2Denti1_denti";
	public static final String BUTTONID_ROOM2_DENTI2_DENTI = "room2Denti2_denti";
	public static final String BUTTONID_ROOM2_COM_ARROW_DOWN = "room2Com_ArrowDown";
	public static final String BUTTONID_ROOM2_COM_TODANA_ARROW_DOWN = "room2Com_Todana_ArrowDown";
	public static final String BUTTONID_ROOM2_DENTI2_ARROW_DOWN = "room2Denti2_Arrowdown";
	public static final String BUTTONID_ROOM2_PASS_ARROWDOWN = "room2Pass_arrowdown";
	public static final String BUTTONID_ROOM2_PASS_ARROWUP = "room2Pass_arrowup";
	public static final String BUTTONID_ROOM2_PASS_KEY = "room2Pass_key";
	public static final String BUTTONID_ROOM2_PASS_MUSICBOX = "room2Pass_musicbox";
	public static final String BUTTONID_ROOM2_PASS_OK = "room2Pass_ok";
	
	public static final String BUTTONID_ROOM3_KAIDAN = "room3_kaidan";
	public static final String BUTTONID_ROOM3_CONRO = "room3_conro";
	public static final String BUTTONID_ROOM3_YOKO = "room3_yoko";
	public static final String BUTTONID_ROOM3_TANA1 = "room3_tana1";
	public static final String BUTTONID_ROOM3_TANA2 = "room3_tana2";
	public static final String BUTTONID_ROOM3_TANA3 = "room3_tana3";
	public static final String BUTTONID_ROOM3_SUIDO = "room3_suido";
	public static final String BUTTONID_ROOM3_CONRO_NABE = "room3Conro_nabe";
	public static final String BUTTONID_ROOM3_CONRO_TUMAMI = "room3Conro_tumami";
	public static final String BUTTONID_ROOM3_ARROW_RIGHT = "room3_ArrowRight";
	public static final String BUTTONID_ROOM3_ARROW_LEFT = "room3_ArrowLeft";
	public static final String BUTTONID_ROOM3_YOKO_KUGI = "room3Yoko_kugi";
	public static final String BUTTONID_ROOM3_YOKO_KEY1 = "room3Yoko_key1";
	public static final String BUTTONID_ROOM3_TANA1_AEN = "room3Tana1_aen";
	public static final String BUTTONID_ROOM3_TANA2_HOCHO = "room3Tana2_hocho";
	public static final String BUTTONID_ROOM3_TANA3_MILK  = "room3Tana3_milk";
	public static final String BUTTONID_ROOM3_SUIDO1_SUIDO = "room3Suido1_suido";
	public static final String BUTTONID_ROOM3_SUIDO1_YOKO  = "room3Suido1_yoko";
	public static final String BUTTONID_ROOM3_UP_YAMI = "room3Up_Yami";
	public static final String BUTTONID_ROOM3_UP_CARD  = "room3Up_Card";
	public static final String BUTTONID_ROOM3_UP_NEJI  = "room3Up_Neji";
	public static final String BUTTONID_ROOM3_SUIDO2_SCOP = "room3Suido2_scop";
	public static final String BUTTONID_ROOM3_COM_ARROW_DOWN = "room3Com_ArrowDown";
	public static final String BUTTONID_ROOM3_COM_TODANA_ARROW_DOWN = "room3ComTodana_ArrowDown";
	public static final String BUTTONID_ROOM3_SUIDO1_ARROW_DOWN = "room3Suido1_ArrowDown";
	public static final String BUTTONID_ROOM3_SUIDO1_SUIDO_MIZU = "room3Suido1_suido_mizu";
	public static final String BUTTONID_ROOM3_SUIDO2_ARROW_DOWN = "room3Suido2_ArrowDown";
	
	public static final String BUTTONID_ROOM4_ARROW_RIGHT = "room4_ArrowRight";
	public static final String BUTTONID_ROOM4_ARROW_LEFT = "room4_ArrowLeft";
	public static final String BUTTONID_ROOM4_TANA1 = "room4_tana1";
	public static final String BUTTONID_ROOM4_TANA2 = "room4_tana2";
	public static final String BUTTONID_ROOM4_TANA3 = "room4_tana3";
	public static final String BUTTONID_ROOM4_DENWA = "room4_denwa";
	public static final String BUTTONID_ROOM4_POT = "room4_pot";
	public static final String BUTTONID_ROOM4_DOOR = "room4_door";
	public static final String BUTTONID_ROOM4_HIMAJIN = "room4_himajin";
	public static final String BUTTONID_ROOM4_DENWA_BACK = "room4Denwa_back";
	public static final String BUTTONID_ROOM4_POT_AEN = "room4Pot_aen";
	public static final String BUTTONID_ROOM4_POT_MEMO2 = "room4Pot_memo2";
	public static final String BUTTONID_ROOM4_POT_LEMON = "room4Pot_lemon";
	public static final String BUTTONID_ROOM4_POT_10YEN = "room4Pot_10yen";
	public static final String BUTTONID_ROOM4_POT_DENTI2 = "room4Pot_denti2";
	public static final String BUTTONID_ROOM4_POT_ARROW_DOWN = "room4Pot_ArrowDown";
	public static final String BUTTONID_ROOM4_TANA2_MEMO1 = "room4Tana2_memo1";
	public static final String BUTTONID_ROOM4_TANA3_HONYUBIN = "room4Tana3_honyubin";
	public static final String BUTTONID_ROOM4_TANA1_MEMO_MARU = "room4Tana1_memo_maru";
	public static final String BUTTONID_ROOM4_POT_BACK = "room4Pot_back";
	public static final String BUTTONID_ROOM4_HIMAJIN_HIMAJIN = "room4Himajin_himajin";
	public static final String BUTTONID_ROOM4_HIMAJIN_CLIP = "room4Himajin_clip";
	public static final String BUTTONID_ROOM4_COM_ARROW_DOWN = "room4Com_ArrowDown";
	public static final String BUTTONID_ROOM4_COM_TODANA_ARROW_DOWN = "room4ComTodana_ArrowDown";
	public static final String BUTTONID_ROOM4_COM_HIKIDASI_ARROW_DOWN = "room4ComHikidasi_ArrowDown";
	public static final String BUTTONID_ROOM4_COM_DOOR_ARROW_DOWN = "room4ComDoor_ArrowDown";
	public static final String BUTTONID_ROOM4_DOOR_PASSWORDBUTTON_UP1 = "room4Door_PasswordButtonUp1";
	public static final String BUTTONID_ROOM4_DOOR_PASSWORDBUTTON_UP2 = "room4Door_PasswordButtonUp2";
	public static final String BUTTONID_ROOM4_DOOR_PASSWORDBUTTON_UP3 = "room4Door_PasswordButtonUp3";
	public static final String BUTTONID_ROOM4_DOOR_PASSWORDBUTTON_DOWN1 = "room4Door_PasswordButtonDown1";
	public static final String BUTTONID_ROOM4_DOOR_PASSWORDBUTTON_DOWN2 = "room4Door_PasswordButtonDown2";
	public static final String BUTTONID_ROOM4_DOOR_PASSWORDBUTTON_DOWN3 = "room4Door_PasswordButtonDown3";
	public static final String BUTTONID_ROOM4_DOOR_PASSWORDBUTTON_OK = "room4Door_PasswordButtonOk";

	public static final String BUTTONID_ROOM5_SWITCH = "room5_switch";
	public static final String BUTTONID_ROOM5_HIBASAMI = "room5_hibasami";
	public static final String BUTTONID_ROOM5_YAMI1 = "room5_yami1";
	public static final String BUTTONID_ROOM5_YAMI2 = "room5_yami2";
	public static final String BUTTONID_ROOM5_YAMI3 = "room5_yami3";
	public static final String BUTTONID_ROOM5_YUKA = "room5_yuka";
	public static final String BUTTONID_ROOM5_HAKO = "room5_hako";
	public static final String BUTTONID_ROOM5_HAKO_KEY3 = "room5Hako_key3";
	public static final String BUTTONID_ROOM5_10YEN = "room5_10yen";
	public static final String BUTTONID_ROOM5_ARROW_DOWN = "room5_ArrowDown";
	public static final String BUTTONID_ROOM5_COM_ARROW_DOWN = "room5Com_ArrowDown";
	public static final String BUTTONID_ROOM5_COM_LOCKER_ARROW_DOWN = "room5ComLocker_ArrowDown";
	public static final String BUTTONID_ROOM5_YUKA_OK = "room5Yuka_ok";
	public static final String BUTTONID_ROOM5_YUKA_TUTI = "room5Yuka_tuti";
	/**
	 * Sixteen floor toggles, "room5Yuka_button0" to "room5Yuka_button15", filled by the
	 * constructor; each index matches one entry of the search array checked by the room 5 OK
	 * button.
	 */
	public static final String[] BUTTONID_ROOM5_YUKA_BUTTON = new String[16];
	public static final String BUTTONID_TUTORIAL_ROOM5_DOOR = "tutorialRoom5Door";
	public static final String BUTTONID_TUTORIAL_ROOM4_HIBI = "tutorialRoom4Hibi";
	public static final String BUTTONID_TUTORIAL_ROOM5_ARROW_DOWN = "tutorialRoom5ArrowDown";
	
	public static final String BUTTONID_ROOM6_BOX = "room6_box";
	public static final String BUTTONID_ROOM6_ARROW_DOWN = "room6_ArrowDown";
	public static final String BUTTONID_ROOM6_BOX_BACK = "room6Box_back";
	public static final String BUTTONID_ROOM6_HIMAJIN = "room6_himajin";
	public static final String BUTTONID_ROOM6_HARIGAMI = "room6_harigami";
	public static final String BUTTONID_ROOM6_HARIGAMI_BACK = "room6harigami_back";
	public static final String BUTTONID_ROOM6_COM_ARROW_DOWN = "room6Com_ArrowDown";
	public static final String BUTTONID_ROOM6_DOOR = "room6_door";

	public static final String BUTTONID_KAIDAN_EVENT_NEXT = "kaidan_event_Next";
	public static final String BUTTONID_KAIDAN_EVENT_SKIP = "kaidan_event_Skip";
	
	public static final String BUTTONID_BABY_EVENT_NEXT = "baby_event_Next";
	public static final String BUTTONID_BABY_EVENT_SKIP = "baby_event_Skip";
	
	public static final String BUTTONID_DENWA_EVENT_NEXT = "denwa_event_Next";
	public static final String BUTTONID_DENWA_EVENT_SKIP = "denwa_event_Skip";
	
	public static final String BUTTONID_OPENING_NEXT = "opening_Next";
	public static final String BUTTONID_OPENING_SKIP = "opening_Skip";
	
	public static final String BUTTONID_POSTSCRIPT_NEXT = "postscript_Next";
	public static final String BUTTONID_POSTSCRIPT_SKIP = "postscript_Skip";
	
	public static final String BUTTONID_ENDING1_NEXT = "ending1_Next";
	public static final String BUTTONID_ENDING1_SKIP = "ending1_Skip";
	
	public static final String BUTTONID_ENDING2_NEXT = "ending2_Next";
	public static final String BUTTONID_ENDING2_SKIP = "ending2_Skip";
	
	public static final String BUTTONID_ENDING3_NEXT = "ending3_Next";
	public static final String BUTTONID_ENDING3_SKIP = "ending3_Skip";
	
	public static final String BUTTONID_EXTRA_CREDIT="BUTTONID_EXTRA_CREDIT";
	/**
	 * Credit link ids "creditMvSite0" to "creditMvSite4"; the index picks the URL from
	 * StateManager.getCreditMvSiteUrl.
	 */
	public static final String[] BUTTONID_CREDIT_MVSITE=new String[5];
	
	public static final String BUTTONID_ENDING_LAST_WHITE_BACK = "ending_Last_WhiteBack";
	/**
	 * The tweet and feedback buttons only raise flags in StateManager; opening the target is done
	 * by whatever reads those flags.
	 */
	public static final String BUTTONID_ENDING_TWEET_BUTTON = "ending_TweetButton";
	public static final String BUTTONID_ENDING_KANSOBBS = "ending_KansoBbs";
	public static final String BUTTONID_ENDING_GOOGLEPLAYREVIEW = "ending_GooglePlayReview";
	public static final String BUTTONID_ENDING_TITLE = "ending_title";
	public static final String BUTTONID_ENDING_TITLE2 = "BUTTONID_ENDING_TITLE2";

	
	/**
	 * One id shared by the full-screen background: in rooms it leads to dispRandomMessage, and in
	 * the item-detail view it shows the viewed item's description instead.
	 */
	public static final String BUTTONID_ZENPAN_BACKGROUND_BUTTON = "zenpan_BackGroundButton";
	
	public static final String BUTTONID_EXTRA_CHARA_INTRODUCTION ="extraCharaIntroduction";
	
	public static final String BUTTONID_EXTRA_BACK = "extraBack";
	public static final String BUTTONID_EXTRA_POSTSCRIPT = "extraPostscript";
	public static final String BUTTONID_EXTRA_SHOW_MOVIE = "extraShowMovie";
	public static final String BUTTONID_EXTRA_LINK = "extraLink";
	public static final String BUTTONID_EXTRA_BACK_TO_CHARA_INTRODUCTION = "extraBackToCharaIntroduction";
	public static final String BUTTONID_EXTRA_BACK_TO_MENU = "extraBackToMenu";
	/**
	 * Sizes 5, 7 and 4 here must match the loop bounds in the constructor and in buttonEvent; a
	 * larger index would read a null entry.
	 */
	public static final String[] BUTTONID_EXTRA_CHARA_BUTTON=new String[5];
	/**
	 * The movie index here lines up with the index passed to setExtraShowMovieKanoFlg where each
	 * scene is first reached: 0 opening, 1 phone, 2 door, 3 baby, 4 to 6 the three endings.
	 */
	public static final String[] BUTTONID_EXTRA_MOVIE_BUTTON=new String[7];
	public static final String[] BUTTONID_EXTRA_LINK_BUTTON=new String[4];


	
	/**
	 * The id that buttonEvent dispatches on; it can be replaced at run time with setButtonId.
	 */
	private String m_ButtonId;
	/**
	 * Last position reported by OnTouchMove; GetTouchPos returns this same object, not a copy.
	 */
	private PointF m_TouchPos;
	/**
	 * Unseeded source for the random replies in dispRandomMessage.
	 */
	Random rnd;
	/**
	 * Starts false, so a new button is pushed off-screen on its first Update unless
	 * setVisible(true) is called before that.
	 */
	private boolean m_Visible;
	/**
	 * Scratch text shared by every branch and helper; each branch assigns it before passing it to
	 * MessageManager.
	 */
	private String msg;

	/**
	 * Builds the button and, on each construction, rewrites the shared static id arrays with the
	 * same strings, so they are ready for the dispatch loops in buttonEvent.
	 */
	public TouchButton(TouchManager mngr, String buttonId) {
		super(mngr);
		
		// The static arrays are filled here rather than at class load, so any code reading them
		// before the first TouchButton exists sees null entries.
		for( int i = 0; i < 5; i++){
			BUTTONID_TITLE_ICON[i]="titleIcon"+i;
		}
		
		for( int i = 0; i < 5; i++){
			BUTTONID_CREDIT_MVSITE[i]="creditMvSite"+i;
		}
		
		for( int i = 0; i < 5; i++){
			BUTTONID_EXTRA_CHARA_BUTTON[i]="extraCharaButton"+i;
		}
		
		for( int i = 0; i < 7; i++){
			BUTTONID_EXTRA_MOVIE_BUTTON[i]="extraMovieButton"+i;
		}

		for( int i = 0; i < 4; i++){
			BUTTONID_EXTRA_LINK_BUTTON[i]="extraLinkButton"+i;
		}
		
		for( int i = 0; i < 16; i++){
			BUTTONID_ROOM5_YUKA_BUTTON[i]="room5Yuka_button"+i;
		}
		

		rnd = new Random();
		
		m_TouchPos = new PointF();

		// The id is stored last and is the only per-instance input that selects behaviour.
		m_ButtonId = buttonId;
	}

	/**
	 * Callers get the live field, so changing the returned point changes what this button holds.
	 */
	public PointF GetTouchPos() {
		return m_TouchPos;
	}

	/**
	 * Called every frame; while hidden, the rectangle is reset off-screen each time, so a SetRect
	 * made elsewhere during that frame would be overridden.
	 */
	public void Update() {
		if(m_Visible == false) {
			disabledButton();
		}
	}

	public void OnTouchUp(PointF pos) {
		
	}

	/**
	 * All game behaviour fires on touch-down, before any move or release is seen.
	 */
	public void OnTouchDown(PointF pos) {
		buttonEvent();

	}

	/**
	 * PointF.set copies the coordinates, so later changes to the caller's pos do not reach this
	 * button.
	 */
	public void OnTouchMove(PointF pos) {
		m_TouchPos.set(pos);
	}

	public void OnTouchOut(PointF pos) {
	}
	
	

	public String getButtonId() {
		return m_ButtonId;
	}

	/**
	 * Changing the id changes which branches of buttonEvent respond to this button from the next
	 * touch on.
	 */
	public void setButtonId(String buttonId) {
		this.m_ButtonId = buttonId;
	}

	public boolean isVisible() {
		return m_Visible;
	}

	/**
	 * Setting this back to true does not restore the rectangle; only a new SetRect call puts the
	 * button back on screen.
	 */
	public void setVisible(boolean visible) {
		this.m_Visible = visible;
	}
	
	/**
	 * 範囲外に無効化
	 */
	private void disabledButton(){
		// All four corners lie at the same far-off point, giving a zero-size rectangle that no
		// on-screen touch can hit.
		SetRect(-1000000,-1000000,-1000000,-1000000);
	}

	// ボタンIDに応じてゲーム状態・メッセージ・効果音を更新する
	private void buttonEvent() {
		
		// The branches below are independent if-blocks, not an else-if chain, so for one id every
		// matching block runs in order, and a later block sees state changed by an earlier one in
		// the same call.
		MainActivity mnAct = App.GetMainActivity();
		MessageManager msMng = App.GetMessageManager();
		StateManager stMng = App.GetStateManager();
		ExtraStateManager exMng = App.GetExtraStateManager();
		SoundManager sdMng = App.GetSoundManager();
		HttpManager htMng = App.GetHttpManager();
		
		// Skips the title animation forward by setting its frame counter to 60.
		if("titleLogo".equals(m_ButtonId)){
			stMng.setTitleFrameCount(60);
		}
		
		if("titleNewGame".equals(m_ButtonId)){
			// ニューゲーム
			App.GetMainActivity().drawNowLoading();
			// Clears any text left over from a previous session before the opening starts.
			msMng.setMessage("");

			// 新しく初期化
			stMng.init(); 
			// A new game resets all state with init before preparing movies, then enters the
			// opening; continue skips init and relies on the load flag instead.
			stMng.initMovie();
			stMng.setSeries(StateManager.SERIES.RENRIVIO3);
			stMng.setDispMode(StateManager.DISPMODE.OPENING);
			// Index 0 unlocks the opening in the extras movie list, and the extra-save flag asks
			// for that unlock to be stored.
			exMng.setExtraShowMovieKanoFlg(0, true);
			stMng.setExecExtraSaveFlg(true);
			// Reports a game start to the play counter service through HttpManager.
			htMng.getPlayCount(MainActivity.GAME_ID_ANDROID_RENRIVIO_QUEST3, MainActivity.COUNTKBN_START);
		}
		
		if("titleContinue".equals(m_ButtonId)){
			// つづきから
			App.GetMainActivity().drawNowLoading();
			msMng.setMessage("");

			// 保存データから初期化
			stMng.initMovie();
			stMng.setSeries(StateManager.SERIES.RENRIVIO3);
			// Continue does not call init; the saved state is expected to be applied through this
			// load flag before the search screen is used.
			stMng.setExecLoadFlg(true);
			stMng.setDispMode(StateManager.DISPMODE.SEARCH);
		}
		
		if("titleExtra".equals(m_ButtonId)){
			// エクストラ
			stMng.setDispMode(StateManager.DISPMODE.EXTRA);
			stMng.setExtraMode(StateManager.EXTRA_MODE.MENU);
		}
		
		if("titleCredit".equals(m_ButtonId)){
			// クレジット
			stMng.setDispMode(StateManager.DISPMODE.CREDIT);
		}
		
		if("titleSonota".equals(m_ButtonId)){
			// その他
			mnAct.showOsusumeApp();
		}
		
		// A stored sound setting of 0 means sound is on: pressing with 0 stores 1 and reports
		// sound off, pressing with 1 stores 0 and reports sound on. Unlike the config-window copy
		// below, this title version always shows a message.
		if("titleSound".equals(m_ButtonId)){
			// サウンド
			if(exMng.getConfigSound() == 0){
				if(stMng.isEnglish()){
					msg = "Sound off.";
				}else{
					msg = "サウンドをOFFにしたよ";
				}
				
				msMng.setMessage(msg);
				exMng.setConfigSound(1);
			}else{
				if(stMng.isEnglish()){
					msg = "Sound on.";
				}else{
					msg = "サウンドをONにしたよ";
				}
				
				msMng.setMessage(msg);
				exMng.setConfigSound(0);
			}
			stMng.setExecExtraSaveFlg(true);
		}
		
		// The language setting toggles between 0 and 1; the confirmation is written in the newly
		// chosen language, English when the stored value becomes 1.
		if("titleLanguage".equals(m_ButtonId)){
			// Language
			if(exMng.getConfigLanguage() == 0){
				msMng.setMessage("I speak English.");
				exMng.setConfigLanguage(1);
			}else{
				msMng.setMessage("日本語で話すよ");
				exMng.setConfigLanguage(0);
			}
			stMng.setExecExtraSaveFlg(true);
		}
		
		// The loop index picks both the matching id and the site URL, so icon i opens
		// getIconMvSiteUrl(i).
		for(int i=0;i<5;i++){
			if(BUTTONID_TITLE_ICON[i].equals(m_ButtonId)){
				stMng.setMvSomeSiteFlg(true);
				stMng.setMvSomeSiteUrl(stMng.getIconMvSiteUrl(i));
			}
		}
		
		if("highScoreBack".equals(m_ButtonId)){
			stMng.setDispMode(StateManager.DISPMODE.TITLE);
		}
		
		for(int i=0;i<5;i++){
			if(BUTTONID_CREDIT_MVSITE[i].equals(m_ButtonId)){
				stMng.setMvSomeSiteFlg(true);
				stMng.setMvSomeSiteUrl(stMng.getCreditMvSiteUrl(i));
			}
		}
		if("extraBack".equals(m_ButtonId)){// 戻る
			stMng.setDispMode(StateManager.DISPMODE.TITLE);
		}
		
		if("extraCharaIntroduction".equals(m_ButtonId)){// キャラ紹介
			stMng.setExtraMode(StateManager.EXTRA_MODE.CHARA_INTRODUCTION);
		}
		
		if("extraShowMovie".equals(m_ButtonId)){// 動画鑑賞
			stMng.setExtraMode(StateManager.EXTRA_MODE.SHOW_MOVIE);
		}
		
		if("extraLink".equals(m_ButtonId)){// リンク
			stMng.setExtraMode(StateManager.EXTRA_MODE.LINK);
		}
		
		// The literal equals the constant's name, not a short id like its neighbours.
		if("BUTTONID_EXTRA_CREDIT".equals(m_ButtonId)){// クレジット
			stMng.setExtraMode(StateManager.EXTRA_MODE.CREDIT);
		}
		
		// Replaying a scene from the extras menu sets the extra-show-movie flag alongside the
		// display mode, unlike the in-game triggers.
		if("extraPostscript".equals(m_ButtonId)){// 後日談
			
			msMng.setMessage("");

			stMng.initMovie();
			
			stMng.setDispMode(StateManager.DISPMODE.POSTSCRIPT);
			stMng.setExtraShowMovieFlg(true);
		}
		
		if("extraBackToMenu".equals(m_ButtonId)){// エクストラ戻る
			stMng.setExtraMode(StateManager.EXTRA_MODE.MENU);
		}

		// Button i opens the detail page for character i by storing i as the introduction index.
		for(int i=0;i<5;i++){// キャラ紹介ボタンの押下
			if(BUTTONID_EXTRA_CHARA_BUTTON[i].equals(m_ButtonId)){
				stMng.setExtraMode(StateManager.EXTRA_MODE.CHARA_INTRODUCTION_DETAIL);
				stMng.setExtraCharaIntroDuctionIndex(i);
			}
		}
		
		if("extraBackToCharaIntroduction".equals(m_ButtonId)){// キャラ紹介戻る
			stMng.setExtraMode(StateManager.EXTRA_MODE.CHARA_INTRODUCTION);
		}
		
		// エクストラ動画鑑賞系----------------------
		if(BUTTONID_EXTRA_MOVIE_BUTTON[0].equals(m_ButtonId)){// オープニング
			msMng.setMessage("");

			stMng.initMovie();
			stMng.setDispMode(StateManager.DISPMODE.OPENING);
			
			stMng.setExtraShowMovieFlg(true);
		}
		// Replays the phone scene with the same message and sound that room4Denwa_back uses when
		// the call is first made.
		if(BUTTONID_EXTRA_MOVIE_BUTTON[1].equals(m_ButtonId)){// 電話連絡
			
			if(stMng.isEnglish()){
				msg = "Let's put the phone number that I saw a little while ago.";
			}else{
				msg = "さっき見た電話番号にかけてみよう";
			}
			
			msMng.setMessage(msg);
			sdMng.startSe("denwa1");

			stMng.initMovie();
			stMng.setDispMode(StateManager.DISPMODE.DENWA);
			stMng.setExtraShowMovieFlg(true);
		}
		// Replays the door scene with the same text and sound as the first unlock at room6_door.
		if(BUTTONID_EXTRA_MOVIE_BUTTON[2].equals(m_ButtonId)){// しおり
			if(stMng.isEnglish()){
				msg = "I open the key!";
			}else{
				msg = "カギが開いた！";
			}
			msMng.setMessage(msg);
			sdMng.startSe("openKey");
			stMng.initMovie();
			stMng.setDispMode(StateManager.DISPMODE.SHIORI);
			stMng.setExtraShowMovieFlg(true);
		}
		if(BUTTONID_EXTRA_MOVIE_BUTTON[3].equals(m_ButtonId)){// 赤ちゃん
			msMng.setMessage("");

			stMng.initMovie();
			stMng.setDispMode(StateManager.DISPMODE.BABY);
			
			stMng.setExtraShowMovieFlg(true);
		}
		if(BUTTONID_EXTRA_MOVIE_BUTTON[4].equals(m_ButtonId)){// エンディング1
			msMng.setMessage("");

			stMng.initMovie();
			stMng.setDispMode(StateManager.DISPMODE.ENDING1);
			// Before replaying the first ending, the baby danger counter is forced to 1, the
			// condition that selects that ending during play.
			stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,1);
			stMng.setExtraShowMovieFlg(true);
		}
		if(BUTTONID_EXTRA_MOVIE_BUTTON[5].equals(m_ButtonId)){// エンディング2
			msMng.setMessage("");

			stMng.initMovie();
			stMng.setDispMode(StateManager.DISPMODE.ENDING2);
			stMng.setExtraShowMovieFlg(true);
		}
		if(BUTTONID_EXTRA_MOVIE_BUTTON[6].equals(m_ButtonId)){// エンディング3
			msMng.setMessage("");

			stMng.initMovie();
			stMng.setDispMode(StateManager.DISPMODE.ENDING3);
			stMng.setExtraShowMovieFlg(true);
		}

		// リンク系-----------------------
		for(int i=0;i<3;i++){
			// Only link indices 0 to 2 open a site; index 3 is handled separately below and shows
			// the recommended-app screen.
			if(BUTTONID_EXTRA_LINK_BUTTON[i].equals(m_ButtonId)){
				stMng.setMvSomeSiteFlg(true);
				stMng.setMvSomeSiteUrl(stMng.getLinkMvSiteUrl(i));
			}
		}
		if(BUTTONID_EXTRA_LINK_BUTTON[3].equals(m_ButtonId)){
			// その他
			mnAct.showOsusumeApp();
		}

		// Each story event below uses the same pair: Skip clears text, releases any frame stop and
		// jumps the event's frame counter to its scene-end frame, while Next advances its message
		// index by one. eventId is reassigned before each pair so the shared code addresses the
		// right event.
		int eventId=StateManager.EVENTID_OPENING;
		// オープニング
		if("opening_Skip".equals(m_ButtonId)){// スキップ
			msMng.setMessage("");
			stMng.setEventStopFrameFlg(eventId, false);
			stMng.setEventFrameCount(eventId, stMng.getEventFrameSkipSceneEnd(eventId));
		}
		if("opening_Next".equals(m_ButtonId)){// 次へ
			// Next only adds one to the message index; reaching the end of the text is left to
			// whatever reads that index.
			stMng.setEventMessageState(eventId, stMng.getEventMessageState(eventId) + 1);
		}

		// 電話イベント
		eventId=StateManager.EVENTID_DENWA;
		if("denwa_event_Skip".equals(m_ButtonId)){// スキップ
			msMng.setMessage("");
			stMng.setEventStopFrameFlg(eventId, false);
			stMng.setEventFrameCount(eventId, stMng.getEventFrameSkipSceneEnd(eventId));
		}
		if("denwa_event_Next".equals(m_ButtonId)){// 次へ
			stMng.setEventMessageState(eventId, stMng.getEventMessageState(eventId) + 1);
		}
		
		// 階段イベント
		eventId=StateManager.EVENTID_SHIORI;
		// The kaidan ids drive EVENTID_SHIORI, not a separately named event.
		if("kaidan_event_Skip".equals(m_ButtonId)){// スキップ
			msMng.setMessage("");
			stMng.setEventStopFrameFlg(eventId, false);
			stMng.setEventFrameCount(eventId, stMng.getEventFrameSkipSceneEnd(eventId));
		}
		if("kaidan_event_Next".equals(m_ButtonId)){// 次へ
			stMng.setEventMessageState(eventId, stMng.getEventMessageState(eventId) + 1);
		}

		// 赤ちゃんイベント
		eventId=StateManager.EVENTID_BABY;
		if("baby_event_Skip".equals(m_ButtonId)){// スキップ
			msMng.setMessage("");
			stMng.setEventStopFrameFlg(eventId, false);
			stMng.setEventFrameCount(eventId, stMng.getEventFrameSkipSceneEnd(eventId));
		}
		if("baby_event_Next".equals(m_ButtonId)){// 次へ
			stMng.setEventMessageState(eventId, stMng.getEventMessageState(eventId) + 1);
		}

		
		// エンディング１
		eventId=StateManager.EVENTID_ENDING1;
		if("ending1_Skip".equals(m_ButtonId)){// スキップ
			msMng.setMessage("");
			stMng.setEventStopFrameFlg(eventId, false);
			stMng.setEventFrameCount(eventId, stMng.getEventFrameSkipSceneEnd(eventId));
		}
		if("ending1_Next".equals(m_ButtonId)){// 次へ
			stMng.setEventMessageState(eventId, stMng.getEventMessageState(eventId) + 1);
		}

		// エンディング2
		eventId=StateManager.EVENTID_ENDING2;
		if("ending2_Skip".equals(m_ButtonId)){// スキップ
			msMng.setMessage("");
			stMng.setEventStopFrameFlg(eventId, false);
			stMng.setEventFrameCount(eventId, stMng.getEventFrameSkipSceneEnd(eventId));
		}
		if("ending2_Next".equals(m_ButtonId)){// 次へ
			stMng.setEventMessageState(eventId, stMng.getEventMessageState(eventId) + 1);
		}
		
		// エンディング3
		eventId=StateManager.EVENTID_ENDING3;
		if("ending3_Skip".equals(m_ButtonId)){// スキップ
			msMng.setMessage("");
			stMng.setEventStopFrameFlg(eventId, false);
			stMng.setEventFrameCount(eventId, stMng.getEventFrameSkipSceneEnd(eventId));
		}
		if("ending3_Next".equals(m_ButtonId)){// 次へ
			stMng.setEventMessageState(eventId, stMng.getEventMessageState(eventId) + 1);
		}

		// Both ending title buttons lead to the same title screen.
		if("ending_title".equals(m_ButtonId)){// タイトルへ
			stMng.setDispMode(StateManager.DISPMODE.TITLE);
		}
		
		if("BUTTONID_ENDING_TITLE2".equals(m_ButtonId)){// タイトルへ
			stMng.setDispMode(StateManager.DISPMODE.TITLE);
		}

		// Flips the ending's general-purpose search state between 0 and 1 on each press; any
		// nonzero value is treated as 1 and goes back to 0.
		if("ending_Last_WhiteBack".equals(m_ButtonId)){// ラスト白の背景切替
			if(stMng.getSearchState(StateManager.SEARCHID_ENDING_HANYO_STATES)==0){
				stMng.setSearchState(StateManager.SEARCHID_ENDING_HANYO_STATES,1);
			}else{
				stMng.setSearchState(StateManager.SEARCHID_ENDING_HANYO_STATES,0);
			}
		}
		
		// These ending buttons only raise flags or store a URL; nothing is opened here.
		if("ending_TweetButton".equals(m_ButtonId)){// ツイートボタン
			stMng.setMvTwitterFlg(true);
		}
		if("ending_KansoBbs".equals(m_ButtonId)){// 感想BBSボタン
			stMng.setMvKansoBbsFlg(true);
		}
		if("ending_GooglePlayReview".equals(m_ButtonId)){// googlePlayレビューボタン
			stMng.setMvSomeSiteFlg(true);
			stMng.setMvSomeSiteUrl("https://play.google.com/store/apps/details?id=jp.co.renrivio.wanpaquest3");
		}

		// 後日談イベント
		eventId=StateManager.EVENTID_POSTSCRIPT;
		if("postscript_Skip".equals(m_ButtonId)){// スキップ
			msMng.setMessage("");
			stMng.setEventStopFrameFlg(eventId, false);
			stMng.setEventFrameCount(eventId, stMng.getEventFrameSkipSceneEnd(eventId));
		}
		if("postscript_Next".equals(m_ButtonId)){// 次へ
			stMng.setEventMessageState(eventId, stMng.getEventMessageState(eventId) + 1);
		}

		// Opens the item-detail view only on the search screen. With nothing selected it just
		// shows a message; otherwise the selected item becomes the viewed item, with detail state
		// 0 for the front side.
		if("aboutItem".equals(m_ButtonId)&&stMng.getDispMode() == StateManager.DISPMODE.SEARCH){// 調べる
			if(stMng.getSelectItemId() == ItemManager.ITEMID_NO){
				if(stMng.isEnglish()){
					msg = "No item is selected.";
				}else{
					msg = "アイテムが選ばれていないよ";
				}
				msMng.setMessage(msg);
			}else{
				stMng.setAboutItemId(stMng.getSelectItemId());
				stMng.setExecAboutItemFlg(true);
				stMng.setAboutItemState(0);
				// The previous location is saved only when coming from a normal room view, so
				// closing the detail view or config later returns to a room rather than to the
				// other overlay.
				if(stMng.getLocation() != StateManager.LOCATION.ABOUTITEM){
					if(stMng.getLocation() != StateManager.LOCATION.CONFIG){
						stMng.setPrevLocation(stMng.getLocation());
					}
					stMng.setLocation(StateManager.LOCATION.ABOUTITEM);
				}
			}
		}
		
		// Same rule as the item view: switching straight from the item view to config keeps the
		// room saved before it, so config close still lands in that room.
		if("config".equals(m_ButtonId)&&stMng.getDispMode() == StateManager.DISPMODE.SEARCH){// コンフィグ
			if(stMng.getLocation() != StateManager.LOCATION.CONFIG){
				if(stMng.getLocation() != StateManager.LOCATION.ABOUTITEM){
					stMng.setPrevLocation(stMng.getLocation());
				}
				stMng.setLocation(StateManager.LOCATION.CONFIG);
			}
		}
	
		// When pressed from either overlay, the location first returns to the saved room, so the
		// save request is made with a room as the current location.
		if("save".equals(m_ButtonId)&&stMng.getDispMode() == StateManager.DISPMODE.SEARCH){
			if(stMng.getLocation() == StateManager.LOCATION.ABOUTITEM 
					|| stMng.getLocation() == StateManager.LOCATION.CONFIG){
				stMng.setLocation(stMng.getPrevLocation());
			}
			stMng.setExecSaveFlg(true);
			if(stMng.isEnglish()){
				msg = "I saved the states.";
			}else{
				msg = "状態をセーブしたよ";
			}
			msMng.setMessage(msg);
			sdMng.startSe("pin");
		}
		
		if("captureBbs".equals(m_ButtonId)){// キャプチャBBS
			stMng.setMvSomeSiteFlg(true);
			stMng.setMvSomeSiteUrl("http://jbbs.shitaraba.net/bbs/read.cgi/game/38352/1393757219/");
		}

		// Leaving to the title is only taken from the search screen; the transition itself is left
		// to MainActivity.
		if("BUTTONID_OPTIONWINDOW_TITLE".equals(m_ButtonId)&&stMng.getDispMode() == StateManager.DISPMODE.SEARCH){// コンフィグタイトル押下
			mnAct.gotoTitleFromGameDisp();
		}

		// Runs after the aboutItem branch above, so it also runs on the press that just opened the
		// detail view; it reacts only to the background, close and music-box-turn ids, so that
		// press has no extra effect.
		if(stMng.getLocation() == StateManager.LOCATION.ABOUTITEM){
			execAboutItemEvent();
		}
		
		// Returns to the room saved when the config window or item view was opened.
		if("configClose".equals(m_ButtonId)){
			stMng.setLocation(stMng.getPrevLocation());
		}
		// Same toggle as the title sound button, but the confirmation is shown only on the search
		// screen; the setting is still saved from any screen.
		if("configSound".equals(m_ButtonId)){
			// サウンド
			if(exMng.getConfigSound() == 0){
				exMng.setConfigSound(1);
				if(stMng.getDispMode() == StateManager.DISPMODE.SEARCH){
					if(stMng.isEnglish()){
						msg = "Sound off.";
					}else{
						msg = "サウンドをOFFにしたよ";
					}
					msMng.setMessage(msg);
				}
			}else{
				exMng.setConfigSound(0);
				if(stMng.getDispMode() == StateManager.DISPMODE.SEARCH){
					if(stMng.isEnglish()){
						msg = "Sound on.";
					}else{
						msg = "サウンドをONにしたよ";
					}
					msMng.setMessage(msg);
				}
			}
			stMng.setExecExtraSaveFlg(true);
		}
		
		// Same toggle as the title language button, with the message limited to the search screen.
		if("configLanguage".equals(m_ButtonId)){
			// Language
			if(exMng.getConfigLanguage() == 0){
				exMng.setConfigLanguage(1);
				if(stMng.getDispMode() == StateManager.DISPMODE.SEARCH){
					msMng.setMessage("I speak English.");
				}
			}else{
				exMng.setConfigLanguage(0);
				if(stMng.getDispMode() == StateManager.DISPMODE.SEARCH){
					msMng.setMessage("日本語で話すよ");
				}
			}
			stMng.setExecExtraSaveFlg(true);
		}
		
		// Background taps in a room give a random reply; in the item view or config they are left
		// to the overlay handling.
		if("zenpan_BackGroundButton".equals(m_ButtonId)&&stMng.getLocation() != StateManager.LOCATION.ABOUTITEM&&stMng.getLocation() != StateManager.LOCATION.CONFIG){
			dispRandomMessage(stMng,sdMng,msMng);
		}
		
		// 部屋１-------------------------------
		if("room1_ArrowLeft".equals(m_ButtonId)){ // 4号室へ
			// The four ground-floor rooms form a ring: left goes 1 to 4 to 3 to 2 to 1 and right
			// goes 1 to 2 to 3 to 4 to 1.
			stMng.setLocation(StateManager.LOCATION.ROOM4);
		}
		
		if("room1_ArrowRight".equals(m_ButtonId)){ // 2号室へ
			stMng.setLocation(StateManager.LOCATION.ROOM2);
		}
		
		// 冷凍庫
		if("room1_reitouko".equals(m_ButtonId)){// 冷凍庫
			stMng.setLocation(StateManager.LOCATION.ROOM1_REITOUKO);
			sdMng.startSe("openTodana");
		}

		// 冷蔵庫
		if("room1_reizouko".equals(m_ButtonId)){// 冷蔵庫
			stMng.setLocation(StateManager.LOCATION.ROOM1_REIZOUKO);
			sdMng.startSe("openTodana");
		}

		// 牛乳配達
		if("room1_milk".equals(m_ButtonId)){// 牛乳配達
			stMng.setLocation(StateManager.LOCATION.ROOM1_MILK);
		}
		
		// 壁ポスター
		if("room1_poster".equals(m_ButtonId)){// 壁ポスター
			stMng.setLocation(StateManager.LOCATION.ROOM1_POSTER);
		}

		// 赤ちゃんベッド
		if("room1_baby".equals(m_ButtonId)){// 赤ちゃんベッド
			stMng.setLocation(StateManager.LOCATION.ROOM1_BED);
		}

		// ベッド下
		if("room1_bedsita".equals(m_ButtonId)){// ベッド下
			stMng.setLocation(StateManager.LOCATION.ROOM1_BEDSITA);
		}

		// 下矢印統一
		if("room1Com_ArrowDown".equals(m_ButtonId)){
			// Shared back arrow for room 1 close-ups; the Todana variant below also plays the
			// closing sound for cupboard views.
			stMng.setLocation(StateManager.LOCATION.ROOM1);
		}
		
		if("room1Com_Todana_ArrowDown".equals(m_ButtonId)){
			stMng.setLocation(StateManager.LOCATION.ROOM1);
			sdMng.startSe("closeTodana");
		}
		
		if("room1Reizouko_lemon".equals(m_ButtonId)){// レモン
			
			if(stMng.isEnglish()){
				msg = "There was a lemon in the refrigerator!";
			}else{
				msg = "冷蔵庫にレモンが入ってた!";
			}
			msMng.setMessage(msg);
			// Item state 1 means the lemon is held uncut; later states are set through the
			// item-detail view.
			stMng.setItemState(ItemManager.ITEMID_LEMON, 1);
			sdMng.startSe("getItem");
		}

		// Only the fire item melts the frost, setting the frost search state to 1; any other
		// selection just describes it.
		if("room1Reitouko_simo".equals(m_ButtonId)){// 冷凍庫霜
			if(stMng.getSelectItemId() == ItemManager.ITEMID_FIRE){// 燃やす
				if(stMng.isEnglish()){
					msg = "I was dissolved in a frost by fire!";
				}else{
					msg = "炎で霜を溶かしたぞ！";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_SIMO,1);
				sdMng.startSe("fire");
			}else{
				if(stMng.isEnglish()){
					msg = "There is frost in the freezer.";
				}else{
					msg = "冷凍庫に霜が降りている。";
				}
				msMng.setMessage(msg);
			}
		}
		
		if("room1Reitouko_back".equals(m_ButtonId)){// 冷凍庫背面
			if(stMng.isEnglish()){
				msg = "What is this pattern?";
			}else{
				msg = "何だろう？この記号は。";
			}
			msMng.setMessage(msg);
		}

		if("room1Milk_back".equals(m_ButtonId)){// 牛乳背面
			if(stMng.isEnglish()){
				msg = "A strange pattern is written in the milk cans.";
			}else{
				msg = "ミルク缶の中に不思議な模様が書いてある。";
			}
			msMng.setMessage(msg);
		}
		
		// The sleeping baby reacts to the selected item. A finished bottle (state 6) moves it to
		// 7, marks the baby search, clears the selection, starts the baby scene and unlocks movie
		// 3; an unfinished bottle only shows a message.
		if("room1Bed_back".equals(m_ButtonId)){// 赤ちゃんベッド
			
			if(stMng.getSelectItemId() == ItemManager.ITEMID_HONYUBIN){
				// 哺乳瓶
				if(stMng.getItemState(ItemManager.ITEMID_HONYUBIN) == 6){
					msMng.setMessage("");

					stMng.setItemState(ItemManager.ITEMID_HONYUBIN, 7);
					stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY,1);
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
					
					stMng.setDispMode(StateManager.DISPMODE.BABY);
					exMng.setExtraShowMovieKanoFlg(3, true);
					stMng.setExecExtraSaveFlg(true);
				}else{
					if(stMng.isEnglish()){
						msg = "Milk did not do complete. I will give to the baby after the completed.";
					}else{
						msg = "ミルクが完成していないね。完成させてから赤ちゃんにあげよう";
					}
					msMng.setMessage(msg);
				}
			}
			else if(stMng.getSelectItemId() == ItemManager.ITEMID_FIRE){// 炎
				if(stMng.isEnglish()){
					msg = "Oh!? Flames baby!? What doing!!";
				}else{
					msg = "え！？赤ちゃんに炎を！？なんてことを！";
				}
				
				msMng.setMessage(msg);
				// Each harmful item adds one to the baby danger counter; any value above 0 later
				// picks the first ending.
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)+1);
			}else if(stMng.getSelectItemId() == ItemManager.ITEMID_PUNCH){// 手
				if(stMng.isEnglish()){
					msg = "Now, I tried to punch a baby!? No!";
				}else{
					msg = "いま、赤ちゃんにパンチしようとした！？ダメだよ！";
				}
				
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)+1);
			}else if(stMng.getSelectItemId() == ItemManager.ITEMID_KUGI){// 釘
				if(stMng.isEnglish()){
					msg = "Nail is dangerous to the baby!!";
				}else{
					msg = "赤ちゃんに釘って。。。危ないよ！";
				}
				
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)+1);
			}else if(stMng.getSelectItemId() == ItemManager.ITEMID_SCOP){// スコップ
				if(stMng.isEnglish()){
					msg = "Shovel is dangerous to the baby.";
				}else{
					msg = "赤ちゃんにスコップを使うのは危ないんじゃないかな";
				}
				
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)+1);
			}else if(stMng.getSelectItemId() == ItemManager.ITEMID_HOCHO){// 包丁
				if(stMng.isEnglish()){
					msg = "Oh my god!!It is absolutely useless!!!!!";
				}else{
					msg = "コ、コラーーーーー！！！ダメ、絶対！！！！！";
				}
				
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)+1);
			}
			else{
				if(stMng.isEnglish()){
					msg = "Baby of Tencho is sleeping comfortably...";
				}else{
					msg = "店長の赤ちゃんが気持ちよさそうに寝ている…";
				}
				msMng.setMessage(msg);
			}
		}
		// The awake baby: a music box in state 2 (mainspring fitted) ends the game, and the same
		// harmful items again raise the danger counter.
		if("room1Bed_baby".equals(m_ButtonId)){// 赤ちゃん
			if(stMng.getSelectItemId() == ItemManager.ITEMID_MUSICBOX){// オルゴール
				if(stMng.getItemState(ItemManager.ITEMID_MUSICBOX) == 2){
					// Ending choice checks the danger counter first, then the picture in room 4.
					// Example: danger 0 and picture state 2 gives ENDING2; danger 1 gives ENDING1
					// whatever the picture state; both 0 gives ENDING3. Each path reports its own
					// clear count and unlocks movie 4, 5 or 6.
					msMng.setMessage("");

					// エンディングへ
					if(stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN) > 0){
						stMng.setDispMode(StateManager.DISPMODE.ENDING1);
						htMng.getPlayCount(MainActivity.GAME_ID_ANDROID_RENRIVIO_QUEST3, MainActivity.COUNTKBN_CLEAR1);
						
						exMng.setExtraShowMovieKanoFlg(4, true);
						stMng.setExecExtraSaveFlg(true);
					}else if(stMng.getSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN) > 0){
						stMng.setDispMode(StateManager.DISPMODE.ENDING2);
						htMng.getPlayCount(MainActivity.GAME_ID_ANDROID_RENRIVIO_QUEST3, MainActivity.COUNTKBN_CLEAR2);
						
						exMng.setExtraShowMovieKanoFlg(5, true);
						stMng.setExecExtraSaveFlg(true);
					}else{
						stMng.setDispMode(StateManager.DISPMODE.ENDING3);
						htMng.getPlayCount(MainActivity.GAME_ID_ANDROID_RENRIVIO_QUEST3, MainActivity.COUNTKBN_TRUE_CLEAR);
						
						exMng.setExtraShowMovieKanoFlg(6, true);
						stMng.setExecExtraSaveFlg(true);
					}
					
				}else{
					if(stMng.isEnglish()){
						msg = "That one? No sound from the music box... Why would?";
					}else{
						msg = "あれ？オルゴールから音が出ない。。。なんでだろう";
					}
					msMng.setMessage(msg);
				}
			}
			else if(stMng.getSelectItemId() == ItemManager.ITEMID_FIRE){// 炎
				if(stMng.isEnglish()){
					msg = "Oh!? Flames baby!? What doing!!";
				}else{
					msg = "え！？赤ちゃんに炎を！？なんてことを！";
				}
				
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)+1);
			}else if(stMng.getSelectItemId() == ItemManager.ITEMID_PUNCH){// 手
				if(stMng.isEnglish()){
					msg = "Now, I tried to punch a baby!? No!";
				}else{
					msg = "いま、赤ちゃんにパンチしようとした！？ダメだよ！";
				}
				
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)+1);
			}else if(stMng.getSelectItemId() == ItemManager.ITEMID_KUGI){// 釘
				if(stMng.isEnglish()){
					msg = "Nail is dangerous to the baby!!";
				}else{
					msg = "赤ちゃんに釘って。。。危ないよ！";
				}
				
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)+1);
			}else if(stMng.getSelectItemId() == ItemManager.ITEMID_SCOP){// スコップ
				if(stMng.isEnglish()){
					msg = "Shovel is dangerous to the baby.";
				}else{
					msg = "赤ちゃんにスコップを使うのは危ないんじゃないかな";
				}
				
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)+1);
			}else if(stMng.getSelectItemId() == ItemManager.ITEMID_HOCHO){// 包丁
				if(stMng.isEnglish()){
					msg = "Oh my god!!It is absolutely useless!!!!!";
				}else{
					msg = "コ、コラーーーーー！！！ダメ、絶対！！！！！";
				}
				
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN,stMng.getSearchState(StateManager.SEARCHID_ROOM1_BABY_KIKEN)+1);
			}
			else{
				if(stMng.isEnglish()){
					msg = "He is a baby of Tencho. He looks like good humor with milk.";
				}else{
					msg = "店長の赤ちゃんだ。ミルクを飲んで上機嫌みたいだ";
				}
				msMng.setMessage(msg);
			}
		}
		
		// Moves to the side view of the bed, where the third memo can be taken.
		if("room1Bed_babyYoko".equals(m_ButtonId)){// 横
			stMng.setLocation(StateManager.LOCATION.ROOM1_BED2);
		}

		if("room1Bed2_baby".equals(m_ButtonId)){
			
			if(stMng.isEnglish()){
				msg = "Baby's buttocks";
			}else{
				msg = "赤ちゃんのおしりだね";
			}
			msMng.setMessage(msg);
		}

		if("room1Bed2_memo3".equals(m_ButtonId)){// メモ３
			if(stMng.isEnglish()){
				msg = "I found a piece of paper of the mystery behind the baby!";
			}else{
				msg = "赤ちゃんのうしろに謎の紙切れを発見！";
			}
			msMng.setMessage(msg);
			// Item state 1 means memo 3 is held; the room 6 stand later sets it to 2 while placed.
			stMng.setItemState(ItemManager.ITEMID_MEMO3A,1);
			sdMng.startSe("getItem");
		}

		if("room1Bed2_ArrowDown".equals(m_ButtonId)){// 戻る
			stMng.setLocation(StateManager.LOCATION.ROOM1_BED);
		}

		if("room1Bedsita_denti".equals(m_ButtonId)){// 電池
			if(stMng.isEnglish()){
				msg = "Battery under the bed!";
			}else{
				msg = "ベッドの下に電池が！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_DENTI, 1);
			// The search state records that the battery was found here, separately from the item's
			// own state.
			stMng.setSearchState(StateManager.SEARCHID_ROOM1_BEDSITA_DENTI,1);	// 電池発見
			sdMng.startSe("getItem");
		}

		if("room1Poster_back".equals(m_ButtonId)){// 壁ポスター
			// Poster states: 0 intact, 1 burnt with a hole, 2 flashlight inserted. Fire moves 0 to
			// 1, the flashlight moves 1 to 2 and sets the light's item state to 2, and tapping at
			// 2 takes it back to 1. State 2 is later read by the room 4 door and room 5 switch.
			switch(stMng.getSearchState(StateManager.SEARCHID_ROOM1_POSTER)){
			case 0:
				// 燃やす
				if(stMng.getSelectItemId() == ItemManager.ITEMID_FIRE){
					if(stMng.isEnglish()){
						msg = "Burning!";
					}else{
						msg = "燃やしちゃえ！";
					}
					msMng.setMessage(msg);

					stMng.setSearchState(StateManager.SEARCHID_ROOM1_POSTER,1);
					sdMng.startSe("fire");
				}
				else{
					if(stMng.isEnglish()){
						msg = "The posters of Tencho. He is the daddy of the baby...";
					}else{
						msg = "店長のポスターだ。赤ちゃんのパパなんだよね。。。";
					}
					msMng.setMessage(msg);
				}
				break;
			case 1:
				// 懐中電灯
				if(stMng.getSelectItemId() == ItemManager.ITEMID_LIGHT){
					if(stMng.isEnglish()){
						msg = "I inserted flashlight.";
					}else{
						msg = "懐中電灯を差し込もう";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_LIGHT, 2);
					stMng.setSearchState(StateManager.SEARCHID_ROOM1_POSTER,2);
					sdMng.startSe("denti");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}
				// 穴が空いている
				else{
					if(stMng.isEnglish()){
						msg = "There is a hole.";
					}else{
						msg = "穴が空いているぞ";
					}
					msMng.setMessage(msg);
				}
				
				break;
			case 2:
				// 懐中電灯を抜く
					if(stMng.isEnglish()){
						msg = "I will overtake the flashlight.";
					}else{
						msg = "懐中電灯を抜きとろう";
					}
					msMng.setMessage(msg);

					stMng.setItemState(ItemManager.ITEMID_LIGHT, 1);
					stMng.setSearchState(StateManager.SEARCHID_ROOM1_POSTER,1);
					sdMng.startSe("getItem");
				
			case 3:
				// なにもしない
				break;
			default:
				break;
			}
			
			msMng.setMessage(msg);
		}

		// 部屋２-------------------------------
		if("room2_ArrowLeft".equals(m_ButtonId)){// 1号室へ
			stMng.setLocation(StateManager.LOCATION.ROOM1);
		}

		if("room2_ArrowRight".equals(m_ButtonId)){// 3号室へ
			stMng.setLocation(StateManager.LOCATION.ROOM3);
		}
		
		if("room2_wood".equals(m_ButtonId)){// 木片
			if(stMng.isEnglish()){
				msg = "Pieces of wood had fallen. I got it.";
			}else{
				msg = "木片が落ちてたよ";
			}
			msMng.setMessage(msg);

			stMng.setItemState(ItemManager.ITEMID_WOOD, 1);
			sdMng.startSe("getItem");
		}
		
		// Opens the close-up holding the lock, the digit buttons and the music box.
		if("room2_pass".equals(m_ButtonId)){// パスワード
			stMng.setLocation(StateManager.LOCATION.ROOM2_PASS);
		}
		
		if("room2_kagami".equals(m_ButtonId)){// 鏡
			if(stMng.isEnglish()){
				msg = "This is a mirror.";
			}else{
				msg = "これは鏡だね。";
			}
			msMng.setMessage(msg);
		}

		if("room2_kagamiue".equals(m_ButtonId)){// 鏡上
			stMng.setLocation(StateManager.LOCATION.ROOM2_KAGAMIUE);
		}

		if("room2_denti".equals(m_ButtonId)){// 電池
			stMng.setLocation(StateManager.LOCATION.ROOM2_DENCHI1);
		}

		if("room2Com_ArrowDown".equals(m_ButtonId)){// 戻る
			stMng.setLocation(StateManager.LOCATION.ROOM2);
		}
		
		if("room2Com_Todana_ArrowDown".equals(m_ButtonId)){// 戻る
			stMng.setLocation(StateManager.LOCATION.ROOM2);
			sdMng.startSe("closeTodana");
		}

		// Only key 5 opens this lock, setting the password search state to 1 and marking the key
		// used with state 2.
		if("room2Pass_key".equals(m_ButtonId)){// 鍵
			if(stMng.getSelectItemId() == ItemManager.ITEMID_KEY5){
				if(stMng.isEnglish()){
					msg = "This key is open!";
				}else{
					msg = "カギが開いた！";
				}
				msMng.setMessage(msg);
				stMng.setItemState(ItemManager.ITEMID_KEY5, 2);
				stMng.setSearchState(StateManager.SEARCHID_ROOM2_PASSWORD,1);
				sdMng.startSe("openKey");
				stMng.setSelectItemId(ItemManager.ITEMID_NO);
			}
			else
			if(isSelectKey(stMng)){
				if(stMng.isEnglish()){
					msg = "Mmm... The key does not fit.";
				}else{
					msg = "う～ん、カギがあわないなぁ。";
				}
				msMng.setMessage(msg);
			}
			else{
				if(stMng.isEnglish()){
					msg = "This is locked.";
				}else{
					msg = "カギがかかってあかないや";
				}
				msMng.setMessage(msg);
			}			
		}
		
		// The middle digit cycles 0 to 9: 9 plus 1 gives 10, which wraps to 0.
		if("room2Pass_arrowup".equals(m_ButtonId)){// 数字ボタン上
			int pass = stMng.getSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM2)+1;
			if (pass >= 10) pass = 0;
			stMng.setSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM2,pass);
			sdMng.startSe("switch2");
		}
		
		// Going down from 0 gives -1, which wraps to 9.
		if("room2Pass_arrowdown".equals(m_ButtonId)){// 数字ボタン下
			int pass = stMng.getSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM2)-1;
			if (pass <= -1) pass = 9;
			stMng.setSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM2,pass);
			sdMng.startSe("switch2");
		}

		// Needs 7, 1 and 3. Only the middle digit has arrows here; the first and last digits are
		// advanced by fire and punch taps in dispRandomMessage.
		if("room2Pass_ok".equals(m_ButtonId)){// 数字ボタンOK
			if( 7 == stMng.getSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM1) && 
				1 == stMng.getSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM2) &&
				3 == stMng.getSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM3) ){
				// 正解
				if(stMng.isEnglish()){
					msg = "Great! The correct answer!";
				}else{
					msg = "やった！正解したみたいだ！！";
				}
				msMng.setMessage(msg);
				// Password state 2 also stops dispRandomMessage from changing the first and last
				// digits, so a solved code stays fixed.
				stMng.setSearchState(StateManager.SEARCHID_ROOM2_PASSWORD, 2);
				sdMng.startSe("openKey");
			}
			else{
				// 不正解
				if(stMng.isEnglish()){
					msg = "Mmm... Incorrect...";
				}else{
					msg = "う～ん、不正解みたいだ…";
				}
				msMng.setMessage(msg);
				sdMng.startSe("switch1");
			}
		}

		// Item state 1 means the music box is held without its mainspring.
		if("room2Pass_musicbox".equals(m_ButtonId)){// オルゴール
			if(stMng.isEnglish()){
				msg = "Year! I found a music box!";
			}else{
				msg = "やった！オルゴールを見つけたぞ！！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_MUSICBOX, 1);
			sdMng.startSe("getItem");
		}

		// The key is reachable only with the fire tongs selected; item state 1 means key 2 is
		// held.
		if("room2Kagamiue_key2".equals(m_ButtonId)){// 鍵
			if(stMng.getSelectItemId() == ItemManager.ITEMID_HIBASAMI){// 火バサミ
				if(stMng.isEnglish()){
					msg = "I can reach by fire tongs!";
				}else{
					msg = "火バサミを使ったら届いたぞ！";
				}
				msMng.setMessage(msg);
				stMng.setItemState(ItemManager.ITEMID_KEY2, 1);
				sdMng.startSe("getItem");
			}
			else{
				if(stMng.isEnglish()){
					msg = "It appears that's the key is down, but I can't not reach.";
				}else{
					msg = "カギが落ちているのが見えるけど、届かないや";
				}
				msMng.setMessage(msg);
			}
		}

		if("room2Denti1_denti".equals(m_ButtonId)){// 電池
			stMng.setLocation(StateManager.LOCATION.ROOM2_DENCHI2);
		}

		if("room2Denti1_light".equals(m_ButtonId)){// 懐中電灯
			if(stMng.isEnglish()){
				msg = "I got a flashlight!";
			}else{
				msg = "懐中電灯を発見！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_LIGHT, 1);
			sdMng.startSe("getItem");
		}

		// Battery slot states: 0 empty, 1 battery, 2 lemon battery, 3 battery plus lemon battery,
		// 4 yellow battery, 5 yellow plus battery. Reaching 3 or 5 also sets the hole search state
		// to 1. A lemon counts only as a battery in item state 6, and each used item gets a used
		// state.
		if("room2Denti2_denti".equals(m_ButtonId)){// 電池の差込口
			switch(stMng.getSearchState(StateManager.SEARCHID_ROOM2_DENTI)){
			case 0:
				if(stMng.getSelectItemId() == ItemManager.ITEMID_DENTI){// 電池
					if(stMng.isEnglish()){
						msg = "I inserted a battery!";
					}else{
						msg = "電池をさした！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_DENTI, 2);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_DENTI,1);
					sdMng.startSe("denti");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}
				else if(stMng.getSelectItemId() == ItemManager.ITEMID_LEMON&&stMng.getItemState(ItemManager.ITEMID_LEMON) == 6){// レモン電池
					if(stMng.isEnglish()){
						msg = "I used a battery of lemon!";
					}else{
						msg = "レモン電池を装着した！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_LEMON, 7);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_DENTI,2);
					sdMng.startSe("put");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}
				else if(stMng.getSelectItemId() == ItemManager.ITEMID_DENTI2){// 黄色電池
					if(stMng.isEnglish()){
						msg = "I inserted a yellow battery!";
					}else{
						msg = "黄色電池をさした！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_DENTI2, 2);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_DENTI,4);
					sdMng.startSe("denti");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}
				else{
					if(stMng.isEnglish()){
						msg = "Hole of something is open.";
					}else{
						msg = "何やら穴があいている。";
					}
					msMng.setMessage(msg);
				}
				break;
			case 1:// 電池
				// From one battery, adding the finished lemon gives 3 and adding the yellow
				// battery gives 5, both opening the hole.
				if(stMng.getSelectItemId() == ItemManager.ITEMID_LEMON&&stMng.getItemState(ItemManager.ITEMID_LEMON) == 6){// レモン電池
					if(stMng.isEnglish()){
						msg = "I used a battery of lemon!";
					}else{
						msg = "レモン電池を装着した！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_LEMON, 7);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_DENTI,3);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_ANA,1);
					sdMng.startSe("openLocker");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}
				else if(stMng.getSelectItemId() == ItemManager.ITEMID_DENTI2){// 黄色電池
					if(stMng.isEnglish()){
						msg = "I inserted a yellow battery!";
					}else{
						msg = "黄色電池をさした！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_DENTI2, 2);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_DENTI,5);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_ANA,1);
					sdMng.startSe("openLocker");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}
				else{
					if(stMng.isEnglish()){
						msg = "A battery is inserted.";
					}else{
						msg = "電池がさしてある";
					}
					msMng.setMessage(msg);
				}
				break;
				
			// With a lemon battery in place, only the plain battery completes the pair.
			case 2:// レモン電池
				// 電池
				if(stMng.getSelectItemId() == ItemManager.ITEMID_DENTI){// 電池
					if(stMng.isEnglish()){
						msg = "I inserted a battery!";
					}else{
						msg = "電池をさした！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_DENTI, 2);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_DENTI,3);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_ANA,1);
					sdMng.startSe("openLocker");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}else{
					if(stMng.isEnglish()){
						msg = "A battery of lemon is inserted.";
					}else{
						msg = "レモン電池が装着されてるね";
					}
					msMng.setMessage(msg);
				}
				break;
				
			case 3:// 電池+レモン電池
				if(stMng.isEnglish()){
					msg = "It's after inserted the battery.";
				}else{
					msg = "電池をさした後だよ";
				}
				msMng.setMessage(msg);
				break;
				
			// With a yellow battery in place, only the plain battery completes the pair.
			case 4:// 黄色電池
				// 電池
				if(stMng.getSelectItemId() == ItemManager.ITEMID_DENTI){// 電池
					if(stMng.isEnglish()){
						msg = "I inserted a battery!";
					}else{
						msg = "電池をさした！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_DENTI, 2);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_DENTI,5);
					stMng.setSearchState(StateManager.SEARCHID_ROOM2_ANA,1);
					sdMng.startSe("openLocker");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}else{
					if(stMng.isEnglish()){
						msg = "A yellow battery is inserted.";
					}else{
						msg = "黄色電池がさしてある";
					}
					msMng.setMessage(msg);
				}
				break;
				
			case 5:// 黄色電池+電池
				if(stMng.isEnglish()){
					msg = "It's after inserted the battery.";
				}else{
					msg = "電池をさした後だよ";
				}
				msMng.setMessage(msg);
				break;

			}
		}

		if("room2Denti2_Arrowdown".equals(m_ButtonId)){// 下
			stMng.setLocation(StateManager.LOCATION.ROOM2_DENCHI1);
		}

		// 部屋３-------------------------------
		if("room3_ArrowLeft".equals(m_ButtonId)){
			stMng.setLocation(StateManager.LOCATION.ROOM2);
		}

		if("room3_ArrowRight".equals(m_ButtonId)){
			stMng.setLocation(StateManager.LOCATION.ROOM4);
		}
		
		// The stairs stay closed until the phone call is made (phone state 1); then they lead to
		// room 6.
		if("room3_kaidan".equals(m_ButtonId)){// 階段
			switch(stMng.getSearchState(StateManager.SEARCHID_ROOM4_DENWA)){
			case 0:// まだ電話をかけていない
				if(stMng.isEnglish()){
					msg = "First, try to find a stock of milk in this floor.";
				}else{
					msg = "まずはこの階でミルクのストックを探そうか";
				}
				msMng.setMessage(msg);
				break;
			case 1:// 電話をかけた後
				if(stMng.isEnglish()){
					msg = "I will curl upstairs.";
				}else{
					msg = "上の階に上がろう";
				}
				msMng.setMessage(msg);
				
				sdMng.startSe("kaidan");
				stMng.setLocation(StateManager.LOCATION.ROOM6);
				break;
			}
		}

		if("room3_suido".equals(m_ButtonId)){// 水道
			stMng.setLocation(StateManager.LOCATION.ROOM3_SUIDO1);
		}
		if("room3_conro".equals(m_ButtonId)){// コンロ
			stMng.setLocation(StateManager.LOCATION.ROOM3_CONRO);
		}
		if("room3_tana1".equals(m_ButtonId)){// 棚１
			stMng.setLocation(StateManager.LOCATION.ROOM3_TANA1);
			sdMng.startSe("openTodana");
		}
		if("room3_tana2".equals(m_ButtonId)){// 棚2
			// Key 1 states: 0 not found, 1 held, 2 used. The cupboard opens only at 2; selecting
			// key 1 while locked moves it to 2 but stays in this view until the next tap.
			switch(stMng.getItemState(ItemManager.ITEMID_KEY1)){
			case 0:
			case 1:
				// 鍵
				if(stMng.getSelectItemId() == ItemManager.ITEMID_KEY1){
					if(stMng.isEnglish()){
						msg = "The key is open!";
					}else{
						msg = "カギが開いた！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_KEY1, 2);
					sdMng.startSe("openKey");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}else
				if(isSelectKey(stMng)){
					if(stMng.isEnglish()){
						msg = "Mmm... The key does not fit.";
					}else{
						msg = "う～ん、カギがあわないなぁ。";
					}
					msMng.setMessage(msg);
				}
				else{
					if(stMng.isEnglish()){
						msg = "The key is locked.";
					}else{
						msg = "カギがかかってあかないや";
					}
					msMng.setMessage(msg);
				}
				break;
			case 2:
				sdMng.startSe("openTodana");
				stMng.setLocation(StateManager.LOCATION.ROOM3_TANA2);
				break;
			}
		}
		if("room3_tana3".equals(m_ButtonId)){// 棚3
			// Same lock pattern as the second cupboard, using key 4.
			switch(stMng.getItemState(ItemManager.ITEMID_KEY4)){
			case 0:
			case 1:
				// 鍵
				if(stMng.getSelectItemId() == ItemManager.ITEMID_KEY4){
					if(stMng.isEnglish()){
						msg = "The key is open!";
					}else{
						msg = "カギが開いた！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_KEY4, 2);
					sdMng.startSe("openKey");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}else
				if(isSelectKey(stMng)){
					if(stMng.isEnglish()){
						msg = "Mmm... The key does not fit.";
					}else{
						msg = "う～ん、カギがあわないなぁ。";
					}
					msMng.setMessage(msg);
				}
				else{
					if(stMng.isEnglish()){
						msg = "The key is locked.";
					}else{
						msg = "カギがかかってあかないや";
					}
					msMng.setMessage(msg);
				}
				break;
			case 2:
				stMng.setLocation(StateManager.LOCATION.ROOM3_TANA3);
				sdMng.startSe("openTodana");
				break;
			}
		}
		if("room3_yoko".equals(m_ButtonId)){// 横
			stMng.setLocation(StateManager.LOCATION.ROOM3_YOKO);
		}

		if("room3Com_ArrowDown".equals(m_ButtonId)){// 戻る
			stMng.setLocation(StateManager.LOCATION.ROOM3);
		}
		
		if("room3ComTodana_ArrowDown".equals(m_ButtonId)){// 戻る棚
			stMng.setLocation(StateManager.LOCATION.ROOM3);
			sdMng.startSe("closeTodana");
		}
		
		// Leaving the sink always turns the water off by resetting its search state to 0.
		if("room3Suido1_ArrowDown".equals(m_ButtonId)){// 戻る
			stMng.setSearchState(StateManager.SEARCHID_ROOM3_SUIDO,0);
			stMng.setLocation(StateManager.LOCATION.ROOM3);
		}

		// Toggles the running-water search state between 0 and 1 on each tap.
		if("room3Suido1_suido".equals(m_ButtonId)){// 水道
			if(stMng.getSearchState(StateManager.SEARCHID_ROOM3_SUIDO) == 0){
				if(stMng.isEnglish()){
					msg = "I took out the water.";
				}else{
					msg = "水を出したよ";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM3_SUIDO,1);
				sdMng.startSe("water");
			}else{
				if(stMng.isEnglish()){
					msg = "I stopped the water.";
				}else{
					msg = "水をとめたよ";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM3_SUIDO,0);
			}
		}

		// Bottle states used here: 1 empty, 2 cold water, 3 water poured into the pan. Only an
		// empty bottle is filled; state 3 gets a hint and any other state a full-bottle message.
		if("room3Suido1_suido_mizu".equals(m_ButtonId)){// 水
			if(stMng.getSelectItemId() == ItemManager.ITEMID_HONYUBIN){// 哺乳瓶
				if(stMng.getItemState(ItemManager.ITEMID_HONYUBIN) == 1){// 空の状態
					if(stMng.isEnglish()){
						msg = "I put the water in baby bottles!";
					}else{
						msg = "哺乳瓶に水を入れたよ！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_HONYUBIN, 2);
					sdMng.startSe("water2");
				}
				else if(stMng.getItemState(ItemManager.ITEMID_HONYUBIN) == 3){// 鍋に入れた後の水
					if(stMng.isEnglish()){
						msg = "First, try to change cold water to hot water.";
					}else{
						msg = "鍋に入れた水をお湯にすることを考えようか";
					}
					msMng.setMessage(msg);
				}
				else{// 既に中身が入ってる
					if(stMng.isEnglish()){
						msg = "Already, the baby bottle is full.";
					}else{
						msg = "哺乳瓶には、もう中身が入ってるよ";
					}
					msMng.setMessage(msg);
				}
			}
			else{
				if(stMng.isEnglish()){
					msg = "Water is flowing.";
				}else{
					msg = "水が流れているよ";
				}
				msMng.setMessage(msg);
			}
			
			msMng.setMessage(msg);
		}

		if("room3Suido1_yoko".equals(m_ButtonId)){
			stMng.setLocation(StateManager.LOCATION.ROOM3_SUIDO2);
		}

		// Going back from the second sink view also turns the water off.
		if("room3Suido2_ArrowDown".equals(m_ButtonId)){// 戻る
			stMng.setSearchState(StateManager.SEARCHID_ROOM3_SUIDO,0);
			stMng.setLocation(StateManager.LOCATION.ROOM3_SUIDO1);
		}

		if("room3Suido2_scop".equals(m_ButtonId)){// スコップ
			if(stMng.isEnglish()){
				msg = "I found a shovel in a place like this!";
			}else{
				msg = "こんなところにスコップを発見！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_SCOP, 1);
			sdMng.startSe("getItem");
		}
		
		// The pan follows the bottle's state: 2 plus bottle pours water in (3), 3 plus fire boils
		// it (4), 4 plus bottle takes hot water back (5). States from 5 up land in default.
		if("room3Conro_nabe".equals(m_ButtonId)){// 鍋
			switch(stMng.getItemState(ItemManager.ITEMID_HONYUBIN)){
			case 0:
			case 1:
				if(stMng.isEnglish()){
					msg = "This is a pan. Nothing is entered in.";
				}else{
					msg = "おなべだ。中には何も入ってないよ";
				}
				msMng.setMessage(msg);
				break;
			case 2:// 水が入っている
				if(stMng.getSelectItemId() == ItemManager.ITEMID_HONYUBIN){
					if(stMng.isEnglish()){
						msg = "I put a baby bottles of water to pan！";
					}else{
						msg = "哺乳瓶の水をおなべに入れた！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_HONYUBIN, 3);
					sdMng.startSe("water2");
				}
				else{
					if(stMng.isEnglish()){
						msg = "This is a pan. Nothing is entered in.";
					}else{
						msg = "おなべだ。中には何も入ってないよ";
					}
					msMng.setMessage(msg);
				}
				break;
			case 3:	// 冷えた鍋
				if(stMng.getSelectItemId() == ItemManager.ITEMID_FIRE){
					if(stMng.isEnglish()){
						msg = "I was boiling water by fire!";
					}else{
						msg = "炎でお湯を沸かした！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_HONYUBIN, 4);
					sdMng.startSe("fire");
				}
				else{
					if(stMng.isEnglish()){
						msg = "A pan. It is with water.";
					}else{
						msg = "おなべだ。水が汲んであるよ";
					}
					msMng.setMessage(msg);
				}
				break;
			case 4:// お湯が入った鍋
				if(stMng.getSelectItemId() == ItemManager.ITEMID_HONYUBIN){
					if(stMng.isEnglish()){
						msg = "I put hot water in baby bottles.";
					}else{
						msg = "哺乳瓶にお湯を入れた！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_HONYUBIN, 5);
					sdMng.startSe("water2");
				}
				else if(stMng.getSelectItemId() == ItemManager.ITEMID_FIRE){
					if(stMng.isEnglish()){
						msg = "It's hot water already in the pan.";
					}else{
						msg = "おなべの中はもうお湯になってるよ";
					}
					msMng.setMessage(msg);
					sdMng.startSe("fire");
				}
				else{
					if(stMng.isEnglish()){
						msg = "A pan. Hot water is in.";
					}else{
						msg = "おなべだ。お湯が入ってるよ";
					}
					msMng.setMessage(msg);
				}
				break;
			default:// お湯の後処理
				if(stMng.isEnglish()){
					msg = "A pan. Hot water is in the baby bottles anymore.";
				}else{
					msg = "おなべだ。お湯はもう哺乳瓶の中だ";
				}
				msMng.setMessage(msg);
				break;
			}
			
			msMng.setMessage(msg);
		}
		
		if("room3Conro_tumami".equals(m_ButtonId)){// つまみ
			// 燃えない
			if(stMng.isEnglish()){
				msg = "That one? Fire does not stick.";
			}else{
				msg = "あれ？火がつかないや";
			}
			msMng.setMessage(msg);
			sdMng.startSe("conro");
		}

		if("room3Yoko_key1".equals(m_ButtonId)){// カギ
			if(stMng.isEnglish()){
				msg = "I found the key to a place like this!";
			}else{
				msg = "こんなところにカギを発見！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_KEY1, 1);
			sdMng.startSe("getItem");
		}

		// The nail needs three taps: the first sets 1, the second 2, the third gives the nail item
		// and sets 3; further taps do nothing.
		if("room3Yoko_kugi".equals(m_ButtonId)){// 釘
			switch(stMng.getSearchState(StateManager.SEARCHID_ROOM3_KUGI)){
			case 0:
				if(stMng.isEnglish()){
					msg = "It 's nail.";
				}else{
					msg = "カギがかかっていた釘だね";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM3_KUGI,1);// 釘の存在を知る
				break;
			case 1:
				if(stMng.isEnglish()){
					msg = "This nail is loosened...";
				}else{
					msg = "この釘、とれかかっているなぁ…";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM3_KUGI,2);
				break;
			case 2:
				if(stMng.isEnglish()){
					msg = "I got!";
				}else{
					msg = "取れた！";
				}
				msMng.setMessage(msg);

				stMng.setItemState(ItemManager.ITEMID_KUGI,1);
				stMng.setSearchState(StateManager.SEARCHID_ROOM3_KUGI,3);// 取った
				sdMng.startSe("getItem");
				break;
			case 3:
				break;
			}
		}

		if("room3Tana1_aen".equals(m_ButtonId)){// 亜鉛板
			if(stMng.isEnglish()){
				msg = "This would be what? Zinc plate? I'll keep.";
			}else{
				msg = "これは何だろう？亜鉛板？とっておこう";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_AEN, 1);
			sdMng.startSe("getItem");
		}
		
		if("room3Tana2_hocho".equals(m_ButtonId)){// 包丁
			if(stMng.isEnglish()){
				msg = "I found a kitchen knife!";
			}else{
				msg = "包丁を見つけたよ！";
			}
			msMng.setMessage(msg);

			stMng.setItemState(ItemManager.ITEMID_HOCHO, 1);
			sdMng.startSe("getItem");
		}

		// Item state 1 means the milk stock is held; the bottle later sets it to 2 when mixed.
		if("room3Tana3_milk".equals(m_ButtonId)){// 牛乳
			if(stMng.isEnglish()){
				msg = "Great! I found a stock of milk!!";
			}else{
				msg = "やった！ミルクのストックを発見だ！！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_MILK, 1);
			sdMng.startSe("getItem");
		}

		// 部屋４-------------------------------
		if("room4_ArrowLeft".equals(m_ButtonId)){
			stMng.setLocation(StateManager.LOCATION.ROOM3);
		}

		if("room4_ArrowRight".equals(m_ButtonId)){
			stMng.setLocation(StateManager.LOCATION.ROOM1);
		}
		
		if("room4_himajin".equals(m_ButtonId)){// ひまじん
			stMng.setLocation(StateManager.LOCATION.ROOM4_HIMAJIN);
		}

		// Before the clock password is solved the door opens its password view. After that it
		// leads to room 5 and sets room 5's light state: 4 stays 4, otherwise 5 if the flashlight
		// is in the poster, else 0.
		if("room4_door".equals(m_ButtonId)){// ドア
			if(stMng.getSearchState(StateManager.SEARCHID_ROOM4_PASSWORD_CLEAR) == 1){// パスワード解除済み
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT) == 4){
					stMng.setSearchState(StateManager.SEARCHID_ROOM5_LIGHT,4);
				}
				else
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM1_POSTER) == 2){
					stMng.setSearchState(StateManager.SEARCHID_ROOM5_LIGHT,5);
				}
				else{
					stMng.setSearchState(StateManager.SEARCHID_ROOM5_LIGHT,0);
				}
				stMng.setLocation(StateManager.LOCATION.ROOM5);
				sdMng.startSe("openDoor");
			}else{
				stMng.setLocation(StateManager.LOCATION.ROOM4_DOOR);
			}
		}

		if("room4_tana1".equals(m_ButtonId)){// 引き出し
			stMng.setLocation(StateManager.LOCATION.ROOM4_TANA1);
			sdMng.startSe("openHikidasi");
		}

		if("room4_tana2".equals(m_ButtonId)){// 引き出し
			stMng.setLocation(StateManager.LOCATION.ROOM4_TANA2);
			sdMng.startSe("openHikidasi");
		}

		// Same lock pattern as the room 3 cupboards, using key 2 and drawer sounds.
		if("room4_tana3".equals(m_ButtonId)){// 引き出し3
			switch(stMng.getItemState(ItemManager.ITEMID_KEY2)){
			case 0:
			case 1:
				// 鍵
				if(stMng.getSelectItemId() == ItemManager.ITEMID_KEY2){
					if(stMng.isEnglish()){
						msg = "I can open the key!";
					}else{
						msg = "カギが開いた！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_KEY2, 2);
					sdMng.startSe("openKey");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
				}else
				if(isSelectKey(stMng)){
					if(stMng.isEnglish()){
						msg = "Mmm... The key does not fit.";
					}else{
						msg = "う～ん、カギがあわないなぁ。";
					}
					msMng.setMessage(msg);
				}
				else{
					if(stMng.isEnglish()){
						msg = "It is locked.";
					}else{
						msg = "カギがかかってあかないや";
					}
					msMng.setMessage(msg);
				}
				break;
			case 2:
				stMng.setLocation(StateManager.LOCATION.ROOM4_TANA3);
				sdMng.startSe("openHikidasi");
				break;
			}
		}
		if("room4_pot".equals(m_ButtonId)){// ポット
			stMng.setLocation(StateManager.LOCATION.ROOM4_POT);
			sdMng.startSe("openTodana");
		}

		if("room4_denwa".equals(m_ButtonId)){// 電話
			stMng.setLocation(StateManager.LOCATION.ROOM4_DENWA);
		}

		if("room4Com_ArrowDown".equals(m_ButtonId)){// 戻る
			stMng.setLocation(StateManager.LOCATION.ROOM4);
		}
		
		if("room4ComTodana_ArrowDown".equals(m_ButtonId)){// 戻る
			stMng.setLocation(StateManager.LOCATION.ROOM4);
			sdMng.startSe("closeTodana");
		}
		
		if("room4ComHikidasi_ArrowDown".equals(m_ButtonId)){// 戻る
			stMng.setLocation(StateManager.LOCATION.ROOM4);
			sdMng.startSe("closeHikidasi");
		}
		
		if("room4ComDoor_ArrowDown".equals(m_ButtonId)){// 戻る
			stMng.setLocation(StateManager.LOCATION.ROOM4);
			sdMng.startSe("closeDoor");
		}
		
		// The picture starts at 0; a punch at 0 or 1 sets 2, the broken state. Any value above 0
		// later picks the second ending.
		if("room4Himajin_himajin".equals(m_ButtonId)){// ヒマ人の絵
			switch(stMng.getSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN)){
			case 0:// 通常
				if(stMng.getSelectItemId() == ItemManager.ITEMID_PUNCH){
					if(stMng.isEnglish()){
						msg = "With all his strength... Aye!";
					}else{
						msg = "力いっぱい、エイ！";
					}
					msMng.setMessage(msg);
					stMng.setSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN,2);
					sdMng.startSe("hakai");
				}else{
					if(stMng.isEnglish()){
						msg = "It is a Himajin picture, who is working in buckwheat shop next to. Who did I write...";
					}else{
						msg = "これ、隣の蕎麦屋で働いている「ヒマ人」さんの絵だ。誰が書いたんだろう…";
					}
					msMng.setMessage(msg);
				}
				break;
			case 1:// ヒビ入っている状態
				if(stMng.getSelectItemId() == ItemManager.ITEMID_PUNCH){
					if(stMng.isEnglish()){
						msg = "Once again... Aye!";
					}else{
						msg = "もういっちょ、エイ！";
					}
					msMng.setMessage(msg);
					stMng.setSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN,2);
					sdMng.startSe("hakai");
				}else{
					if(stMng.isEnglish()){
						msg = "Cracked the picture...";
					}else{
						msg = "絵にヒビがはいっちゃった…";
					}
					msMng.setMessage(msg);
				}
				break;
			case 2:// 壊れた状態
				if(stMng.isEnglish()){
					msg = "This becomes tragic figure...";
				}else{
					msg = "見るも無残な姿に…";
				}
				msMng.setMessage(msg);
				break;
			}
		}
		
		// Item state 1 means the clip is held; the lemon sets it to 2 when attached.
		if("room4Himajin_clip".equals(m_ButtonId)){// クリップ
			if(stMng.isEnglish()){
				msg = "I wonder if this guy called \"alligator clip\"";
			}else{
				msg = "これは「ワニ口クリップ」というやつかな";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_CLIP, 1);
			sdMng.startSe("getItem");
		}

		// The pot takes items only after fire has been used on it 20 times. Placing an item stores
		// the item's current state in a pot search state and marks the item as used; taking it out
		// restores that stored state.
		if("room4Pot_back".equals(m_ButtonId)){// ポット
			if(stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_FIRE) >= 20){// 炎を20回当てた後はアイテムを置ける
				
				// アイテムを置く
				if(stMng.getSelectItemId() == ItemManager.ITEMID_LEMON){// レモン
					if(stMng.isEnglish()){
						msg = "I put lemon.";
					}else{
						msg = "レモンを置いたよ";
					}
					// The stored value is read from the item before the item state is overwritten,
					// so the lemon's progress (1 to 6) survives while placed.
					msMng.setMessage(msg);
					// アイテムの状態をためておく
					stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON,stMng.getItemState(ItemManager.ITEMID_LEMON));
					// アイテムの状態を変更する
					stMng.setItemState(ItemManager.ITEMID_LEMON, 7);
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
					sdMng.startSe("put");
				}
				else if(stMng.getSelectItemId() == ItemManager.ITEMID_AEN){// 亜鉛板
					if(stMng.isEnglish()){
						msg = "I put a zinc plate.";
					}else{
						msg = "亜鉛板を置いたよ";
					}
					msMng.setMessage(msg);
					// アイテムの状態をためておく
					stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_AEN,stMng.getItemState(ItemManager.ITEMID_AEN));
					// アイテムの状態を変更する
					stMng.setItemState(ItemManager.ITEMID_AEN, 2);
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
					sdMng.startSe("put");
				}
				else if(stMng.getSelectItemId() == ItemManager.ITEMID_10YEN){// 10円
					if(stMng.isEnglish()){
						msg = "I put a 10 yen coin.";
					}else{
						msg = "10円玉を置いたよ";
					}
					msMng.setMessage(msg);
					// アイテムの状態をためておく
					stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_10YEN,stMng.getItemState(ItemManager.ITEMID_10YEN));
					// アイテムの状態を変更する
					stMng.setItemState(ItemManager.ITEMID_10YEN, 2);
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
					sdMng.startSe("put");
				}else{
					dispRandomMessage(stMng,sdMng,msMng);
				}
			}
			else{
				if(stMng.getSelectItemId() == ItemManager.ITEMID_FIRE){// 炎
					// Each fire use adds one. Example: at 19 a fire tap makes 20, which shows the
					// change message and the magic sound; from then on the first branch above
					// handles taps.
					stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_FIRE,stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_FIRE)+1);
					if(stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_FIRE) == 20){
						if(stMng.isEnglish()){
							msg = "Oh? I feel that the atmosphere of the pot has changed to...";
						}else{
							msg = "ん？ポットの雰囲気が変わった気が。。。";
						}
						msMng.setMessage(msg);
						sdMng.startSe("magic");
					}else{
						dispRandomMessage(stMng,sdMng,msMng);
					}
				}
				else{
					dispRandomMessage(stMng,sdMng,msMng);
				}
			}
		}

		if("room4Pot_memo2".equals(m_ButtonId)){// メモ2
			if(stMng.isEnglish()){
				msg = "I found a piece of paper of mystery in the pot!";
			}else{
				msg = "ポットの中に、謎の紙切れを発見！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_MEMO2A, 1);
			sdMng.startSe("getItem");
		}

		// Restores the lemon's stored state and clears the pot slot back to 0.
		if("room4Pot_lemon".equals(m_ButtonId)){// レモン戻す
			if(stMng.isEnglish()){
				msg = "I take lemon.";
			}else{
				msg = "レモンを取り出そう";
			}
			msMng.setMessage(msg);
			// アイテムの状態を戻す
			stMng.setItemState(ItemManager.ITEMID_LEMON, stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON));
			// ためておいた状態をクリア
			stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON,0);
			sdMng.startSe("getItem");
		}

		if("room4Pot_aen".equals(m_ButtonId)){// 亜鉛戻す
			if(stMng.isEnglish()){
				msg = "I take a zinc plate.";
			}else{
				msg = "亜鉛板を取り出そう";
			}
			msMng.setMessage(msg);
			// アイテムの状態を戻す
			stMng.setItemState(ItemManager.ITEMID_AEN, stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_AEN));
			// ためておいた状態をクリア
			stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_AEN,0);
			sdMng.startSe("getItem");
		}

		if("room4Pot_10yen".equals(m_ButtonId)){// 10円戻す
			if(stMng.isEnglish()){
				msg = "I take a 10 yen coin.";
			}else{
				msg = "10円を取り出そう";
			}
			msMng.setMessage(msg);
			// アイテムの状態を戻す
			stMng.setItemState(ItemManager.ITEMID_10YEN, stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_10YEN));
			// ためておいた状態をクリア
			stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_10YEN,0);
			sdMng.startSe("getItem");
		}

		// Taking the combined result gives the yellow battery and sets the pot's result state to
		// 2.
		if("room4Pot_denti2".equals(m_ButtonId)){// 合成
			if(stMng.isEnglish()){
				msg = "This is! Some items are combined and become a yellow battery!!";
			}else{
				msg = "こ、これは！アイテムが合成されて電池になった！！";
			}
			msMng.setMessage(msg);

			stMng.setItemState(ItemManager.ITEMID_DENTI2, 1);
			stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_DENTI,2);
			sdMng.startSe("getItem");
		}
				
		// Closing the pot checks the placed items with isPotDenti; on success all three slots are
		// cleared and the result state becomes 1. Either way the view returns to room 4.
		if("room4Pot_ArrowDown".equals(m_ButtonId)){
			
			if(isPotDenti(stMng)){
				// 合成
				if(stMng.isEnglish()){
					msg = "Oh? Something happened...";
				}else{
					msg = "おや？何かが起こったような。。。";
				}
				msMng.setMessage(msg);

				// 置いたアイテムの状態をクリア
				stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON,0);
				stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_AEN,0);
				stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_10YEN,0);
				stMng.setSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_DENTI, 1);
				sdMng.startSe("magic");
			}else{
				sdMng.startSe("closeTodana");
			}
			stMng.setLocation(StateManager.LOCATION.ROOM4);
		}
		
		if("room4Tana1_memo_maru".equals(m_ButtonId)){// メモ丸
			if(stMng.isEnglish()){
				msg = "A round piece of paper. I'll keep.";
			}else{
				msg = "丸い紙切れが。とっておこう";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_MEMO_MARU, 1);
			sdMng.startSe("getItem");
		}
		
		if("room4Tana2_memo1".equals(m_ButtonId)){// メモ１
			if(stMng.isEnglish()){
				msg = "I found a piece of paper of mystery in the drawer!";
			}else{
				msg = "引き出しの中に、謎の紙切れを発見！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_MEMO1A, 1);
			sdMng.startSe("getItem");
		}

		if("room4Tana3_honyubin".equals(m_ButtonId)){// 哺乳瓶
			if(stMng.isEnglish()){
				msg = "I found a baby bottles!";
			}else{
				msg = "哺乳瓶を見つけたよ！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_HONYUBIN, 1);
			sdMng.startSe("getItem");
		}

		// Hours cycle 0 to 11: 11 plus 1 gives 12, which wraps to 0; down from 0 wraps to 11.
		if("room4Door_PasswordButtonUp1".equals(m_ButtonId)){// 数字ボタン上
			int pass = stMng.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_HH)+1;
			if (pass >= 12) pass = 0;
			stMng.setSearchState(StateManager.SEARCHID_ROOM4_CLOCK_HH,pass);
			sdMng.startSe("switch2");
		}
		
		if("room4Door_PasswordButtonDown1".equals(m_ButtonId)){// 数字ボタン下
			int pass = stMng.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_HH)-1;
			if (pass <= -1) pass = 11;
			stMng.setSearchState(StateManager.SEARCHID_ROOM4_CLOCK_HH,pass);
			sdMng.startSe("switch2");
		}
		
		// Minutes move in steps of 5 through 0 to 55: 55 plus 5 gives 60, which wraps to 0, and 0
		// minus 5 gives -5, which wraps to 55. Seconds below use the same steps.
		if("room4Door_PasswordButtonUp2".equals(m_ButtonId)){// 分ボタン上
			int pass = stMng.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_MM)+5;
			if (pass >= 60) pass = 0;
			stMng.setSearchState(StateManager.SEARCHID_ROOM4_CLOCK_MM,pass);
			sdMng.startSe("switch2");
		}
		
		if("room4Door_PasswordButtonDown2".equals(m_ButtonId)){// 分ボタン下
			int pass = stMng.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_MM)-5;
			if (pass <= -5) pass = 55;
			stMng.setSearchState(StateManager.SEARCHID_ROOM4_CLOCK_MM,pass);
			sdMng.startSe("switch2");
		}
		if("room4Door_PasswordButtonUp3".equals(m_ButtonId)){// 秒ボタン上
			int pass = stMng.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_SS)+5;
			if (pass >= 60) pass = 0;
			stMng.setSearchState(StateManager.SEARCHID_ROOM4_CLOCK_SS,pass);
			sdMng.startSe("switch2");
		}
		
		if("room4Door_PasswordButtonDown3".equals(m_ButtonId)){// 秒ボタン下
			int pass = stMng.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_SS)-5;
			if (pass <= -5) pass = 55;
			stMng.setSearchState(StateManager.SEARCHID_ROOM4_CLOCK_SS,pass);
			sdMng.startSe("switch2");
		}
		
		// Needs hour 6, minute 0 and second 20; success sets the clear state read by the room 4
		// door and returns to room 4.
		if("room4Door_PasswordButtonOk".equals(m_ButtonId)){// 数字ボタンOK
			if( 6 == stMng.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_HH) && 
				0 == stMng.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_MM) &&
				20 == stMng.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_SS) ){
				// 正解
				if(stMng.isEnglish()){
					msg = "Great! It looks like the correct answer!! Key is open!";
				}else{
					msg = "やった！正解したみたいだ！！カギが開いたぞ！！";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM4_PASSWORD_CLEAR,1);// 部屋５へ行けるようになる
				sdMng.startSe("openDoor");
				
				stMng.setLocation(StateManager.LOCATION.ROOM4);
			}
			else{
				// 不正解
				if(stMng.isEnglish()){
					msg = "Hmmm, it's not exactly like...";
				}else{
					msg = "う～ん、不正解みたいだ…";
				}
				msMng.setMessage(msg);
				sdMng.startSe("switch1");
			}
		}

		// The first call needs the phone number found in room 5; it sets the phone state to 1,
		// plays the call scene and unlocks movie 1. Afterwards the message depends on whether the
		// upstairs door has been opened.
		if("room4Denwa_back".equals(m_ButtonId)){
			switch(stMng.getSearchState(StateManager.SEARCHID_ROOM4_DENWA)){
				case 0:// まだ電話をかけていない
					if(stMng.getSearchState(StateManager.SEARCHID_ROOM5_TELNO) == 1){// 電話番号を見つけた
						if(stMng.isEnglish()){
							msg = "Let's put the phone number that I saw a little while ago.";
						}else{
							msg = "さっき見た電話番号にかけてみよう";
						}
						msMng.setMessage(msg);
						sdMng.startSe("denwa1");
						
						// 電話しようとしたマーク
						stMng.setSearchState(StateManager.SEARCHID_ROOM4_DENWA,1);
						
						stMng.setDispMode(StateManager.DISPMODE.DENWA);
						exMng.setExtraShowMovieKanoFlg(1, true);
						stMng.setExecExtraSaveFlg(true);
					}else{// まだ電話番号を見つけていない
						if(stMng.isEnglish()){
							msg = "Phone is put.";
						}else{
							msg = "電話が置いてあるよ";
						}
						msMng.setMessage(msg);
					}
					break;
				case 1:// すでに電話をかけた
					if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_SHIORI) == 0){// 上の階のドアをまだ開けていない
						if(stMng.isEnglish()){
							msg = "Tencho to say, Shiori are heading in this house... Let's go to the entrance of the upper floor.";
						}else{
							msg = "店長が言うには、しおりがこの家に向かっているとか…　上の階の玄関に行ってみよう";
						}
						msMng.setMessage(msg);
					}
					else{// 上の階のドアを開けた後
						if(stMng.isEnglish()){
							msg = "There is no need to use the phone anymore.";
						}else{
							msg = "もう電話を使う必要は無いかな";
						}
						msMng.setMessage(msg);
					}
					break;
			}
		}
		
		// 部屋５-------------------------------
		if("room5_ArrowDown".equals(m_ButtonId)){
			stMng.setLocation(StateManager.LOCATION.ROOM4);
			sdMng.startSe("closeDoor");
		}

		if("room5_10yen".equals(m_ButtonId)){
			if(stMng.isEnglish()){
				msg = "This is a 10 yen coin! I might use something!";
			}else{
				msg = "これは10円玉かな？何かに使えるかも！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_10YEN,1);
			sdMng.startSe("getItem");
		}

		// The three dark spots set the light state to 1, 2 or 3 when the flashlight is used on
		// them; only state 3 lets the switch turn the light on.
		if("room5_yami1".equals(m_ButtonId)){// やみ１
			if(stMng.getSelectItemId() == ItemManager.ITEMID_LIGHT){// 懐中電灯
				if(stMng.isEnglish()){
					msg = "Let the light of a flashlight!";
				}else{
					msg = "明かりをともしてみよう！";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM5_LIGHT,1);
				sdMng.startSe("switch2");
			}
			else{
				if(stMng.isEnglish()){
					msg = "I can not see anything on the dark.";
				}else{
					msg = "暗くて何も見えないや";
				}
				msMng.setMessage(msg);
			}
		}
		
		// At light state 5 the wall shows the number: before the call it records the number (phone
		// number state 1), playing the discovery sound only the first time; after the call it only
		// comments.
		if("room5_yami2".equals(m_ButtonId)){// やみ2
			if(stMng.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT) == 5){// 壁の電話番号が見える状態
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM4_DENWA) >= 1){
					if(stMng.isEnglish()){
						msg = "This phone number was the one of the mobile phone of Tencho";
					}else{
						msg = "この電話番号、店長の携帯電話の番号だったんだ";
					}
					msMng.setMessage(msg);
				}
				else{
					if(stMng.isEnglish()){
						msg = "What is this phone number!? It would mean I call this number, would not it.";
					}else{
						msg = "こ、この電話番号は！？ここに電話をかけろということなの？";
					}
					msMng.setMessage(msg);

					if(stMng.getSearchState(StateManager.SEARCHID_ROOM5_TELNO) == 0){// SE出す
						sdMng.startSe("encount");
					}
					stMng.setSearchState(StateManager.SEARCHID_ROOM5_TELNO,1);// 店長の電話番号取得
					
				}
			}
			else if(stMng.getSelectItemId() == ItemManager.ITEMID_LIGHT){// 懐中電灯
				if(stMng.isEnglish()){
					msg = "Let the light of a flashlight!";
				}else{
					msg = "明かりをともしてみよう！";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM5_LIGHT,2);
				sdMng.startSe("switch2");
			}
			else{
				if(stMng.isEnglish()){
					msg = "I can not see anything on the dark.";
				}else{
					msg = "暗くて何も見えないや";
				}
				msMng.setMessage(msg);
			}
		}
		
		if("room5_yami3".equals(m_ButtonId)){// やみ3
			if(stMng.getSelectItemId() == ItemManager.ITEMID_LIGHT){// 懐中電灯
				if(stMng.isEnglish()){
					msg = "Let the light of a flashlight!";
				}else{
					msg = "明かりをともしてみよう！";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM5_LIGHT,3);
				sdMng.startSe("switch2");
			}
			else{
				if(stMng.isEnglish()){
					msg = "I can not see anything on the dark.";
				}else{
					msg = "暗くて何も見えないや";
				}
				msMng.setMessage(msg);
			}
		}
		
		// At light state 3 the switch sets 4 (light on); from any other state it sets 5 if the
		// flashlight is in the poster, else 0.
		if("room5_switch".equals(m_ButtonId)){// スイッチ
			if(stMng.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT) == 3){
				if(stMng.isEnglish()){
					msg = "I was on the light!";
				}else{
					msg = "電気をつけたぞ！";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM5_LIGHT,4);
				sdMng.startSe("switch2");
			}else{
				if(stMng.isEnglish()){
					msg = "I was off the light.";
				}else{
					msg = "電気を消したよ";
				}
				msMng.setMessage(msg);
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM1_POSTER) == 2){// ポスターに懐中電灯を差し込んでいたら
					stMng.setSearchState(StateManager.SEARCHID_ROOM5_LIGHT,5);
				}
				else{
					stMng.setSearchState(StateManager.SEARCHID_ROOM5_LIGHT,0);
				}
				sdMng.startSe("switch2");
			}
		}
		
		if("room5_yuka".equals(m_ButtonId)){// 床
			stMng.setLocation(StateManager.LOCATION.ROOM5_YUKA);
			sdMng.startSe("openLocker");
		}

		if("room5_hibasami".equals(m_ButtonId)){// 火バサミ
			if(stMng.isEnglish()){
				msg = "I found a fire tongs!";
			}else{
				msg = "火バサミを発見！";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_HIBASAMI,1);
			sdMng.startSe("getItem");
		}

		if("room5_hako".equals(m_ButtonId)){// 箱
			stMng.setLocation(StateManager.LOCATION.ROOM5_HAKO);
		}

		// 下矢印統一
		if("room5Com_ArrowDown".equals(m_ButtonId)){
			stMng.setLocation(StateManager.LOCATION.ROOM5);
		}
		
		if("room5ComLocker_ArrowDown".equals(m_ButtonId)){
			stMng.setLocation(StateManager.LOCATION.ROOM5);
			sdMng.startSe("closeLocker");
		}
		
		if("room5Hako_key3".equals(m_ButtonId)){// カギ
			if(stMng.isEnglish()){
				msg = "I found the key! That this key, I saw somewhere...";
			}else{
				msg = "カギを発見した！このカギ、どこかで見たことが。。。";
			}
			msMng.setMessage(msg);
			stMng.setItemState(ItemManager.ITEMID_KEY3, 1);
			sdMng.startSe("getItem");
		}
		
		// Each press flips floor button i between 0 and 1; any nonzero value counts as on and goes
		// back to 0.
		for(int i=0;i<16;i++){
			if(BUTTONID_ROOM5_YUKA_BUTTON[i].equals(m_ButtonId)){
				int state;
				if(stMng.getSearchArrayState(StateManager.SEARCHID_ROOM5_BUTTON, i) == 0){
					state=1;
				}else{
					state=0;
				}
				stMng.setSearchArrayState(StateManager.SEARCHID_ROOM5_BUTTON,i,state);
				sdMng.startSe("switch2");
			}
		}
		
		// The answer passes only when all 16 buttons equal MainActivity.ROOM5_YUKA_BUTTON; success
		// sets the floor search state to 1.
		if("room5Yuka_ok".equals(m_ButtonId)){// OKボタン
			
			boolean ok = true;
			for(int i=0;i<16;i++){
				
				if((MainActivity.ROOM5_YUKA_BUTTON[i] != stMng.getSearchArrayState(StateManager.SEARCHID_ROOM5_BUTTON, i))){
					ok= false;
				}
			}
			
			if(ok){
				if(stMng.isEnglish()){
					msg = "Great! It looks like the correct answer!!";
				}else{
					msg = "やった！正解したみたいだ！！";
				}
				msMng.setMessage(msg);
				stMng.setSearchState(StateManager.SEARCHID_ROOM5_YUKA, 1);// 正解した
				sdMng.startSe("openLocker");
			}
			else{
				if(stMng.isEnglish()){
					msg = "Hmmm, it's not exactly like...";
				}else{
					msg = "う～ん、不正解みたいだ…";
				}
				msMng.setMessage(msg);
				sdMng.startSe("switch1");
			}
		}
		
		// Floor states: 0 closed, 1 soil visible, 2 box dug out with the shovel, 3 box taken. At 2
		// a tap gives the mainspring box as item state 1.
		if("room5Yuka_tuti".equals(m_ButtonId)){// スコップで地面
			switch(stMng.getSearchState(StateManager.SEARCHID_ROOM5_YUKA)){
			case 0:// 地面見えていない
				// 現象なし
				break;
			case 1:// 地面見えている
				if(stMng.getSelectItemId() == ItemManager.ITEMID_SCOP){// スコップ
					if(stMng.isEnglish()){
						msg = "Let's dig the ground with a shovel!";
					}else{
						msg = "スコップで地面を掘ってみよう！";
					}
					msMng.setMessage(msg);

					stMng.setSearchState(StateManager.SEARCHID_ROOM5_YUKA,2);// 箱掘り出す
					sdMng.startSe("cutHari");
				}
				else{
					if(stMng.isEnglish()){
						msg = "After solving the password, it was can see the ground covered with soil.";
					}else{
						msg = "パスワードを解いたら、今度は土で覆われた地面が見えてきた";
					}
					msMng.setMessage(msg);
				}
				break;
			case 2:// パスワード解除され箱掘り出した
				if(stMng.isEnglish()){
					msg = "A box came out of the ground.";
				}else{
					msg = "地面から箱が出てきた！";
				}
				msMng.setMessage(msg);
				stMng.setItemState(ItemManager.ITEMID_ZENMAI, 1);// 箱を取得
				stMng.setSearchState(StateManager.SEARCHID_ROOM5_YUKA,3);// 箱取得イベント済み
				sdMng.startSe("getItem");
				break;
			case 3:// 箱取得イベント済み
				dispRandomMessage(stMng,sdMng,msMng);
				
				break;
			}
		}
		
		// 部屋６--------------------------------------
		if("room6_ArrowDown".equals(m_ButtonId)){
			// Going down always leads back to room 3.
			stMng.setLocation(StateManager.LOCATION.ROOM3);
			sdMng.startSe("kaidan");

			if(stMng.isEnglish()){
				msg = "Let's get down to the lower floor.";
			}else{
				msg = "下の階に降りよう";
			}
			msMng.setMessage(msg);
		}

		if("room6_harigami".equals(m_ButtonId)){// 張り紙
			stMng.setLocation(StateManager.LOCATION.ROOM6_HAGIGAMI);
		}

		if("room6_box".equals(m_ButtonId)){// 箱
			stMng.setLocation(StateManager.LOCATION.ROOM6_BOX);
		}

		// Key 3 opens the door, sets the door search state to 1, plays the door scene and unlocks
		// movie 2. The phone text in room 4 reads this same state.
		if("room6_door".equals(m_ButtonId)){// ドア
			
			switch(stMng.getSearchState(StateManager.SEARCHID_ROOM6_SHIORI)){
			case 0:
				// カギ
				if(stMng.getSelectItemId() == ItemManager.ITEMID_KEY3){
					if(stMng.isEnglish()){
						msg = "I can open the key!";
					}else{
						msg = "カギが開いた！";
					}
					msMng.setMessage(msg);
					stMng.setItemState(ItemManager.ITEMID_KEY3, 2);
					sdMng.startSe("openKey");
					stMng.setSelectItemId(ItemManager.ITEMID_NO);
					
					stMng.setSearchState(StateManager.SEARCHID_ROOM6_SHIORI,1);
					stMng.setDispMode(StateManager.DISPMODE.SHIORI);
					exMng.setExtraShowMovieKanoFlg(2, true);
					stMng.setExecExtraSaveFlg(true);
				}else
				if(isSelectKey(stMng)){
					if(stMng.isEnglish()){
						msg = "Hmmm, I wonder is the key does not fit.";
					}else{
						msg = "う～ん、カギがあわないなぁ。";
					}
					msMng.setMessage(msg);
				}
				else{
					if(stMng.isEnglish()){
						msg = "\"My brother! Please open this door!\" Voice of Shiori, she is my sister, heard from the other side of the door. But this door seems to be the system is such that it can't open with key from the inside.";
					}else{
						msg = "「おにいちゃーん！ドアをあけてー！」ドアの向こうから妹のしおりの声が聞こえてくる。でも、このドア、内側からもカギが無い開かない仕組みになっているようだ";
					}
					msMng.setMessage(msg);
				}
				break;
			case 1:
				if(stMng.isEnglish()){
					msg = "There is no need to go outside.";
				}else{
					msg = "外に出る必要は無いかな";
				}
				msMng.setMessage(msg);
				break;
			}
		}


		if("room6Com_ArrowDown".equals(m_ButtonId)){
			stMng.setLocation(StateManager.LOCATION.ROOM6);
		}
		
		// Only a burnt piece of wood (wood item state 2) reveals the symbols, setting the notice
		// state to 1.
		if("room6harigami_back".equals(m_ButtonId)){// 張り紙
			switch(stMng.getSearchState(StateManager.SEARCHID_ROOM6_HARIGAMI)){
				case 0:
					if(stMng.getSelectItemId() == ItemManager.ITEMID_WOOD&&stMng.getItemState(ItemManager.ITEMID_WOOD) == 2){
						if(stMng.isEnglish()){
							msg = "I tried rubbing the blank in the piece of wood was burnt!";
						}else{
							msg = "焦がした木片で白紙をこすってみた！";
						}
						msMng.setMessage(msg);

						stMng.setSearchState(StateManager.SEARCHID_ROOM6_HARIGAMI,1);
						sdMng.startSe("cutHari");
					}else{
						if(stMng.isEnglish()){
							msg = "There is a white paper.";
						}else{
							msg = "白紙が貼ってあるね";
						}
						msMng.setMessage(msg);
					}
					break;
				case 1:
					if(stMng.isEnglish()){
						msg = "Symbol of mystery has emerged...";
					}else{
						msg = "謎の記号が浮かび上がっている…";
					}
					msMng.setMessage(msg);
					break;
			}
		}

		// The stand has three slots, each holding 0 or a memo number 1 to 3. A placed memo goes
		// after the last filled slot; with no memo selected, the memo in the highest filled slot
		// comes back first. Example: place memo 2 then memo 1, giving slot 1 = 2 and slot 2 = 1;
		// an empty tap returns memo 1 and clears slot 2.
		if("room6Box_back".equals(m_ButtonId)){// 置く
			if(stMng.getSelectItemId() == ItemManager.ITEMID_MEMO1A){
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX2) > 0){
					putMemo(3,1,stMng,msMng,sdMng);
				}
				else
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX1) > 0){
					putMemo(2,1,stMng,msMng,sdMng);
				}
				else{
					putMemo(1,1,stMng,msMng,sdMng);
				}
			}
			else if(stMng.getSelectItemId() == ItemManager.ITEMID_MEMO2A){
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX2) > 0){
					putMemo(3,2,stMng,msMng,sdMng);
				}
				else
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX1) > 0){
					putMemo(2,2,stMng,msMng,sdMng);
				}
				else{
					putMemo(1,2,stMng,msMng,sdMng);
				}
			}
			else if(stMng.getSelectItemId() == ItemManager.ITEMID_MEMO3A){
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX2) > 0){
					putMemo(3,3,stMng,msMng,sdMng);
				}
				else
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX1) > 0){
					putMemo(2,3,stMng,msMng,sdMng);
				}
				else{
					putMemo(1,3,stMng,msMng,sdMng);
				}
			}
			else{
				// Slots are checked from 3 down to 1 so only the most recently filled slot is
				// emptied.
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX3) > 0){
					if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX3) == 1){
						getMemo(3,1,stMng,msMng,sdMng);
					}
					else if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX3) == 2){
						getMemo(3,2,stMng,msMng,sdMng);
					}
					else if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX3) == 3){
						getMemo(3,3,stMng,msMng,sdMng);
					}
				}
				else
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX2) > 0){
					if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX2) == 1){
						getMemo(2,1,stMng,msMng,sdMng);
					}
					else if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX2) == 2){
						getMemo(2,2,stMng,msMng,sdMng);
					}
					else if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX2) == 3){
						getMemo(2,3,stMng,msMng,sdMng);
					}
				}
				else
				if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX1) > 0){
					if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX1) == 1){
						getMemo(1,1,stMng,msMng,sdMng);
					}
					else if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX1) == 2){
						getMemo(1,2,stMng,msMng,sdMng);
					}
					else if(stMng.getSearchState(StateManager.SEARCHID_ROOM6_BOX1) == 3){
						getMemo(1,3,stMng,msMng,sdMng);
					}
				}
				else{
					if(stMng.isEnglish()){
						msg = "It's a dubious stand.";
					}else{
						msg = "何やら怪しげな台だね";
					}
					msMng.setMessage(msg);
				}
			}
		}
	}


	/**
	 * 壷の状態(探索状態47～49)を判定します
	 */
	private boolean isPotDenti(StateManager stMng)
	{
		// True when the placed items can make the yellow battery. The lemon's stored state shows
		// what is already in it, and the pot slots for the zinc plate and coin must hold 1 (placed
		// loose) for each part still missing. Example: cut lemon (2) with loose plate (1) and coin
		// (1) gives true; lemon 4 (coin inserted) needs only the plate.
		boolean isOk = false;

		if (stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON) == 5 || stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON) == 6) {
			isOk = true;
		} else if (stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON) == 4) {
			if (stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_AEN) == 1) {
				isOk = true;
			}
		} else if (stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON) == 3) {
			if (stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_10YEN) == 1) {
				isOk = true;
			}
		} else if (stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON) == 2 || stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON) == 1) {
			if (stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_AEN) == 1 && stMng.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_10YEN) == 1) {
				isOk = true;
			}
		}

		return isOk;
	}


	/*********************************************************
	*
	*	紙切れを置く
	*
	*********************************************************/
	private void putMemo(int putNo, int memoNo, StateManager stMng, MessageManager msMng, SoundManager sdMng)
	{
		// The selection is cleared and the memo's item state set to 2 (placed); the slot then
		// records which memo it holds.
		if (stMng.isEnglish()) {
			msg = "Let's put a piece of paper.";
		} else {
			msg = "紙切れを置いてみよう";
		}
		msMng.setMessage(msg);

		sdMng.startSe("put");

		stMng.setSelectItemId(ItemManager.ITEMID_NO);

		if (memoNo == 1) {
			stMng.setItemState(ItemManager.ITEMID_MEMO1A, 2);
		} else if (memoNo == 2) {
			stMng.setItemState(ItemManager.ITEMID_MEMO2A, 2);
		} else if (memoNo == 3) {
			stMng.setItemState(ItemManager.ITEMID_MEMO3A, 2);
		}

		//置いた場所と置いたメモの番号を記憶
		if (putNo == 1) {
			if (memoNo == 1) {
				stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX1, 1);
			} else if (memoNo == 2) {
				stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX1, 2);
			} else if (memoNo == 3) {
				stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX1, 3);
			}
		} else if (putNo == 2) {
			if (memoNo == 1) {
				stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX2, 1);
			} else if (memoNo == 2) {
				stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX2, 2);
			} else if (memoNo == 3) {
				stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX2, 3);
			}
		} else if (putNo == 3) {
			if (memoNo == 1) {
				stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX3, 1);
			} else if (memoNo == 2) {
				stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX3, 2);
			} else if (memoNo == 3) {
				stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX3, 3);
			}
		}
	}


	/*********************************************************
	*
	*	紙切れを取る
	*
	*********************************************************/
	private void getMemo(int putNo, int memoNo, StateManager stMng, MessageManager msMng, SoundManager sdMng)
	{
		// Returns the memo to item state 1 and empties the given slot; the memo number tells which
		// item to restore.
		if (stMng.isEnglish()) {
			msg = "I got a piece of paper.";
		} else {
			msg = "紙切れを手に入れた";
		}
		msMng.setMessage(msg);

		sdMng.startSe("getItem");

		if (memoNo == 1) {
			stMng.setItemState(ItemManager.ITEMID_MEMO1A, 1);
		} else if (memoNo == 2) {
			stMng.setItemState(ItemManager.ITEMID_MEMO2A, 1);
		} else if (memoNo == 3) {
			stMng.setItemState(ItemManager.ITEMID_MEMO3A, 1);
		}

		//置いた場所を消す
		if (putNo == 1) {
			stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX1, 0);
		} else if (putNo == 2) {
			stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX2, 0);
		} else if (putNo == 3) {
			stMng.setSearchState(StateManager.SEARCHID_ROOM6_BOX3, 0);
		}
	}

	// アイテム説明画面のボタン処理（選択中アイテムに応じたメッセージ、状態変更、効果音）
	private void execAboutItemEvent() {
		// The viewed item comes from getAboutItemId and the item applied to it from
		// getSelectItemId, so one tap can combine the two.
		MessageManager msMng = App.GetMessageManager();
		StateManager stMng = App.GetStateManager();
		SoundManager sdMng = App.GetSoundManager();
		
		// Each case keys on the viewed item; item states not listed in a nested switch produce no
		// message and no change.
		if("zenpan_BackGroundButton".equals(m_ButtonId)) {
			switch(stMng.getAboutItemId()) {
			// 選択無し
			case ItemManager.ITEMID_NO:
				if (stMng.isEnglish()) {
					msg = "Nothing is selected.";
					
				} else {
					msg = "何も選ばれていないよ。";
				}
				msMng.setMessage(msg);
				break;
			// 拳
			case ItemManager.ITEMID_PUNCH:
				if (stMng.isEnglish()) {
					msg = "That's my punch. It is possible to beat the various places. We call this \"WAN PUNCH!!\"";
					
				} else {
					msg = "ボクの繰り出すパンチだね。色々なところを殴ることができるよ。必殺ワンパンチ！";
				}
				msMng.setMessage(msg);
				break;
			// 火
			case ItemManager.ITEMID_FIRE:
				if (stMng.isEnglish()) {
					msg = "I can spit fire! I do not know what that principle... We call this \"RENRIVIO FIRE!!\"";
					
				} else {
					msg = "ボクって炎が吐けるんだ！どういう原理かはわからないけど…。必殺ワンパファイヤー！！";
				}
				msMng.setMessage(msg);
				break;
			// カギ
			case ItemManager.ITEMID_KEY1:
				if (stMng.isEnglish()) {
					msg = "That's the key. Let's plugged into the key hole somewhere.";
					
				} else {
					msg = "カギだね。どこかのカギ穴に挿してみよう。";
				}
				msMng.setMessage(msg);
				break;
			// カギ
			case ItemManager.ITEMID_KEY2:
				if (stMng.isEnglish()) {
					msg = "That's the key. Let's plugged into the key hole somewhere.";
					
				} else {
					msg = "カギだね。どこかのカギ穴に挿してみよう。";
				}
				msMng.setMessage(msg);
				break;
			// カギ
			case ItemManager.ITEMID_KEY3:
				if (stMng.isEnglish()) {
					msg = "That's the key. Let's plugged into the key hole somewhere. I feel that I had seen this somewhere.";
					
				} else {
					msg = "カギだね。どこかで見たことがあったような。。。";
				}
				msMng.setMessage(msg);
				break;
			// カギ
			case ItemManager.ITEMID_KEY4:
				if (stMng.isEnglish()) {
					msg = "That's the key. Let's plugged into the key hole somewhere.";
					
				} else {
					msg = "カギだね。どこかのカギ穴に挿してみよう。";
				}
				msMng.setMessage(msg);
				break;
			// カギ
			case ItemManager.ITEMID_KEY5:
				if (stMng.isEnglish()) {
					msg = "That's the key. Let's plugged into the key hole somewhere.";
					
				} else {
					msg = "カギだね。どこかのカギ穴に挿してみよう。";
				}
				msMng.setMessage(msg);
				break;
			// レモン
			case ItemManager.ITEMID_LEMON:
				// Lemon states: 1 whole, 2 cut, 3 cut with zinc plate, 4 cut with coin, 5 both
				// inserted, 6 clip attached. The knife moves 1 to 2; plate and coin move 2 to 3 or
				// 4 and then 5; the clip moves 5 to 6. Each inserted part gets its own used state
				// 2.
				switch(stMng.getItemState(ItemManager.ITEMID_LEMON)) {
				case 1:
					// カットする前
					if (stMng.getSelectItemId() == ItemManager.ITEMID_HOCHO) {
						if (stMng.isEnglish()) {
							msg = "I tried to cut a lemon!";
							
						} else {
							msg = "レモンをカットしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(ItemManager.ITEMID_LEMON, 2);
						sdMng.startSe("cutHari");
					} else {
						if (stMng.isEnglish()) {
							msg = "It's Lemon. It is sour to eat.";
							
						} else {
							msg = "レモンだ。食べるとすっぱいよ";
						}
						msMng.setMessage(msg);
					}
					break;
				case 2:
					// カットした状態
					if (stMng.getSelectItemId() == ItemManager.ITEMID_AEN) {
						if (stMng.isEnglish()) {
							msg = "I tried to point to the zinc plate in lemon!";
							
						} else {
							msg = "レモンに亜鉛板をさしてみた！";
						}
						msMng.setMessage(msg);
						// The part inserted into the lemon is marked used and deselected, so it
						// cannot be applied twice.
						stMng.setItemState(ItemManager.ITEMID_AEN, 2);
						stMng.setItemState(ItemManager.ITEMID_LEMON, 3);
						sdMng.startSe("cutHari");
						stMng.setSelectItemId(ItemManager.ITEMID_NO);
					} else if (stMng.getSelectItemId() == ItemManager.ITEMID_10YEN) {
						if (stMng.isEnglish()) {
							msg = "I tried to point to the 10 yen coin in lemon!";
							
						} else {
							msg = "レモンに10円玉をさしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(ItemManager.ITEMID_10YEN, 2);
						stMng.setItemState(ItemManager.ITEMID_LEMON, 4);
						sdMng.startSe("cutHari");
						stMng.setSelectItemId(ItemManager.ITEMID_NO);
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a lemon which I cut.";
							
						} else {
							msg = "カットしたレモンだ";
						}
						msMng.setMessage(msg);
					}
					break;
				case 3:
					// カットした状態（亜鉛板刺さっている）
					if (stMng.getSelectItemId() == ItemManager.ITEMID_10YEN) {
						if (stMng.isEnglish()) {
							msg = "I tried to point to the 10 yen coin in lemon!";
							
						} else {
							msg = "レモンに10円玉をさしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(ItemManager.ITEMID_10YEN, 2);
						stMng.setItemState(ItemManager.ITEMID_LEMON, 5);
						sdMng.startSe("cutHari");
						stMng.setSelectItemId(ItemManager.ITEMID_NO);
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a lemon which I cut. A zinc plate is inserted.";
							
						} else {
							msg = "カットしたレモンだ。亜鉛板がさしてある";
						}
						msMng.setMessage(msg);
					}
					break;
				case 4:
					// カットした状態（10円刺さっている）
					if (stMng.getSelectItemId() == ItemManager.ITEMID_AEN) {
						if (stMng.isEnglish()) {
							msg = "I tried to point to the zinc plate in lemon!";
							
						} else {
							msg = "レモンに亜鉛板をさしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(ItemManager.ITEMID_AEN, 2);
						stMng.setItemState(ItemManager.ITEMID_LEMON, 5);
						sdMng.startSe("cutHari");
						stMng.setSelectItemId(ItemManager.ITEMID_NO);
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a lemon which I cut. A 10 yen coin is inserted.";
							
						} else {
							msg = "カットしたレモンだ。10円玉がささっている";
						}
						msMng.setMessage(msg);
					}
					break;
				case 5:
					// カットした状態（10円玉と亜鉛板が刺さっている）
					if (stMng.getSelectItemId() == ItemManager.ITEMID_CLIP) {
						if (stMng.isEnglish()) {
							msg = "I attach the alligator clip!!";
							
						} else {
							msg = "ワニ口クリップを取り付けた！！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(ItemManager.ITEMID_CLIP, 2);
						stMng.setItemState(ItemManager.ITEMID_LEMON, 6);
						sdMng.startSe("put");
						stMng.setSelectItemId(ItemManager.ITEMID_NO);
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a lemon which I cut. A zinc plate and 10 yen coin are inserted.";
							
						} else {
							msg = "カットしたレモンだ。亜鉛版と10円玉がささっている";
						}
						msMng.setMessage(msg);
					}
					break;
				case 6:
					// カットした状態　完成品
					if (stMng.isEnglish()) {
						msg = "It is a lemon which I cut. A alligator clip is attached.";
						
					} else {
						msg = "カットしたレモンだ。ワニ口クリップが取り付けてある";
					}
					msMng.setMessage(msg);
					break;
				}
				break;
			// 木片
			case ItemManager.ITEMID_WOOD:
				// Wood states: 1 plain, 2 burnt. Fire moves 1 to 2; the burnt wood is what the
				// notice in room 6 and the round memo need.
				switch(stMng.getItemState(ItemManager.ITEMID_WOOD)) {
				case 1:
					// 火で焦がす前
					if (stMng.getSelectItemId() == ItemManager.ITEMID_FIRE) {
						if (stMng.isEnglish()) {
							msg = "I tried to burn a piece of wood with my fire!";
							
						} else {
							msg = "木片を炎で焦がしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(ItemManager.ITEMID_WOOD, 2);
						sdMng.startSe("fire");
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a piece of wood that had fallen. What would do use it?";
							
						} else {
							msg = "落ちていた木片だよ。何に使うんだろう？";
						}
						msMng.setMessage(msg);
					}
					break;
				case 2:
					// 火で焦がした後
					if (stMng.isEnglish()) {
						msg = "It is a piece of wood to be burnt in the fire.";
						
					} else {
						msg = "炎で焦がした木片だ";
					}
					msMng.setMessage(msg);
					break;
				}
				break;
			// 亜鉛板
			case ItemManager.ITEMID_AEN:
				if (stMng.isEnglish()) {
					msg = "This is a zinc plate. I've Never seen only in science class...";
					
				} else {
					msg = "亜鉛板だ。理科の授業でしか見たことが無い…";
				}
				msMng.setMessage(msg);
				break;
			// スコップ
			case ItemManager.ITEMID_SCOP:
				if (stMng.isEnglish()) {
					msg = "This is a shovel. Hole is dug";
					
				} else {
					msg = "スコップだ。穴がほれるよ";
				}
				msMng.setMessage(msg);
				break;
			// 釘
			case ItemManager.ITEMID_KUGI:
				if (stMng.isEnglish()) {
					msg = "This is Nails, previously pointed.";
					
				} else {
					msg = "釘だ。先がとがっているね";
				}
				msMng.setMessage(msg);
				break;
			// 包丁
			case ItemManager.ITEMID_HOCHO:
				if (stMng.isEnglish()) {
					msg = "This is Kitchen knife. Let's important when using";
					
				} else {
					msg = "包丁だ。使うときは注意しよう";
				}
				msMng.setMessage(msg);
				break;
			// ワニ口クリップ
			case ItemManager.ITEMID_CLIP:
				if (stMng.isEnglish()) {
					msg = "This is a alligator clip. I've Never seen only in science class...";
					
				} else {
					msg = "ワニ口クリップだ。理科の授業でしか見たことが無い…";
				}
				msMng.setMessage(msg);
				break;
			// 電池
			case ItemManager.ITEMID_DENTI:
				if (stMng.isEnglish()) {
					msg = "That's battery. Where do I try to use?";
					
				} else {
					msg = "電池だね。どこで使おうかな。";
				}
				msMng.setMessage(msg);
				break;
			// 10円
			case ItemManager.ITEMID_10YEN:
				if (stMng.isEnglish()) {
					msg = "This is a 10 yen coin. Material of a 10 yen coin's probably copper.";
					
				} else {
					msg = "10円玉だ。10円玉って何で出来てんだっけ？";
				}
				msMng.setMessage(msg);
				break;
			// 懐中電灯
			case ItemManager.ITEMID_LIGHT:
				if (stMng.isEnglish()) {
					msg = "That's flashlight. Switch is already on.";
					
				} else {
					msg = "懐中電灯だね。スイッチはすでに入ってる。";
				}
				msMng.setMessage(msg);
				break;
			// 火バサミ
			case ItemManager.ITEMID_HIBASAMI:
				if (stMng.isEnglish()) {
					msg = "This is a fire tongs. This is long.";
					
				} else {
					msg = "火バサミだ。長いのが特徴だね";
				}
				msMng.setMessage(msg);
				break;
			// 哺乳瓶
			case ItemManager.ITEMID_HONYUBIN:
				// Bottle states: 1 empty, 2 cold water, 3 or 4 with the water in the pan, 5 hot
				// water, 6 finished milk. Only state 5 with the milk stock selected moves to 6,
				// also setting the milk to 2.
				switch(stMng.getItemState(ItemManager.ITEMID_HONYUBIN)) {
				case 1:
					// 空の状態
					if (stMng.isEnglish()) {
						msg = "It's baby bottles. It's intended to put a milk";
						
					} else {
						msg = "哺乳瓶だ。ミルクを入れるためのものだね";
					}
					msMng.setMessage(msg);
					break;
				case 2:
					// 水を入れたとき
					if (stMng.getSelectItemId() == ItemManager.ITEMID_MILK) {
						if (stMng.isEnglish()) {
							msg = "Contents of the baby bottles is cold water. First, I try to change cold water in the hot water.";
							
						} else {
							msg = "哺乳瓶の中身は水だよ。まずは水をお湯にしよう";
						}
						msMng.setMessage(msg);
					} else {
						if (stMng.isEnglish()) {
							msg = "This is baby bottles. Contains cold water.";
							
						} else {
							msg = "哺乳瓶だ。水が汲んであるよ";
						}
						msMng.setMessage(msg);
					}
					break;
				case 3:
				case 4:
					if (stMng.isEnglish()) {
						msg = "This is baby bottles. Contains cold water. Ie need hot water to make a milk.";
						
					} else {
						msg = "哺乳瓶だ。ミルクを作るにはお湯が必要だね";
					}
					msMng.setMessage(msg);
					break;
				case 5:
					// お湯を入れたとき(粉ミルクがない)
					if (stMng.getSelectItemId() == ItemManager.ITEMID_MILK) {
						if (stMng.isEnglish()) {
							msg = "I put the milk powder in hot water! I finished!!";
							
						} else {
							msg = "お湯に粉ミルクを溶かした！完成だ！！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(ItemManager.ITEMID_HONYUBIN, 6);
						stMng.setItemState(ItemManager.ITEMID_MILK, 2);
						stMng.setSelectItemId(ItemManager.ITEMID_NO);
						sdMng.startSe("pin");						
					} else {
						if (stMng.isEnglish()) {
							msg = "This is baby bottles. Contains hot water.";
							
						} else {
							msg = "哺乳瓶だ。お湯が汲んであるよ";
						}
						msMng.setMessage(msg);
					}
					break;
				case 6:
					if (stMng.isEnglish()) {
						msg = "this is baby bottles. Milk is on. I will give to the baby soon!";
						
					} else {
						msg = "哺乳瓶だ。ミルクが汲んであるよ。早く赤ちゃんにあげよう！";
					}
					msMng.setMessage(msg);
					break;
				}
				break;
				// 粉ミルク
			case ItemManager.ITEMID_MILK:
				if (stMng.isEnglish()) {
					msg = "It is a stock of milk! I'll make a baby milk in early!";
					
				} else {
					msg = "ミルクのストックだ！早く赤ちゃんにミルクを作ってあげよう";
				}
				msMng.setMessage(msg);
				break;
				// メモの切れ端
			case ItemManager.ITEMID_MEMO_MARU:
				// Round memo states: 1 blank, 2 symbols shown; burnt wood moves 1 to 2.
				switch(stMng.getItemState(ItemManager.ITEMID_MEMO_MARU)) {
				case 1:
					// まだ焦がした木片でこすってない
					if (stMng.getSelectItemId() == ItemManager.ITEMID_WOOD && stMng.getItemState(ItemManager.ITEMID_WOOD) == 2) {
						if (stMng.isEnglish()) {
							msg = "I tried to rub a note in a piece of wood that was burned!";
							
						} else {
							msg = "焦がした木片でメモをこすってみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(ItemManager.ITEMID_MEMO_MARU, 2);
						sdMng.startSe("cutHari");
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a round piece of paper.";
							
						} else {
							msg = "丸い紙切れだよ。";
						}
						msMng.setMessage(msg);
					}
					break;
				case 2:
					if (stMng.isEnglish()) {
						msg = "Symbol of mystery has emerged...";
						
					} else {
						msg = "謎の記号が浮かび上がっている…";
					}
					msMng.setMessage(msg);
					break;
				}
				break;
			// 謎の紙切れ
			case ItemManager.ITEMID_MEMO1A:
				if (stMng.isEnglish()) {
					msg = "It is a piece of paper of mystery. What I wonder is the meaning.";
					
				} else {
					msg = "謎の紙切れだ。どうやってみればいいのかな";
				}
				msMng.setMessage(msg);
				break;
			case ItemManager.ITEMID_MEMO2A:
				if (stMng.isEnglish()) {
					msg = "It is a piece of paper of mystery. What I wonder is the meaning.";
					
				} else {
					msg = "謎の紙切れだ。どうやってみればいいのかな";
				}
				msMng.setMessage(msg);
				break;
			case ItemManager.ITEMID_MEMO3A:
				if (stMng.isEnglish()) {
					msg = "It is a piece of paper of mystery. What I wonder is the meaning.";
					
				} else {
					msg = "謎の紙切れだ。どうやってみればいいのかな";
				}
				msMng.setMessage(msg);
				break;
				// オルゴールボックス
			case ItemManager.ITEMID_ZENMAI:
				// Mainspring box states: 1 closed, 2 opened; the nail opens it, while any key only
				// gets a message.
				switch(stMng.getItemState(ItemManager.ITEMID_ZENMAI)) {
				case 1:
					// まだ箱が開いていない
					if (stMng.getSelectItemId() == ItemManager.ITEMID_KUGI) {
						if (stMng.isEnglish()) {
							msg = "Box is opened by inserting a nail into the hole! Mainspring came out from the inside!!";
							
						} else {
							msg = "釘を穴に挿したら箱が開いた！中からゼンマイが出てきたぞ！！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(ItemManager.ITEMID_ZENMAI, 2);
						sdMng.startSe("openBox");
					} else if (isSelectKey(stMng)) {
						if (stMng.isEnglish()) {
							msg = "I can't not insert key hole becouse it is too small...";
							
						} else {
							msg = "カギ穴が小さすぎて、挿し込めないなぁ。。。";
						}
						msMng.setMessage(msg);
					} else {
						if (stMng.isEnglish()) {
							msg = "Key is applied. Not open.";
							
						} else {
							msg = "カギがかかっているのかな。開かないや";
						}
						msMng.setMessage(msg);
					}
					break;
				case 2:
					if (stMng.isEnglish()) {
						msg = "That's mainspring. I'll use this by inserted somewhere.";
						
					} else {
						msg = "ゼンマイだね。どこかに挿し込んで使おう";
					}
					msMng.setMessage(msg);
					break;
				}
				break;
				// オルゴール
			case ItemManager.ITEMID_MUSICBOX:
				// Music box detail state 0 is the front and 1 the back; the mainspring (box state
				// 2) can be fitted only from the back, setting the box to 3 and the music box to
				// 2.
				switch(stMng.getItemState(ItemManager.ITEMID_MUSICBOX)) {
				case 1:
					// ゼンマイ入れてない状態だが、表か裏かで仕様が変わる
					if (stMng.getAboutItemState() == 0) {
						if (stMng.isEnglish()) {
							msg = "That's music box. If I let this baby...";
							
						} else {
							msg = "オルゴールだね。これを赤ちゃんに聞かせてあげれば…";
						}
						msMng.setMessage(msg);
					} else {
						if (stMng.getSelectItemId() == ItemManager.ITEMID_ZENMAI && stMng.getItemState(ItemManager.ITEMID_ZENMAI) == 2) {
							if (stMng.isEnglish()) {
								msg = "I inserted mainspring!";
								
							} else {
								msg = "ゼンマイを挿したぞ！";
							}
							msMng.setMessage(msg);
							stMng.setItemState(ItemManager.ITEMID_ZENMAI, 3);
							stMng.setItemState(ItemManager.ITEMID_MUSICBOX, 2);
							stMng.setSelectItemId(ItemManager.ITEMID_NO);
							sdMng.startSe("denti");
						} else {
							if (stMng.isEnglish()) {
								msg = "It's the back of the music box. There is a hole that refers to something.";
								
							} else {
								msg = "オルゴールの裏側だ。何かを挿す穴がある";
							}
							msMng.setMessage(msg);
						}
					}
					break;
				case 2:
					// ゼンマイ入れた後の状態だが、表か裏かで仕様が変わる
					if (stMng.getAboutItemState() == 0) {
						if (stMng.isEnglish()) {
							msg = "That's music box. Mainspring was already inserted. If I let this baby...";
							
						} else {
							msg = "オルゴールだね。ゼンマイも挿したし、これを赤ちゃんに聞かせてあげれば…";
						}
						msMng.setMessage(msg);
					} else {
						if (stMng.isEnglish()) {
							msg = "It's the back of the music box. It's after I have inserted the mainspring.";
							
						} else {
							msg = "オルゴールの裏側だ。ゼンマイを挿した後だね";
						}
						msMng.setMessage(msg);
					}
					break;
				}
				break;
				// 黄色い電池
			case ItemManager.ITEMID_DENTI2:
				if (stMng.isEnglish()) {
					msg = "It's yellow battery! If there is even this...!";
					
				} else {
					msg = "黄色い電池だ！これさえあれば…！";
				}
				msMng.setMessage(msg);
				break;
			}
		}

		// Returns to the room saved when the detail view was opened.
		if ("aboutItemClose".equals(m_ButtonId)) {
			stMng.setLocation(stMng.getPrevLocation());
		}
		// Flips the music box view between front (0) and back (1) and sets the detail flag so the
		// view is updated.
		if ("aboutItem_musixbox_yoko".equals(m_ButtonId)) {
			if(stMng.getAboutItemState() == 0) {
				if (stMng.isEnglish()) {
					msg = "Let's turn over the music box.";
					
				} else {
					msg = "オルゴールをひっくり返そう";
				}
				msMng.setMessage(msg);
				stMng.setAboutItemState(1);
			} else {
				if (stMng.isEnglish()) {
					msg = "Let's buck the music box.";
					
				} else {
					msg = "オルゴールを元に戻そう";
				}
				msMng.setMessage(msg);
				stMng.setAboutItemState(0);
			}
			stMng.setExecAboutItemFlg(true);
		}
	}
    
    // メッセージ表示を行う
   private void dispRandomMessage(StateManager stMng, SoundManager sdMng, MessageManager msMng) {
        
        // Reply depends on the selected item: punch and fire each pick one of two replies,
        // anything else one of three. The search states below then change only for punch or fire.
        if (stMng.getSelectItemId() == ItemManager.ITEMID_PUNCH) {
            sdMng.startSe("punch");
            // nextInt(2) returns 0 or 1, so r is 1 or 2.
            int r = rnd.nextInt(2) + 1;
            if (r == 1) {
            	if (stMng.isEnglish()) {
            		msg = "Nothing happens.";
            	} else {
                    msg = "何も起こらないみたいだ";
            	}   
                msMng.setMessage(msg);
            } else {
            	if (stMng.isEnglish()) {
            		msg = "My hand hurts...";
            	} else {
                    msg = "手が痛いよ";
            	}
                msMng.setMessage(msg);
            }    
        }
        else if (stMng.getSelectItemId() == ItemManager.ITEMID_FIRE) {
            sdMng.startSe("fire");
            int r = rnd.nextInt(2) + 1;
            
            if (r == 1) {
            	if (stMng.isEnglish()) {
            		msg = "Nothing looks like occur.";
            	} else {
                    msg = "何も起こらないようだね";
            	}
                msMng.setMessage(msg);
            } else {
            	if (stMng.isEnglish()) {
            		msg = "Ouch!";
            	} else {
                    msg = "あちちっ！！";
            	}
                msMng.setMessage(msg);
            }
        } 
        else {
            // nextInt(3) returns 0 to 2, so r is 1, 2 or 3.
            int r = rnd.nextInt(3) + 1;
            if (r == 1) {
            	if (stMng.isEnglish()) {
            		msg = "Hmmm...";
            	} else {
                    msg = "ふ～む";
            	}
                msMng.setMessage(msg);
            } else if (r == 2) {
            	if (stMng.isEnglish()) {
            		msg = "It looks like there is nothing.";
            	} else {
                    msg = "何もないみたいだね";
            	}
                msMng.setMessage(msg);
            } else {
            	if (stMng.isEnglish()) {
            		msg = "I was hungry...";
            	} else {
                    msg = "何お腹空いたなぁ…";
            	}
                msMng.setMessage(msg);
            }
        }
        
        // 選択アイテムに応じたカウンタを進める（10で0に戻る）
        if (stMng.getSearchState(StateManager.SEARCHID_ROOM2_PASSWORD) <= 1) {
        
            // While the room 2 password state is at most 1, a punch advances the last digit and
            // fire advances the first, each wrapping 9 to 0. Example: first digit 6 plus one fire
            // tap gives 7, the value the OK check needs.
            if (stMng.getSelectItemId() == ItemManager.ITEMID_PUNCH) {
                int pass = stMng.getSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM3);
                if (++pass >= 10) {
                    pass = 0;
                }
                stMng.setSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM3, pass);
            } else if (stMng.getSelectItemId() == ItemManager.ITEMID_FIRE) {
                int pass = stMng.getSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM1);
                if (++pass >= 10) {
                    pass = 0;
                }
                stMng.setSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM1, pass);
            }
            
        }
    }
    
    // 鍵を選択しているかどうか判定
    private boolean isSelectKey(StateManager stMng) {
        // True only for keys 1 to 5; used to tell a wrong key apart from no key in the locks
        // above.
        return (stMng.getSelectItemId() == ItemManager.ITEMID_KEY1 || 
                stMng.getSelectItemId() == ItemManager.ITEMID_KEY2 || 
                stMng.getSelectItemId() == ItemManager.ITEMID_KEY3 || 
                stMng.getSelectItemId() == ItemManager.ITEMID_KEY4 || 
                stMng.getSelectItemId() == ItemManager.ITEMID_KEY5);
    }

}

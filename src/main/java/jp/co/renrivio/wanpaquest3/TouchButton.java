package jp.co.renrivio.wanpaquest3;

import android.graphics.PointF;

import java.util.Random;
import jp.co.renrivio.util.input.TouchEventObject;
import jp.co.renrivio.util.input.TouchManager;

/**
 * A touch region known by a string ID. The constants below give the IDs, and the array ones are
 * filled in only when a TouchButton is constructed. A button reacts on press, not on release, and
 * it stays off-screen on every Update until it is made visible.
 */
public class TouchButton extends TouchEventObject {
	public static final String BUTTONID_TITLE_LOGO = "titleLogo";
	public static final String BUTTONID_TITLE_NEWGAME = "titleNewGame";
	public static final String BUTTONID_TITLE_CONTINUE = "titleContinue";
	public static final String BUTTONID_TITLE_SOUND = "titleSound";			//サウンド設定ボタン
	public static final String BUTTONID_TITLE_CREDIT = "titleCredit";
	public static final String BUTTONID_TITLE_EXTRA = "titleExtra";
	public static final String BUTTONID_TITLE_SONOTA = "titleSonota";
	public static final String BUTTONID_TITLE_LANGUAGE = "titleLanguage";	//言語設定ボタン
	/**
	 * Filled by the constructor as "titleIcon0" to "titleIcon4"; empty until then.
	 */
	public static final String[] BUTTONID_TITLE_ICON=new String[5];
	
	public static final String BUTTONID_OPTIONWINDOW_SAVE = "save";
	public static final String BUTTONID_OPTIONWINDOW_CONFIG = "config";
	/**
	 * This value is the constant's own name and not a short camel-case key like most of the
	 * others. Whatever matches on it must use this exact text.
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
	 * The value spells "musixbox", so code comparing against it must use this string and not the
	 * word in the constant's name.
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
	/**
	 * The constant's name says TODAMA but its value says "Todana". Lookups go by the value.
	 */
	public static final String BUTTONID_ROOM2_COM_TODAMA_ARROW_DOWN = "room2Com_Todana_ArrowDown";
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
	 * Sixteen IDs, "room5Yuka_button0" to "room5Yuka_button15", written by the constructor. The
	 * size must stay equal to that loop's bound.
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
	
	/**
	 * This one also uses the constant's name as its value, the same as BUTTONID_OPTIONWINDOW_TITLE
	 * and BUTTONID_ENDING_TITLE2.
	 */
	public static final String BUTTONID_EXTRA_CREDIT="BUTTONID_EXTRA_CREDIT";
	/**
	 * Filled by the constructor as "creditMvSite0" to "creditMvSite4".
	 */
	public static final String[] BUTTONID_CREDIT_MVSITE=new String[5];
	
	public static final String BUTTONID_ENDING_LAST_WHITE_BACK = "ending_Last_WhiteBack";
	public static final String BUTTONID_ENDING_TWEET_BUTTON = "ending_TweetButton";
	public static final String BUTTONID_ENDING_KANSOBBS = "ending_KansoBbs";
	public static final String BUTTONID_ENDING_GOOGLEPLAYREVIEW = "ending_GooglePlayReview";
	public static final String BUTTONID_ENDING_TITLE = "ending_title";
	public static final String BUTTONID_ENDING_TITLE2 = "BUTTONID_ENDING_TITLE2";

	
	public static final String BUTTONID_ZENPAN_BACKGROUND_BUTTON = "zenpan_BackGroundButton";
	
	public static final String BUTTONID_EXTRA_CHARA_INTRODUCTION ="extraCharaIntroduction";
	
	public static final String BUTTONID_EXTRA_BACK = "extraBack";
	public static final String BUTTONID_EXTRA_POSTSCRIPT = "extraPostscript";
	public static final String BUTTONID_EXTRA_SHOW_MOVIE = "extraShowMovie";
	public static final String BUTTONID_EXTRA_LINK = "extraLink";
	public static final String BUTTONID_EXTRA_BACK_TO_CHARA_INTRODUCTION = "extraBackToCharaIntroduction";
	public static final String BUTTONID_EXTRA_BACK_TO_MENU = "extraBackToMenu";
	/**
	 * These three arrays take 5, 7 and 4 entries, from "extraCharaButton0", "extraMovieButton0"
	 * and "extraLinkButton0" upward. The constructor's loops use the same counts.
	 */
	public static final String[] BUTTONID_EXTRA_CHARA_BUTTON=new String[5];
	public static final String[] BUTTONID_EXTRA_MOVIE_BUTTON=new String[7];
	public static final String[] BUTTONID_EXTRA_LINK_BUTTON=new String[4];


	
	/**
	 * Set once by the constructor and only changed through setButtonId.
	 */
	private String m_ButtonId;
	private PointF m_TouchPos;
	Random rnd;
	private boolean m_Visible;
	private String msg;

	public TouchButton(TouchManager mngr, String buttonId) {
		super(mngr);
		
		// These static arrays hold nulls until the first TouchButton is built. Every later
		// construction writes the same strings again, so the result does not change. Each loop
		// bound must match its array's length: a larger bound throws
		// ArrayIndexOutOfBoundsException, and a smaller one leaves null entries.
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
		
		// For example, index 15 becomes "room5Yuka_button15", the last of the 16 entries.
		for( int i = 0; i < 16; i++){
			BUTTONID_ROOM5_YUKA_BUTTON[i]="room5Yuka_button"+i;
		}
		

		rnd = new Random();
		
		// Made once here so that moves can copy into it without building a new PointF for each
		// event.
		m_TouchPos = new PointF();

		m_ButtonId = buttonId;
	}

	/**
	 * Returns the live object, not a copy. Later moves overwrite what a caller holds. It reads (0,
	 * 0) until the first move, and a press alone does not change it.
	 */
	public PointF GetTouchPos() {
		return m_TouchPos;
	}

	public void Update() {
		// m_Visible starts false, so a new button is moved off-screen on its first Update unless
		// setVisible(true) comes first. This runs on every Update while the flag is false, not
		// just once.
		if(m_Visible == false) {
			disabledButton();
		}
	}

	/**
	 * Left empty so that lifting the finger triggers nothing. The press handler has already acted.
	 */
	public void OnTouchUp(PointF pos) {
		
	}

	/**
	 * The action fires on touch down. It does not wait for a release, and this call does not
	 * update the stored touch position.
	 */
	public void OnTouchDown(PointF pos) {
		buttonEvent();

	}

	public void OnTouchMove(PointF pos) {
		// PointF.set copies the x and y values into the existing object, so the instance returned
		// by GetTouchPos stays the same and only its values change.
		m_TouchPos.set(pos);
	}

	public void OnTouchOut(PointF pos) {
	}
	
	

	public String getButtonId() {
		return m_ButtonId;
	}

	/**
	 * Changes the key this button reports from getButtonId, so code matching on the old ID no
	 * longer matches.
	 */
	public void setButtonId(String m_ButtonId) {
		this.m_ButtonId = m_ButtonId;
	}

	public boolean isVisible() {
		return m_Visible;
	}

	/**
	 * Only sets the flag. Setting it false takes effect at the next Update, and setting it true
	 * does not move the button back on-screen.
	 */
	public void setVisible(boolean m_Visible) {
		this.m_Visible = m_Visible;
	}
	
	/**
	 * 範囲外に無効化
	 */
	private void disabledButton(){
		// All four values are one point far outside any display, so no touch can land in the
		// button. Nothing in this class restores the previous rectangle, so a caller that shows
		// the button again has to set its rectangle again too.
		SetRect(-1000000,-1000000,-1000000,-1000000);
	}

}

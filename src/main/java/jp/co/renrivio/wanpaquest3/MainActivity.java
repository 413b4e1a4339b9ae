package jp.co.renrivio.wanpaquest3;

import android.app.Activity;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;

import net.app_c.cloud.sdk.AppCCloud;

/**
 * As a Renderer, the drawing callbacks run on GLSurfaceView's own render thread, while sensor and
 * lifecycle callbacks arrive on the main thread, so any field used by both is shared between two
 * threads.
 */
public class MainActivity extends Activity implements
		GLSurfaceView.Renderer, SensorEventListener {
	// ゲームID
	public static final String GAME_ID_ANDROID_RENRIVIO_QUEST3 = "10";

	
	// ロードとセーブのファイル名
	private static final String SAVE_FILE_NAME = "renrivioQuest3.dat";
	// エクストラのロードとセーブのファイル名
	private static final String SAVE_EXTRA_FILE_NAME ="renrivioQuest3Extra.dat";

	// 広告ユニットID
	private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	
	// アイテム欄の行・列ごとの数
	public static final int INT_ITEMCOUNT_ROWCOL = 4;
	// 回数カウントの区分
	public static final int COUNTKBN_START = 1;
	public static final int COUNTKBN_CLEAR1 = 2;
	public static final int COUNTKBN_CLEAR2 = 3;
	public static final int COUNTKBN_INDEX = 4;
	/**
	 * Has the same value 4 as COUNTKBN_INDEX, so code holding only the number cannot tell these
	 * two kinds apart, and one switch cannot list both as separate case labels.
	 */
	public static final int COUNTKBN_TRUE_CLEAR = 4;
	public static final int COUNT_EXTRA_CREDIT = 5;

	
	// タイトルの処理のフレーム数（０始まり）
	public static final int TITLE_FRAME_START = 0;
	/**
	 * Frame counting starts at TITLE_FRAME_START, which is 0, so frame 60 is the 61st frame
	 * counted.
	 */
	public static final int TITLE_FRAME_TITLE = 60;
	

	// アイテムの拡大画像のサイズ
	public static final float FLOAT_ITEM_IMAGE_SIZE = 200;

	// アイテムの枠サイズ
	public static final float FLOAT_ITEMFLAME_SIZE = 45;

	// アイテムの表示画像のサイズ
	public static final float FLOAT_ITEM_SIZE = 40;

	// アイコン数
	public static final int COUNT_ICON = 5;

	// 描画リフレッシュ間隔
	private static final int TIME_REFRESHINTERVAL = 30;

	// twitterURL（前半）
	public static final String TWITTER_URL_BF = "https://twitter.com/intent/tweet?&original_referer=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Djp.co.renrivio.wanpaquest3&text=Android%E7%89%88%20RENRIVIO%20QUEST3%E3%82%92%20";
	// twitterURL（後半）
	public static final String TWITTER_URL_AF = "%20%E4%BA%BA%E7%9B%AE%E3%81%AB%E7%9C%9F%E3%82%AF%E3%83%AA%E3%82%A2%E3%81%97%E3%81%BE%E3%81%97%E3%81%9F%EF%BC%81%20%23Android_WANPA_QUEST3&url=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Djp.co.wanpa.wanpaquest3";

	// メッセージウィンドウのフォントサイズ
	private static final int INT_FONTSIZE_MESSAGEWINDOW = 20;

	// 矢印ボタンの座標
	private static final float INT_ARROW_DOWN_X = 240.0F;
	private static final float INT_ARROW_DOWN_Y = 335.0F;
	/**
	 * The left and right arrows share Y 120 and sit at X 25 and 455, mirrored about X 240, which
	 * is the down arrow's X: (25 + 455) / 2 = 240. Moving one side without the other breaks that
	 * symmetry.
	 */
	private static final float INT_ARROW_LEFT_X = 25.0F;
	private static final float INT_ARROW_LEFT_Y = 120.0F;
	private static final float INT_ARROW_RIGHT_X = 455.0F;
	private static final float INT_ARROW_RIGHT_Y = 120.0F;

	// リフレッシュレートのFPS
	private static final int INT_FPS = 24;

	// 部屋２のパスワードの正解
	public static final int ROOM2_PASS_PASSWORD1 = 7;
	/**
	 * The answer is three separate values, 7, 1 and 3, one per constant, not the single number
	 * 713.
	 */
	public static final int ROOM2_PASS_PASSWORD2 = 1;
	public static final int ROOM2_PASS_PASSWORD3 = 3;

	// 部屋４のドアの時計の正解
	public static final int ROOM4_DOOR_CLOCK_PASSWORD1 = 6;
	public static final int ROOM4_DOOR_CLOCK_PASSWORD2 = 0;
	/**
	 * The third value is 20, so unlike the others this part of the answer is not a single digit,
	 * and whatever steps it must be able to reach at least 20.
	 */
	public static final int ROOM4_DOOR_CLOCK_PASSWORD3 = 20;

	// 広告SDK
	private AppCCloud appCCloud;
	private GameFeatAppController gfAppController;

	// 加速度センサーで使う
	private float m_Pitch;
	private float m_Roll;

	// 黒画面と白画面
	public Model m_BlackBack3;
	public Model m_WhiteBack3;

	// エクストラで使う文字送り（文字列）
	private String[] m_Extra_Chara_Text;
	// 文字送り処理用
	private TextModel m_Extra_Chara_MessageWindow;

	private EventManager m_EventManager;

	// ロード中表示
	private Model m_NowLoading;

	private Model m_Room1_miniDenti;
	private Model m_Room2Denti1_back;
	private Model m_Room2Denti1_ana;

	private ButtonModel m_Room1_ArrowLeft;
	private ButtonModel m_Room1_ArrowRight;
	private ButtonModel m_Room1_poster;
	private ButtonModel m_Room1_reizouko;
	private ButtonModel m_Room1_reitouko;
	private Model m_Room1_bed;
	private ButtonModel m_Room1_bedsita;
	private ButtonModel m_Room1_milk;
	private ButtonModel m_Room1_baby;

	private ButtonModel m_Room1Com_ArrowDown;
	private ButtonModel m_Room1ComTodana_ArrowDown;

	private Model m_Room1;

	// 部屋２用ボタン

	private ButtonModel m_Room2_ArrowLeft;
	private ButtonModel m_Room2_ArrowRight;

	private ButtonModel m_room2_pass;
	private ButtonModel m_Room2_wood;
	private ButtonModel m_room2_kagami;
	private ButtonModel m_room2_denti;
	private ButtonModel m_room2_kagamiue;
	private ButtonModel m_Room2Denti1_light;
	private ButtonModel m_Room2Denti2_Arrowdown;
	private ButtonModel m_Room2Denti2_Denti;
	private ButtonModel m_Room2Com_ArrowDown;
	private ButtonModel m_Room2ComTodana_ArrowDown;
	private ButtonModel m_Room2Denti1_Denti;

	private Model m_Room2;

	// 部屋３アイテムのボタン
	private ButtonModel m_Room3_ArrowLeft;
	private ButtonModel m_Room3_ArrowRight;
	private ButtonModel m_Room3_kaidan;
	private ButtonModel m_Room3_suido;
	private ButtonModel m_Room3_tana1;
	private ButtonModel m_Room3_tana2;
	private ButtonModel m_Room3_tana3;
	private ButtonModel m_Room3_conro;
	private ButtonModel m_Room3_yoko;

	private ButtonModel m_Room3Com_ArrowDown;
	private ButtonModel m_Room3ComTodana_ArrowDown;

	private Model m_Room3;

	// 部屋４アイテムのボタン
	private ButtonModel m_Room4_ArrowLeft;
	private ButtonModel m_Room4_ArrowRight;
	private ButtonModel m_Room4_himajin;
	private ButtonModel m_Room4_door;
	private ButtonModel m_Room4_tana1;
	private ButtonModel m_Room4_tana2;
	private ButtonModel m_Room4_tana3;
	private ButtonModel m_Room4_pot;
	private ButtonModel m_Room4_denwa;

	private ButtonModel m_Room4Com_ArrowDown;
	private ButtonModel m_Room4ComHikidasi_ArrowDown;
	private ButtonModel m_Room4ComDoor_ArrowDown;
	private ButtonModel m_Room4ComTodana_ArrowDown;
	private Model m_Room4Denwa_back;

	private Model m_Room4;

	// 部屋５アイテムのボタン
	private ButtonModel m_Room5_ArrowDown;

	private ButtonModel m_Room5Com_ArrowDown;
	private ButtonModel m_Room5ComLocker_ArrowDown;

	private ButtonModel m_Room5Hako_key3;

	private Model m_Room5;

	private Model m_Room5Hako_back;

	private Model m_Room5_0;
	private Model m_Room5_1;
	private Model m_Room5_2;
	private Model m_Room5_3;
	private Model m_Room5_4;
	private Model m_Room5_5;
	private Model m_Room5_Light;

	private Model m_Room5Yuka_ok;
	private Model m_Room5Yuka_K;
	private Model m_Room5Yuka_G;
	private Model m_Room5Yuka_tuti;

	private Model m_Room5Yuka_back;

	// 部屋５の床のパズルのボタン
	private ButtonModel[] m_Room5Yuka_back_PuzzleButton;

	// 部屋６アイテムのボタン
	private ButtonModel m_Room6_ArrowDown;
	private ButtonModel m_Room6_Himajin;
	private ButtonModel m_Room6_door;
	private ButtonModel m_Room6_Box;
	private ButtonModel m_Room6_Harigami;

	private ButtonModel m_Room6Com_ArrowDown;

	private Model m_Room6;

	private Model m_Room6_2;

	private Model m_Room6Harigami_back;
	private Model m_Room6Box_back;

	private Model m_Room6Box_memo1;
	private Model m_Room6Box_memo2;
	private Model m_Room6Box_memo3;

	// おまけ用のボタン
	private ButtonModel m_Extra;

	// おまけ画面の土台と戻るボタン
	private Model m_Extra_Back;
	private Model m_Extra_BackButton;
	private Model m_Extra_BackButtonToMenu;
	private Model m_Extra_BackButtonToCharaIntroduntion;

	// おまけのキャラ紹介ボタン
	private Model[] m_Extra_Chara_button;

	// エクストラのキャラ紹介事典タイトル
	private Model m_Extra_Chara_Name[];

	// おまけメニュー画面のボタンとウインドウ
	private Model[] m_Extra_Chara_Image;
	private Model m_Extra_CharaIntroduction;
	private Model m_Extra_Movie_non;
	private Model[] m_Extra_Movie_button;
	private Model m_Extra_ShowMovie;
	private Model[] m_Extra_Link_button;
	private Model m_Extra_Link;
	private Model m_Extra_Credit;
	private Model m_Extra_Postscript;
	private Model m_Extra_Postscript_non;

	// GameFeatのアイコン広告
	private GameFeatIconView m_GfView[];

	// エクストラの広告のグリッド貼り付け枚数
	private static final int COUNT_GAMEFEATICONVIEW = 6;

	// エクストラのクレジット表示ボタン
	private ButtonModel[] m_CreditMvSiteButton;

	// エクストラのクレジットサイト名
	private TextModel[] m_CreditSiteNameText;

	// エクストラのクレジットURL
	private TextModel[] m_CreditSiteUrlText;

	// エクストラのクレジット

	private TextModel m_CreditWindow;

	// コンフィグ
	private ButtonModel m_Config;
	private ButtonModel m_CloseConfig;
	private Model m_ConfigWindow;
	private Model m_ConfigLanguage;
	private Model m_ConfigSound;

	// オプションのボタン
	private ButtonModel m_OptionLanguage;
	private ButtonModel m_OptionSound;
	private ButtonModel m_OptionTitle;
	private ButtonModel m_Option_CaptureBbs;
	private ButtonModel m_Option_SonotaBtn;

	// アイテム説明
	private ButtonModel m_CloseAboutItem;
	private Model m_AboutItem_musicbox_yoko1;
	private Model m_AboutItem_musicbox_yoko2;

	// ハイスコアの背景
	private Model m_HighScoreBack;

	// アイコン
	private Model m_IconBack;
	private Model m_IconNew;

	// サイトURL
	public static final String WANPAS_STORE_URL = "http://studio.example/";

	// ストアのアプリ一覧URL
	public static final String WANPAS_STORE_APPS_URL = "https://play.google.com/store/apps/developer?id=Example+Studio";

	public static final String WANPAS_STORE_CHARA_URL = "http://studio.example/character.html";
	/**
	 * The id in this link matches this class's package name, and renaming the package does not
	 * change this link.
	 */
	public static final String GOOGLEPLAYREVIEW_URL = "https://play.google.com/store/apps/details?id=jp.co.renrivio.wanpaquest3";
	public static final String INFO_EXCHANGE_BBS_URL = "http://jbbs.shitaraba.net/bbs/read.cgi/game/38352/1393757219/";
	public static final String KANSO_BBS_URL = "http://jbbs.shitaraba.net/bbs/read.cgi/game/38352/1393757178/";

	// 背景
	public Model m_BlackBack;
	public Model m_WhiteBack;
	public Model m_BlackBack2;
	public Model m_WhiteBack2;

	// 戻るボタン
	private ButtonModel m_BackButton;

	// アイコン
	private Model[] m_Icon;

	// おまけ(エクストラ)の状態管理
	private ExtraStateManager m_ExtraStateManager;

	private ButtonModel m_room1Reizouko_lemon;

	private ButtonModel m_room1Bed2_memo3;
	private ButtonModel m_room1Bedsita_denti;

	private ButtonModel m_room3Conro_tumami;
	private ButtonModel m_room3Conro_nabe;
	private ButtonModel m_room3Suido1_suido;
	private ButtonModel m_room3Tana3_milk;
	private ButtonModel m_room3Tana2_hocho;

	private ButtonModel m_room2Pass_ok;
	private ButtonModel m_room2Pass_musicbox;
	private ButtonModel m_room2Pass_key5;

	private ButtonModel m_room1Bed_babyYoko1;
	private ButtonModel m_room1Bed_babyYoko2;

	private ButtonModel m_Room2Kagamiue_key2;
	private ButtonModel m_room2Pass_arrowup;
	private ButtonModel m_room2Pass_arrowdown;

	// コンロの画面
	private Model m_room3Conro_back;

	// 水道の画面
	private Model m_room3Suido1_back;

	private ButtonModel m_room3Suido2_scop;

	// 棚１
	private Model m_room3Tana1_Back;

	// 棚２
	private Model m_room3Tana2_Back;

	private Model m_room3Tana2_Back2;

	// 棚３
	private Model m_room3Tana3_Back;

	private Model m_room3Suido2_back;

	private Model m_room3Suido1_water;

	private ButtonModel m_room3Suido1_Arrowdouwn;
	private ButtonModel m_room3Suido1_yoko;
	private ButtonModel m_room3Suido2_Arrowdouwn;
	private ButtonModel m_room3Suido1_suido_mizu;

	// roomの画面モデル
	private Model m_room1Bed;
	private Model m_room1Reitouko;

	private Model m_room1Bedsita_back;

	private Model m_room1Bed_baby;
	private Model m_room1Bed2_baby;

	private Model m_room1Poster_back;

	private Model m_room1Reizouko;
	private Model m_room1Milk;
	private Model m_room1Reitouko_simo;

	private ButtonModel m_room1Bed2_ArrowDown;

	// その他ボタン
	private ButtonModel m_SonotaBtn;

	// パスワードの画面
	private Model m_Room2Pass_back;

	// 鏡の上の画面
	private Model m_Room2Kagamiue_back;

	// テキストウィンドウ
	// パスワードのテキストウィンドウ１
	private TextModel m_Room2Pass_PasswordWindow1;
	// パスワードのテキストウィンドウ２
	private TextModel m_Room2Pass_PasswordWindow2;
	// パスワードのテキストウィンドウ３
	private TextModel m_Room2Pass_PasswordWindow3;

	private Model m_Room4Door_back;

	// 部屋４の棚の画面モデル
	private Model m_Room4Tana1_back;
	private Model m_Room4Tana2_back;
	private Model m_Room4Tana3_back;

	private TextModel m_Room4Door_PasswordWindow1;
	private TextModel m_Room4Door_PasswordWindow2;
	private TextModel m_Room4Door_PasswordWindow3;
	private TextModel m_Room4Door_PasswordWindow6;
	private TextModel m_Room4Door_CoronWindow2;
	private TextModel m_Room4Door_CoronWindow1;

	private ButtonModel m_Room4Door_PasswordButtonUp1;
	private ButtonModel m_Room4Door_PasswordButtonDown1;

	private ButtonModel m_Room4Door_PasswordButtonUp2;
	private ButtonModel m_Room4Door_PasswordButtonDown2;

	private ButtonModel m_Room4Door_PasswordButtonUp3;
	private ButtonModel m_Room4Door_PasswordButtonDown3;
	private ButtonModel m_Room4Door_PasswordButtonOk;

	// テキストウィンドウ
	// パスワードのテキストウィンドウ４
	private TextModel m_Room4Door_PasswordWindow4;
	// パスワードのテキストウィンドウ５
	private TextModel m_Room4Door_PasswordWindow5;

	// 部屋５の床のパズルボタン
	public static final int[] ROOM5_YUKA_BUTTON = new int[16];

}

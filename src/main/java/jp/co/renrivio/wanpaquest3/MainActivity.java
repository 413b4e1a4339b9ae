/*
 * Runs a room-exploration puzzle game drawn with OpenGL. onCreate builds the view hierarchy, the
 * ad SDKs, the sounds and the shared managers, and registers them with App so other classes can
 * reach them; the activity then serves as the GLSurfaceView renderer. On each onDrawFrame call it
 * reads StateManager's display mode and draws the title, credit, extra, search or event screen,
 * building each screen's models lazily on first display and reusing them afterwards. Touches
 * arrive on the main thread, are converted to draw coordinates and are queued in TouchWatcher for
 * the render loop. StateManager flags raised during a frame trigger loading, saving and opening
 * web pages after drawing. Game progress (StateManager) and extra settings (ExtraStateManager)
 * persist by Java serialization to two private files, and the back key is routed through
 * executeBackButton to step back one screen.
 */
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
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.RelativeLayout;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import java.util.List;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.graphics.FpsManager;
import jp.co.renrivio.util.http.HttpManager;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.input.TouchWatcher;
import jp.co.renrivio.util.model.ItemButtonModel;
import jp.co.renrivio.util.resources.AppResource;
import jp.co.renrivio.util.resources.TextureResource;
import java.util.concurrent.TimeUnit;
import android.app.AlertDialog;
import android.content.DialogInterface;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import jp.co.renrivio.util.util.ComUtils;
import android.content.Intent;
import android.net.Uri;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import jp.basicinc.gamefeat.android.sdk.view.listener.GameFeatPopupListener;

/**
 * Acts as both the activity and the GLSurfaceView renderer. The framework calls onSurfaceCreated,
 * onSurfaceChanged and onDrawFrame on the GL rendering thread, while lifecycle, touch and sensor
 * callbacks run on the main thread. The two sides meet only through the managers and flags held in
 * the fields below, so any new cross-thread work should go through those same objects or through
 * runOnUiThread, as the dialog and cut-in methods do.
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
	/**
	 * Play-count kinds passed to StateManager.getPlayCount; onDrawFrame reads the
	 * COUNTKBN_TRUE_CLEAR count to build the share URL handed to mvTwitter.
	 */
	public static final int COUNTKBN_CLEAR1 = 2;
	public static final int COUNTKBN_CLEAR2 = 3;
	public static final int COUNTKBN_INDEX = 4;
	public static final int COUNTKBN_TRUE_CLEAR = 4;
	public static final int COUNT_EXTRA_CREDIT = 5;

	
	// タイトルの処理のフレーム数（０始まり）
	public static final int TITLE_FRAME_START = 0;
	/**
	 * drawTitleDisp shows only the logo while the frame count is below this value. At exactly this
	 * count it draws the full title and stops counting. At the 24 frames per second given to
	 * FpsManager, 60 frames is about 2.5 seconds of logo.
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
	/**
	 * Every room and close-up scene draws its navigation arrows at these points: the down arrow at
	 * (240, 335), the left arrow at (25, 120) and the right arrow at (455, 120). Changing a value
	 * here moves that arrow in all scenes at once.
	 */
	private static final float INT_ARROW_DOWN_Y = 335.0F;
	private static final float INT_ARROW_LEFT_X = 25.0F;
	private static final float INT_ARROW_LEFT_Y = 120.0F;
	private static final float INT_ARROW_RIGHT_X = 455.0F;
	private static final float INT_ARROW_RIGHT_Y = 120.0F;

	// リフレッシュレートのFPS
	private static final int INT_FPS = 24;

	// 部屋２のパスワードの正解
	public static final int ROOM2_PASS_PASSWORD1 = 7;
	public static final int ROOM2_PASS_PASSWORD2 = 1;
	public static final int ROOM2_PASS_PASSWORD3 = 3;

	// 部屋４のドアの時計の正解
	public static final int ROOM4_DOOR_CLOCK_PASSWORD1 = 6;
	public static final int ROOM4_DOOR_CLOCK_PASSWORD2 = 0;
	public static final int ROOM4_DOOR_CLOCK_PASSWORD3 = 20;

	// 広告SDK
	private AppCCloud appCCloud;
	/**
	 * Created in onCreate and needed by later callbacks. onStart calls activateGF and
	 * showConfirmEndDialog uses the exit popup, so init must already have run before either of
	 * them.
	 */
	private GameFeatAppController gfAppController;

	// 加速度センサーで使う
	private float m_Pitch;
	/**
	 * Latest orientation readings, written only by onSensorChanged: pitch comes from values[1] and
	 * roll from values[2]. Both start at 0 and keep their last value while the listener is
	 * unregistered between onPause and onResume.
	 */
	private float m_Roll;

	// 黒画面と白画面
	public Model m_BlackBack3;
	/**
	 * Six full-screen backgrounds (white and black, three of each) are created together on the
	 * first onDrawFrame, once the GL surface exists. They are public so code outside this class
	 * can draw them.
	 */
	public Model m_WhiteBack3;

	// エクストラで使う文字送り（文字列）
	private String[] m_Extra_Chara_Text;
	// 文字送り処理用
	private TextModel m_Extra_Chara_MessageWindow;

	/**
	 * Created at the end of onCreate. onDrawFrame delegates the opening, phone, baby, ending and
	 * postscript display modes to it, and the shiori mode as well.
	 */
	private EventManager m_EventManager;

	// ロード中表示
	private Model m_NowLoading;

	private Model m_Room1_miniDenti;
	private Model m_Room2Denti1_back;
	private Model m_Room2Denti1_ana;

	/**
	 * Room 1 controls. Each ButtonModel is given a button id string together with m_TouchMngr,
	 * which links it to touch handling; plain Model fields are only drawn.
	 */
	private ButtonModel m_Room1_ArrowLeft;
	private ButtonModel m_Room1_ArrowRight;
	private ButtonModel m_Room1_poster;
	private ButtonModel m_Room1_reizouko;
	private ButtonModel m_Room1_reitouko;
	private Model m_Room1_bed;
	private ButtonModel m_Room1_bedsita;
	private ButtonModel m_Room1_milk;
	private ButtonModel m_Room1_baby;

	/**
	 * Shared by several room 1 close-ups. Each close-up's first build assigns a fresh arrow with
	 * the same button id to the shared field, and every close-up then draws whatever object the
	 * field currently holds.
	 */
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
	/**
	 * Declared as Model, but the ROOM4_DENWA scene assigns a ButtonModel with its own button id,
	 * so the whole background of that close-up is a tap target.
	 */
	private Model m_Room4Denwa_back;

	private Model m_Room4;

	// 部屋５アイテムのボタン
	private ButtonModel m_Room5_ArrowDown;

	private ButtonModel m_Room5Com_ArrowDown;
	private ButtonModel m_Room5ComLocker_ArrowDown;

	private ButtonModel m_Room5Hako_key3;

	private Model m_Room5;

	private Model m_Room5Hako_back;

	/**
	 * Six room 5 backgrounds, one for each light state 0 to 5. drawSearchDisp draws exactly one of
	 * them, chosen by SEARCHID_ROOM5_LIGHT.
	 */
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

	/**
	 * Plain Models built with CreateItem and laid over the room 6 box. They are only drawn, never
	 * tapped, and each of the three slots picks one of them by its SEARCHID_ROOM6_BOX search
	 * state.
	 */
	private Model m_Room6Box_memo1;
	private Model m_Room6Box_memo2;
	private Model m_Room6Box_memo3;

	// おまけ用のボタン
	private ButtonModel m_Extra;

	// おまけ画面の土台と戻るボタン
	private Model m_Extra_Back;
	/**
	 * Three back buttons for the extra screens, each with its own button id, so the same back
	 * image leads to the title, the extra menu or the character list depending on which one was
	 * drawn.
	 */
	private Model m_Extra_BackButton;
	private Model m_Extra_BackButtonToMenu;
	private Model m_Extra_BackButtonToCharaIntroduction;

	// おまけのキャラ紹介ボタン
	private Model[] m_Extra_Chara_button;

	// エクストラのキャラ紹介事典タイトル
	private Model m_Extra_Chara_Name[];

	// おまけメニュー画面のボタンとウインドウ
	private Model[] m_Extra_Chara_Image;
	/**
	 * Declared as Model, but each menu entry is built as a ButtonModel, so these become tap
	 * targets on the extra menu. Only the placeholder images for locked entries stay plain Models.
	 */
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
	/**
	 * The config window's own close, sound and language buttons, built in drawConfigWindow when
	 * the CONFIG location is first shown.
	 */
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
	/**
	 * Two invisible tap areas drawn on either side of the enlarged item in the item-detail window.
	 * They share one button id, so touching either side reaches the same handler.
	 */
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
	public static final String GOOGLEPLAYREVIEW_URL = "https://play.google.com/store/apps/details?id=jp.co.renrivio.wanpaquest3";
	public static final String INFO_EXCHANGE_BBS_URL = "http://jbbs.shitaraba.net/bbs/read.cgi/game/38352/1393757219/";
	public static final String KANSO_BBS_URL = "http://jbbs.shitaraba.net/bbs/read.cgi/game/38352/1393757178/";

	// 背景
	public Model m_BlackBack;
	/**
	 * The first two of each background colour; all six are created in the same block of
	 * onDrawFrame, guarded by m_WhiteBack alone.
	 */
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

	/**
	 * Tap points of the room 2 lock close-up. Which of them are drawn, and so can be touched,
	 * depends on SEARCHID_ROOM2_PASSWORD.
	 */
	private ButtonModel m_room2Pass_ok;
	private ButtonModel m_room2Pass_musicbox;
	private ButtonModel m_room2Pass_key5;

	/**
	 * Two tap areas on either side of the baby in the bed close-up. They share the button id
	 * "room1Bed_babyYoko".
	 */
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

	/**
	 * Image for the second shelf once ITEMID_HOCHO is non-zero. The ROOM3_TANA2 build checks this
	 * field, not m_room3Tana2_Back, to decide whether both images still need building.
	 */
	private Model m_room3Tana2_Back2;

	// 棚３
	private Model m_room3Tana3_Back;

	private Model m_room3Suido2_back;

	/**
	 * Drawn instead of m_room3Suido1_back whenever SEARCHID_ROOM3_SUIDO is not 0.
	 */
	private Model m_room3Suido1_water;

	private ButtonModel m_room3Suido1_ArrowDown;
	private ButtonModel m_room3Suido1_yoko;
	private ButtonModel m_room3Suido2_ArrowDown;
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

	/**
	 * Eight windows for the room 4 door clock: six digit windows and two colon windows. They are
	 * placed 50 units apart starting at x 45.
	 */
	private TextModel m_Room4Door_PasswordWindow1;
	private TextModel m_Room4Door_PasswordWindow2;
	private TextModel m_Room4Door_PasswordWindow3;
	private TextModel m_Room4Door_PasswordWindow6;
	private TextModel m_Room4Door_CoronWindow2;
	private TextModel m_Room4Door_CoronWindow1;

	/**
	 * Up and down pairs for the three clock fields. Their handling is keyed by the id strings
	 * given in the ROOM4_DOOR build, such as "room4Door_PasswordButtonUp1".
	 */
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

	
	/**
	 * Fills the static ROOM5_YUKA_BUTTON table with sixteen 0 or 1 values, one per floor-puzzle
	 * switch. Because the array is static, each construction of the activity rewrites the one
	 * shared table rather than an instance copy.
	 */
	public MainActivity()
	{
		ROOM5_YUKA_BUTTON[0] = 1;
		ROOM5_YUKA_BUTTON[1] = 1;
		ROOM5_YUKA_BUTTON[2] = 1;
		ROOM5_YUKA_BUTTON[3] = 1;
		ROOM5_YUKA_BUTTON[4] = 1;
		ROOM5_YUKA_BUTTON[5] = 1;
		ROOM5_YUKA_BUTTON[6] = 1;
		ROOM5_YUKA_BUTTON[7] = 1;
		ROOM5_YUKA_BUTTON[8] = 1;
		ROOM5_YUKA_BUTTON[9] = 1;
		ROOM5_YUKA_BUTTON[10] = 1;
		ROOM5_YUKA_BUTTON[11] = 1;
		ROOM5_YUKA_BUTTON[12] = 1;
		// Indexes 13 and 15 are the only 0 entries; every other index holds 1.
		ROOM5_YUKA_BUTTON[13] = 0;
		ROOM5_YUKA_BUTTON[14] = 1;
		ROOM5_YUKA_BUTTON[15] = 0;
	}

	// レイアウトを管理するための変数
	private RelativeLayout m_RelativeLayout = null;
	// AdMobを管理するための変数
	private AdView m_AdView = null;
	// OpenGlを管理するための変数
	private GLSurfaceView m_OpenGlView = null;
	// 描画デバイス：これはAppResourceやTextureResourceより先頭に宣言されていないといけない。
	private DrawDevice m_DrawDevice = null;
	// テクスチャ読み込み用のAndroid上の機能をまとめたクラス
	private AppResource m_AppRes = null;
	// テクスチャ読み込み：要AndroidResourceクラス
	private TextureResource m_TexRes = null;
	// FPSを管理する
	private FpsManager m_FpsM = null;
	// Touchイベントの監視
	private TouchWatcher m_TouchWatcher = null;
	// タッチマネージャクラス
	private TouchManager m_TouchMngr = null;
	// 吹き出し表示を行うためのクラス⇒デバッグ用クラスと割り切る。
	private MessageManager m_MessageManager = null;
	// アプリケーションのステートを持つ
	private StateManager m_StateManager = null;
	// サウンド系のマネージャクラス
	private SoundManager m_SoundManager = null;
	// アイテムの情報やアイテム関係のイベントを管理するクラス
	private ItemManager m_ItemManager = null;
	// センサーマネージャー
	private SensorManager m_SensorManager = null;
	// HttpManagerクラス
	private HttpManager m_HttpManager = null;

	// タイトルロゴ
	private ButtonModel m_Logo = null;
	// タイトル用モデル
	private Model m_Title = null;
	// 「初めから」ボタン
	private ButtonModel m_NewGame = null;
	// 「続きから」ボタン
	private ButtonModel m_Continue = null;
	// クレジットボタン
	private ButtonModel m_Credit = null;
	// 画面下のダイアログが出現したときの枠
	private Model m_ItemFrame  = null;
	// 画面下のテキスト表示用のモデル
	private TextModel m_MessageWindow = null;
	// アイテムを表示する枠
	private Model m_ItemWindow = null;
	// item配列
			private ItemButtonModel[] m_ItemButton = new ItemButtonModel[100];
	// アイテム説明用ボタン
	private ButtonModel m_AboutItem = null;
	// セーブボタン
	private ButtonModel m_Save = null;
	// アイテムライン用モデル
	private Model m_AboutItemWindow = null;
	// アイテム拡大表示用モデル
	private Model m_ZoomUpItem = null;
	// 背景用ボタン⇒これがあることで背景をタッチすると常に処理が行われる。
	private ButtonModel m_BackGroundButton = null;
	
	/**
	 * Pickups inside the room 3 and room 4 close-ups. Each one is drawn only while its item state,
	 * or for the pot items the pot's search state, says it is still there.
	 */
	private ButtonModel m_room3Tana_aen;
	private ButtonModel m_room4Pot_aen;
	private ButtonModel m_room4Pot_back;
	private ButtonModel m_room4Pot_10en;
	
	private ButtonModel m_room4Pot_ArrowDown;
	
	/**
	 * m_room4Himajin_back is the ROOM4_HIMAJIN background, built as a button with the id
	 * "room4Himajin_himajin" so the close-up itself can be tapped.
	 */
	private ButtonModel m_room4Himajin_back;
	private ButtonModel m_room4Himajin_clip;
	
	private ButtonModel m_room4Pot_lemon;
	private ButtonModel m_room4Pot_denti2;
	private ButtonModel m_room4Pot_memo2a;
	private ButtonModel m_room4Tana1_memo_maru;
	private ButtonModel m_room4Tana2_memo1a;
	private ButtonModel m_room3Yoko_key1;
	/**
	 * Three images for the room 3 side drawer, chosen by whether ITEMID_KEY1 and ITEMID_KUGI are
	 * still 0.
	 */
	private Model m_room3Yoko_back;
	private Model m_room3Yoko_back2;
	private Model m_room3Yoko_back3;
	private ButtonModel m_room3Yoko_kugi;
	private ButtonModel m_room4Tana3_honyubin;

	/**
	 * Room 5 tap zones and pickups, built together on the first ROOM5 frame and then shown or
	 * hidden by the light state.
	 */
	private ButtonModel m_room5_10yen;
	private ButtonModel m_room5_hako;
	private ButtonModel m_room5_hibasami;
	private ButtonModel m_room5_switch;
	private ButtonModel m_room5_yami1;
	private ButtonModel m_room5_yami2;
	private ButtonModel m_room5_yami3;
	private ButtonModel m_room5_yuka;
	/**
	 * Declared as Model but built as ButtonModel in drawTitleDisp. They are drawn on the title
	 * with the current sound and language settings as their look.
	 */
	private Model m_titleLanguage;
	private Model m_titleSound;
	
	/**
	 * Activity作成
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		// Window features must be requested before any content is set, so requestWindowFeature
		// runs after super.onCreate but before setContentView.
		super.onCreate(savedInstanceState);
		// タイトルバーを残さない
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		// レイアウトを保存しておく領域の作成
		m_RelativeLayout = new RelativeLayout(this);
		// このActivity全体のレイアウトを作成したものに置き換え。
		setContentView(m_RelativeLayout);
		// OpenGL Viewの作成
		m_OpenGlView = new GLSurfaceView(this);
//レンダラーとしてこのActivityを設定
		m_OpenGlView.setRenderer(this);
		// OpenGlViewをセット。onSurfaceCreadedが呼ばれる。（MainActivityで監視しているObserverを渡す。通知先）
		m_RelativeLayout.addView(m_OpenGlView);

		// 描画デバイス作成：これはAppResourceやTextureResourceより先に作成されていないといけない。
		m_DrawDevice = new DrawDevice();
		// リソース読み込み用のクラス
		m_AppRes = new AppResource(this);
		// テクスチャ読み込み用のクラス
		m_TexRes = new TextureResource(m_AppRes, m_DrawDevice); // （AppResource型、DrawDevice型を渡す）


		// Registered globally so code outside the activity can reach the texture loader through
		// App. The lazy Model builds in the draw methods run only on GL frames, which come after
		// onCreate returns.
		App.SetTextureResource(m_TexRes);
		
// this=現在のactivtyを渡す　バナーを作成/ Id
		m_AdView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
		//バナーの背景色を黒に
		m_AdView.setBackgroundColor(Color.BLACK);
		// activityの画面下に追加していく。
		RelativeLayout.LayoutParams lp =
			new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT, // WJ
					LayoutParams.WRAP_CONTENT); //HJ　画面いっぱいの幅を指定⇒WJ,HJ
		//バナーの表示場所を指定
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); //下です
		// The banner is added after the GL view, so in the RelativeLayout it is drawn after it. It
		// spans the full width and is pinned to the bottom, while the GL surface still fills the
		// whole layout.
		m_RelativeLayout.addView(m_AdView, lp);// activityにバナーを追加
		// Requests the first banner ad with a default AdRequest.
		m_AdView.loadAd(new AdRequest()); // 広告を取得する。

		// start() returns the AppCCloud instance. onResume, callCutin, showOsusumeApp and appEnd
		// all use this instance, so it must exist before any of them run.
		appCCloud = new AppCCloud(this).start();

		// GameFeatSDKの初期化
		gfAppController = new GameFeatAppController();
		// init must come before setRefreshInterval here and before activateGF in onStart.
		// TIME_REFRESHINTERVAL (30) is passed in as the refresh interval.
		gfAppController.init(this);
		// 更新間隔の設定
		gfAppController.setRefreshInterval(TIME_REFRESHINTERVAL);

		// FPSを管理するクラス
		m_FpsM = new FpsManager(INT_FPS);

		// this(MainActivityクラス)をAppへセットする。
		App.SetMainActivity(this);

		// 吹き出し表示・単純出力を行うクラス
		m_MessageManager = new MessageManager();
		// App経由でのアクセスを可能にする。
		App.SetMessageManager(m_MessageManager);

		// タッチイベントの監視クラス⇒タッチイベントをタッチウオッチャーに登録する。
		m_TouchWatcher = new TouchWatcher();
		// タッチの監視クラスを元に、指の識別情報付きのインスタンスを生成する。
		m_TouchMngr = new TouchManager(m_TouchWatcher);
		// Every ButtonModel built later is handed this same TouchManager, and App exposes it to
		// other classes.
		App.setTouchManager(m_TouchMngr);

// アプリケーション的ステートＳｔａｔｅＭａｎａｇｅｒを生成
		m_StateManager = new StateManager();
		// StateManager has to exist before loadExtra runs, because loadExtra first clears a flag
		// on it.
		App.SetStateManager(m_StateManager);

		//エキストラステートを読み込み、無ければ生成する

		loadExtra();

		// loadExtra leaves m_ExtraStateManager null when the extra file is missing or unreadable,
		// for example on first launch, so a default one is created here. Either way, App is then
		// given the object in use.
		if (m_ExtraStateManager == null) {
			m_ExtraStateManager = new ExtraStateManager();
		}
			App.SetExtraStateManager(m_ExtraStateManager);

	// サウンドマネージャの生成
		m_SoundManager = new SoundManager();
		// Callers must use exactly these effect keys, such as "victory" for the first title frame;
		// putSe stores each prepared player under its key.
		App.SetSoundManager(m_SoundManager);
		m_SoundManager.putSe("getItem", MediaPlayer.create(this, R.raw.get_item));
		m_SoundManager.putSe("fire", MediaPlayer.create(this, R.raw.fire));
		m_SoundManager.putSe("openKey", MediaPlayer.create(this, R.raw.open_key));
		m_SoundManager.putSe("hakai", MediaPlayer.create(this, R.raw.hakai));
		m_SoundManager.putSe("punch", MediaPlayer.create(this, R.raw.punch));
		m_SoundManager.putSe("victory", MediaPlayer.create(this, R.raw.victory));
		m_SoundManager.putSe("pin", MediaPlayer.create(this, R.raw.pin));
		m_SoundManager.putSe("openLocker", MediaPlayer.create(this, R.raw.open_locker));
		m_SoundManager.putSe("closeLocker", MediaPlayer.create(this, R.raw.close_locker));
		m_SoundManager.putSe("openHikidasi", MediaPlayer.create(this, R.raw.open_hikidasi));
		m_SoundManager.putSe("closeHikidasi", MediaPlayer.create(this, R.raw.close_hikidasi));
		m_SoundManager.putSe("openTodana", MediaPlayer.create(this, R.raw.open_todana));
		m_SoundManager.putSe("closeTodana", MediaPlayer.create(this, R.raw.close_todana));
		m_SoundManager.putSe("switch1", MediaPlayer.create(this, R.raw.switch1));
		m_SoundManager.putSe("switch2", MediaPlayer.create(this, R.raw.switch2));
		m_SoundManager.putSe("switch3", MediaPlayer.create(this, R.raw.switch3));
		m_SoundManager.putSe("cutHari", MediaPlayer.create(this, R.raw.cut_hari));
		m_SoundManager.putSe("neji", MediaPlayer.create(this, R.raw.neji));
		m_SoundManager.putSe("openBox", MediaPlayer.create(this, R.raw.open_box));
		m_SoundManager.putSe("openDoor", MediaPlayer.create(this, R.raw.open_door));
		m_SoundManager.putSe("closeDoor", MediaPlayer.create(this, R.raw.close_door));
		m_SoundManager.putSe("kaidan", MediaPlayer.create(this, R.raw.kaidan));
		m_SoundManager.putSe("damage", MediaPlayer.create(this, R.raw.damage));
		m_SoundManager.putSe("water", MediaPlayer.create(this, R.raw.water));
		m_SoundManager.putSe("water2", MediaPlayer.create(this, R.raw.water2));
		m_SoundManager.putSe("conro", MediaPlayer.create(this, R.raw.conro));
		m_SoundManager.putSe("put", MediaPlayer.create(this, R.raw.put));
		m_SoundManager.putSe("denti", MediaPlayer.create(this, R.raw.denti));
		m_SoundManager.putSe("encount", MediaPlayer.create(this, R.raw.encount));
		m_SoundManager.putSe("denwa1", MediaPlayer.create(this, R.raw.denwa1));
		m_SoundManager.putSe("denwa2", MediaPlayer.create(this, R.raw.denwa2));
		m_SoundManager.putSe("magic", MediaPlayer.create(this, R.raw.magic));

		// The single background track is stored through putBgm, separately from the effects.
		m_SoundManager.putBgm("renrivio_music_box" , MediaPlayer.create(this, R.raw.renrivio_music_box));

		//アイテムの情報やアイテム関係のイベントを管理するクラスをAppへセット
		m_ItemManager = new ItemManager();
		// ItemManager receives the item button models that drawItemWindow registers by index on
		// its first build.
		App.SetItemManager(m_ItemManager);
		
		//センサーマネージャー初期化
		m_SensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
		//HttpManager初期化
		m_HttpManager = new HttpManager();
		App.SetHttpManager(m_HttpManager);
		//イベント初期化
		m_EventManager = new EventManager();
	}

	/**
	 * このActivityがユーザーにとって見えるようになったことを表す
	 * （クロスプロモの有効化）
	 */
	@Override
	public void onStart(){
		// Runs on every start, after init in onCreate; the three boolean flags are passed through
		// as given.
		super.onStart();
		// クロスプロモの有効化
		gfAppController.activateGF(this, false, true, true);

	}

	/**
	 * ウィンドウのフォーカスが再取得された状態になる
	 **/
	@Override
	protected void onResume(){
		super.onResume();
		// Prepares the AppC cut-in on each resume, before callCutin can be reached from the game.
		appCCloud.Ad.initCutin();
		// The orientation sensor list is fetched on every resume and only the first entry is used.
		// On a device without one, no listener is registered and m_Pitch and m_Roll keep their
		// previous values.
		List<Sensor> sensors = m_SensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
		if(sensors.size()>0){
			Sensor s = sensors.get(0);
			// This registers on every resume. The listener is removed in onPause.
			m_SensorManager.registerListener(this, s,SensorManager.SENSOR_DELAY_UI);

		}
	}

	/**
	 * センサー値の更新
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Filters by sensor type, so events from any other sensor never overwrite the orientation
		// values.
		if(event.sensor.getType() == Sensor.TYPE_ORIENTATION){
			m_Pitch = event.values[1];
			m_Roll = event.values[2];
		}
	}
	/**
	 * Accuracy changes need no handling.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy){}

	/**
	 * OpneGLサーフェイス作成<br>
	 * [*]DrawDeviceのCreateを呼ぶ
	 */
	@Override
	public void onSurfaceCreated(GL10 a_GL, EGLConfig config)
	{
		// Each new surface reinitialises DrawDevice with the GL10 handle it brings, for example
		// after the GL context is recreated.
		m_DrawDevice.Create(a_GL);
	}

	/**
	 * OpenGLサーフェイス変更(解像度が切り替わったときなど)<br>
	 * [*]DrawDeviceのUpdateDrawAreaを呼ぶ
	 */
	@Override
	public void onSurfaceChanged(GL10 a_GL, int a_Width, int a_Height)
	{
			//描画のための矩形作成
		Rect rect = new Rect();
		//矩形のアップデート
		m_OpenGlView.getWindowVisibleDisplayFrame(rect);
		
		// 領域の更新
		m_DrawDevice.UpdateDrawArea(a_GL, a_Width, a_Height,rect.top);
	}

	/**
	 * タッチイベントを受け取り、TouchWatcherに追加する。<br>
	 * [*]スクリーン座標（左上原点の座標系）をDrawDeviceのScreenPosToDrawPosで描画座標系に
	 * [*]ACTION_DOWN, ACTION_MOVE, ACTION_UP以外のActionタイプの場合はスルー
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Touches that arrive before the GL surface and its sprite exist are consumed and dropped,
		// because there is not yet any mapping from screen to draw coordinates.
		if (m_DrawDevice == null || m_DrawDevice.GetSprite() == null || m_TouchWatcher == null)
		{
			return true;
		}
		//設定された座標に、設定されたタッチイベントが起こったことを設定する。
		float orgTouchPosX = event.getX();
		float orgTouchPosY = event.getY();

		// Converts raw pixel coordinates into the draw coordinate space that every Draw call in
		// this class uses, so touch positions and button positions can be compared.
		PointF touchPos = m_DrawDevice.GetSprite().ScreenPosToDrawPos(
			new PointF(orgTouchPosX, orgTouchPosY)
		);

		// Only plain down, up and move are mapped. getAction is compared as a whole, so
		// secondary-pointer actions, which carry a pointer index in their value, fall to default
		// and are ignored.
		TouchWatcher.ACTION action = null;
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			action = TouchWatcher.ACTION.ACTION_DOWN;
			break;
		case MotionEvent.ACTION_UP:
			action = TouchWatcher.ACTION.ACTION_UP;
			break;
		case MotionEvent.ACTION_MOVE:
			action = TouchWatcher.ACTION.ACTION_MOVE;
			break;
		default:
			return true;
		}

		// TouchWatcherにイベントを追加
		if (!m_TouchWatcher.AddAction( action, touchPos)) {
			// AddAction returns false when the watcher cannot take another action; the touch is
			// then dropped and only logged.
			System.err.println("TouchEventOverFlow!!");
		}

		// Returning true for every event keeps the rest of the gesture coming to this activity.
		return true;
	}

	/**
	 * Activityの一時停止時
	 */
	@Override
	protected void onPause()
	{
		super.onStop();
		//センサーリスナーの解除
		m_SensorManager.unregisterListener(this);
	}

	// The host's back key reaches the back-button handling through finish().
	@Override
	public void onBackPressed() {
		finish();
	}

	// 終了の代わりに戻るボタンの処理を行う
	@Override
	public void finish() {
		// Because finish is overridden, any code that calls finish() gets back-button behaviour
		// instead of closing the activity. Only appEnd ends it, through super.finish().
		executeBackButton();
	}

		/**
		 * Activity終了時
		 */
	@Override
	public void onDestroy(){
		super.onDestroy();
		//センサーリスナーの解除
		m_SensorManager.unregisterListener(this);
	}

// ==================================================================================
/**
 * 1フレームの描画処理
 *
 * タイトル画面・拡張・各イベント・EDを状態管理で判断し、それぞれの描画処理を行う。
 *
 * @param a_GL
 */
@Override
public void onDrawFrame(GL10 a_GL)
{
    // 描画準備開始
    m_DrawDevice.Begin(a_GL);

    // タッチ情報更新
    m_TouchMngr.Update();
    // タッチフラグをすべて抑止に設定
    m_TouchMngr.allUnvisible();

    // 白背景などを準備
    if (m_WhiteBack == null) {
        // Built on the first frame, on the GL thread, rather than in onCreate. The null check on
        // m_WhiteBack alone guards all six backgrounds, so they must stay created together.
        m_WhiteBack = new Model();
        m_WhiteBack.CreateBack("whiteBack");
        m_WhiteBack2 = new Model();
        m_WhiteBack2.CreateBack("whiteBack");
        m_WhiteBack3 = new Model();
        m_WhiteBack3.CreateBack("whiteBack");

        m_BlackBack = new Model();
        m_BlackBack.CreateBack("blackBack");
        m_BlackBack2 = new Model();
        m_BlackBack2.CreateBack("blackBack");
        m_BlackBack3 = new Model();
        m_BlackBack3.CreateBack("blackBack");
    }

    //-------------------------------------------------
    // 状態に合わせた処理を選択
    //-------------------------------------------------
    if (m_StateManager.getDispMode() == StateManager.DISPMODE.TITLE) {
        // タイトル画面
        drawTitleDisp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.CREDIT) {
        // 制作情報
        drawCreditDisp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.EXTRA) {
        // 個別画面
        drawExtraDisp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.OPENING) {
        // オープニングイベント
        m_EventManager.drawOpeningDisp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.SEARCH) {
        // マップ捜索モード
        drawSearchDisp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.DENWA) {
        // 電話イベントモード
        m_EventManager.drawDenwaEventDisp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.SHIORI) {
        // しおりイベントモード
        m_EventManager.drawShioriEventDisp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.BABY) {
        // 赤ちゃんイベントモード
        m_EventManager.drawBabyEventDisp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.ENDING1) {
        // エンディング1
        m_EventManager.drawEnding1Disp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.ENDING2) {
        // エンディング2
        m_EventManager.drawEnding2Disp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.ENDING3) {
        // エンディング3
        m_EventManager.drawEnding3Disp();

    } else if (m_StateManager.getDispMode() == StateManager.DISPMODE.POSTSCRIPT) {
        // スタッフロール処理
        m_EventManager.drawPostscriptDisp();

    }
    // 描画処理終了
    m_DrawDevice.End();

    // タッチ監視の更新
    m_TouchWatcher.Update();

    // 次のフレームまでの待ち時間を実行
    try {
        // Sleeps for the number of nanoseconds FpsManager.state() returns, pacing the loop toward
        // INT_FPS. An interrupt is only logged and the frame continues.
        TimeUnit.NANOSECONDS.sleep(m_FpsM.state());
    } catch (InterruptedException e) {
        e.printStackTrace();
    }

    //-------------------------------------------------
    // フラグの状態に応じて処理を行う
    //-------------------------------------------------
    // データ読み込み
    if (m_StateManager.isExecLoadFlg()) {
        // Flag-driven work runs after drawing and after TouchWatcher.Update, so a request raised
        // during this frame executes before the next frame starts. Each flag is cleared before its
        // action, so an action that throws is not repeated every frame.
        m_StateManager.setExecLoadFlg(false);
        // load may replace m_StateManager, so the flag checks that follow in this same frame read
        // the newly loaded object.
        load();
    }

    // データ保存
    if (m_StateManager.isExecSaveFlg()) {
        m_StateManager.setExecSaveFlg(false);
        save();
    }

    // 拡張コンフィグ読み込み
    if (m_StateManager.isExecExtraLoadFlg()) {
        m_StateManager.setExecExtraLoadFlg(false);
        // Rereads the extra settings from disk, discarding unsaved changes held in memory. If the
        // read fails, the current object stays.
        loadExtra();
    }

    // 拡張コンフィグ保存
    if (m_StateManager.isExecExtraSaveFlg()) {
        m_StateManager.setExecExtraSaveFlg(false);
        saveExtra();
    }

    // 制作者サイトの表示
    if (m_StateManager.isMvRenrivioSiteFlg()) {
        m_StateManager.setMvRenrivioSiteFlg(false);
        // Opens the store page once per request, from here rather than from inside a draw call.
        mvWanpasStore();
    }

    // Twitter投稿用の処理
    if (m_StateManager.isMvTwitterFlg()) {
        m_StateManager.setMvTwitterFlg(false);
        // Passes the true-clear play count into the share URL that mvTwitter builds.
        mvTwitter(m_StateManager.getPlayCount(COUNTKBN_TRUE_CLEAR));
    }

    // 感想BBSの表示
    if (m_StateManager.isMvKansoBbsFlg()) {
        m_StateManager.setMvKansoBbsFlg(false);
        mvKansoBbs();
    }

    // 制作情報画面のWebサイト表示（その他Site）用
    if (m_StateManager.isMvSomeSiteFlg()) {
        // Opens whatever URL StateManager returns from getMvSomeSiteUrl. The credit, link and icon
        // screens in this class write candidate URLs into StateManager on every frame they are
        // drawn.
        m_StateManager.setMvSomeSiteFlg(false);
        mvSomeSite();
    }
}
// ==================================================================================
/**
 * タイトル描画処理
 *
 */
private void drawTitleDisp()
{
    //-------------------------------------------------
    // タイトル画面のモデル準備
    //-------------------------------------------------
    if (m_Logo == null) {
        // All title models are built together on the first title frame, guarded by m_Logo alone.
        // m_NowLoading is built here and also in drawNowLoading, whichever runs first.
        m_Logo = new ButtonModel(m_TouchMngr, "titleLogo");
        m_Logo.CreateTitleObject("logo");
        m_Title = new Model();
        m_Title.CreateTitleObject("title");
        m_NowLoading = new Model();
        m_NowLoading.CreateTitleObject("nowLoading");
        m_NewGame = new ButtonModel(m_TouchMngr, "titleNewGame");
        m_NewGame.CreateTitleObject("newGame");
        m_Continue = new ButtonModel(m_TouchMngr, "titleContinue");
        m_Continue.CreateTitleObject("continue");
        m_Extra = new ButtonModel(m_TouchMngr, "titleExtra");
        m_Extra.CreateTitleObject("extra");
        m_SonotaBtn = new ButtonModel(m_TouchMngr, "titleSonota");
        m_SonotaBtn.CreateTitleObject("sonotaBtn2", 0);
        // Built as ButtonModel so the title's sound and language toggles are tap targets; the
        // trailing 0 is their initial look.
        m_titleSound = new ButtonModel(m_TouchMngr, "titleSound");
        m_titleSound.CreateWindow("configSound", 0);
        m_titleLanguage = new ButtonModel(m_TouchMngr, "titleLanguage");
        m_titleLanguage.CreateWindow("configLanguage", 0);
    }

    // ロゴ表示処理
    if (m_StateManager.getTitleFrameCount() < TITLE_FRAME_TITLE) {
        // While the count is 0 to 59 only the logo is drawn, so none of the title buttons or icons
        // can be touched during this phase.
        m_Logo.Draw(240f, 425f, m_DrawDevice);

        // 最初のフレームで効果音を再生
        if (m_StateManager.getTitleFrameCount() == TITLE_FRAME_START) {
            // The count equals 0 on a single frame, so the effect plays once per pass through the
            // logo.
            m_SoundManager.startSe("victory");
        }
    } else if (m_StateManager.getTitleFrameCount() == TITLE_FRAME_TITLE) {
        //-------------------------------------------------
        // タイトル画面を描画
        //-------------------------------------------------
        // タイトル
        m_Title.Draw(240f, 425f, m_DrawDevice);
        // ゲーム開始ボタン
        m_NewGame.DrawModifyScale(240f, 525f, m_DrawDevice, 0.75f, 0.75f);
        // つづきからボタン
        m_Continue.DrawModifyScale(240f, 580f, m_DrawDevice, 0.75f, 0.75f);
        // 個別ボタン
        m_Extra.DrawModifyScale(240f, 635f, m_DrawDevice, 0.75f, 0.75f);
        // その他ボタン
        m_SonotaBtn.DrawModifyScale(240f, 690f, m_DrawDevice, m_ExtraStateManager.getConfigLanguage(), 0.75f, 0.75f);
        // 効果音切替ボタン
        m_titleSound.DrawModifyScale(175f, 470f, m_DrawDevice, m_ExtraStateManager.getConfigSound(), 1f, 1f);
        // 言語切替ボタン
        m_titleLanguage.DrawModifyScale(305f, 470f, m_DrawDevice, m_ExtraStateManager.getConfigLanguage(), 1f, 1f);

        // アイコン描画
        drawIcon();

        // フレームカウントを止める
        m_StateManager.setTitleStopFrameFlg(true);
    }

    //-------------------------------------------------
    // フレームカウントを進める
    //-------------------------------------------------
    if (!m_StateManager.isTitleStopFrameFlg()) {
        // The count advances only while the stop flag is clear. At frame 60 drawTitleDisp sets the
        // flag, so the count stays at 60 and the full title is redrawn every frame after that.
        // Showing the logo again needs the count below 60 and the flag cleared.
        m_StateManager.setTitleFrameCount(m_StateManager.getTitleFrameCount() + 1);
    }
}
// ==================================================================================
/**
 * 制作情報画面処理
 *
 */
private void drawCreditDisp()
{
    // This screen and the extra menu's CREDIT mode share these lazily built fields. Whichever is
    // shown first builds the background, the back button, the text models and the five tap points,
    // and the other screen reuses them.
    int i;

    if (m_CreditSiteNameText == null) {
        //-------------------------------------------------
        // 説明画面準備
        //-------------------------------------------------
        m_HighScoreBack = new Model();
        m_HighScoreBack.CreateTitleObject("extraBack");

        m_BackButton = new ButtonModel(m_TouchMngr, "highScoreBack");
        m_BackButton.CreateObject("back");

        m_CreditWindow = new TextModel();
        m_CreditWindow.CreateText("creditWindow");

        m_CreditSiteNameText = new TextModel[5];
        m_CreditSiteUrlText = new TextModel[5];
        m_CreditMvSiteButton = new ButtonModel[5];
        // Builds five rows, one per credit entry. The tap ids come from
        // TouchButton.BUTTONID_CREDIT_MVSITE, which must have at least five entries.
        for (i = 0; i < 5; i++) {
            m_CreditSiteNameText[i] = new TextModel();
            m_CreditSiteNameText[i].CreateText("creditWindow");
            m_CreditSiteUrlText[i] = new TextModel();
            m_CreditSiteUrlText[i].CreateText("creditWindow");
            m_CreditMvSiteButton[i] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_CREDIT_MVSITE[i]);
            m_CreditMvSiteButton[i].CreateTitleObject("creditClickPoint");
        }
    }

    m_HighScoreBack.DrawModifyScale(240f, 425f, m_DrawDevice, 1f, 1f);
    m_BackButton.Draw(240f, 680f, m_DrawDevice);

    // Layout for row i: name at y 130 + 80i, URL at y 160 + 80i, and tap point at y 165 + 80i. Row
    // 0 thus spans y 130 to 165 and row 4 spans y 450 to 485.
    i = 0;
    float siteNameX = 40f;
    float siteNameBaseY = 130f;
    float siteUrlX = 80f;
    float siteUrlBaseY = 160f;
    float siteYIncrement = 80f;
    String textSiteName = "製作：EXAMPLE GAMES";
    String textSiteUrl = "http://example-games.example/";
    // Each row's URL is stored in StateManager on every frame at the same index as that row's tap
    // button, pairing a touch on row i with that row's address.
    m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
    m_CreditMvSiteButton[i].Draw(240f, i * siteYIncrement + siteNameBaseY + 35f, m_DrawDevice);
    m_CreditSiteNameText[i].Draw(siteNameX, i * siteYIncrement + siteNameBaseY, m_DrawDevice, textSiteName, 25, 10, 35);
    m_CreditSiteUrlText[i].Draw(siteUrlX, siteUrlBaseY + i * siteYIncrement, m_DrawDevice, textSiteUrl, 20, 10, 25);
    i++;
    textSiteName = "効果音：ザ・マッチメイカァズ様";
    textSiteUrl = "http://osabisi.sakura.ne.jp/m2/";
    m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
    m_CreditMvSiteButton[i].Draw(240f, i * siteYIncrement + siteNameBaseY + 35f, m_DrawDevice);
    m_CreditSiteNameText[i].Draw(siteNameX, i * siteYIncrement + siteNameBaseY, m_DrawDevice, textSiteName, 25, 10, 35);
    m_CreditSiteUrlText[i].Draw(siteUrlX, siteUrlBaseY + i * siteYIncrement, m_DrawDevice, textSiteUrl, 20, 10, 25);
    i++;
    textSiteName = "効果音：TAM Music Factory様";
    textSiteUrl = "http://www.tam-music.com/";
    m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
    m_CreditMvSiteButton[i].Draw(240f, i * siteYIncrement + siteNameBaseY + 35f, m_DrawDevice);
    m_CreditSiteNameText[i].Draw(siteNameX, i * siteYIncrement + siteNameBaseY, m_DrawDevice, textSiteName, 25, 10, 35);
    m_CreditSiteUrlText[i].Draw(siteUrlX, siteUrlBaseY + i * siteYIncrement, m_DrawDevice, textSiteUrl, 20, 10, 25);
    i++;
    textSiteName = "効果音：魔王魂様";
    textSiteUrl = "http://maoudamashii.jokersounds.com/";
    m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
    m_CreditMvSiteButton[i].Draw(240f, i * siteYIncrement + siteNameBaseY + 35f, m_DrawDevice);
    m_CreditSiteNameText[i].Draw(siteNameX, i * siteYIncrement + siteNameBaseY, m_DrawDevice, textSiteName, 25, 10, 35);
    m_CreditSiteUrlText[i].Draw(siteUrlX, siteUrlBaseY + i * siteYIncrement, m_DrawDevice, textSiteUrl, 20, 10, 25);
    i++;
    textSiteName = "効果音：効果音源様";
    textSiteUrl = "http://koukaongen.com/";
    m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
    m_CreditMvSiteButton[i].Draw(240f, i * siteYIncrement + siteNameBaseY + 35f, m_DrawDevice);
    m_CreditSiteNameText[i].Draw(siteNameX, i * siteYIncrement + siteNameBaseY, m_DrawDevice, textSiteName, 25, 10, 35);
    m_CreditSiteUrlText[i].Draw(siteUrlX, siteUrlBaseY + i * siteYIncrement, m_DrawDevice, textSiteUrl, 20, 10, 25);

    // Hint line placed at y 535, just below the fifth row.
    String text = "※サイト名をクリックすると遷移します";
    m_CreditWindow.Draw(30f, 535f, m_DrawDevice, text, 18, 10, 25);

    // アイコン描画
    drawIcon();
}

	/**
	 * Draws one extra sub-screen, chosen by StateManager's extra mode: menu, character list,
	 * character detail, movie list, links or credits. Each sub-screen builds its models on its
	 * first display. m_Extra_Back is rebuilt by every one of those first builds, so all
	 * sub-screens end up drawing a single shared background object. The icon strip follows every
	 * sub-screen.
	 */
	private void drawExtraDisp(){
		
		// Modes are compared with equals, so a null extra mode draws no sub-screen, but the icon
		// strip at the end is still drawn.
		if( StateManager.EXTRA_MODE.MENU.equals(m_StateManager.getExtraMode())){
			
			//描画用クラス、位置情報設定
			if( m_Extra_CharaIntroduction == null ){
				m_Extra_Back = new Model();
				m_Extra_Back.CreateTitleObject("extraBack");
				m_Extra_CharaIntroduction= new ButtonModel(m_TouchMngr, "extraCharaIntroduction");
				m_Extra_CharaIntroduction.CreateTitleObject("charaIntroduction", 0);
				m_Extra_ShowMovie = new ButtonModel(m_TouchMngr, "extraShowMovie");
				m_Extra_ShowMovie.CreateTitleObject("showMovie", 0);
				m_Extra_Link = new ButtonModel(m_TouchMngr, "extraLink");
				m_Extra_Link.CreateTitleObject("extraLink");
				m_Extra_Credit = new ButtonModel(m_TouchMngr, "BUTTONID_EXTRA_CREDIT");
				m_Extra_Credit.CreateTitleObject("extraCredit");
				m_Extra_Postscript = new ButtonModel(m_TouchMngr, "extraPostscript");
				m_Extra_Postscript.CreateTitleObject("extraPs", 0);
				m_Extra_Postscript_non = new Model();
				m_Extra_Postscript_non.CreateTitleObject("extra_MovieX");
				m_Extra_BackButton = new ButtonModel(m_TouchMngr, "extraBack");
				m_Extra_BackButton.CreateObject( "back" );
			}
			
			// Menu entries stack at y 240, 315, 390 and 465. The character and movie entries take
			// the language setting as their look.
			m_Extra_Back.Draw(240f,425f,m_DrawDevice);
			m_Extra_CharaIntroduction.DrawModifyScale(240f,240f,m_DrawDevice, m_ExtraStateManager.getConfigLanguage(),1f,1f);
			m_Extra_ShowMovie.DrawModifyScale(240f,315f,m_DrawDevice, m_ExtraStateManager.getConfigLanguage(),1f,1f);
			m_Extra_Link.DrawModifyScale(240f,390f,m_DrawDevice,1f,1f);
			m_Extra_Credit.DrawModifyScale(240f,465f,m_DrawDevice,1f,1f);
			
			// The postscript entry becomes a ButtonModel only once ExtraStateManager allows it.
			// Until then a plain Model image is drawn at the same spot and cannot be tapped.
			if( m_ExtraStateManager.isExtraPostscriptKanoFlg() ){
				m_Extra_Postscript.DrawModifyScale(240f,540f,m_DrawDevice, m_ExtraStateManager.getConfigLanguage(),1f,1f);
			}else{
				m_Extra_Postscript_non.DrawModifyScale(240f,540f,m_DrawDevice,1f,1f);
			}
			
			m_Extra_BackButton.Draw(240f,680f,m_DrawDevice);
		}else if( StateManager.EXTRA_MODE.CHARA_INTRODUCTION.equals(m_StateManager.getExtraMode())){
			// size must not exceed the length of TouchButton.BUTTONID_EXTRA_CHARA_BUTTON. Buttons
			// stand at y 240 + 75i, from 240 to 540.
			int i;
			int size= 5;
			if( m_Extra_Chara_button == null ){
				m_Extra_Back = new Model();
				m_Extra_Back.CreateTitleObject("extraBack");
				m_Extra_Chara_button = new Model[size];
				for( i=0; i<size; i++){
					m_Extra_Chara_button[i] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_EXTRA_CHARA_BUTTON[i]);
					m_Extra_Chara_button[i].CreateTitleObject("extra_Chara"+i, 0);
				}
				m_Extra_BackButtonToMenu = new ButtonModel(m_TouchMngr, "extraBackToMenu");
				m_Extra_BackButtonToMenu.CreateObject( "back" );
			}
			
			m_Extra_Back.Draw(240f,425f,m_DrawDevice);
			
			float basePosY = 240f;
			float centerPosX = 240f;
			float incrementPosY = 75f;
			for( i=0; i<size; i++){
				m_Extra_Chara_button[i].DrawModifyScale(centerPosX,basePosY+(i*incrementPosY),m_DrawDevice, m_ExtraStateManager.getConfigLanguage(), 1f, 1f);
			}
			
			m_Extra_BackButtonToMenu.Draw(240f,680f,m_DrawDevice);

		}else if( StateManager.EXTRA_MODE.CHARA_INTRODUCTION_DETAIL.equals(m_StateManager.getExtraMode())){
			int i;
			int size = 5;
			// The models are built once; the texts, like the names, follow the language on every draw.
			if( m_Extra_Chara_Image == null ){
				m_Extra_Back = new Model();
				m_Extra_Back.CreateTitleObject("extraBack");
				m_Extra_Chara_Name = new Model[size];
				m_Extra_Chara_Image = new Model[size];
				for( i=0; i<size; i++){
					m_Extra_Chara_Name[i] = new Model();
					m_Extra_Chara_Name[i].CreateTitleObject("extra_Chara"+i, 0);
					m_Extra_Chara_Image[i] = new Model();
					m_Extra_Chara_Image[i].CreateTitleObject("extra_Chara_Image"+i);
				}
				m_Extra_Chara_MessageWindow = new TextModel();
				m_Extra_Chara_MessageWindow.CreateText("extra_message_window");
				m_Extra_BackButtonToCharaIntroduction = new ButtonModel(m_TouchMngr, "extraBackToCharaIntroduction");
				m_Extra_BackButtonToCharaIntroduction.CreateObject( "back" );
			}
			m_Extra_Chara_Text = new String[size];
			if( m_StateManager.isEnglish() ){
				m_Extra_Chara_Text[0] = "RENRIVIO Boy is the hero of RENRIVIO QUEST3 and RENRIVIO world. He can punch and exhales fire. Because he messed up the house of Tencho in the story of the last time, it was decided baby-sit the baby of Tencho as a punishment.";
				m_Extra_Chara_Text[1] = "He is the baby of Tencho, holds the key to this story(?). He is male. He is the genuine baby of Tencho. Bu he is very pretty abd it does not look anything like his daddy. He is similar to his mother. And he seems to have a little strange power. ";
				m_Extra_Chara_Text[2] = "He is the manager of buckwheat shop that RENRIVIO Boy works. In the last story, his house is messed up by RENRIVIO Boy. So, he asked RENRIVIO Boy to baby-sit his baby as punishment. He is genuine father of baby.";
				m_Extra_Chara_Text[3] = "She is very cute girl, who is sister of RENRIVIO Boy. By some freak coincidence, she helped to RENRIVIO Boy. In fact, she disn't appear in the RENRIVIO QUEST3 of original version. Her appearance is one of the extension elements of Android version. ";
				m_Extra_Chara_Text[4] = "He works buckwheat shop, that RENRIVIO Boy works, too. And he is the best frined of RENRIVIO Boy. He is a snail, that run so fast, called \"Mach-Snail.\" This time, he is responsible for the narration. ";
			}else{
				m_Extra_Chara_Text[0] = "本作、および、WANPAワールドの主人公。パンチを繰り出したり、炎を吐いたりできます。前回のお話で店長の家をメチャメチャにしたため、罰として、店長の赤ちゃんの子守をすることになりました。";
				m_Extra_Chara_Text[1] = "今回のお話のカギを握る（？）店長の赤ちゃん。男の子。正真正銘、店長の赤ちゃんなのですが、とってもかわいらしく、強面のパパには全然似ていません。なんでも、お母さん似だとか。そして、ちょっぴり不思議なチカラを持っているようです。";
				m_Extra_Chara_Text[2] = "わんぱ君がバイトをしている蕎麦屋の店長さん。前回のお話で、わんぱ君に家をメチャメチャにされたので、罰として、赤ちゃんの子守りをわんぱ君に頼むのでした。正真正銘、赤ちゃんのパパ。";
				m_Extra_Chara_Text[3] = "とってもかわいらしいわんぱ君の妹。ひょんなことから、兄のわんぱ君の手伝いをすることになりました。実は、オリジナル版のWANPA QUEST3には登場しておらず、しおりちゃんの登場はAndroid版の拡張要素の1つです。";
				m_Extra_Chara_Text[4] = "わんぱ君と同じ蕎麦屋でバイトをしている、わんぱ君の大親友。とっても早く走ることの出来るカタツムリ、「マッハ=ツムリ」という種族のようです。今回はナレーションを勤めてくれます。";
			}
			
			m_Extra_Back.Draw(240f,425f,m_DrawDevice);
			// The detail index picks the name, image and text together. It must lie between 0 and
			// 4, or these array reads throw ArrayIndexOutOfBoundsException.
			m_Extra_Chara_Name[m_StateManager.getExtraCharaIntroDuctionIndex()].Draw(240f, 240f, m_DrawDevice, m_ExtraStateManager.getConfigLanguage());
			m_Extra_Chara_Image[m_StateManager.getExtraCharaIntroDuctionIndex()].Draw(240f, 380f, m_DrawDevice);
			
			String messageText = m_Extra_Chara_Text[m_StateManager.getExtraCharaIntroDuctionIndex()];
			m_Extra_Chara_MessageWindow.Draw(0f, 490f, m_DrawDevice, messageText,20,10,25);
			
			m_Extra_BackButtonToCharaIntroduction.Draw(240f,680f,m_DrawDevice);
		}else if( StateManager.EXTRA_MODE.SHOW_MOVIE.equals(m_StateManager.getExtraMode())){
			// Seven movie slots at y 240 + 62i, from 240 to 612. A slot whose movie
			// ExtraStateManager has not unlocked shows the shared placeholder Model instead of its
			// button, so only unlocked slots are tap targets.
			int i;
			int size = 7;
			if( m_Extra_Movie_button == null ){
				m_Extra_Back = new Model();
				m_Extra_Back.CreateTitleObject("extraBack");
				m_Extra_Movie_button = new Model[size];
				for( i=0; i<size; i++){
					m_Extra_Movie_button[i] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_EXTRA_MOVIE_BUTTON[i]);
					m_Extra_Movie_button[i].CreateTitleObject("extra_Movie"+i,0);
				}
				m_Extra_Movie_non = new Model();
				m_Extra_Movie_non.CreateTitleObject("extra_MovieX");
				m_Extra_BackButtonToMenu = new ButtonModel(m_TouchMngr, "extraBackToMenu");
				m_Extra_BackButtonToMenu.CreateObject( "back" );
			}
			
			m_Extra_Back.Draw(240f,425f,m_DrawDevice);
			
			float basePosY = 240f;
			float centerPosX = 240f;
			float incrementPosY = 62f;
			for (i = 0; i < size; i++) {
				if( m_ExtraStateManager.getExtraShowMovieKanoFlg(i) ){
					m_Extra_Movie_button[i].DrawModifyScale(centerPosX,basePosY+(i*incrementPosY),m_DrawDevice, m_ExtraStateManager.getConfigLanguage(), 1f, 1f);
				}else{
					m_Extra_Movie_non.DrawModifyScale(centerPosX,basePosY+(i*incrementPosY),m_DrawDevice, 1f, 1f);
				}
			}
			
			m_Extra_BackButtonToMenu.Draw(240f,680f,m_DrawDevice);

		}else if( StateManager.EXTRA_MODE.LINK.equals(m_StateManager.getExtraMode())){
			// Four link buttons at y 240 + 75i. Destination URLs for indexes 0, 1 and 2 are
			// written into StateManager on every frame.
			int i;
			int size = 4;
			if( m_Extra_Link_button == null ){
				m_Extra_Back = new Model();
				m_Extra_Back.CreateTitleObject("extraBack");
				m_Extra_Link_button = new Model[size];
				for( i=0; i<size; i++){
					m_Extra_Link_button[i] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_EXTRA_LINK_BUTTON[i]);
					m_Extra_Link_button[i].CreateTitleObject("extra_Link"+i,0);
				}
				m_Extra_BackButtonToMenu = new ButtonModel(m_TouchMngr, "extraBackToMenu");
				m_Extra_BackButtonToMenu.CreateObject( "back" );
			}
			
			m_Extra_Back.Draw(240f,425f,m_DrawDevice);
			
			float basePosY = 240f;
			float centerPosX = 240f;
			float incrementPosY = 75f;
			for (i = 0; i < size; i++) {
				m_Extra_Link_button[i].DrawModifyScale(centerPosX,basePosY+(i*incrementPosY),m_DrawDevice, m_ExtraStateManager.getConfigLanguage(), 1f, 1f);
			}
			
			String mvSiteUrl = "https://play.google.com/store/apps/details?id=jp.co.renrivio.wanpaquest3";
			m_StateManager.setLinkMvSiteUrl(mvSiteUrl, 0);
			mvSiteUrl = "http://jbbs.shitaraba.net/bbs/read.cgi/game/38352/1393757219/";
			m_StateManager.setLinkMvSiteUrl(mvSiteUrl, 1);
			mvSiteUrl = "https://play.google.com/store/apps/developer?id=Example+Games";
			m_StateManager.setLinkMvSiteUrl(mvSiteUrl, 2);
			
			m_Extra_BackButtonToMenu.Draw(240f,680f,m_DrawDevice);
			
		}else if( StateManager.EXTRA_MODE.CREDIT.equals(m_StateManager.getExtraMode())){
			
			if( m_CreditSiteNameText == null ){
				
				m_HighScoreBack = new Model();
				m_HighScoreBack.CreateTitleObject("extraBack");

				// When this mode builds first, the shared back button gets the "extraBackToMenu"
				// id, and drawCreditDisp then draws that same object.
				m_BackButton = new ButtonModel(m_TouchMngr, "extraBackToMenu");
				m_BackButton.CreateObject( "back" );
				m_CreditWindow = new TextModel();
				m_CreditWindow.CreateText("creditWindow");
				
				int i;
				int size = 5;
				m_CreditSiteNameText = new TextModel[size];
				m_CreditSiteUrlText = new TextModel[size];
				m_CreditMvSiteButton = new ButtonModel[size];
				
				for( i=0; i<size; i++){
					m_CreditSiteNameText[i] = new TextModel();
					m_CreditSiteNameText[i].CreateText("creditWindow");
					m_CreditSiteUrlText[i] = new TextModel();
					m_CreditSiteUrlText[i].CreateText("creditWindow");
					m_CreditMvSiteButton[i] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_CREDIT_MVSITE[i]);
					m_CreditMvSiteButton[i].CreateTitleObject("creditClickPoint");
				}
			}


			// Same layout as drawCreditDisp: rows 80 apart from y 130, with each tap point 35
			// below its name.
			m_HighScoreBack.DrawModifyScale( 240.0f , 425.0f, m_DrawDevice, 1.0f, 1.0f);
			m_BackButton.Draw( 240.0f, 680.0f,m_DrawDevice );

			int i;
			String textSiteName;
			String textSiteUrl;
			float siteNamePosX = 40f;
			float siteNameBasePosY = 130f;
			float siteUrlPosX = 80f;
			float siteUrlBasePosY = 160f;
			float deltaY = 80f;
			float buttonDiffY = 35f;

			i = 0;
			textSiteName = "製作：Example Games";
			textSiteUrl = "http://games.example/";
			m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
			m_CreditMvSiteButton[i].Draw(240.0f, (i*deltaY)+siteNameBasePosY+buttonDiffY, m_DrawDevice);
			m_CreditSiteNameText[i].Draw(siteNamePosX, siteNameBasePosY+(i*deltaY), m_DrawDevice, textSiteName,25,10,35);
			m_CreditSiteUrlText[i].Draw(siteUrlPosX, siteUrlBasePosY+(i*deltaY), m_DrawDevice, textSiteUrl,20,10,25);
			
			i++;
			textSiteName = "効果音：ザ・マッチメイカァズ様";
			textSiteUrl = "http://osabisi.sakura.ne.jp/m2/";
			m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
			m_CreditMvSiteButton[i].Draw(240.0f, (i*deltaY)+siteNameBasePosY+buttonDiffY, m_DrawDevice);
			m_CreditSiteNameText[i].Draw(siteNamePosX, siteNameBasePosY+(i*deltaY), m_DrawDevice, textSiteName,25,10,35);
			m_CreditSiteUrlText[i].Draw(siteUrlPosX, siteUrlBasePosY+(i*deltaY), m_DrawDevice, textSiteUrl,20,10,25);
			
			i++;
			textSiteName = "効果音：TAM Music Factory様";
			textSiteUrl = "http://www.tam-music.com/";
			m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
			m_CreditMvSiteButton[i].Draw(240.0f, (i*deltaY)+siteNameBasePosY+buttonDiffY, m_DrawDevice);
			m_CreditSiteNameText[i].Draw(siteNamePosX, siteNameBasePosY+(i*deltaY), m_DrawDevice, textSiteName,25,10,35);
			m_CreditSiteUrlText[i].Draw(siteUrlPosX, siteUrlBasePosY+(i*deltaY), m_DrawDevice, textSiteUrl,20,10,25);
			
			i++;
			textSiteName = "効果音：魔王魂様";
			textSiteUrl = "http://maoudamashii.jokersounds.com/";
			m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
			m_CreditMvSiteButton[i].Draw(240.0f, (i*deltaY)+siteNameBasePosY+buttonDiffY, m_DrawDevice);
			m_CreditSiteNameText[i].Draw(siteNamePosX, siteNameBasePosY+(i*deltaY), m_DrawDevice, textSiteName,25,10,35);
			m_CreditSiteUrlText[i].Draw(siteUrlPosX, siteUrlBasePosY+(i*deltaY), m_DrawDevice, textSiteUrl,20,10,25);
			
			i++;
			textSiteName = "効果音：効果音源様";
			textSiteUrl = "http://koukaongen.com/";
			m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
			m_CreditMvSiteButton[i].Draw(240.0f, (i*deltaY)+siteNameBasePosY+buttonDiffY, m_DrawDevice);
			m_CreditSiteNameText[i].Draw(siteNamePosX, siteNameBasePosY+(i*deltaY), m_DrawDevice, textSiteName,25,10,35);
			m_CreditSiteUrlText[i].Draw(siteUrlPosX, siteUrlBasePosY+(i*deltaY), m_DrawDevice, textSiteUrl,20,10,25);
			
			String messageText = "※サイト名をクリックすると遷移します";
			m_CreditWindow.Draw(30.0f, 535.0f, m_DrawDevice, messageText,18,10,25);

		}

		// The icon strip is drawn after whichever sub-screen was chosen, including when none was.
		drawIcon();
	}

	// Title-screen icons: built on first use, drawn every call, each icon's store URL registered.
	private void drawIcon(){
		// Built once. TouchButton.BUTTONID_TITLE_ICON must hold at least COUNT_ICON (5) ids.
		if(m_IconBack== null){
			m_IconBack= new Model();
			m_IconBack.CreateTitleObject("iconBack");
			m_Icon = new Model[COUNT_ICON];
			m_Icon[0] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_TITLE_ICON[0]);
			m_Icon[0].CreateTitleObject("iconRenrivioQuest6_e1");
			m_Icon[1] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_TITLE_ICON[1]);
			m_Icon[1].CreateTitleObject("iconWanpaQuest3");
			m_Icon[2] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_TITLE_ICON[2]);
			m_Icon[2].CreateTitleObject("iconRenrivioQuest1_2");
			m_Icon[3] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_TITLE_ICON[3]);
			m_Icon[3].CreateTitleObject("iconHimajinDive");
			m_Icon[4] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_TITLE_ICON[4]);
			m_Icon[4].CreateTitleObject("iconOmikuji");
			m_IconNew= new Model();
			m_IconNew.CreateTitleObject("iconNew");
		}

		// Strip background at y 60. The icons sit at x 60, 150, 240, 330 and 420, 90 apart, at y
		// 70 and scale 0.7.
		m_IconBack.Draw(240.0f, 60.0f, m_DrawDevice);
		m_Icon[0].DrawModifyScale(60.0f ,70.0f ,m_DrawDevice, 0.7f, 0.7f);
		m_Icon[1].DrawModifyScale(150.0f, 70.0f, m_DrawDevice, 0.7f, 0.7f);
		m_Icon[2].DrawModifyScale(240.0f, 70.0f, m_DrawDevice, 0.7f, 0.7f);
		m_Icon[3].DrawModifyScale(330.0f, 70.0f, m_DrawDevice, 0.7f, 0.7f);
		m_Icon[4].DrawModifyScale(420.0f, 70.0f, m_DrawDevice, 0.7f, 0.7f);

		// A new empty array replaces the old one on every call, then slots 0 to 4 are filled, so
		// slot i always pairs with icon button i.
		m_StateManager.setIconMvSiteUrl(new String[COUNT_ICON]);
		String url = "https://play.google.com/store/apps/details?id=jp.co.renrivio.wanpaquest6_e1";
		m_StateManager.setIconMvSiteUrl(url, 0);
		url = "https://play.google.com/store/apps/details?id=jp.co.renrivio.wanpaquest3";
		m_StateManager.setIconMvSiteUrl(url, 1);
		url = "https://play.google.com/store/apps/details?id=jp.co.renrivio.wanpaquest2";
		m_StateManager.setIconMvSiteUrl(url, 2);
		url = "https://play.google.com/store/apps/details?id=jp.co.renrivio.himajindive";
		m_StateManager.setIconMvSiteUrl(url, 3);
		url = "https://play.google.com/store/apps/details?id=jp.co.renrivio.omikuji";
		m_StateManager.setIconMvSiteUrl(url, 4);

		// The badge is drawn last, at (40, 50) and scale 0.55, over the first icon's corner.
		m_IconNew.DrawModifyScale(40.0f, 50.0f, m_DrawDevice, 0.55f, 0.55f);
	}



	/**
	 * 各ルームの表示
	 */
	private void drawSearchDisp(){

		//背景白など
		if(m_BackGroundButton == null){
			m_BackGroundButton = new ButtonModel(m_TouchMngr, "zenpan_BackGroundButton");
			m_BackGroundButton.CreateBack("clearBack");
		}
		m_BackGroundButton.Draw(240.0f,180.0f, m_DrawDevice);

		//ウィンドウ表示
		if(StateManager.LOCATION.ABOUTITEM.equals(m_StateManager.getLocation())){
			// The item-detail and config windows replace the room view entirely, while the
			// message, item and option bars at the end are still drawn after them.
			this.drawAboutItemWindow();
		} else if(StateManager.LOCATION.CONFIG.equals(m_StateManager.getLocation())){
			this.drawConfigWindow();
		}

		//各ルームの表示
		else if(StateManager.LOCATION.ROOM1.equals(m_StateManager.getLocation())){
            //全体
            if(m_Room1 == null){
                // Room 1 models are built together the first time room 1 is shown. The bed and the
                // poster take their current search state as initial look.
                m_Room1 = new Model();
                m_Room1.CreateBack("room1");

                m_Room1_ArrowLeft = new ButtonModel(
                        m_TouchMngr,
                        "room1_ArrowLeft"
                );
                m_Room1_ArrowLeft.CreateObject("arrow_left");

                m_Room1_ArrowRight = new ButtonModel(
                        m_TouchMngr,
                        "room1_ArrowRight"
                );
                m_Room1_ArrowRight.CreateObject("arrow_right");

                m_Room1_miniDenti = new Model();
                m_Room1_miniDenti.CreateBack("room1_miniDenti");

                //ベッド（左）
                m_Room1_bed = new Model();
                m_Room1_bed.CreateBack(
                        "room1_bed",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY)
                );

                //冷凍庫
                m_Room1_reitouko = new ButtonModel(
                        m_TouchMngr,
                        "room1_reitouko"
                );
                m_Room1_reitouko.CreateBack("room1_reitouko");

                //冷蔵庫
                m_Room1_reizouko = new ButtonModel(
                        m_TouchMngr,
                        "room1_reizouko"
                );
                m_Room1_reizouko.CreateBack("room1_reizouko");

                //牛乳
                m_Room1_milk = new ButtonModel(
                        m_TouchMngr,
                        "room1_milk"
                );
                m_Room1_milk.CreateBack("room1_milk");

                //ポスター
                m_Room1_poster = new ButtonModel(
                        m_TouchMngr,
                        "room1_poster"
                );
                m_Room1_poster.CreateBack(
                        "room1_poster",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_POSTER)
                );

                //赤ちゃん
                m_Room1_baby= new ButtonModel(
                        m_TouchMngr,
                        "room1_baby"
                );
                m_Room1_baby.CreateObject("clickPoint");

                //ベッド横
                m_Room1_bedsita = new ButtonModel(
                        m_TouchMngr,
                        "room1_bedsita"
                );
                m_Room1_bedsita.CreateObject("clickPoint");
            }

            //全体
            m_Room1.Draw(240.0f,180.0f, m_DrawDevice);
            m_Room1_ArrowLeft.Draw(INT_ARROW_LEFT_X,INT_ARROW_LEFT_Y, m_DrawDevice);
            m_Room1_ArrowRight.Draw(INT_ARROW_RIGHT_X,INT_ARROW_RIGHT_Y,
                    m_DrawDevice);

            //ミニチュアでんてぃ
            if(m_StateManager.getItemState(ItemManager.ITEMID_DENTI)==0){
                // The small denti figure is shown while ITEMID_DENTI is 0 and uses the baby search
                // state as its look, like the bed drawn after it.
                m_Room1_miniDenti.Draw(305.0f,195.0f,
                        m_DrawDevice,
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY));
            }
            //ベビーベッド
            m_Room1_bed.Draw(305.0f,195.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY));

            //冷凍庫
            m_Room1_reitouko.Draw(110.0f,96.0f,
                    m_DrawDevice);
            //冷蔵庫
            m_Room1_reizouko.Draw(110.0f,215.0f,
                    m_DrawDevice);
            //牛乳
            m_Room1_milk.Draw(110.0f,32.0f,
                    m_DrawDevice);

            //ポスター
            m_Room1_poster.Draw(410.0f,55.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_POSTER));

            //赤ちゃん
            m_Room1_baby.DrawModifyScale(
                    305.0f,175.0f,
                    m_DrawDevice, 7.0f, 7.5f);
            //ベッドシタ
            m_Room1_bedsita.DrawModifyScale(
                    310.0f,270.0f,
                    m_DrawDevice, 9.0f, 3.5f);
		} else if(StateManager.LOCATION.ROOM1_REIZOUKO.equals(m_StateManager.getLocation())){
            //冷蔵庫上開き
            if(m_room1Reizouko == null){
                // Item state 0 means not yet held, since drawItemWindow lists only items whose
                // state is above 0. The lemon is drawn at half size until then.
                m_room1Reizouko = new Model();
                m_room1Reizouko.CreateBack("room1Reizouko");

                ////////////////////////アイテム
                m_room1Reizouko_lemon = new ButtonModel(
                        m_TouchMngr,
                        "room1Reizouko_lemon"
                );
                m_room1Reizouko_lemon.CreateItem(
                        "lemon",
                        0
                );

                //矢印　→棚へ
                m_Room1ComTodana_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_Todana_ArrowDown"
                );
                m_Room1ComTodana_ArrowDown.CreateObject("arrow_down");
            }

            //冷蔵庫
            m_room1Reizouko.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //L字
            if(m_StateManager.getItemState(ItemManager.ITEMID_LEMON)==0){
                m_room1Reizouko_lemon.DrawModifyScale(
                        240.0f,140.0f,
                        m_DrawDevice, 0.5f, 0.5f
                );
            }
            //矢印　→棚へ
            m_Room1ComTodana_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_REITOUKO.equals(m_StateManager.getLocation())){
		    //冷凍庫の中見
            if(m_room1Reitouko == null){
                //全体
                m_room1Reitouko = new ButtonModel(
                        m_TouchMngr,
                        "room1Reitouko_back"
                );
                // Stored in a Model field but built as a ButtonModel, so the whole ROOM1_REITOUKO
                // background is a tap target.
                m_room1Reitouko.CreateBack("room1Reitouko");

                m_room1Reitouko_simo = new ButtonModel(
                        m_TouchMngr,
                        "room1Reitouko_simo"
                );
                m_room1Reitouko_simo.CreateBack("room1Reitouko_simo");
                //矢印　→棚へ
                m_Room1ComTodana_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_Todana_ArrowDown"
                );
                m_Room1ComTodana_ArrowDown.CreateObject("arrow_down");
            }

		    //全体
            m_room1Reitouko.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //霜
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_SIMO)==0){
                // The simo layer covers the close-up while SEARCHID_ROOM1_SIMO is 0.
                m_room1Reitouko_simo.Draw(240.0f,180.0f,
                        m_DrawDevice);
            }

            //矢印　→棚へ
            m_Room1ComTodana_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_MILK.equals(m_StateManager.getLocation())){
            //牛乳の中見
            if(m_room1Milk == null){
                //全体
                m_room1Milk = new ButtonModel(
                        m_TouchMngr,
                        "room1Milk_back"
                );
                m_room1Milk.CreateBack("room1Milk");

                //矢印　→棚へ
                m_Room1Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_ArrowDown"
                );
                m_Room1Com_ArrowDown.CreateObject("arrow_down");
            }

            //牛乳背景
            m_room1Milk.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //矢印　→棚へ
            m_Room1Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_BED.equals(m_StateManager.getLocation())){
            //ベッド下見
            if(m_room1Bed == null){
                //全体
                m_room1Bed = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed_back"
                );
                // Two backgrounds are built: the plain one shows while SEARCHID_ROOM1_BABY is 0,
                // and otherwise the baby image is shown together with two side tap areas.
                m_room1Bed.CreateBack("room1Bed");

                //赤ちゃん
                m_room1Bed_baby = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed_baby"
                );
                m_room1Bed_baby.CreateBack("room1Bed_baby");
                //赤ちゃん横
                m_room1Bed_babyYoko1 = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed_babyYoko"
                );
                m_room1Bed_babyYoko1.CreateObject("clickPoint");
                m_room1Bed_babyYoko2 = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed_babyYoko"
                );
                m_room1Bed_babyYoko2.CreateObject("clickPoint");

                //矢印　→棚へ
                m_Room1Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_ArrowDown"
                );
                m_Room1Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BABY) == 0){
                m_room1Bed.Draw(240.0f,180.0f,
                        m_DrawDevice);
            }
            else{
                m_room1Bed_baby.Draw(240.0f,180.0f,
                        m_DrawDevice);
                // The tap areas sit 100 left and right of centre and 60 below it, at (140, 240)
                // and (340, 240), each scaled 6 by 10.
                m_room1Bed_babyYoko1.DrawModifyScale(
                        240.0f-100,180.0f+60,
                        m_DrawDevice, 6.0f, 10.0f);
                m_room1Bed_babyYoko2.DrawModifyScale(
                        240.0f+100,180.0f+60,
                        m_DrawDevice, 6.0f, 10.0f);
            }

            //矢印　→棚へ
            m_Room1Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_BED2.equals(m_StateManager.getLocation())){
            //ベッド右上
            if(m_room1Bed2_baby == null){
                //全体
                m_room1Bed2_baby = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed2_baby"
                );
                m_room1Bed2_baby.CreateBack(
                        "room1Bed_baby2"
                );
                ////////////////////////アイテム
                m_room1Bed2_memo3 = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed2_memo3"
                );
                m_room1Bed2_memo3.CreateItem("memo3a");

                //矢印　→棚へ
                m_room1Bed2_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed2_ArrowDown"
                );
                m_room1Bed2_ArrowDown.CreateObject("arrow_down");
            }
            m_room1Bed2_baby.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //MEMO3
            if(m_StateManager.getItemState(ItemManager.ITEMID_MEMO3A) == 0){
                // memo3a lies at (340, 180) at scale 0.7 until ITEMID_MEMO3A becomes non-zero.
                m_room1Bed2_memo3.DrawModifyScale(
                        340.0f,180.0f,
                        m_DrawDevice, 0.7f, 0.7f
                );
            }

            //矢印　→棚へ
            m_room1Bed2_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_BEDSITA.equals(m_StateManager.getLocation())){
            //ベッドシタ
            if(m_room1Bedsita_back == null){
                //全体
                m_room1Bedsita_back = new Model();
                // The background takes SEARCHID_ROOM1_BEDSITA_DENTI as its look each frame. The
                // denti tap point exists only while that state is 0.
                m_room1Bedsita_back.CreateBack(
                            "room1Bedsita",
                            0
                );

                //でんてぃ
                m_room1Bedsita_denti = new ButtonModel(
                        m_TouchMngr,
                        "room1Bedsita_denti"
                );
                m_room1Bedsita_denti.CreateObject(
                        "clickPoint"
                );

                //矢印　→棚へ
                m_Room1Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_ArrowDown"
                );
                m_Room1Com_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_room1Bedsita_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BEDSITA_DENTI)
            );
            //でんてぃー
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_BEDSITA_DENTI)==0){
                m_room1Bedsita_denti.DrawModifyScale(240.0f,180.0f,
                    m_DrawDevice, 6.0f, 6.0f);
            }

            //矢印　→棚へ
            m_Room1Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_POSTER.equals(m_StateManager.getLocation())){
            //ポスター下見
            if(m_room1Poster_back == null){
                //全体
                m_room1Poster_back = new ButtonModel(
                        m_TouchMngr,
                        "room1Poster_back"
                );
                // The first build passes the current poster state as initial look, and each frame
                // passes it again, so the image follows later changes.
                m_room1Poster_back.CreateBack(
                        "room1Poster",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_POSTER)
                );

                //矢印　→棚へ
                m_Room1Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_ArrowDown"
                );
                m_Room1Com_ArrowDown.CreateObject("arrow_down");
            }
            //ポスター
            m_room1Poster_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM1_POSTER)
            );

            //矢印　→棚へ
            m_Room1Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM2.equals(m_StateManager.getLocation())){
            //全体
            if(m_Room2 == null){
                // Room 2 models are built together on first display. The wood item and the lock
                // are the only parts with their own images; the other targets are invisible click
                // points.
                m_Room2 = new Model();
                m_Room2.CreateBack("room2");

                m_Room2_wood = new ButtonModel(
                        m_TouchMngr,
                        "room2_wood"
                );
                m_Room2_wood.CreateItem(
                        "wood_1"
                );

                //カブエヤのパスワード封印
                m_room2_pass = new ButtonModel(
                        m_TouchMngr,
                        "room2_pass"
                );
                m_room2_pass.CreateBack(
                        "room2_Pass"
                );

                //鏡
                m_room2_kagami = new ButtonModel(
                        m_TouchMngr,
                        "room2_kagami"
                );
                m_room2_kagami.CreateObject("clickPoint");

                //鏡蓋
                m_room2_kagamiue = new ButtonModel(
                        m_TouchMngr,
                        "room2_kagamiue"
                );
                m_room2_kagamiue.CreateObject("clickPoint");

                //歯
                m_room2_denti = new ButtonModel(
                        m_TouchMngr,
                        "room2_denti"
                );
                m_room2_denti.CreateObject("clickPoint");

                m_Room2_ArrowLeft = new ButtonModel(
                        m_TouchMngr,
                        "room2_ArrowLeft"
                );
                m_Room2_ArrowLeft.CreateObject("arrow_left");

                m_Room2_ArrowRight = new ButtonModel(
                        m_TouchMngr,
                        "room2_ArrowRight"
                );
                m_Room2_ArrowRight.CreateObject("arrow_right");
            }

            //全体
            m_Room2.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //木
            if(m_StateManager.getItemState(ItemManager.ITEMID_WOOD)==0){
                // The wood is drawn rotated 90 degrees at (150, 300) until taken. -100 fills the
                // look argument where no state applies, the same default used throughout this
                // class.
                m_Room2_wood.DrawBase(
                        150.0f,300.0f,
                        m_DrawDevice,
                        -100, 1.0f, 1.0f, 90.0f, 1.0f);
            }
            //パスワード
            m_room2_pass.DrawModifyScale(
                    120.0f,60.0f,
                    m_DrawDevice, 1.0f, 1.0f
            );
            //鏡
            m_room2_kagami.DrawModifyScale(
                    250.0f,95.0f,
                    m_DrawDevice, 8.0f, 14.0f
            );
            //鏡ふた
            m_room2_kagamiue.DrawModifyScale(
                    260.0f,30.0f,
                    m_DrawDevice, 6.0f, 5.0f
            );
            //歯
            m_room2_denti.DrawModifyScale(
                    325.0f,165.0f,
                    m_DrawDevice, 5.0f, 5.0f
            );

            m_Room2_ArrowLeft.Draw(INT_ARROW_LEFT_X,INT_ARROW_LEFT_Y, m_DrawDevice);
            m_Room2_ArrowRight.Draw(INT_ARROW_RIGHT_X,INT_ARROW_RIGHT_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM2_KAGAMIUE.equals(m_StateManager.getLocation())){
            //鏡の上
            if(m_Room2Kagamiue_back == null){
                //全体
                m_Room2Kagamiue_back = new Model();
                m_Room2Kagamiue_back.CreateBack(
                        "room2Kagamiue"
                );

                ////////////////////////アイテム
                m_Room2Kagamiue_key2 = new ButtonModel(
                        m_TouchMngr,
                        "room2Kagamiue_key2"
                );
                m_Room2Kagamiue_key2.CreateItem("key2");

                //矢印　→棚へ
                m_Room2Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room2Com_ArrowDown"
                );
                m_Room2Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room2Kagamiue_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //鍵
            if(m_StateManager.getItemState(ItemManager.ITEMID_KEY2)==0){
                // key2 is drawn at scale 0.2, rotated -45 degrees, until ITEMID_KEY2 becomes
                // non-zero.
                m_Room2Kagamiue_key2.DrawBase(
                        180.0f,270.0f,
                        m_DrawDevice,
                        -100,
                        0.2f, 0.2f, -45.0f, 1.0f);
            }

            //矢印　→へ
            m_Room2Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM2_PASS.equals(m_StateManager.getLocation())){
            /////////////////////パスワード
            if(m_Room2Pass_back == null){
                //全体
                m_Room2Pass_back = new Model();
                // SEARCHID_ROOM2_PASSWORD acts as a three-step state and is also the background's
                // look. At 0 the key point and both arrows are shown; at 1 the arrows and the OK
                // point; at 2 only the musicbox, until it is taken.
                m_Room2Pass_back.CreateBack(
                        "room2Pass",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASSWORD)
                );

                //カギ
                m_room2Pass_key5 = new ButtonModel(
                        m_TouchMngr,
                        "room2Pass_key"
                );
                m_room2Pass_key5.CreateObject(
                        "clickPoint"
                );

                //矢印上
                m_room2Pass_arrowup = new ButtonModel(
                        m_TouchMngr,
                        "room2Pass_arrowup"
                );
                m_room2Pass_arrowup.CreateObject(
                        "clickPoint"
                );

                //矢印下
                m_room2Pass_arrowdown = new ButtonModel(
                        m_TouchMngr,
                        "room2Pass_arrowdown"
                );
                m_room2Pass_arrowdown.CreateObject(
                        "clickPoint"
                );

                //オッケー
                m_room2Pass_ok = new ButtonModel(
                        m_TouchMngr,
                        "room2Pass_ok"
                );
                m_room2Pass_ok.CreateObject(
                        "clickPoint"
                );

                //パスワード
                m_Room2Pass_PasswordWindow1 = new TextModel();
                m_Room2Pass_PasswordWindow1.CreateText(
                        "passwordWindow50"
                );
                m_Room2Pass_PasswordWindow2 = new TextModel();
                m_Room2Pass_PasswordWindow2.CreateText(
                        "passwordWindow50"
                );
                m_Room2Pass_PasswordWindow3 = new TextModel();
                m_Room2Pass_PasswordWindow3.CreateText(
                        "passwordWindow50"
                );

                /////////////////////アイテム
                //オルゴール
                m_room2Pass_musicbox = new ButtonModel(
                        m_TouchMngr,
                        "room2Pass_musicbox"
                );
                m_room2Pass_musicbox.CreateItem("musicbox", 0);

                //矢印　→へ
                m_Room2Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room2Com_ArrowDown"
                );
                m_Room2Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room2Pass_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASSWORD));

            //パスワード　カギ
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASSWORD)==0){
                m_room2Pass_key5.DrawModifyScale(
                        350.0f, 270.0f,
                        m_DrawDevice,
                        4.5f, 4.5f
                );
            }

            //パスワード　矢印上
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASSWORD)==0
                    || m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASSWORD)==1) {
                    m_room2Pass_arrowup.DrawModifyScale(
                            350.0f, 95.0f,
                            m_DrawDevice,
                            4.5f, 4.5f
                    );
            }

            //パスワード　矢印下
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASSWORD)==0
                    || m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASSWORD)==1) {
                m_room2Pass_arrowdown.DrawModifyScale(
                        350.0f, 200.0f,
                        m_DrawDevice,
                        4.5f, 4.5f
                );
            }

            //パスワード　おっけ
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASSWORD)==1) {
                m_room2Pass_ok.DrawModifyScale(
                        350.0f, 270.0f,
                        m_DrawDevice,
                        7.0f, 4.5f
                );
            }

            //パスワード　オルゴール
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASSWORD)==2) {
                // The musicbox appears only at step 2, and only while ITEMID_MUSICBOX is 0.
                if(m_StateManager.getItemState(ItemManager.ITEMID_MUSICBOX)==0){
                    m_room2Pass_musicbox.DrawBase(
                            130.0f, 230.0f,
                            m_DrawDevice, -100, 0.7f, 0.7f, 0.0f, 1.0f
                    );
                }
            }

            //パスワード　窓表示
            String password_text1 = getPasswordString(
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM1));
            // Each digit state is turned into text by getPasswordString, where -1 shows as a dash.
            // The three windows stand 70 apart, at x 258, 328 and 398.
            String password_text2 = getPasswordString(
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM2));
            String password_text3 = getPasswordString(
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_PASS_NUM3));
            m_Room2Pass_PasswordWindow1.Draw(258, 125,
                    m_DrawDevice,
                    password_text1,
                    40, 10, 38);
            m_Room2Pass_PasswordWindow2.Draw(328, 125,
                    m_DrawDevice,
                    password_text2,
                    40, 10, 38);
            m_Room2Pass_PasswordWindow3.Draw(398, 125,
                    m_DrawDevice,
                    password_text3,
                    40, 10, 38);

            //矢印　→へ
            m_Room2Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM2_DENCHI1.equals(m_StateManager.getLocation())){
            // The ana and denti images take SEARCHID_ROOM2_ANA and SEARCHID_ROOM2_DENTI as their
            // looks on every frame.
            if(m_Room2Denti1_back == null){
                //全体
                m_Room2Denti1_back = new Model();
                m_Room2Denti1_back.CreateBack(
                        "room2Denti1"
                );

                //あな
                m_Room2Denti1_ana = new Model();
                    m_Room2Denti1_ana.CreateBack(
                        "room2Denti1_ana",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_ANA)
                );

                //電池
                m_Room2Denti1_Denti = new ButtonModel(
                        m_TouchMngr,
                        "room2Denti1_denti"
                );
                m_Room2Denti1_Denti.CreateBack(
                        "room2Denti1_denti",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_DENTI)
                );

                //ライト
                m_Room2Denti1_light = new ButtonModel(
                        m_TouchMngr,
                        "room2Denti1_light"
                );
                m_Room2Denti1_light.CreateItem("light");

                //矢印　→へ
                m_Room2Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room2Com_ArrowDown"
                );
                m_Room2Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room2Denti1_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //あな
            m_Room2Denti1_ana.Draw(240.0f,160.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_ANA)
            );

            //電池
            m_Room2Denti1_Denti.Draw(240.0f,280.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_DENTI)
            );

            //懐中電灯
            if(m_StateManager.getItemState(ItemManager.ITEMID_LIGHT)==0
                    && m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_ANA)==1) {
                // The light item appears only when the ana state is exactly 1 and ITEMID_LIGHT is
                // still 0.
                m_Room2Denti1_light.DrawBase(
                        240.0f,190.0f,
                        m_DrawDevice,
                        -100, 0.5f, 0.5f, 90.0f, 1.0f
                );
            }
            //矢印　→へ
            m_Room2Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM2_DENCHI2.equals(m_StateManager.getLocation())){
            // The second close-up is a single button whose look follows SEARCHID_ROOM2_DENTI.
            if(m_Room2Denti2_Denti == null){
                //全体
                m_Room2Denti2_Denti = new ButtonModel(
                        m_TouchMngr,
                        "room2Denti2_denti"
                );
                m_Room2Denti2_Denti.CreateBack(
                        "room2Denti2",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_DENTI)
                );
                //矢印　→へ
                m_Room2Denti2_Arrowdown = new ButtonModel(
                        m_TouchMngr,
                        "room2Denti2_Arrowdown"
                );
                m_Room2Denti2_Arrowdown.CreateObject("arrow_down");
            }
            //全体
            m_Room2Denti2_Denti.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM2_DENTI)
            );

            //矢印　→へ
            m_Room2Denti2_Arrowdown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        }


        else if(StateManager.LOCATION.ROOM3.equals(m_StateManager.getLocation())){
            //全体
            if(m_Room3 == null){
                // Room 3 models are built together on first display. The stair, sink, stove and
                // three shelf images double as buttons, while the side drawer is an invisible
                // click point.
                m_Room3 = new Model();
                m_Room3.CreateBack("room3");

                //矢印
                m_Room3_ArrowLeft = new ButtonModel(
                        m_TouchMngr,
                        "room3_ArrowLeft"
                );
                m_Room3_ArrowLeft.CreateObject("arrow_left");
                m_Room3_ArrowRight = new ButtonModel(
                        m_TouchMngr,
                        "room3_ArrowRight"
                );
                m_Room3_ArrowRight.CreateObject("arrow_right");

                //カイダン
                m_Room3_kaidan = new ButtonModel(
                        m_TouchMngr,
                        "room3_kaidan"
                );
                m_Room3_kaidan.CreateBack("room3_kaidan");

                //水道
                m_Room3_suido = new ButtonModel(
                        m_TouchMngr,
                        "room3_suido"
                );
                m_Room3_suido.CreateBack("room3_suido");

                //ガスこんろ
                m_Room3_conro= new ButtonModel(
                        m_TouchMngr,
                        "room3_conro"
                );
                m_Room3_conro.CreateBack("room3_conro");

                //たな１
                m_Room3_tana1 = new ButtonModel(
                        m_TouchMngr,
                        "room3_tana1"
                );
                m_Room3_tana1.CreateBack("room3_tana1");

                //たな２
                m_Room3_tana2 = new ButtonModel(
                        m_TouchMngr,
                        "room3_tana2"
                );
                m_Room3_tana2.CreateBack("room3_tana2");

                //たな３
                m_Room3_tana3 = new ButtonModel(
                        m_TouchMngr,
                        "room3_tana3"
                );
                m_Room3_tana3.CreateBack("room3_tana3");

                //横ひきだし
                m_Room3_yoko = new ButtonModel(
                        m_TouchMngr,
                        "room3_yoko"
                );
                m_Room3_yoko.CreateObject("clickPoint");
            }

            //全体
            m_Room3.Draw(240.0f,180.0f, m_DrawDevice);

            //カイダン
            m_Room3_kaidan.Draw(100.0f,92.0f,
                    m_DrawDevice);
            //水道
            m_Room3_suido.Draw(250.0f,103.0f,
                    m_DrawDevice);
            //ガスコンロ
            m_Room3_conro.Draw(380.0f,115.0f,
                    m_DrawDevice);
            //たな
            m_Room3_tana1.Draw(214.0f,210.0f,
                    m_DrawDevice);
            m_Room3_tana2.Draw(306.0f,210.0f,
                    m_DrawDevice);
            m_Room3_tana3.Draw(395.0f,210.0f,
                    m_DrawDevice);
            //横棚
            m_Room3_yoko.DrawModifyScale(
                    455.0f,220.0f,
                    m_DrawDevice, 3.0f, 8.0f);

            //矢印
            m_Room3_ArrowLeft.Draw(INT_ARROW_LEFT_X,INT_ARROW_LEFT_Y,
                    m_DrawDevice);
            m_Room3_ArrowRight.Draw(INT_ARROW_RIGHT_X,INT_ARROW_RIGHT_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM3_SUIDO1.equals(m_StateManager.getLocation())){
            //水道
            if(m_room3Suido1_back == null){
                //全体
                m_room3Suido1_back= new Model();
                m_room3Suido1_back.CreateBack("room3Suido");

                //水
                m_room3Suido1_water= new Model();
                m_room3Suido1_water.CreateBack("room3Suido_water");

                //suido
                m_room3Suido1_suido= new ButtonModel(
                        m_TouchMngr,
                        "room3Suido1_suido"
                );
                m_room3Suido1_suido.CreateObject("clickPoint");

                //suido
                m_room3Suido1_suido_mizu= new ButtonModel(
                        m_TouchMngr,
                        "room3Suido1_suido_mizu"
                );
                m_room3Suido1_suido_mizu.CreateObject("clickPoint");

                //横ひきだし
                m_room3Suido1_yoko= new ButtonModel(
                        m_TouchMngr,
                        "room3Suido1_yoko"
                );
                m_room3Suido1_yoko.CreateObject("clickPoint");

                //矢印　→へ
                m_room3Suido1_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3Suido1_ArrowDown"
                );
                m_room3Suido1_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM3_SUIDO)==0){
                // Shows the dry image while SEARCHID_ROOM3_SUIDO is 0 and the water image
                // otherwise. The tap zone on the stream exists only when that state is exactly 1.
                m_room3Suido1_back.Draw(240.0f,180.0f, m_DrawDevice);
            }
            else{
                m_room3Suido1_water.Draw(240.0f,180.0f, m_DrawDevice);
            }

            //suido
            m_room3Suido1_suido.DrawModifyScale(
                    240.0f,45.0f,
                    m_DrawDevice, 12.0f, 8.0f);
            //suido_mizu
                if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM3_SUIDO)==1){
                m_room3Suido1_suido_mizu.DrawModifyScale(
                        240.0f,280.0f,
                        m_DrawDevice, 4.0f, 20.0f);
            }
            //横棚
            m_room3Suido1_yoko.DrawModifyScale(
                    440.0f,320.0f,
                    m_DrawDevice, 8.0f, 8.0f);

            //矢印　→へ
            m_room3Suido1_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM3_SUIDO2.equals(m_StateManager.getLocation())){
            //元栓
            if(m_room3Suido2_back == null){
                // ROOM3_SUIDO2 is reached from the sink close-up, and back returns there. Its scop
                // image shows until ITEMID_SCOP becomes non-zero.
                m_room3Suido2_back= new Model();
                m_room3Suido2_back.CreateBack("room3Suido2");

                //元栓スコップ
                m_room3Suido2_scop= new ButtonModel(
                        m_TouchMngr,
                        "room3Suido2_scop"
                );
                m_room3Suido2_scop.CreateBack("room3Suido2_scop");

                //矢印　→へ
                m_room3Suido2_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3Suido2_ArrowDown"
                );
                m_room3Suido2_ArrowDown.CreateObject("arrow_down");
            }
            //元栓背景
            m_room3Suido2_back.Draw(240.0f,180.0f, m_DrawDevice);

            //元栓スコップ
            if(m_StateManager.getItemState(ItemManager.ITEMID_SCOP)==0){
                m_room3Suido2_scop.Draw(240.0f,180.0f, m_DrawDevice);
            }

            //矢印　→へ
            m_room3Suido2_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM3_CONRO.equals(m_StateManager.getLocation())){
            //ガスコンロ
            if(m_room3Conro_back == null){
                // The stove close-up has no state-dependent image. Its two invisible zones are
                // large: the nabe zone is scaled 25 by 20 and the tumami zone 6 by 6.
                m_room3Conro_back= new Model();
                m_room3Conro_back.CreateBack("room3Conro");

                m_room3Conro_nabe = new ButtonModel(
                        m_TouchMngr,
                        "room3Conro_nabe"
                );
                m_room3Conro_nabe.CreateObject("clickPoint");

                //つまみ
                m_room3Conro_tumami = new ButtonModel(
                        m_TouchMngr,
                        "room3Conro_tumami"
                );
                m_room3Conro_tumami.CreateObject("clickPoint");

                //矢印　→へ
                m_Room3Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3Com_ArrowDown"
                );
                m_Room3Com_ArrowDown.CreateObject("arrow_down");
            }
            //ガスコンロ背景
            m_room3Conro_back.Draw(240.0f,180.0f, m_DrawDevice);

            //なべ
            m_room3Conro_nabe.DrawModifyScale(
                    240.0f,110.0f,
                    m_DrawDevice, 25.0f, 20.0f);
            //つまみ
            m_room3Conro_tumami.DrawModifyScale(
                    240.0f,270.0f,
                    m_DrawDevice, 6.0f, 6.0f);

            //矢印　→へ
            m_Room3Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        }else if(StateManager.LOCATION.ROOM3_YOKO.equals(m_StateManager.getLocation())){
            //横ひきだし　
            if(m_room3Yoko_back == null){
                // Three drawer images are chosen in order. While ITEMID_KEY1 is 0, the first image
                // shows with the kugi and key1 tap zones. Once key1 is held but ITEMID_KUGI is
                // still 0, the second image shows with the kugi zone only. Once both are held, the
                // empty third image shows.
                m_room3Yoko_back= new Model();
                m_room3Yoko_back.CreateBack(
                        "room3Yoko"
                );

                m_room3Yoko_back2= new Model();
                m_room3Yoko_back2.CreateBack(
                        "room3Yoko_2"
                );

                m_room3Yoko_back3= new Model();
                m_room3Yoko_back3.CreateBack(
                        "room3Yoko_3"
                );

                //横くぎ
                m_room3Yoko_kugi= new ButtonModel(
                        m_TouchMngr,
                        "room3Yoko_kugi"
                );
                m_room3Yoko_kugi.CreateObject("clickPoint");

                //横カギ
                m_room3Yoko_key1= new ButtonModel(
                        m_TouchMngr,
                        "room3Yoko_key1"
                );
                m_room3Yoko_key1.CreateObject("clickPoint");

                //矢印　→へ
                m_Room3Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3Com_ArrowDown"
                );
                m_Room3Com_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            if(m_StateManager.getItemState(ItemManager.ITEMID_KEY1)==0){
                //中身くぎ
                m_room3Yoko_back.Draw(240.0f,180.0f, m_DrawDevice);

                m_room3Yoko_kugi.DrawModifyScale(
                        365.0f,110.0f,
                        m_DrawDevice, 3.5f,3.5f);
                //横カギ
                m_room3Yoko_key1.DrawModifyScale(
                        365.0f,150.0f,
                        m_DrawDevice, 6.0f,13.0f);
            }
            else if(m_StateManager.getItemState(ItemManager.ITEMID_KUGI)==0){
                //中身タコ
                m_room3Yoko_back2.Draw(240.0f,180.0f, m_DrawDevice);

                m_room3Yoko_kugi.DrawModifyScale(
                        365.0f,110.0f,
                        m_DrawDevice, 3.5f,3.5f);
            }
            else{
                //空
                m_room3Yoko_back3.Draw(240.0f,180.0f, m_DrawDevice);
            }

            //矢印　→へ
            m_Room3Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        }else if(StateManager.LOCATION.ROOM3_TANA1.equals(m_StateManager.getLocation())){
            //棚
            if(m_room3Tana1_Back == null){
                //全体
                m_room3Tana1_Back= new Model();
                // The aen item lies at quarter scale at (240, 275) until ITEMID_AEN becomes
                // non-zero.
                m_room3Tana1_Back.CreateBack("room3Tana1");

                //アメ
                m_room3Tana_aen= new ButtonModel(
                        m_TouchMngr,
                        "room3Tana1_aen"
                );
                m_room3Tana_aen.CreateItem(
                        "aen"
                );

                //矢印　→へ
                m_Room3ComTodana_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3ComTodana_ArrowDown"
                );
                m_Room3ComTodana_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_room3Tana1_Back.Draw(240.0f,180.0f, m_DrawDevice);
            //アメ
            if(m_StateManager.getItemState(ItemManager.ITEMID_AEN) == 0){
                m_room3Tana_aen.DrawModifyScale(
                        240.0f, 275.0f,
                        m_DrawDevice,
                        0.25f, 0.25f
                );
            }
            //矢印　→へ
            m_Room3ComTodana_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        }else if(StateManager.LOCATION.ROOM3_TANA2.equals(m_StateManager.getLocation())){
            //棚
            if(m_room3Tana2_Back2 == null){
                //全体
                m_room3Tana2_Back= new Model();
                // Both shelf images are built together. The hocho tap point exists only with the
                // first image, while ITEMID_HOCHO is 0.
                m_room3Tana2_Back.CreateBack(
                        "room3Tana2"
                );
                //全体2
                m_room3Tana2_Back2= new Model();
                m_room3Tana2_Back2.CreateBack(
                        "room3Tana2_2"
                );

                //包丁
                m_room3Tana2_hocho = new ButtonModel(
                        m_TouchMngr,
                        "room3Tana2_hocho"
                );
                m_room3Tana2_hocho.CreateObject("clickPoint");

                //矢印　→へ
                m_Room3ComTodana_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3ComTodana_ArrowDown"
                );
                m_Room3ComTodana_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            if(m_StateManager.getItemState(ItemManager.ITEMID_HOCHO) == 0){
                m_room3Tana2_Back.Draw(240.0f,180.0f, m_DrawDevice);
                //包丁
                m_room3Tana2_hocho.DrawModifyScale(
                        240.0f,60.0f,
                        m_DrawDevice,
                        5.0f, 9.0f);
            }
            else{
                m_room3Tana2_Back2.Draw(240.0f,180.0f, m_DrawDevice);
            }
            //矢印　→へ
            m_Room3ComTodana_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        }else if(StateManager.LOCATION.ROOM3_TANA3.equals(m_StateManager.getLocation())){
            //たな冷蔵庫
            if(m_room3Tana3_Back == null){
                //全体
                m_room3Tana3_Back= new Model();
                m_room3Tana3_Back.CreateBack("room3Tana3");

                //ミルク
                m_room3Tana3_milk= new ButtonModel(
                        m_TouchMngr,
                        "room3Tana3_milk"
                );
                m_room3Tana3_milk.CreateItem(
                        "milk"
                );

                //矢印　→へ
                m_Room3ComTodana_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3ComTodana_ArrowDown"
                );
                m_Room3ComTodana_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_room3Tana3_Back.Draw(240.0f,180.0f, m_DrawDevice);
            //ミルク
            if(m_StateManager.getItemState(ItemManager.ITEMID_MILK) == 0){
                // The milk is drawn at scale 0.6 until ITEMID_MILK becomes non-zero.
                m_room3Tana3_milk.DrawBase(240.0f,235.0f,
                        m_DrawDevice, -100, 0.6f, 0.6f, 0.0f, 1.0f);
            }
            //矢印　→へ
            m_Room3ComTodana_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4.equals(m_StateManager.getLocation())){
            //全体
            if(m_Room4 == null){
                //全体
                m_Room4 = new Model();
                // Room 4 models are built together. The himajin image takes SEARCHID_ROOM4_HIMAJIN
                // as its initial look, and each frame passes the current value again.
                m_Room4.CreateBack("room4");

                //矢印左
                m_Room4_ArrowLeft = new ButtonModel(
                        m_TouchMngr,
                        "room4_ArrowLeft"
                );
                m_Room4_ArrowLeft.CreateObject("arrow_left");

                //矢印右
                m_Room4_ArrowRight = new ButtonModel(
                        m_TouchMngr,
                        "room4_ArrowRight"
                );
                m_Room4_ArrowRight.CreateObject("arrow_right");

                //ひまじん
                m_Room4_himajin = new ButtonModel(
                        m_TouchMngr,
                        "room4_himajin"
                );
                m_Room4_himajin.CreateBack(
                        "room4_himajin",
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN)
                );

                //ひまじん下の扉
                m_Room4_door = new ButtonModel(
                        m_TouchMngr,
                        "room4_door"
                );
                m_Room4_door.CreateBack("room4_door");

                //引き出し1
                m_Room4_tana1 = new ButtonModel(
                        m_TouchMngr,
                        "room4_tana1"
                );
                m_Room4_tana1.CreateBack("room4_tana1");

                //引き出し2
                m_Room4_tana2 = new ButtonModel(
                        m_TouchMngr,
                        "room4_tana2"
                );
                m_Room4_tana2.CreateBack("room4_tana1");

                //引き出し3
                m_Room4_tana3 = new ButtonModel(
                        m_TouchMngr,
                        "room4_tana3"
                );
                m_Room4_tana3.CreateBack("room4_tana3");

                //めろす
                m_Room4_pot = new ButtonModel(
                        m_TouchMngr,
                        "room4_pot"
                );
                m_Room4_pot.CreateBack("room4_pot");

                //でんわ
                m_Room4_denwa= new ButtonModel(
                        m_TouchMngr,
                        "room4_denwa"
                );
                m_Room4_denwa.CreateBack("room4_denwa");
            }
            //全体
            m_Room4.Draw(240.0f,180.0f, m_DrawDevice);

            //ひまじん
            m_Room4_himajin.Draw(95.0f,90.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN)
            );
            //ひまじんしたの扉
            m_Room4_door.Draw(190.0f,90.0f,
                    m_DrawDevice);
            //引き出し
            m_Room4_tana1.Draw(337.0f,140.0f,
                    m_DrawDevice);
            // The three drawers stack 37 apart, at y 140, 177 and 214.
            m_Room4_tana2.Draw(337.0f,177.0f,
                    m_DrawDevice);
            m_Room4_tana3.Draw(337.0f,214.0f,
                    m_DrawDevice);
            //めろす
            m_Room4_pot.Draw(290.0f,65.0f,
                    m_DrawDevice);

            m_Room4_denwa.Draw(380.0f,85.0f,
                    m_DrawDevice);

            //矢印左
            m_Room4_ArrowLeft.Draw(INT_ARROW_LEFT_X, INT_ARROW_LEFT_Y,
                    m_DrawDevice);
            //矢印右
            m_Room4_ArrowRight.Draw(INT_ARROW_RIGHT_X, INT_ARROW_RIGHT_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_HIMAJIN.equals(m_StateManager.getLocation())){
            //ヒマジン
            if(m_room4Himajin_back == null){

                //全体
                m_room4Himajin_back = new ButtonModel(
                        m_TouchMngr,
                        "room4Himajin_himajin"
                );
                // The close-up follows SEARCHID_ROOM4_HIMAJIN. The clip appears only at state 2,
                // and only while ITEMID_CLIP is 0.
                m_room4Himajin_back.CreateBack(
                        "room4Himajin",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN)
                );

                //クリップ
                m_room4Himajin_clip = new ButtonModel(
                        m_TouchMngr,
                        "room4Himajin_clip"
                );
                m_room4Himajin_clip.CreateItem(
                        "clip"
                );

                //矢印　→ひまじんへ
                m_Room4Com_ArrowDown= new ButtonModel(
                        m_TouchMngr,
                        "room4Com_ArrowDown"
                );
                m_Room4Com_ArrowDown.CreateObject("arrow_down");
            }
            //背景
            m_room4Himajin_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN)
            );
            //クリップ
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_HIMAJIN)==2
                    && m_StateManager.getItemState(ItemManager.ITEMID_CLIP)==0) {
                m_room4Himajin_clip.DrawModifyScale(
                        240.0f,225.0f,
                        m_DrawDevice,
                        0.3f, 0.3f
                );
            }
            //矢印　→ひまじんへ
            m_Room4Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_POT.equals(m_StateManager.getLocation())){
            //メロス
            if(m_room4Pot_back == null){
                // All five pot pickups are built at once, but each one is shown by its own rule
                // below.
                m_room4Pot_back= new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_back"
                );
                m_room4Pot_back.CreateBack(
                        "room4Pot"
                );

                //メモ2a
                m_room4Pot_memo2a = new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_memo2"
                );
                m_room4Pot_memo2a.CreateItem("memo2a");

                //L字
                m_room4Pot_lemon= new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_lemon"
                );
                m_room4Pot_lemon.CreateItem("lemon", 0);

                //アメ
                m_room4Pot_aen= new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_aen"
                );
                m_room4Pot_aen.CreateItem(
                        "aen"
                );

                //10円
                m_room4Pot_10en= new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_10yen"
                );
                m_room4Pot_10en.CreateItem(
                        "10yen"
                );

                //歯
                m_room4Pot_denti2 = new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_denti2"
                );
                m_room4Pot_denti2.CreateItem(
                        "denti2"
                );

                //矢印　→ヒマジンへ
                m_room4Pot_ArrowDown= new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_ArrowDown"
                );
                m_room4Pot_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_room4Pot_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //メモ
            if(m_StateManager.getItemState(ItemManager.ITEMID_MEMO2A) == 0){
                m_room4Pot_memo2a.DrawModifyScale(
                        240.0f,180.0f,
                        m_DrawDevice,
                        0.7f, 0.7f
                );
            }
            //L字
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON) > 0){
                // The pot's lemon search state serves three purposes: any value above 0 shows the
                // lemon, the value itself is passed as its look, and a value above 1 draws it at
                // full size instead of 0.7. Example: state 2 draws look 2 at scale 1.0.
                float lSize = 0.7f;
                if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON)
                        > 1){
                    lSize = 1.0f;
                }
                m_room4Pot_lemon.DrawModifyScale(
                        240.0f,230.0f,
                        m_DrawDevice,
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_LEMON), lSize,lSize
                );
            }
            //アメ
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_AEN) > 0){
                // The aen and 10yen items show whenever their pot search states are above 0; these
                // two checks do not read item state.
                m_room4Pot_aen.DrawModifyScale(
                        140.0f,130.0f,
                        m_DrawDevice,
                        0.3f, 0.3f
                );
            }

            //10en
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_10YEN) > 0){
                m_room4Pot_10en.DrawModifyScale(
                        340.0f,130.0f,
                        m_DrawDevice,
                        0.3f, 0.3f
                );
            }

            //デンティ２
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_POT_ITEM_DENTI)==1
                    && m_StateManager.getItemState(ItemManager.ITEMID_DENTI2) == 0){
                // The second denti needs both pot search state 1 and ITEMID_DENTI2 still 0.
                m_room4Pot_denti2.DrawModifyScale(
                        240.0f,180.0f,
                        m_DrawDevice,
                        0.45f, 0.45f
                );
            }
            //矢印　→ヒマジンへ
            m_room4Pot_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_DOOR.equals(m_StateManager.getLocation())){
            // Builds the door background, eight text windows, six step buttons, OK and the arrow
            // together on first display.
            if(m_Room4Door_back == null){
                //全体
                m_Room4Door_back = new Model();
                m_Room4Door_back.CreateBack(
                        "room4Door"
                );

                //パスワード
                m_Room4Door_PasswordWindow1 = new TextModel();
                m_Room4Door_PasswordWindow1.CreateText(
                        "passwordWindow50"
                );
                m_Room4Door_PasswordWindow2 = new TextModel();
                m_Room4Door_PasswordWindow2.CreateText(
                        "passwordWindow50"
                );
                //パスワード
                m_Room4Door_CoronWindow1 = new TextModel();
                m_Room4Door_CoronWindow1.CreateText(
                        "passwordWindow50"
                );

                //パスワード
                m_Room4Door_PasswordWindow3 = new TextModel();
                m_Room4Door_PasswordWindow3.CreateText(
                        "passwordWindow50"
                );
                m_Room4Door_PasswordWindow4 = new TextModel();
                m_Room4Door_PasswordWindow4.CreateText(
                        "passwordWindow50"
                );
                //パスワード
                m_Room4Door_CoronWindow2= new TextModel();
                m_Room4Door_CoronWindow2.CreateText(
                        "passwordWindow50"
                );

                //パスワード
                m_Room4Door_PasswordWindow5 = new TextModel();
                m_Room4Door_PasswordWindow5.CreateText(
                        "passwordWindow50"
                );
                m_Room4Door_PasswordWindow6 = new TextModel();
                m_Room4Door_PasswordWindow6.CreateText(
                        "passwordWindow50"
                );

                //パスワードボタン
                m_Room4Door_PasswordButtonUp1 = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonUp1"
                );
                m_Room4Door_PasswordButtonUp1.CreateObject(
                        "passwordButton_up"
                );
                //パスワードボタン
                m_Room4Door_PasswordButtonUp2 = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonUp2"
                );
                m_Room4Door_PasswordButtonUp2.CreateObject(
                        "passwordButton_up"
                );
                //パスワードボタン
                m_Room4Door_PasswordButtonUp3 = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonUp3"
                );
                m_Room4Door_PasswordButtonUp3.CreateObject(
                        "passwordButton_up"
                );


                //パスワードボタン
                m_Room4Door_PasswordButtonDown1= new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonDown1"
                );
                m_Room4Door_PasswordButtonDown1 .CreateObject(
                        "passwordButton_down"
                );
                //パスワードボタン
                m_Room4Door_PasswordButtonDown2 = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonDown2"
                );
                m_Room4Door_PasswordButtonDown2.CreateObject(
                        "passwordButton_down"
                );
                //パスワードボタン
                m_Room4Door_PasswordButtonDown3 = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonDown3"
                );
                m_Room4Door_PasswordButtonDown3.CreateObject(
                        "passwordButton_down"
                );

                //パスワードボタン
                m_Room4Door_PasswordButtonOk = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonOk"
                );
                m_Room4Door_PasswordButtonOk.CreateObject(
                        "buttonPasswordOK2"
                );


                //矢印
                m_Room4Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room4Com_ArrowDown"
                );
                m_Room4Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room4Door_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //パスワード
            String passStr1fir = getPasswordString(
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_HH)/10);
            // Each clock field is split into tens and ones with /10 and %10, so 20 seconds shows
            // as "2" and "0". A field of -1 gives -1/10 = 0 and -1%10 = -1 in Java, so it shows as
            // "0" followed by "-".
            String passStr1sec= getPasswordString(
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_HH)%10);
            String passStrCorn = ":";
            String passStr2fir = getPasswordString(
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_MM)/10);
            String passStr2sec= getPasswordString(
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_MM)%10);
            String passStrCorn2 = ":";
            String passStr3fir = getPasswordString(
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_SS)/10);
            String passStr3sec= getPasswordString(
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM4_CLOCK_SS)%10);

            // Windows step 50 from x 45. The hour digits sit at 45 and 95, a colon at 145, the
            // minute digits at 195 and 245, a colon at 295, and the second digits at 345 and 395.
            // The up and down buttons stand at x 90, 240 and 390, at y 90 and y 215, and OK is at
            // (240, 275).
            int interval = 50;

            m_Room4Door_PasswordWindow1.Draw(45, 130,
                    m_DrawDevice,
                    passStr1fir,
                    40, 10, 38);
            m_Room4Door_PasswordWindow2.Draw(45+interval, 130,
                    m_DrawDevice,
                    passStr1sec,
                    40, 10, 38);
            m_Room4Door_CoronWindow1.Draw(45+interval*2, 130,
                    m_DrawDevice,
                    passStrCorn,
                    40, 10, 38);
            m_Room4Door_PasswordWindow3.Draw(45+interval*3, 130,
                    m_DrawDevice,
                    passStr2fir,
                    40, 10, 38);
            m_Room4Door_PasswordWindow4.Draw(45+interval*4, 130,
                    m_DrawDevice,
                    passStr2sec,
                    40, 10, 38);
            m_Room4Door_CoronWindow2.Draw(45+interval*5, 130,
                    m_DrawDevice,
                    passStrCorn2,
                    40, 10, 38);
            m_Room4Door_PasswordWindow5.Draw(45+interval*6, 130,
                    m_DrawDevice,
                    passStr3fir,
                    40, 10, 38);
            m_Room4Door_PasswordWindow6.Draw(45+interval*7, 130,
                    m_DrawDevice,
                    passStr3sec,
                    40, 10, 38);


            //パスワードボタン
            m_Room4Door_PasswordButtonUp1.Draw(90.0f,90.0f,m_DrawDevice);
            //パスワードボタン
            m_Room4Door_PasswordButtonUp2.Draw(240.0f,90.0f,m_DrawDevice);
            //パスワードボタン
            m_Room4Door_PasswordButtonUp3.Draw(390.0f,90.0f,m_DrawDevice);


            //パスワードボタン
            m_Room4Door_PasswordButtonDown1.Draw(90.0f,215.0f,m_DrawDevice);
            //パスワードボタン
            m_Room4Door_PasswordButtonDown2.Draw(240.0f,215.0f,m_DrawDevice);
            //パスワードボタン
            m_Room4Door_PasswordButtonDown3.Draw(390.0f,215.0f,m_DrawDevice);


            //パスワードボタン
            m_Room4Door_PasswordButtonOk.Draw(240.0f,275.0f,m_DrawDevice);

            m_Room4Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_TANA1.equals(m_StateManager.getLocation())){
            //引き出し１
            if(m_Room4Tana1_back == null){
                // Each of the three drawers is a separate close-up, all sharing the
                // m_Room4ComHikidasi_ArrowDown field, which each first build replaces.
                m_Room4Tana1_back= new Model();
                m_Room4Tana1_back.CreateBack(
                        "room4Tana1"
                );

                //まるの書いたメモ
                m_room4Tana1_memo_maru = new ButtonModel(
                        m_TouchMngr,
                        "room4Tana1_memo_maru"
                );
                m_room4Tana1_memo_maru.CreateItem("memo_maru_1");

                //矢印
                m_Room4ComHikidasi_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room4ComHikidasi_ArrowDown"
                );
                m_Room4ComHikidasi_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_Room4Tana1_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //まるメモ
            if(m_StateManager.getItemState(ItemManager.ITEMID_MEMO_MARU) == 0){
                // memo_maru shows at scale 0.7 until ITEMID_MEMO_MARU becomes non-zero.
                m_room4Tana1_memo_maru.DrawModifyScale(
                        240.0f,180.0f,
                        m_DrawDevice,
                        0.7f, 0.7f
                );
            }

            //矢印
            m_Room4ComHikidasi_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_TANA2.equals(m_StateManager.getLocation())){
            //引き出し２
            if(m_Room4Tana2_back == null){
                m_Room4Tana2_back= new Model();
                m_Room4Tana2_back.CreateBack(
                        "room4Tana2"
                );

                //メモ１
                m_room4Tana2_memo1a = new ButtonModel(
                        m_TouchMngr,
                        "room4Tana2_memo1"
                );
                m_room4Tana2_memo1a.CreateItem("memo1a");

                //矢印
                m_Room4ComHikidasi_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room4ComHikidasi_ArrowDown"
                );
                m_Room4ComHikidasi_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_Room4Tana2_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //メモ１
            if(m_StateManager.getItemState(ItemManager.ITEMID_MEMO1A) == 0){
                m_room4Tana2_memo1a.DrawModifyScale(
                        240.0f,180.0f,
                        m_DrawDevice,
                        0.7f, 0.7f
                );
            }
            //矢印
            m_Room4ComHikidasi_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_TANA3.equals(m_StateManager.getLocation())){
            //引き出し３
            if(m_Room4Tana3_back == null){
                m_Room4Tana3_back= new Model();
                m_Room4Tana3_back.CreateBack(
                        "room4Tana3"
                );

                //哺乳瓶
                m_room4Tana3_honyubin = new ButtonModel(
                        m_TouchMngr,
                        "room4Tana3_honyubin"
                );
                m_room4Tana3_honyubin.CreateItem(
                        "honyubin",
                        0
                );

                //矢印
                m_Room4ComHikidasi_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room4ComHikidasi_ArrowDown"
                );
                m_Room4ComHikidasi_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_Room4Tana3_back.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //哺乳瓶
            if(m_StateManager.getItemState(ItemManager.ITEMID_HONYUBIN) == 0){
                // The look passed here is the current item state, which is always 0 inside this
                // branch.
                m_room4Tana3_honyubin.DrawBase(
                        240.0f,190.0f,
                        m_DrawDevice,
                        m_StateManager.getItemState(ItemManager.ITEMID_HONYUBIN),
                        0.6f, 0.6f, 90.0f, 1.0f
                );
            }
            //矢印
            m_Room4ComHikidasi_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_DENWA.equals(m_StateManager.getLocation())){
            //でんわ
            if(m_Room4Denwa_back == null){
                //全体
                m_Room4Denwa_back = new ButtonModel(
                        m_TouchMngr,
                        "room4Denwa_back"
                );
                m_Room4Denwa_back.CreateBack(
                        "room4Denwa"
                );

                //矢印　→ひまじんへ
                m_Room4Com_ArrowDown= new ButtonModel(
                        m_TouchMngr,
                        "room4Com_ArrowDown"
                );
                m_Room4Com_ArrowDown.CreateObject("arrow_down");
            }
            //背景
            m_Room4Denwa_back.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //矢印　→ひまじんへ
            m_Room4Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM5.equals(m_StateManager.getLocation())){
            //ROOM5
            if(m_Room5 == null){
                //全体
                m_Room5= new Model();
                // Builds all six light backgrounds, the 10yen pickup and seven tap zones at once,
                // so every light state finds its models ready.
                m_Room5.CreateBack(
                        "room5",
                        0
                );
                //ライト
                m_Room5_Light = new Model();
                m_Room5_Light.CreateBack(
                        "room5_light"
                );
                //0
                m_Room5_0= new Model();
                m_Room5_0.CreateBack(
                        "room5_0"
                );
                //1
                m_Room5_1= new Model();
                m_Room5_1.CreateBack(
                        "room5_1"
                );
                //2
                m_Room5_2= new Model();
                m_Room5_2.CreateBack(
                        "room5_2"
                );
                //3
                m_Room5_3= new Model();
                m_Room5_3.CreateBack(
                        "room5_3"
                );
                //4
                m_Room5_4= new Model();
                m_Room5_4.CreateBack(
                        "room5_4"
                );
                //5
                m_Room5_5= new Model();
                m_Room5_5.CreateBack(
                        "room5_5"
                );

                ////////////////////////////////////////////////アイテム
                //10エン
                m_room5_10yen = new ButtonModel(
                        m_TouchMngr,
                        "room5_10yen"
                );
                m_room5_10yen.CreateItem("10yen");

                m_room5_yami1 = new ButtonModel(
                        m_TouchMngr,
                        "room5_yami1"
                );
                m_room5_yami1.CreateObject(
                        "clickPoint"
                );
                m_room5_yami2 = new ButtonModel(
                        m_TouchMngr,
                        "room5_yami2"
                );
                m_room5_yami2.CreateObject(
                        "clickPoint"
                );
                m_room5_yami3 = new ButtonModel(
                        m_TouchMngr,
                        "room5_yami3"
                );
                m_room5_yami3.CreateObject(
                        "clickPoint"
                );
                m_room5_switch = new ButtonModel(
                        m_TouchMngr,
                        "room5_switch"
                );
                m_room5_switch.CreateObject(
                        "clickPoint"
                );
                m_room5_yuka = new ButtonModel(
                        m_TouchMngr,
                        "room5_yuka"
                );
                m_room5_yuka.CreateObject(
                        "clickPoint"
                );
                m_room5_hako = new ButtonModel(
                        m_TouchMngr,
                        "room5_hako"
                );
                m_room5_hako.CreateObject(
                        "clickPoint"
                );
                m_room5_hibasami = new ButtonModel(
                        m_TouchMngr,
                        "room5_hibasami"
                );
                m_room5_hibasami.CreateBack(
                        "room5_hibasami"
                );

                //矢印
                m_Room5_ArrowDown= new ButtonModel(
                        m_TouchMngr,
                        "room5_ArrowDown"
                );
                m_Room5_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            int lightStatus = m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT);
            // Draws exactly one background for light states 0 to 5. Any other value leaves the
            // room without one.
            switch(lightStatus){
                case 0:
                    //0
                    m_Room5_0.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
                case 1:
                    //1
                    m_Room5_1.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
                case 2:
                    //2
                    m_Room5_2.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
                case 3:
                    //3
                    m_Room5_3.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
                case 4:
                    //4
                    m_Room5_4.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
                case 5:
                    //5
                    m_Room5_5.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
            }

            //10yen
            if(m_StateManager.getItemState(ItemManager.ITEMID_10YEN)==0){
                // The 10yen is drawn at quarter scale at (340, 330) in every light state until
                // taken.
                m_room5_10yen.DrawModifyScale(
                        340.0f,330.0f,
                        m_DrawDevice, 0.25f, 0.25f);
            }

            //yami
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)!=1
                    && m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)!=4){
                // Three dark tap zones cover the left, middle and right at x 80, 240 and 400. Zone
                // n is left out when the light state equals n or 4, so state 2 keeps zones 1 and
                // 3, and state 4 keeps none.
                m_room5_yami1.DrawModifyScale(
                        80.0f,100.0f,
                        m_DrawDevice, 15.0f, 24.0f);
            }
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)!=2
                    && m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)!=4){
                m_room5_yami2.DrawModifyScale(
                        240.0f,100.0f,
                        m_DrawDevice, 15.0f, 24.0f);
            }
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)!=3
                    && m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)!=4){
                m_room5_yami3.DrawModifyScale(
                        400.0f,100.0f,
                        m_DrawDevice, 15.0f, 24.0f);
            }
            // The switch zone exists at light states 3 and 4. The yuka and hako zones and the
            // hibasami appear only at state 4.
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)==3
                    || m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)==4){
                m_room5_switch.DrawModifyScale(
                        400.0f,85.0f,
                        m_DrawDevice, 4.0f, 6.0f);
            }
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)==4){
                m_room5_yuka.DrawModifyScale(
                        240.0f,220.0f,
                        m_DrawDevice, 16.0f, 6.5f);
            }
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)==4){
                m_room5_hako.DrawModifyScale(
                        17.0f,144.0f,
                        m_DrawDevice, 5.0f, 4.0f);
            }
            // The hibasami sits on the same spot as the hako zone and shows until ITEMID_HIBASAMI
            // becomes non-zero.
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_LIGHT)==4){
                if(m_StateManager.getItemState(ItemManager.ITEMID_HIBASAMI)==0){
                    m_room5_hibasami.DrawModifyScale(
                            17.0f,144.0f,
                            m_DrawDevice, 1.0f, 1.0f);
                }
            }
            //矢印　
            m_Room5_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);

        } else if(StateManager.LOCATION.ROOM5_HAKO.equals(m_StateManager.getLocation())){
            //箱
            if(m_Room5Hako_back == null){
                //全体
                m_Room5Hako_back= new Model();
                m_Room5Hako_back.CreateBack(
                        "room5Hako"
                );

                ////////////////////////アイテム
                m_Room5Hako_key3 = new ButtonModel(
                        m_TouchMngr,
                        "room5Hako_key3"
                );
                m_Room5Hako_key3.CreateItem("key3");

                //矢印　→へ
                m_Room5Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room5Com_ArrowDown"
                );
                m_Room5Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room5Hako_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //鍵
            if(m_StateManager.getItemState(ItemManager.ITEMID_KEY3)==0){
                // key3 is drawn rotated 90 degrees at scale 0.55 until ITEMID_KEY3 becomes
                // non-zero.
                m_Room5Hako_key3.DrawBase(
                        240.0f,180.0f,
                        m_DrawDevice,
                        -100,
                        0.55f, 0.55f, 90.0f, 1.0f);
            }
            //矢印　→へ
            m_Room5Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM5_YUKA.equals(m_StateManager.getLocation())){
            //床
            if(m_Room5Yuka_back == null){
                //全体
                m_Room5Yuka_back= new Model();
                // The floor background takes SEARCHID_ROOM5_YUKA as its initial look, and each
                // frame passes the current value again.
                m_Room5Yuka_back.CreateBack(
                        "room5Yuka",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_YUKA)
                );
                m_Room5Yuka_K= new Model();
                m_Room5Yuka_K.CreateBack(
                        "room5YukaK"
                );
                m_Room5Yuka_G= new Model();
                m_Room5Yuka_G.CreateBack(
                        "room5YukaG"
                );
                // Sixteen switch buttons with ids from TouchButton.BUTTONID_ROOM5_YUKA_BUTTON.
                // Each is built with its own SEARCHID_ROOM5_BUTTON entry as initial look and drawn
                // with the current entry each frame.
                m_Room5Yuka_back_PuzzleButton = new ButtonModel[16];
                for(int i = 0; i < m_Room5Yuka_back_PuzzleButton.length; i++){
                    m_Room5Yuka_back_PuzzleButton[i] = new ButtonModel(
                            m_TouchMngr,
                            TouchButton.BUTTONID_ROOM5_YUKA_BUTTON[i]
                    );
                    m_Room5Yuka_back_PuzzleButton[i].CreateObject(
                            "buttonSwitch",
                            m_StateManager.getSearchArrayState(StateManager.SEARCHID_ROOM5_BUTTON, i)
                    );
                }
                m_Room5Yuka_ok= new ButtonModel(
                        m_TouchMngr,
                        "room5Yuka_ok"
                );
                m_Room5Yuka_ok.CreateObject("clickPoint");

                //床裏
                m_Room5Yuka_tuti = new ButtonModel(
                        m_TouchMngr,
                        "room5Yuka_tuti"
                );
                m_Room5Yuka_tuti.CreateObject(
                        "clickPoint"
                );


                //矢印　→床へ
                m_Room5ComLocker_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room5ComLocker_ArrowDown"
                );
                m_Room5ComLocker_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room5Yuka_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_YUKA)
            );

            //////////////////////////////
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM5_YUKA)
            ==0){

                // While SEARCHID_ROOM5_YUKA is 0, two 3x3 grids with cells 55 apart are shown,
                // each with its centre cell taken by a letter tile. Otherwise only one large tap
                // zone over the floor remains.
                float interval = 55.0f;
                float defaultLeft = 85.0f;
                float defaultTop = 100.0f;

                //ボタン 前半
                for(int i = 0 ; i < 8 ; i++) {
                    int buttonPosi = i;
                    //Kの位置を抜かす
                    if(i>=4 && i<8){
                        // Indexes 4 to 7 shift one cell to skip the centre, cell 4. Index 3 stays
                        // in cell 3 at (85, 155). Index 4 lands in cell 5, column 2 row 1, at
                        // (195, 155). The K tile takes the centre at (140, 155).
                        buttonPosi += 1;
                    }

                    int intervalLeft = buttonPosi%3;
                    int intervalTop = buttonPosi/3;
                    m_Room5Yuka_back_PuzzleButton[i].Draw(
                            interval * intervalLeft + defaultLeft,
                            interval * intervalTop + defaultTop,
                            m_DrawDevice,
                            m_StateManager.getSearchArrayState(StateManager.SEARCHID_ROOM5_BUTTON, i)
                    );
                }
                //K
                m_Room5Yuka_K.Draw(
                        interval * 1 + defaultLeft,
                        interval * 1 + defaultTop,
                        m_DrawDevice
                );


                //ボタン 後半
                float defaultLeft2 = 285.0f;
                for(int i = 8 ; i < 16 ; i++) {
                    // The second grid repeats the first, mapping indexes 8 to 15 onto 0 to 7 with
                    // a left edge of 285. G lands at (340, 155), and switch 15 at cell 8, (395,
                    // 210).
                    int indexInt = i - 8;
                    int buttonPosi = indexInt;

                    //Gの位置を抜かす
                    if(indexInt >= 4 && indexInt < 8){
                        buttonPosi += 1;
                    }

                    int intervalLeft = buttonPosi%3;
                    int intervalTop = buttonPosi/3;
                    m_Room5Yuka_back_PuzzleButton[i].Draw(
                            interval * intervalLeft + defaultLeft2,
                            interval * intervalTop + defaultTop,
                            m_DrawDevice,
                            m_StateManager.getSearchArrayState(StateManager.SEARCHID_ROOM5_BUTTON, i)
                    );
                }
                //G
                m_Room5Yuka_G.Draw(
                        interval * 1 + defaultLeft2,
                        interval * 1 + defaultTop,
                        m_DrawDevice
                );

                // The OK zone sits below both grids at (240, 285), scaled 9 by 6.
                m_Room5Yuka_ok.DrawModifyScale(
                        240.0f,285.0f,
                        m_DrawDevice, 9.0f, 6.0f);
            }
            //床裏
            else{
                m_Room5Yuka_tuti.DrawModifyScale(
                        240.0f,180.0f,
                        m_DrawDevice, 30.0f, 20.0f);
            }

            //矢印　→へ
            m_Room5ComLocker_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM6.equals(m_StateManager.getLocation())){
            // Room 6 is drawn in layers: the back image first, then the harigami, the room6_2
            // layer, the door and the box. The harigami therefore comes between the two room
            // layers.
            if(m_Room6 == null){
                //全体
                m_Room6 = new Model();
                m_Room6.CreateBack(
                        "room6"
                );

                //部屋
                m_Room6_2= new Model();
                m_Room6_2.CreateBack(
                        "room6_2"
                );

                //扉
                m_Room6_door= new ButtonModel(
                        m_TouchMngr,
                        "room6_door"
                );
                m_Room6_door.CreateBack(
                        "room6_door"
                );

                //張り紙
                m_Room6_Harigami= new ButtonModel(
                        m_TouchMngr,
                        "room6_harigami"
                );
                m_Room6_Harigami.CreateBack(
                        "room6_Harigami",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_HARIGAMI)
                );

                //箱
                m_Room6_Box= new ButtonModel(
                        m_TouchMngr,
                        "room6_box"
                );
                m_Room6_Box.CreateBack(
                        "room6_box"
                );

                //矢印
                m_Room6_ArrowDown= new ButtonModel(
                        m_TouchMngr,
                        "room6_ArrowDown"
                );
                m_Room6_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room6.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //貼り紙
            m_Room6_Harigami.Draw(125.0f,70.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_HARIGAMI)
            );
            //部屋
            m_Room6_2.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //扉
            m_Room6_door.Draw(360.0f,123.0f,
                    m_DrawDevice);
            //箱
            m_Room6_Box.Draw(420.0f,300.0f,
                    m_DrawDevice);

            //矢印　
            m_Room6_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM6_HAGIGAMI.equals(m_StateManager.getLocation())){
            // The harigami close-up takes SEARCHID_ROOM6_HARIGAMI as its look on both its first
            // build and every frame.
            if(m_Room6Harigami_back == null){
                //全体
                m_Room6Harigami_back = new ButtonModel(
                        m_TouchMngr,
                        "room6harigami_back"
                );
                m_Room6Harigami_back.CreateBack(
                        "room6Harigami_Back",
                        m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_HARIGAMI)
                );

                //矢印　→へ
                m_Room6Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room6Com_ArrowDown"
                );
                m_Room6Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room6Harigami_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_HARIGAMI)
            );

            //矢印　→へ
            m_Room6Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM6_BOX.equals(m_StateManager.getLocation())){
            if(m_Room6Box_back == null){
                //全体
                m_Room6Box_back = new ButtonModel(
                        m_TouchMngr,
                        "room6Box_back"
                );
                m_Room6Box_back.CreateBack("room6Box");

                //内部メモ
                m_Room6Box_memo1= new Model();
                // Memo images built with CreateItem as plain Models; they are only shown, never
                // tapped.
                m_Room6Box_memo1.CreateItem("memo1a");
                m_Room6Box_memo2= new Model();
                m_Room6Box_memo2.CreateItem("memo2a");
                m_Room6Box_memo3= new Model();
                m_Room6Box_memo3.CreateItem("memo3a");

                //矢印　→へ
                m_Room6Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room6Com_ArrowDown"
                );
                m_Room6Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room6Box_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            float memoSize = 1.0f;
            //メモの表面表示
            Model drawModel1st = null;
            Model drawModel2nd = null;
            Model drawModel3rd = null;
            // Each of the three box slots maps its search state 1, 2 or 3 to memo 1, 2 or 3. A
            // value of 0, or any other value, leaves the slot empty.
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_BOX1) == 1){
                drawModel1st = m_Room6Box_memo1;
            }else if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_BOX1) == 2){
                drawModel1st = m_Room6Box_memo2;
            }else if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_BOX1) == 3){
                drawModel1st = m_Room6Box_memo3;
            }
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_BOX2) == 1){
                drawModel2nd = m_Room6Box_memo1;
            }else if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_BOX2) == 2){
                drawModel2nd = m_Room6Box_memo2;
            }else if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_BOX2) == 3){
                drawModel2nd = m_Room6Box_memo3;
            }
            if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_BOX3) == 1){
                drawModel3rd = m_Room6Box_memo1;
            }else if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_BOX3) == 2){
                drawModel3rd = m_Room6Box_memo2;
            }else if(m_StateManager.getSearchState(StateManager.SEARCHID_ROOM6_BOX3) == 3){
                drawModel3rd = m_Room6Box_memo3;
            }

            // Filled slots are drawn at the same centre and scale, in slot order 1, 2, 3.
            if(drawModel1st != null) {
                drawModel1st.DrawBase(
                        240.0f, 180.0f,
                        m_DrawDevice,
                        -100, -100,
                        memoSize, memoSize,
                        0.0f,
                        1.0f);
            }
            if(drawModel2nd != null){
                drawModel2nd.DrawBase(
                        240.0f,180.0f,
                        m_DrawDevice,
                        -100, -100,
                        memoSize,memoSize,
                        0.0f,
                        1.0f);
            }
            if(drawModel3rd != null){
                drawModel3rd.DrawBase(
                        240.0f,180.0f,
                        m_DrawDevice,
                        -100, -100,
                        memoSize,memoSize,
                        0.0f,
                        1.0f);
            }

            //矢印　→へ
            m_Room6Com_ArrowDown.Draw(INT_ARROW_DOWN_X,INT_ARROW_DOWN_Y,
                    m_DrawDevice);
        }


        // The message, item and option bars are drawn after whichever location was shown, the
        // item-detail and config windows included.
        this.drawMessageWindow();
		this.drawItemWindow();
        this.drawOptionWindow();
	}

	/**
	 * -1 marks an unset digit and returns a dash. Any other value returns its decimal text as it
	 * stands, so 7 gives "7" and 20 gives "20".
	 */
	private String getPasswordString(int number) {
		if (number == -1) {
			return "-";
		} else {
			return String.valueOf(number);
		}
	}

	// メッセージウィンドウ描画
	protected void drawMessageWindow() {
		if (m_MessageWindow == null) {
			m_MessageWindow = new TextModel();
			m_MessageWindow.CreateText("message_window");
		}
		// The timer is decremented once for each frame that draws the search screen, so message
		// lifetimes here are counted in search frames.
		m_MessageManager.decrementMessageTimer();

		// The manager's message passes through ComUtils.safetyAtoe before drawing. The window sits
		// at y 360, below the room view.
		String msg = ComUtils.safetyAtoe(m_MessageManager.getMessage());
		m_MessageWindow.Draw(0, 360, m_DrawDevice, msg, INT_FONTSIZE_MESSAGEWINDOW, 10, 25);
	}

	// アイテムウィンドウ描画
	protected void drawItemWindow() {
		// The item panel, the selection frame and all 27 item models are built on the first search
		// frame.
		if (m_ItemWindow == null) {
			m_ItemWindow = new Model();
			m_ItemWindow.CreateWindow("item_window");

			m_ItemFrame = new Model();
			m_ItemFrame.CreateItem("frame");

			// アイテムを作成し、アイテムＩＤを保持しておく。
			int iIndex = 0;
			// The position in this sequence becomes each item's index: punch is 0, fire is 1, and
			// so on up to denti2 at 26. The same index keys its state in StateManager and fixes
			// its cell, so inserting or reordering an entry changes which state each picture
			// shows.
			createItemInstance(m_ItemButton[iIndex], iIndex, "punch");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "fire");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "key1");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "key2");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "key3");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "key4");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "key5");
			iIndex++;
			// A trailing 1 gives that item an initial look of 1; the other items get -100 through
			// the shorter overload.
			createItemInstance(m_ItemButton[iIndex], iIndex, "lemon", 1);
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "wood", 1);
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "aen");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "scop");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "kugi");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "hocho");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "clip");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "denti");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "10yen");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "light");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "hibasami");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "honyubin", 1);
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "milk");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "memo_maru", 1);
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "memo1a");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "memo2a");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "memo3a");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "zenmai");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "musicbox", 1);
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "denti2");
		}
		// The panel is drawn at (240, 570). The selection frame is drawn before the items, and
		// only when the selected id is 0 or above.
		m_ItemWindow.Draw(240, 570, m_DrawDevice);

		// 今選択されているアイテムのフレームを描画
		if (m_StateManager.getSelectItemId() >= 0) {
			drawItemFrame(m_ItemFrame);
		}

		// 持ってるアイテムを描画
		for (int i = 0; i < 100; i++) {
			// Scans all 100 state slots. An item is drawn when its state is above 0 and it is not
			// marked invisible; items marked for a look change pass their state as the look.
			if (m_StateManager.getItemState(i) > 0) {
				if (!m_StateManager.isItemLookInvisible(i)) {
					if (m_StateManager.isItemLookChange(i)) {
						drawItem(i, m_StateManager.getItemState(i));
					} else {
						drawItem(i);
					}
				}
			}
		}

	}

	/**
	 * Uses -100 as the initial look.
	 */
	private void createItemInstance(ItemButtonModel itemButtonModel,
			int iIndex, String itemName) {
		createItemInstance(itemButtonModel, iIndex, itemName, -100);
	}

	/**
	 * Creates a new ItemButtonModel whose button id is "itemID_" plus the index, for example
	 * "itemID_7" for lemon, and stores it in ItemManager under that index.
	 */
	private void createItemInstance(ItemButtonModel itemButtonModel,
			int iIndex, String itemName, int initState) {
		ItemButtonModel itemButtonModel1;
		itemButtonModel1 = new ItemButtonModel(m_TouchMngr, "itemID_" + iIndex,
				iIndex);
		itemButtonModel1.CreateItem(itemName, initState);
		m_ItemManager.putItem(iIndex, itemButtonModel1);
	}

	/**
	 * Cells fill columns of four: itemID % 4 gives the row and itemID / 4 the column. Example: id
	 * 5 is row 1, column 1, drawn at x 20 + 45 + 2.5 = 67.5 and y 480 + 45 + 20 + 2.5 = 547.5, at
	 * scale 0.225.
	 */
	private void drawItemFrame(Model itemFrame) {
		// Reads the selection through App rather than the field. After a load both refer to the
		// same object, because load re-registers it.
		int itemID = App.GetStateManager().getSelectItemId();

		// アイテム欄は縦4個ずつ並ぶ
		int diffX = 45;
		int diffY = 45;
		int startY = 480;
		float marginX = 2.5f;
		float marginY = 2.5f;
		int photoOffset = 20;
		int baseNumH = INT_ITEMCOUNT_ROWCOL;

		int y = itemID % baseNumH;
		int x = itemID / baseNumH;
		float sc = 0.225f;

		itemFrame.DrawModifyScale(photoOffset + diffX * x + marginX, startY
				+ diffY * y + photoOffset + marginY, m_DrawDevice, sc, sc);
	}

	/**
	 * Uses -100 as the look, meaning the model's own default image.
	 */
	private void drawItem(int itemID) {
		drawItem(itemID, -100);
	}

	private void drawItem(int itemID, int lookState) {
		ItemButtonModel itemButtonModel;
		// drawItemWindow's first build must already have registered a model for this id.
		itemButtonModel = m_ItemManager.getItem(itemID);

		int x, y;

		// アイテム欄は縦4個ずつ並ぶ
		int diffX = 45;
		int diffY = 45;
		int startY = 480;
		float marginX = 2.5f;
		float marginY = 2.5f;
		int photoOffset = 20;
		int baseNumH = INT_ITEMCOUNT_ROWCOL;

		y = itemID % baseNumH;
		x = itemID / baseNumH;

		// Uses the same cell arithmetic as drawItemFrame, so the frame and the item land on the
		// same spot.
		itemButtonModel.Draw(photoOffset + diffX * x + marginX, startY
				+ diffY * y + photoOffset + marginY, m_DrawDevice, lookState);

	}

	// オプションウィンドウ描画
	protected void drawOptionWindow() {
		// All option-bar buttons are built together. The sound and language buttons share the ids
		// "configSound" and "configLanguage" with the config window's buttons, and the last one
		// shares "titleSonota" with the title screen.
		if (m_AboutItem == null) {
			m_AboutItem = new ButtonModel(m_TouchMngr, "aboutItem");
			m_AboutItem.CreateWindow("aboutItem");
			m_Config = new ButtonModel(m_TouchMngr, "config");
			m_Config.CreateWindow("config");
			m_OptionSound = new ButtonModel(m_TouchMngr, "configSound");
			m_OptionSound.CreateWindow("optionSound", 0);
			m_OptionLanguage = new ButtonModel(m_TouchMngr, "configLanguage");
			m_OptionLanguage.CreateWindow("optionLanguage", 0);
			m_Save = new ButtonModel(m_TouchMngr, "save");
			m_Save.CreateWindow("save");

			m_Option_CaptureBbs = new ButtonModel(m_TouchMngr, "captureBbs");
			m_Option_CaptureBbs.CreateWindow("optionBbsBtn", 0);

			m_OptionTitle = new ButtonModel(m_TouchMngr,
					"BUTTONID_OPTIONWINDOW_TITLE");
			m_OptionTitle.CreateWindow("optionTitle");

			m_Option_SonotaBtn = new ButtonModel(m_TouchMngr, "titleSonota");
			m_Option_SonotaBtn.CreateWindow("optionSonotaBtn", 0);
		}
		// Six buttons along y 680, from x 40 to x 440 in steps of 80. Sound, language and the last
		// button take their look from ExtraStateManager on every frame.
		m_AboutItem.Draw(40, 680, m_DrawDevice);
		m_OptionSound.Draw(120, 680, m_DrawDevice,
				m_ExtraStateManager.getConfigSound());
		m_OptionLanguage.Draw(200, 680, m_DrawDevice,
				m_ExtraStateManager.getConfigLanguage());
		m_Save.Draw(280, 680, m_DrawDevice);
		m_OptionTitle.Draw(360, 680, m_DrawDevice);
		m_Option_SonotaBtn.Draw(440, 680, m_DrawDevice,
				m_ExtraStateManager.getConfigLanguage());
	}

	/**
	 * The window and its close and side tap areas are built once. The enlarged item model is
	 * rebuilt only on frames where the about-item flag is set.
	 */
	private void drawAboutItemWindow() {
		if (m_AboutItemWindow == null) {
			m_AboutItemWindow = new Model();
			m_AboutItemWindow.CreateWindow("aboutItemWindow");
			m_CloseAboutItem = new ButtonModel(m_TouchMngr,
					"aboutItemClose");
			m_CloseAboutItem.CreateWindow("close");

			m_AboutItem_musicbox_yoko1 = new ButtonModel(m_TouchMngr,
					"aboutItem_musixbox_yoko");
			m_AboutItem_musicbox_yoko1.CreateObject("clickPoint");
			m_AboutItem_musicbox_yoko2 = new ButtonModel(m_TouchMngr,
					"aboutItem_musixbox_yoko");
			m_AboutItem_musicbox_yoko2.CreateObject("clickPoint");
		}

		m_AboutItemWindow.Draw(240, 180, m_DrawDevice);
		m_CloseAboutItem.Draw(455, 25, m_DrawDevice);

		if (m_StateManager.isExecAboutItemFlg()) {

			ItemButtonModel aboutItemModel;
			aboutItemModel = m_ItemManager.getItem(m_StateManager
					.getAboutItemId());

			// A new Model replaces m_ZoomUpItem once per request. The flag is cleared right after,
			// so the model is not recreated on every frame.
			m_ZoomUpItem = new Model();

			if (m_StateManager.getAboutItemState() >= 1) {
				// なんかの変化がある場合
				m_ZoomUpItem.CreateItem(aboutItemModel.getImageName());
			} else {
				m_ZoomUpItem.CreateItem(aboutItemModel.getImageName());
			}

			// 作ったので、フラグを落とす。
			m_StateManager.setExecAboutItemFlg(false);
		}

		// -100 means no look override. The item's state and the about-item state replace it only
		// when StateManager marks the shown item for a change.
		int state = -100;
		int aboutItemState = -100;

		if (m_StateManager
				.isItemLookChange(m_StateManager.getAboutItemId())) {
			state = m_StateManager.getItemState(m_StateManager
					.getAboutItemId());
		}
		if (m_StateManager.isItemLookAboutItemChange(m_StateManager
				.getAboutItemId())) {
			aboutItemState = m_StateManager.getAboutItemState();
		}

		m_ZoomUpItem.DrawAboutItem(240, 180, m_DrawDevice, state,
				aboutItemState);

		// Only ITEMID_MUSICBOX adds extra tap areas: two side zones at x 150 and 330, each sized 5
		// by 16.
		switch (m_StateManager.getAboutItemId()) {
		case ItemManager.ITEMID_MUSICBOX:
			m_AboutItem_musicbox_yoko1.DrawModifyScale(150, 180, m_DrawDevice,
					5, 16);
			m_AboutItem_musicbox_yoko2.DrawModifyScale(330, 180, m_DrawDevice,
					5, 16);
			break;
		}
	}

	/**
	 * Reuses the "aboutItemWindow" image as its background. The sound and language buttons are
	 * drawn at (100, 60) and (100, 140) with the current settings.
	 */
	private void drawConfigWindow() {
		if (m_ConfigWindow == null) {
			m_ConfigWindow = new Model();
			m_ConfigWindow.CreateWindow("aboutItemWindow");
			m_CloseConfig = new ButtonModel(m_TouchMngr, "configClose");
			m_CloseConfig.CreateWindow("close");

			m_ConfigSound = new ButtonModel(m_TouchMngr, "configSound");
			m_ConfigSound.CreateWindow("configSound",
					m_ExtraStateManager.getConfigSound());

			m_ConfigLanguage = new ButtonModel(m_TouchMngr, "configLanguage");
			m_ConfigLanguage.CreateWindow("configLanguage",
					m_ExtraStateManager.getConfigLanguage());

		}

		m_ConfigWindow.Draw(240, 180, m_DrawDevice);
		m_CloseConfig.Draw(455, 25, m_DrawDevice);

		m_ConfigSound.Draw(100, 60, m_DrawDevice,
				m_ExtraStateManager.getConfigSound());
		m_ConfigLanguage.Draw(100, 140, m_DrawDevice,
				m_ExtraStateManager.getConfigLanguage());
	}

	/**
	 * Callable from any thread: the dialog is built inside runOnUiThread because Android dialogs
	 * must be created on the main thread. Yes switches to the title and clears the movie flag. No,
	 * or cancelling, leaves the game unchanged.
	 */
	public void gotoTitleFromGameDisp() {
		App.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {

				// ダイアログ生成
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						App.GetMainActivity());
				String str1;
				String str2;

				// Reads the language when the dialog is built, so both texts stay in that language
				// until it closes.
				if (m_StateManager.isEnglish()) {
					str1 = "Confirm";
					str2 = "Return to title. If you need save, please save before returning.";
				} else {
					str1 = "確認";
					str2 = "タイトルに戻ります　※セーブが必要ならば、戻る前にセーブ願います";
				}

				alertDialogBuilder.setTitle(str1);
				// アラートダイアログのメッセージを設定します
				alertDialogBuilder.setMessage(str2);
				alertDialogBuilder.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								m_StateManager
										.setDispMode(StateManager.DISPMODE.TITLE);
								m_StateManager.setExtraShowMovieFlg(false);
							}
						});
				alertDialogBuilder.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
							}
						});
				alertDialogBuilder.setCancelable(true);

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		});
	}

	/**
	 * Reads a serialized StateManager from the private save file and makes it the active one,
	 * re-registering it with App so both references agree. Any failure, such as no save file yet
	 * or a class mismatch, is only printed, and the current state stays in use.
	 */
	private void load() {
		// Clears the flag on the object about to be replaced too, so a failed read does not leave
		// the request pending.
		m_StateManager.setExecLoadFlg(false);
		// セーブファイル名
		try (FileInputStream in = openFileInput(SAVE_FILE_NAME);
				ObjectInputStream ois = new ObjectInputStream(in)) {
			m_StateManager = (StateManager) ois.readObject();
			App.SetStateManager(m_StateManager);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears the save flag before writing, so the stored copy never holds a pending save request
	 * that would fire again after loading.
	 */
	private void save()
	{
		m_StateManager.setExecSaveFlg( false );

		// MODE_PRIVATE replaces any earlier save file. try-with-resources closes both streams even
		// when writing fails.
		try( FileOutputStream fos = openFileOutput(SAVE_FILE_NAME, MODE_PRIVATE);
		    ObjectOutputStream oos = new ObjectOutputStream(fos) ){
	        oos.writeObject( m_StateManager );
		}catch( Exception e ){
		    e.printStackTrace();
		}
	}

	/**
	 * Public and called both from onCreate and from the flag handler; m_StateManager must already
	 * exist.
	 */
	public void loadExtra()
	{
		m_StateManager.setExecExtraLoadFlg(false);

		try (FileInputStream fis = openFileInput(SAVE_EXTRA_FILE_NAME);
	        ObjectInputStream ois = new ObjectInputStream( fis )) {
	        // On success the loaded object replaces both the field and App's reference. On failure
	        // the field keeps its previous value, which is still null during onCreate.
	        m_ExtraStateManager = (ExtraStateManager) ois.readObject();
	        App.SetExtraStateManager(m_ExtraStateManager);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The request flag lives on StateManager, even though the object written is ExtraStateManager.
	 */
	public void saveExtra()
	{
		m_StateManager.setExecExtraSaveFlg( false );

		try( FileOutputStream fos = openFileOutput(SAVE_EXTRA_FILE_NAME, MODE_PRIVATE);
		    ObjectOutputStream oos = new ObjectOutputStream(fos) ){
	        oos.writeObject( m_ExtraStateManager );
		}catch( Exception e ){
		    e.printStackTrace();
		}
	}

	private void mvWanpasStore()
	{
		String url = "http://store.example/";

        Uri uri = Uri.parse(url);
        // Hands a fixed address to whichever app handles the VIEW action.
        Intent i = new Intent("android.intent.action.VIEW", uri);
        startActivity(i);
	}

	private void mvTwitter( String clearCount )
	{
		// clearCount is inserted as it stands between two fixed, already-encoded parts of the URL,
		// so it must be URL-safe text such as plain digits.
		String url = "https://twitter.com/intent/tweet?&original_referer=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Djp.co.renrivio.wanpaquest3&" +
				     "text=Android%E7%89%88%20WANPA%20QUEST3%E3%82%92%20" +
				     clearCount +
				     "%20%E4%BA%BA%E7%9B%AE%E3%81%AB%E7%9C%9F%E3%82%AF%E3%83%AA%E3%82%A2%E3%81%97%E3%81%BE%E3%81%97%E3%81%9F%EF%BC%81%20%23Android_WANPA_QUEST3&" +
				     "url=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Djp.co.renrivio.wanpaquest3";

        Uri uri = Uri.parse(url);
        Intent i = new Intent("android.intent.action.VIEW", uri);
        startActivity(i);
	}

	private void mvKansoBbs()
	{
        String url = KANSO_BBS_URL;

        Uri uri = Uri.parse(url);
        Intent i = new Intent("android.intent.action.VIEW", uri);
        startActivity(i);
	}

	private void mvSomeSite()
	{
        // Opens the address StateManager currently holds as the target, using the same VIEW intent
        // as the other web methods.
        String url = m_StateManager.getMvSomeSiteUrl();

        Uri uri = Uri.parse(url);
        Intent i = new Intent("android.intent.action.VIEW", uri);
        startActivity(i);
	}

	/**
	 * Maps the back key to one step back. The title asks to quit; the credit screen and the extra
	 * menu return to the title; extra sub-screens return to their parent; search close-ups return
	 * to their room. Rooms 5 and 6 step back to rooms 4 and 3, while rooms 1 to 4, event modes and
	 * any unlisted location ask to return to the title.
	 */
	private void executeBackButton()
	{
		if( m_StateManager.getDispMode() == StateManager.DISPMODE.TITLE )
		{
			showConfirmEndDialog();
		}
		else if( m_StateManager.getDispMode() == StateManager.DISPMODE.CREDIT )
		{
			m_StateManager.setDispMode( StateManager.DISPMODE.TITLE );
		}
		else if( m_StateManager.getDispMode() == StateManager.DISPMODE.EXTRA )
		{
			if( m_StateManager.getExtraMode() == StateManager.EXTRA_MODE.MENU ){
				m_StateManager.setDispMode( StateManager.DISPMODE.TITLE );
			}else if( m_StateManager.getExtraMode() == StateManager.EXTRA_MODE.CHARA_INTRODUCTION ){
				m_StateManager.setExtraMode( StateManager.EXTRA_MODE.MENU );
			}else if( m_StateManager.getExtraMode() == StateManager.EXTRA_MODE.CHARA_INTRODUCTION_DETAIL ){
				m_StateManager.setExtraMode( StateManager.EXTRA_MODE.CHARA_INTRODUCTION );
			}else if( m_StateManager.getExtraMode() == StateManager.EXTRA_MODE.SHOW_MOVIE ){
				m_StateManager.setExtraMode( StateManager.EXTRA_MODE.MENU );
			}else if( m_StateManager.getExtraMode() == StateManager.EXTRA_MODE.LINK ){
				m_StateManager.setExtraMode( StateManager.EXTRA_MODE.MENU );
			}else if( m_StateManager.getExtraMode() == StateManager.EXTRA_MODE.CREDIT ){
				m_StateManager.setExtraMode( StateManager.EXTRA_MODE.MENU );
			}
		}
		else if( m_StateManager.getDispMode() == StateManager.DISPMODE.SEARCH )
		{
			// The item-detail and config windows return to the location StateManager recorded as
			// previous.
			if(		 m_StateManager.getLocation() == StateManager.LOCATION.ABOUTITEM ||
					 m_StateManager.getLocation() == StateManager.LOCATION.CONFIG )
			{
				m_StateManager.setLocation( m_StateManager.getPrevLocation() );
			}
			else
			if(	     m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_REIZOUKO ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_REITOUKO ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_BED ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_MILK ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_BEDSITA ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_POSTER )
			{
				m_StateManager.setLocation( StateManager.LOCATION.ROOM1 );
			}
			else if( m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_BED2){
				// ROOM1_BED2 returns to ROOM1_BED rather than to the room; ROOM2_DENCHI2 and
				// ROOM3_SUIDO2 below likewise return to the close-up they were reached from.
				m_StateManager.setLocation( StateManager.LOCATION.ROOM1_BED );
			}
			else if( m_StateManager.getLocation() == StateManager.LOCATION.ROOM2_DENCHI1 ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM2_KAGAMIUE ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM2_PASS )
			{
				m_StateManager.setLocation( StateManager.LOCATION.ROOM2 );
			}
			else if( m_StateManager.getLocation() == StateManager.LOCATION.ROOM2_DENCHI2){
				m_StateManager.setLocation( StateManager.LOCATION.ROOM2_DENCHI1 );
			}
			else if(	 m_StateManager.getLocation() == StateManager.LOCATION.ROOM3_TANA1 ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM3_TANA2 ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM3_TANA3 ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM3_SUIDO1 ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM3_CONRO ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM3_YOKO )
			{
				m_StateManager.setLocation( StateManager.LOCATION.ROOM3 );
			}
			else if(m_StateManager.getLocation() == StateManager.LOCATION.ROOM3_SUIDO2)
			{
				m_StateManager.setLocation( StateManager.LOCATION.ROOM3_SUIDO1 );
			}
			else if( m_StateManager.getLocation() == StateManager.LOCATION.ROOM4_HIMAJIN ||
					m_StateManager.getLocation() == StateManager.LOCATION.ROOM4_TANA1 ||
					m_StateManager.getLocation() == StateManager.LOCATION.ROOM4_TANA2 ||
					m_StateManager.getLocation() == StateManager.LOCATION.ROOM4_TANA3 ||
					m_StateManager.getLocation() == StateManager.LOCATION.ROOM4_POT ||
					m_StateManager.getLocation() == StateManager.LOCATION.ROOM4_DENWA ||
					m_StateManager.getLocation() == StateManager.LOCATION.ROOM4_DOOR)
			{
				m_StateManager.setLocation( StateManager.LOCATION.ROOM4 );
			}
			else if( m_StateManager.getLocation() == StateManager.LOCATION.ROOM5_YUKA ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM5_HAKO )
			{
				m_StateManager.setLocation( StateManager.LOCATION.ROOM5 );
			}
			else if( m_StateManager.getLocation() == StateManager.LOCATION.ROOM6_HAGIGAMI ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM6_BOX )
			{
				m_StateManager.setLocation( StateManager.LOCATION.ROOM6 );
			}
			else if( m_StateManager.getLocation() == StateManager.LOCATION.ROOM5 )
			{
				m_StateManager.setLocation( StateManager.LOCATION.ROOM4 );
			}
			else if( m_StateManager.getLocation() == StateManager.LOCATION.ROOM6 )
			{
				m_StateManager.setLocation( StateManager.LOCATION.ROOM3 );
			}
			else
			{
				gotoTitleFromGameDisp();
			}
		}
		else
		{
			gotoTitleFromGameDisp();
		}
	}

	/**
	 * Ends the app only when the GameFeat exit popup reports a finish click. Closing the popup or
	 * a display error keeps the app running.
	 */
	private void showConfirmEndDialog() {
		// 終了
		gfAppController.showExitPopupAdDialog(this, new GameFeatPopupListener() {
			@Override
			public void onViewSuccess() {
			}

			@Override
			public void onViewError() {
			}

			@Override
			public void onClickFinished() {
				appEnd();
			}

			@Override
			public void onClickClosed() {
			}
		});
	}

	/**
	 * super.finish() bypasses the overridden finish(), which would otherwise run the back-button
	 * logic again instead of closing.
	 */
	public void appEnd()
	{
		m_SensorManager.unregisterListener(this);
		appCCloud.finish();
		super.finish();
	}

	public DrawDevice getDrawDevice()
	{
		return m_DrawDevice;
	}

	/**
	 * Public so other classes, such as the event screens, can draw the loading image. The model is
	 * the same one the title build may already have created.
	 */
	public void drawNowLoading() {
		if(m_NowLoading == null) {
			m_NowLoading = new Model();
			m_NowLoading.CreateTitleObject("nowLoading");
		}
		m_NowLoading.Draw(240, 425, m_DrawDevice);
	}

	/**
	 * Posts the cut-in to the main thread so it can be requested from the GL thread.
	 */
	public void callCutin() {
		App.GetMainActivity().runOnUiThread(
				new Runnable()  {
					public void run(){
						appCCloud.Ad.callCutin();
					}
				});

	}


	/**
	 * Calls the web activity directly on the calling thread, unlike callCutin, which posts to the
	 * main thread.
	 */
	public void showOsusumeApp() {
		appCCloud.Ad.callWebActivity();
	}

}

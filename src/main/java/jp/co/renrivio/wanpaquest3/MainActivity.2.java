package jp.co.renrivio.wanpaquest3;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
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

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.graphics.FpsManager;
import jp.co.renrivio.util.http.HttpManager;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.input.TouchWatcher;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.ItemButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;
import jp.co.renrivio.util.resources.AppResource;
import jp.co.renrivio.util.resources.TextureResource;

import net.app_c.cloud.sdk.AppCCloud;

public class MainActivity	extends Activity
								implements GLSurfaceView.Renderer,
											SensorEventListener
{
private static final String AD_ID = "ca-app-pub-0000000000000000/0000000000";
	
	public static final int[] ROOM5_YUKA_BUTTON = new int[16];
	
	/**
	 * Every construction of this Activity rewrites all 16 entries of this shared static table.
	 * Until the first construction they are all 0. Afterwards entries 13 and 15 are 0 and the rest
	 * are 1.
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
		ROOM5_YUKA_BUTTON[13] = 0;
		ROOM5_YUKA_BUTTON[14] = 1;
		ROOM5_YUKA_BUTTON[15] = 0;
	}
	
	// 傾きセンサの値
	private float m_Pitch;
	/**
	 * Both start at 0 and change only while the orientation listener is registered.
	 */
	private float m_Roll;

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
	// エキストラステートを持つ
	private ExtraStateManager m_ExtraStateManager;
	// サウンド系のマネージャクラス
	private SoundManager m_SoundManager = null;
	// アイテムの情報やアイテム関係のイベントを管理するクラス
	private ItemManager m_ItemManager = null;
	// センサーマネージャー
	private SensorManager m_SensorManager = null;
	// HttpManagerクラス
	private HttpManager m_HttpManager = null;
	private EventManager m_EventManager;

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
	
	private ButtonModel m_room3Tana_aen;
	private ButtonModel m_room4Pot_aen;
	private ButtonModel m_room4Pot_back;
	private ButtonModel m_room4Pot_10en;
	
	private ButtonModel m_room4Pot_ArrowDown;
	
	private ButtonModel m_room4Himajin_back;
	private ButtonModel m_room4Himajin_clip;
	
	private ButtonModel m_room4Pot_lemon;
	private ButtonModel m_room4Pot_denti2;
	private ButtonModel m_room4Pot_memo2a;
	private ButtonModel m_room4Tana1_memo_maru;
	private ButtonModel m_room4Tana2_memo1a;
	private ButtonModel m_room3Yoko_key1;
	private Model m_room3Yoko_back;
	private Model m_room3Yoko_back2;
	private Model m_room3Yoko_back3;
	private ButtonModel m_room3Yoko_kugi;
	private ButtonModel m_room4Tana3_honyubin;

	private ButtonModel m_room5_10yen;
	private ButtonModel m_room5_hako;
	private ButtonModel m_room5_hibasami;
	private ButtonModel m_room5_switch;
	private ButtonModel m_room5_yami1;
	private ButtonModel m_room5_yami2;
	private ButtonModel m_room5_yami3;
	private ButtonModel m_room5_yuka;
	private Model m_titleLanguage;
	private Model m_titleSound;

	private AppCCloud appCCloud = null;
	
	/**
	 * Activity作成
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		// requestWindowFeature below has to come before setContentView, or Android throws. Keep
		// those two in this order.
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


		// Register the texture resource only after m_TexRes exists. Code reaching it through App
		// before this point sees whatever App held before.
		App.SetTextureResource(m_TexRes);
		
// this=現在のactivtyを渡す　バナーを作成/ Id
		m_AdView = new AdView(this, AdSize.BANNER, AD_ID);
		//バナーの背景色を黒に
		m_AdView.setBackgroundColor(Color.BLACK);
		// activityの画面下に追加していく。
		RelativeLayout.LayoutParams lp =
			new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT, // WJ
					LayoutParams.WRAP_CONTENT); //HJ　画面いっぱいの幅を指定⇒WJ,HJ
		//バナーの表示場所を指定
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); //下です
		// RelativeLayout draws children in the order they were added. Adding the banner after the
		// GL view keeps it on top at the bottom edge.
		m_RelativeLayout.addView(m_AdView, lp);// activityにバナーを追加
		m_AdView.loadAd(new AdRequest()); // 広告を取得する。

		appCCloud = new AppCCloud(this).start();

		// GameFeatSDKの初期化
		gfAppController = new GameFeatAppController();
		// gfAppController is set here and first used in onStart. The lifecycle always runs
		// onCreate before onStart, so it is non-null there.
		gfAppController.init(this);
		// 更新間隔の設定
		gfAppController.setRefreshInterval(30);

		// FPSを管理するクラス
		m_FpsM = new FpsManager(24);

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
		// TouchManager wraps the same TouchWatcher that onTouchEvent feeds, so both see one event
		// stream.
		App.setTouchManager(m_TouchMngr);

// アプリケーション的ステートＳｔａｔｅＭａｎａｇｅｒを生成
		m_StateManager = new StateManager();
		App.SetStateManager(m_StateManager);

		//エキストラステートを読み込み、無ければ生成する

		loadExtra();

		// If loadExtra leaves no instance, a fresh one is made, so App always receives a non-null
		// ExtraStateManager.
		if (m_ExtraStateManager == null) {
			m_ExtraStateManager = new ExtraStateManager();
		}
			App.SetExtraStateManager(m_ExtraStateManager);

	// サウンドマネージャの生成
		m_SoundManager = new SoundManager();
		App.SetSoundManager(m_SoundManager);
		// MediaPlayer.create returns null when a clip cannot be prepared, and that null is stored
		// under its key as it is. Callers look sounds up by these exact key strings.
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

		m_SoundManager.putBgm("renrivio_music_box" , MediaPlayer.create(this, R.raw.renrivio_music_box));

		//アイテムの情報やアイテム関係のイベントを管理するクラスをAppへセット
		m_ItemManager = new ItemManager();
		App.SetItemManager(m_ItemManager);
		
		//センサーマネージャー初期化
		m_SensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
		//HttpManager初期化
		m_HttpManager = new HttpManager();
		App.SetHttpManager(m_HttpManager);
		//イベント初期化
		m_EventManager = new EventManager();
	}

	private GameFeatAppController gfAppController;

	/**
	 * このActivityがユーザーにとって見えるようになったことを表す
	 * （クロスプロモの有効化）
	 */
	@Override
	public void onStart(){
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
		// appCCloud is assigned in onCreate, which always runs before onResume.
		appCCloud.Ad.initCutin();
		// Only the first orientation sensor is used. With none present, pitch and roll keep their
		// last values, which start at 0.
		List<Sensor> sensors = m_SensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
		if(sensors.size()>0){
			Sensor s = sensors.get(0);
			// This registers on every resume. The listener is removed only in onDestroy.
			m_SensorManager.registerListener(this, s,SensorManager.SENSOR_DELAY_UI);

		}
	}

	/**
	 * センサー値の更新
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// For TYPE_ORIENTATION, values[1] is pitch and values[2] is roll, both in degrees.
		// values[0], the azimuth, is ignored.
		if(event.sensor.getType() == Sensor.TYPE_ORIENTATION){
			m_Pitch = event.values[1];
			m_Roll = event.values[2];
		}
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy){}

	/**
	 * OpneGLサーフェイス作成<br>
	 * [*]DrawDeviceのCreateを呼ぶ
	 */
	@Override
	public void onSurfaceCreated(GL10 a_GL, EGLConfig config)
	{
		// This runs on the GL thread. It runs again whenever the GL context is recreated, so
		// Create must tolerate repeated calls.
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
		Rect recr = new Rect();
		//矩形のアップデート
		m_OpenGlView.getWindowVisibleDisplayFrame(recr);
		
		// 領域の更新
		m_DrawDevice.UpdateDrawArea(a_GL, a_Width, a_Height,recr.top);
	}

	/**
	 * タッチイベントを受け取り、TouchWatcherに追加する。<br>
	 * [*]スクリーン座標（左上原点の座標系）をDrawDeviceのScreenPosToDrawPosで描画座標系に
	 * [*]ACTION_DOWN, ACTION_MOVE, ACTION_UP以外のActionタイプの場合はスルー
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Nothing can be converted to drawing coordinates until the DrawDevice has a sprite, so
		// earlier touches are consumed and dropped.
		if (m_DrawDevice == null || m_DrawDevice.GetSprite() == null || m_TouchWatcher == null)
		{
			return true;
		}
		//設定された座標に、設定されたタッチイベントが起こったことを設定する。
		float orgTouchPosX = event.getX();
		float orgTouchPosY = event.getY();

		PointF touchPos = m_DrawDevice.GetSprite().ScreenPosToDrawPos(
			new PointF(orgTouchPosX, orgTouchPosY)
		);

		TouchWatcher.ACTION action = null;
		// getAction() is not masked, so second-finger events carry pointer bits and fall to
		// default. ACTION_CANCEL does too. Only the primary pointer's DOWN, MOVE and UP reach
		// TouchWatcher.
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
			// When AddAction refuses the event, it is only logged and then lost. The event is
			// still reported as handled.
			System.err.println("TouchEventOverFlow!!");
		}

		// The event is always reported as handled, whether or not it was recorded.
		return true;
	}

	/**
	 * Activityの一時停止時
	 */
	@Override
	protected void onPause()
	{
		super.onStop();
	}

	// 終了の代わりに戻るボタンの処理を行う
	@Override
	public void finish() {
		// Any call to finish() runs the back-button handling instead of closing this Activity.
		executeBackButton();
	}

		/**
		 * Activity終了時
		 */
	@Override
	public void onDestroy(){
		// This removes this listener from every sensor it was registered with.
		super.onDestroy();
		//センサーリスナーの解除
		m_SensorManager.unregisterListener(this);
	}
}

package jp.co.renrivio.wanpaquest3;

import android.app.Activity;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;
import java.util.concurrent.TimeUnit;
import javax.microedition.khronos.opengles.GL10;
import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.graphics.FpsManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.input.TouchWatcher;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;

/**
 * メインアクティビティクラス
 *
 */
public class MainActivity extends Activity implements GLSurfaceView.Renderer, SensorEventListener {
/** 描画デバイス */
private DrawDevice m_DrawDevice;
/** FPS管理 */
private FpsManager m_FpsM;
/** タッチ監視 */
private TouchWatcher m_TouchWatcher;
/** タッチ操作 */
private TouchManager m_TouchMngr;
/** 状態管理 */
private StateManager m_StateManager;
/** 音管理 */
private SoundManager m_SoundManager;
/** イベント管理 */
private EventManager m_EventManager;
/** 拡張状態管理 */
private ExtraStateManager m_ExtraStateManager;
/** 白背景のモデル */
public Model m_WhiteBack;
/**
 * This is a separate instance from m_WhiteBack and is null until the first frame has run.
 */
public Model m_WhiteBack2;
public Model m_WhiteBack3;
/** 黒背景のモデル */
public Model m_BlackBack;
/**
 * This is a separate instance from m_BlackBack and is null until the first frame has run.
 */
public Model m_BlackBack2;
public Model m_BlackBack3;
/** タイトルゲーム名のモデル */
private ButtonModel m_Logo;
/** タイトル文字のモデル */
private Model m_Title;
/** ローディング文字のモデル */
private Model m_NowLoading;
/** タイトル最初から始めるボタンのモデル */
private ButtonModel m_NewGame;
/** タイトルつづきからボタンのモデル */
private ButtonModel m_Continue;
/** タイトル個別ボタンのモデル */
private ButtonModel m_Extra;
/** タイトルその他ボタンのモデル */
private ButtonModel m_SonotaBtn;
/** タイトル効果音切り替えボタンのモデル */
private Model m_titleSound;
/** タイトル言語切り替えボタンのモデル */
private Model m_titleLanguage;
/** 個別画面背景のモデル */
private Model m_HighScoreBack;
/** 説明ウィンドウのモデル */
private TextModel m_CreditWindow;
/** 説明画面戻るボタンのモデル */
private ButtonModel m_BackButton;
/** サイト説明文字のモデル */
private TextModel[] m_CreditSiteNameText;
/** サイトURL文字のモデル */
private TextModel[] m_CreditSiteUrlText;
/** サイト表示ボタンのモデル */
private ButtonModel[] m_CreditMvSiteButton;

// ==================================================================================
/**
 * 1フレームの描画処理
 *
 * タイトル画面・拡張・各イベント・EDを状態管理で判断し、それぞれの描画処理を行う。
 *
 * @param gl3
 */
@Override
public void onDrawFrame(GL10 gl3)
{
    // 描画準備開始
    m_DrawDevice.Begin(gl3);

    // タッチ情報更新
    m_TouchMngr.Update();
    // タッチフラグをすべて抑止に設定
    m_TouchMngr.allUnvisible();

    // 白背景などを準備
    if (m_WhiteBack == null) {
        // Only m_WhiteBack is checked, so all six background models are created together on the
        // first frame and kept after that.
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
        // The frame wait runs on the render thread after drawing ends and before the request flags
        // are handled, so load, save and site actions always follow the wait. An interrupt only
        // prints the trace and the frame carries on.
        TimeUnit.NANOSECONDS.sleep(m_FpsM.state());
    } catch (InterruptedException e) {
        // After an interrupt the load, save and site requests are still handled in this frame.
        e.printStackTrace();
    }

    //-------------------------------------------------
    // フラグの状態に応じて処理を行う
    //-------------------------------------------------
    // データ読み込み
    if (m_StateManager.isExecLoadFlg()) {
        // Each request flag is cleared before its action runs, so a request is handled once per
        // setting. If the action raises the flag again, it is picked up on the next frame instead
        // of being lost.
        m_StateManager.setExecLoadFlg(false);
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
        mvWanpasStore();
    }

    // Twitter投稿用の処理
    if (m_StateManager.isMvTwitterFlg()) {
        m_StateManager.setMvTwitterFlg(false);
        mvTwitter(m_StateManager.getPlayCount(4));
    }

    // 感想BBSの表示
    if (m_StateManager.isMvKansoBbsFlg()) {
        m_StateManager.setMvKansoBbsFlg(false);
        mvKansoBbs();
    }

    // 制作情報画面のWebサイト表示（その他Site）用
    if (m_StateManager.isMvSomeSiteFlg()) {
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
        // Only m_Logo is checked, so every title-screen model is created together on the first
        // title frame.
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
        m_titleSound = new ButtonModel(m_TouchMngr, "titleSound");
        m_titleSound.CreateWindow("configSound", 0);
        m_titleLanguage = new ButtonModel(m_TouchMngr, "titleLanguage");
        m_titleLanguage.CreateWindow("configLanguage", 0);
    }

    // ロゴ表示処理
    if (m_StateManager.getTitleFrameCount() < 60) {
        // The title frame count chooses the phase. Counts 0 to 59 show the logo, count 60 shows
        // the menu and sets the stop flag, and any higher count draws nothing. The count is read
        // before it is advanced at the end, so the sound at count 0 plays only once.
        m_Logo.Draw(240f, 425f, m_DrawDevice);

        // 最初のフレームで効果音を再生
        if (m_StateManager.getTitleFrameCount() == 0) {
            m_SoundManager.startSe("victory");
        }
    } else if (m_StateManager.getTitleFrameCount() == 60) {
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
        // Once the stop flag is set at count 60, the count stays there and the menu is redrawn
        // every later frame.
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
    // The same index serves both the creation loop and the row counter below, which is reset to 0
    // first.
    int i;

    // Only m_CreditSiteNameText is checked, so every credit-screen model is created together on
    // the first credit frame and never again.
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

        // All three arrays hold five entries, matching the five rows drawn below.
        // BUTTONID_CREDIT_MVSITE needs at least five ids.
        m_CreditSiteNameText = new TextModel[5];
        m_CreditSiteUrlText = new TextModel[5];
        m_CreditMvSiteButton = new ButtonModel[5];
        for (i = 0; i < 5; i++) {
            m_CreditSiteNameText[i] = new TextModel();
            m_CreditSiteNameText[i].CreateText("creditWindow");
            m_CreditSiteUrlText[i] = new TextModel();
            m_CreditSiteUrlText[i].CreateText("creditWindow");
            m_CreditMvSiteButton[i] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_CREDIT_MVSITE[i]);
            m_CreditMvSiteButton[i].CreateTitleObject("creditClickPoint");
        }
    }

    // The background is drawn first so the button and texts drawn after it appear on top.
    m_HighScoreBack.DrawModifyScale(240f, 425f, m_DrawDevice, 1f, 1f);
    m_BackButton.Draw(240f, 680f, m_DrawDevice);

    // Rows are spaced 80 apart. Row i puts the name at y = 130 + 80i, the URL at 160 + 80i and the
    // click area at 165 + 80i. For i = 2 that is 290, 320 and 295.
    i = 0;
    float siteNameX = 40f;
    float siteNameBaseY = 130f;
    float siteUrlX = 80f;
    float siteUrlBaseY = 160f;
    float siteYIncrement = 80f;
    String textSiteName = "製作：EXAMPLE GAMES";
    String textSiteUrl = "http://example-games.example/";
    // The URL is stored under the same index as the row's button every frame, before the button is
    // drawn. The button at index i therefore always maps to the URL at index i.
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

    String text = "※サイト名をクリックすると遷移します";
    // The note sits below the five rows. Row 4 ends at y = 480.
    m_CreditWindow.Draw(30f, 535f, m_DrawDevice, text, 18, 10, 25);

    // アイコン描画
    drawIcon();
}
}

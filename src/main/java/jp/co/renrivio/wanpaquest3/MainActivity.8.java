package jp.co.renrivio.wanpaquest3;

import android.app.Activity;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.listener.GameFeatPopupListener;
import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.model.Model;

import net.app_c.cloud.sdk.AppCCloud;

/**
 * Activity that is both the GL renderer and a sensor listener; the sensor listener is unregistered
 * only in appEnd().
 */
public class MainActivity extends Activity implements GLSurfaceView.Renderer,SensorEventListener {
    private AppCCloud                       appCCloud;
    private GameFeatAppController           gfAppController;

    private Model m_NowLoading = null;

    private StateManager					m_StateManager;
	private ExtraStateManager				m_ExtraStateManager;

	private DrawDevice m_DrawDevice = null;

	private SensorManager m_SensorManager;

	/**
	 * The flag is cleared before writing, so a failed write is not retried until the flag is set
	 * again. The whole StateManager is serialized, so it and everything it holds must be
	 * Serializable.
	 */
	private void save()
	{
		m_StateManager.setExecSaveFlg( false );

		try{
			// MODE_PRIVATE replaces any earlier save rather than appending to it.
			FileOutputStream fos = openFileOutput("renrivioQuest3.dat", MODE_PRIVATE);
		    ObjectOutputStream oos = new ObjectOutputStream(fos);
	        oos.writeObject( m_StateManager );
	        oos.close();
		}catch( Exception e ){
		    e.printStackTrace();
		}
	}

	/**
	 * If the file is missing or unreadable, the exception is only logged, m_ExtraStateManager
	 * keeps its current value and App is not updated.
	 */
	public void loadExtra()
	{
		m_StateManager.setExecExtraLoadFlg(false);

		try {
		    FileInputStream fis = openFileInput("renrivioQuest3Extra.dat");
	        ObjectInputStream ois = new ObjectInputStream( fis );
	        // The file must hold an ExtraStateManager, as written by saveExtra(); any other type
	        // fails the cast and is handled like a missing file.
	        m_ExtraStateManager = (ExtraStateManager) ois.readObject();
	        App.SetExtraStateManager(m_ExtraStateManager);
	        ois.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Same pattern as save(): the flag is cleared first and failures are only logged.
	 */
	public void saveExtra()
	{
		m_StateManager.setExecExtraSaveFlg( false );

		try{
		    FileOutputStream fos = openFileOutput("renrivioQuest3Extra.dat", MODE_PRIVATE);
		    ObjectOutputStream oos = new ObjectOutputStream(fos);
	        oos.writeObject( m_ExtraStateManager );
	        oos.close();
		}catch( Exception e ){
		    e.printStackTrace();
		}
	}

	private void mvWanpasStore()
	{
		String url = "http://store.example/";

        Uri uri = Uri.parse(url);
        Intent i = new Intent("android.intent.action.VIEW", uri);
        startActivity(i);
	}

	private void mvTwitter( String clearCount )
	{
		// clearCount is inserted into the query unescaped, so it must already be URL-safe, for
		// example plain digits.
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
        String url = "http://jbbs.shitaraba.net/bbs/read.cgi/game/38352/1393757178/";

        Uri uri = Uri.parse(url);
        Intent i = new Intent("android.intent.action.VIEW", uri);
        startActivity(i);
	}

	private void mvSomeSite()
	{
        // The target is whatever URL the state manager currently holds.
        String url = m_StateManager.getMvSomeSiteUrl();

        Uri uri = Uri.parse(url);
        Intent i = new Intent("android.intent.action.VIEW", uri);
        startActivity(i);
	}

	/**
	 * Back press steps up one level. Sub-views return to their room, deeper views (BED2, DENCHI2,
	 * SUIDO2) return to the view above them, and ROOM5 and ROOM6 return to ROOM4 and ROOM3.
	 * Anything unmatched in SEARCH, and every other display mode, goes to the title.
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
			// Extra modes not listed here leave the state unchanged.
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
			if(		 m_StateManager.getLocation() == StateManager.LOCATION.ABOUTITEM ||
					 m_StateManager.getLocation() == StateManager.LOCATION.CONFIG )
			{
				// ABOUTITEM and CONFIG can be opened from any location, so they return to the
				// saved previous location rather than to a fixed one.
				m_StateManager.setLocation( m_StateManager.getPrevLocation() );
			}
			else
			if(	     m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_REIZOUKO ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_REITOUKO ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_BED ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_MILK ||
					 m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_POSTER )
			{
				m_StateManager.setLocation( StateManager.LOCATION.ROOM1 );
			}
			else if( m_StateManager.getLocation() == StateManager.LOCATION.ROOM1_BED2){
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
	 * Only the "finished" choice ends the app; closing the popup, or a failure to show it, keeps
	 * the app running.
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

	public void appEnd()
	{
		// The listener is removed before finishing so no sensor callbacks reach a finishing
		// activity.
		m_SensorManager.unregisterListener(this);
		appCCloud.finish();
		super.finish();
	}

	public DrawDevice getDrawDevice()
	{
		return m_DrawDevice;
	}

	/**
	 * The model is created on the first call and reused after that, and it is always drawn at the
	 * same fixed position.
	 */
	public void drawNowLoading() {
		if(m_NowLoading == null) {
			m_NowLoading = new Model();
			m_NowLoading.CreateTitleObject("nowLoading");
		}
		m_NowLoading.Draw(240, 425, m_DrawDevice);
	}

	public void callCutin() {
		// Posted to the UI thread so it can be called from threads other than the UI thread.
		App.GetMainActivity().runOnUiThread(
				new Runnable()  {
					public void run(){
						appCCloud.Ad.callCutin();
					}
				});

	}


	public void showOsusumeApp() {
		// Unlike callCutin(), this runs on the caller's thread.
		appCCloud.Ad.callWebActivity();
	}
}

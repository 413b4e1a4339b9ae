package jp.co.renrivio.wanpaquest3;

import android.app.Activity;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;
import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;

public class MainActivity extends Activity implements GLSurfaceView.Renderer, SensorEventListener
{
	private DrawDevice m_DrawDevice;
	private TouchManager m_TouchMngr;
    private Model m_IconBack;
    private Model m_IconNew;
    private Model []m_Icon;
    private StateManager m_StateManager;

	// Title-screen icons: built on first use, drawn every call, each icon's store URL registered.
	private void drawIcon(){
		// The whole set is built under this one null check, so m_Icon and m_IconNew are non-null
		// whenever m_IconBack is.
		if(m_IconBack== null){
			m_IconBack= new Model();
			m_IconBack.CreateTitleObject("iconBack");
			// Index i pairs the button ID, the icon and the URL slot registered below; all three
			// must stay at five.
			m_Icon = new Model[5];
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

		m_IconBack.Draw(240.0f, 60.0f, m_DrawDevice);
		// Icons sit 90 apart, from x=60 to x=420, centred on the back panel's x=240.
		m_Icon[0].DrawModifyScale(60.0f ,70.0f ,m_DrawDevice, 0.7f, 0.7f);
		m_Icon[1].DrawModifyScale(150.0f, 70.0f, m_DrawDevice, 0.7f, 0.7f);
		m_Icon[2].DrawModifyScale(240.0f, 70.0f, m_DrawDevice, 0.7f, 0.7f);
		m_Icon[3].DrawModifyScale(330.0f, 70.0f, m_DrawDevice, 0.7f, 0.7f);
		m_Icon[4].DrawModifyScale(420.0f, 70.0f, m_DrawDevice, 0.7f, 0.7f);

		// A fresh five-slot array is set on every call before slots 0–4 are filled.
		m_StateManager.setIconMvSiteUrl(new String[5]);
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

		// Drawn last so it is layered over the first icon.
		m_IconNew.DrawModifyScale(40.0f, 50.0f, m_DrawDevice, 0.55f, 0.55f);
	}
}

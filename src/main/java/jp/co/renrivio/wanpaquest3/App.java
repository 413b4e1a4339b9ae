package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.http.HttpManager;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.resources.TextureResource;

/**
 * All-around app class.
 *
 */
public class App {
	/**
	 * Static holder for shared managers. Each getter returns null until its setter has run, so
	 * callers such as SoundManager depend on setup order.
	 */
	private static App s_Instance = null;
	private TextureResource m_TexRes = null;
	private MainActivity m_MainActivity;
	private MessageManager m_MessageManager;
	private StateManager m_StateManager;
	private ExtraStateManager m_ExtraStateManager;
	private ItemManager m_ItemManager;
	private SoundManager m_SoundManager;
	private HttpManager m_HttpManager;
	private TouchManager m_TouchManager;
	
	private App() {}
	
	/**
	 * The single instance is created on first use, without any locking.
	 */
	private static App GetInstance() {
		if ( s_Instance == null ) {
			s_Instance = new App();
		}
		return s_Instance;
	}
	
	public static TextureResource GetTextureResource() {
		return GetInstance().m_TexRes;
	}
	public static void SetTextureResource( TextureResource texRes ) {
		GetInstance().m_TexRes = texRes;
	}

	public static MainActivity GetMainActivity() {
		return GetInstance().m_MainActivity;
	}
	public static void SetMainActivity( MainActivity m_MainActivity ) {
		GetInstance().m_MainActivity = m_MainActivity;
	}
	public static MessageManager GetMessageManager() {
		return GetInstance().m_MessageManager;
	}
	public static void SetMessageManager( MessageManager m_MessageManager ) {
		GetInstance().m_MessageManager = m_MessageManager;
	}
	public static StateManager GetStateManager() {
		return GetInstance().m_StateManager;
	}
	public static void SetStateManager( StateManager m_StateManager ) {
		GetInstance().m_StateManager = m_StateManager;
	}
	public static ExtraStateManager GetExtraStateManager() {
		return GetInstance().m_ExtraStateManager;
	}
	public static void SetExtraStateManager( ExtraStateManager m_ExtraStateManager ) {
		GetInstance().m_ExtraStateManager = m_ExtraStateManager;
	}
	public static SoundManager GetSoundManager() {
		return GetInstance().m_SoundManager;
	}
	public static void SetSoundManager( SoundManager m_SoundManager ) {
		GetInstance().m_SoundManager = m_SoundManager;
	}
	public static ItemManager GetItemManager() {
		return GetInstance().m_ItemManager;
	}
	public static void SetItemManager( ItemManager m_ItemManager ) {
		GetInstance().m_ItemManager = m_ItemManager;
	}
	public static HttpManager GetHttpManager() {
		return GetInstance().m_HttpManager;
	}
	public static void SetHttpManager( HttpManager m_HttpManager ) {
		GetInstance().m_HttpManager = m_HttpManager;
	}
	public static TouchManager getTouchManager() {
		return GetInstance().m_TouchManager;
	}
	public static void setTouchManager(TouchManager m_TouchManager) {
		GetInstance().m_TouchManager = m_TouchManager;
	}

}

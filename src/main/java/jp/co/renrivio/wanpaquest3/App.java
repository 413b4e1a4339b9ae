/*
 * Holds the program's shared managers in one lazily created instance behind static getters and
 * setters. Each getter returns null until the matching setter has been called, so start-up code
 * must set a manager before any code reads it. SoundManager, for one, reads the extra state
 * manager and the main activity when it plays sound. Calling a setter again replaces the reference
 * for every later caller.
 */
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
	 * Created on first use by GetInstance and never cleared by this class, so stored managers stay
	 * until replaced.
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
	
	/**
	 * Private, so the only instance is the one GetInstance creates.
	 */
	private App() {}
	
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
	public static void SetMainActivity( MainActivity mainActivity ) {
		GetInstance().m_MainActivity = mainActivity;
	}
	public static MessageManager GetMessageManager() {
		return GetInstance().m_MessageManager;
	}
	public static void SetMessageManager( MessageManager messageManager ) {
		GetInstance().m_MessageManager = messageManager;
	}
	public static StateManager GetStateManager() {
		return GetInstance().m_StateManager;
	}
	public static void SetStateManager( StateManager stateManager ) {
		GetInstance().m_StateManager = stateManager;
	}
	public static ExtraStateManager GetExtraStateManager() {
		return GetInstance().m_ExtraStateManager;
	}
	public static void SetExtraStateManager( ExtraStateManager extraStateManager ) {
		GetInstance().m_ExtraStateManager = extraStateManager;
	}
	public static SoundManager GetSoundManager() {
		return GetInstance().m_SoundManager;
	}
	public static void SetSoundManager( SoundManager soundManager ) {
		GetInstance().m_SoundManager = soundManager;
	}
	public static ItemManager GetItemManager() {
		return GetInstance().m_ItemManager;
	}
	public static void SetItemManager( ItemManager itemManager ) {
		GetInstance().m_ItemManager = itemManager;
	}
	public static HttpManager GetHttpManager() {
		return GetInstance().m_HttpManager;
	}
	public static void SetHttpManager( HttpManager httpManager ) {
		GetInstance().m_HttpManager = httpManager;
	}
	/**
	 * These accessors use lower-case names, unlike the others, but they read and write the same
	 * shared instance.
	 */
	public static TouchManager getTouchManager() {
		return GetInstance().m_TouchManager;
	}
	public static void setTouchManager(TouchManager touchManager) {
		GetInstance().m_TouchManager = touchManager;
	}

}

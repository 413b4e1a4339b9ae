/*
 * Keeps named sound effects and background tracks as MediaPlayer objects in two maps, filled by
 * callers through putSe and putBgm, and plays them by key. Playback happens only when the phone's
 * ringer is in normal mode and the sound setting in App's ExtraStateManager is not 1. Silent and
 * vibrate modes skip it. The start, stop and query methods ignore unknown keys.
 */
package jp.co.renrivio.wanpaquest3;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jp.co.renrivio.util.util.ComUtils;

public class SoundManager {
	// SE一覧
	public static final String SE_PUNCH = "punch";
	public static final String SE_PUT = "put";
	public static final String SE_GET_ITEM = "getItem";
	public static final String SE_OPEN_BOX = "openBox";
	public static final String SE_OPEN_HIKIDASI = "openHikidasi";
	public static final String SE_OPEN_TODANA = "openTodana";
	public static final String SE_OPEN_LOCKER = "openLocker";
	public static final String SE_OPEN_KEY = "openKey";

	public static final String SE_CUT_HARI = "cutHari";
	public static final String SE_FIRE = "fire";
	public static final String SE_WATER = "water";
	public static final String SE_WATER2 = "water2";
	public static final String SE_CONRO = "conro";
	public static final String SE_MAGIC = "magic";
	public static final String SE_ENCOUNT = "encount";
	public static final String SE_HAKAI = "hakai";
	public static final String SE_NEJI = "neji";
	public static final String SE_PIN = "pin";
	public static final String SE_SWITCH1 = "switch1";
	public static final String SE_SWITCH2 = "switch2";
	public static final String SE_SWITCH3 = "switch3";
	public static final String SE_DAMAGE = "damage";

	public static final String SE_DENTI = "denti";
	public static final String SE_DENWA1 = "denwa1";
	public static final String SE_DENWA2 = "denwa2";
	public static final String SE_VICTORY = "victory";
	public static final String SE_KAIDAN = "kaidan";
	public static final String SE_OPEN_DOOR = "openDoor";
	public static final String SE_CLOSE_DOOR = "closeDoor";
	public static final String SE_CLOSE_LOCKER = "closeLocker";
	public static final String SE_CLOSE_HIKIDASI = "closeHikidasi";
	public static final String SE_CLOSE_TODANA = "closeTodana";

	// BGM一覧
	public static final String BGM_RENRIVIO_MUSIC_BOX = "renrivio_music_box";
	public static final String BGM_SAMPLE = "sample";

	/** SE情報 */
	private Map<String, MediaPlayer> seMap = new HashMap<String, MediaPlayer>();
	/** BGM情報 */
	private Map<String, MediaPlayer> bgmMap = new HashMap<String, MediaPlayer>();

	public Map<String, MediaPlayer> getSeMap() {
		return seMap;
	}

	public void setSeMap(Map<String, MediaPlayer> seMap) {
		this.seMap = seMap;
	}

	public Map<String, MediaPlayer> getBgmMap() {
		return bgmMap;
	}

	public void setBgmMap(Map<String, MediaPlayer> bgmMap) {
		this.bgmMap = bgmMap;
	}

	/**
	 * Putting the same key again replaces the stored player in the map without stopping or
	 * releasing the old one.
	 */
	public void putSe(String key, MediaPlayer object) {
		seMap.put(key, object);
	}

	public MediaPlayer getSe(String key) {
		return seMap.get(key);
	}

	public void startSe(String key) {
		ExtraStateManager exMng = App.GetExtraStateManager();
		// Needs App's main activity to be set. In normal ringer mode it also needs the
		// ExtraStateManager, or these calls throw NullPointerException.
		AudioManager audioManager = (AudioManager) App.GetMainActivity().getSystemService(Context.AUDIO_SERVICE);
		int mode = audioManager.getRingerMode();
		switch (mode) {
		// サウンドオフ状態
		case AudioManager.RINGER_MODE_SILENT:
			// Silent and vibrate both skip playback, whatever the app's own sound setting is.
			break;
		// マナーモード
		case AudioManager.RINGER_MODE_VIBRATE:
			break;
		// 通常状態
		default:
			// BGM・SEサウンド設定がオフの場合
			if (exMng.getConfigSound() == 1) {
				// A value of 1 means sound off. Any other value, including the default 0, lets
				// playback go ahead.
				break;
			}
			MediaPlayer se = this.getSe(key);
			if (!ComUtils.isNull(se)) {
				// Plays from the player's current position. Unlike startBgm, there is no seek back
				// to the start.
				se.start();
			}
			break;
		}
	}

	/**
	 * The player is prepared again after stop, so that startSe can play it once more.
	 */
	public void stopSe(String key) {
		MediaPlayer se = this.getSe(key);
		if (!ComUtils.isNull(se)) {
			se.stop();
			try {
				// If prepare fails, the error is only printed and the player is left stopped, not
				// prepared.
				se.prepare();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void putBgm(String key, MediaPlayer value) {
		bgmMap.put(key, value);
	}

	public MediaPlayer getBgm(String key) {
		return bgmMap.get(key);
	}

	public void startBgm(String key) {
		ExtraStateManager exMng = App.GetExtraStateManager();
		AudioManager audioManager = (AudioManager) App.GetMainActivity().getSystemService(Context.AUDIO_SERVICE);
		int mode = audioManager.getRingerMode();
		switch (mode) {
		// サウンドオフ状態
		case AudioManager.RINGER_MODE_SILENT:
			break;
		// マナーモード
		case AudioManager.RINGER_MODE_VIBRATE:
			break;
		// 通常状態
		default:
			// BGM・SEサウンド設定がオフの場合
			if (exMng.getConfigSound() == 1) {
				break;
			}
			MediaPlayer bgm = this.getBgm(key);
			if (!ComUtils.isNull(bgm)) {
				// Seeking to 0 makes each call restart the track from its beginning, even while it
				// is already playing.
				bgm.seekTo(0);
				bgm.start();
			}
			break;
		}
	}

	public boolean isPlayingBgm(String key) {
		MediaPlayer bgm = this.getBgm(key);
		// False both for an unknown key and for a known player that is not playing.
		return ComUtils.isNull(bgm) ? false : bgm.isPlaying();
	}
}

/*
 * Paces a loop to a fixed frame rate: the caller calls state() once per frame and sleeps for the
 * nanoseconds it returns. The schedule moves on by one period per frame, and when a frame overruns
 * it restarts from the current time.
 */
package jp.co.renrivio.util.graphics;

import android.os.SystemClock;

/**
 * FPS管理クラス
 * 1フレームの処理が終わるたびに state() を呼び、返された時間（ナノ秒）だけ待つと
 * 指定のフレームレートでフレームが進む。
 */
public class FpsManager {
	/** 1秒（ナノ秒） */
	private static final long NANOS_PER_SECOND = 1000000000L;

	/** 1フレームの時間（ナノ秒） */
	private long m_FrameTime;
	/** 現在のフレームの開始時刻（ナノ秒、SystemClock.elapsedRealtimeNanos 基準） */
	private long m_FrameStart;
	/** 開始時刻が記録済みかどうか */
	private boolean m_Started = false;

	/**
	 * コンストラクタ
	 * @param fps : 1秒間のフレーム数（0以下なら待ち無し）
	 */
	public FpsManager(int fps) {
		// Integer division, so 60 fps gives 16666666 ns per frame. An fps of 0 or less gives 0,
		// and every later wait is then 0.
		m_FrameTime = (fps > 0) ? NANOS_PER_SECOND / fps : 0;
	}

	/**
	 * 次のフレームまでの待ち時間の取得
	 * @return 待つべき時間（ナノ秒、0以上）
	 */
	public long state() {
		long now = SystemClock.elapsedRealtimeNanos();
		if (!m_Started) {
			// The first call has no frame start to measure from, so it does not wait and starts
			// the schedule now.
			m_Started = true;
			m_FrameStart = now;
			return 0;
		}
		// Example at 60 fps: if this frame started at t and now is t + 10 ms, the wait is about
		// 6.67 ms.
		long wait = (m_FrameStart + m_FrameTime) - now;
		if (wait <= 0) {
			// The frame took longer than its share. There is no wait and no catching up: the next
			// frame is timed from now, so a slow frame does not make the following ones rush.
			m_FrameStart = now;
			return 0;
		}
		// The next frame starts when this wait ends, so frames come one period apart.
		m_FrameStart += m_FrameTime;
		return wait;
	}
}

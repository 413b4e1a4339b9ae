/*
 * Hands touch events from the UI thread to the GL thread in two steps. AddAction appends to a
 * bounded queue under this object's lock, Update moves everything queued onto a ready list used
 * only by the GL thread, and TakeActions drains that list. A touch that arrives during a frame is
 * handed out only after the next Update has moved it.
 */
package jp.co.renrivio.util.input;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import android.graphics.PointF;

/**
 * タッチ監視クラス
 * UI スレッドの onTouchEvent から AddAction でタッチを受け取り、フレームの終わりに GL スレッドの
 * Update で「処理待ち」に移す。処理待ちのタッチは次のフレームの始めに TouchManager が取り出す。
 * 二つのスレッドの受け渡しは this で同期した受付キューだけで行う。
 */
public class TouchWatcher {
	/** タッチの種類 */
	public enum ACTION {
		ACTION_DOWN,	// 押した
		ACTION_UP,		// 離した
		ACTION_MOVE,	// 動かした
	};

	/** 受付キューに溜められるタッチの数 */
	public static final int QUEUE_MAX = 64;

	/**
	 * 1件のタッチ
	 */
	public static class TouchAction {
		/** 種類 */
		private final ACTION m_Action;
		/** 位置（描画座標） */
		private final PointF m_Pos;

		public TouchAction(ACTION action, PointF pos) {
			m_Action = action;
			// The point is copied, so a PointF the caller reuses cannot change a queued touch.
			m_Pos = new PointF(pos.x, pos.y);
		}

		public ACTION GetAction() {
			return m_Action;
		}
		public PointF GetPos() {
			return m_Pos;
		}
	}

	/** 受付キュー（UI スレッドが追加、GL スレッドが取り出す。this で同期） */
	private final LinkedList<TouchAction> m_Queue = new LinkedList<TouchAction>();
	/** 処理待ちのタッチ（GL スレッドのみ） */
	private final ArrayList<TouchAction> m_ReadyList = new ArrayList<TouchAction>();

	/**
	 * タッチの追加（UI スレッド）
	 * @param action : 種類
	 * @param pos : 位置（描画座標。コピーして保持する）
	 * @return 受付キューがいっぱいで追加できなかった場合 false
	 */
	public synchronized boolean AddAction(ACTION action, PointF pos) {
		if (action == null || pos == null) {
			return false;
		}
		if (m_Queue.size() >= QUEUE_MAX) {
			// The queue fills only while frames are not running; the newest touch is the one
			// dropped, so a DOWN already queued keeps its MOVE and UP order.
			return false;
		}
		m_Queue.add(new TouchAction(action, pos));
		return true;
	}

	/**
	 * 更新（フレームの終わり、GL スレッド）
	 * 受付キューのタッチを処理待ちの後ろへ移す。
	 */
	public void Update() {
		synchronized (this) {
			// This runs under the same lock as AddAction, so no touch can arrive between the copy
			// and the clear and be lost.
			m_ReadyList.addAll(m_Queue);
			m_Queue.clear();
		}
	}

	/**
	 * 処理待ちのタッチを古い順にすべて取り出す（GL スレッド、TouchManager 用）
	 * @return 取り出したタッチ（無ければ空のリスト）
	 */
	public List<TouchAction> TakeActions() {
		if (m_ReadyList.isEmpty()) {
			return new ArrayList<TouchAction>();
		}
		// The copy keeps the returned list apart from m_ReadyList, which is cleared next.
		ArrayList<TouchAction> actions = new ArrayList<TouchAction>(m_ReadyList);
		m_ReadyList.clear();
		return actions;
	}
}

/*
 * Routes queued touches to registered objects. Update first runs every object's own Update, then
 * takes the touches the watcher has made ready and replays them oldest first. DOWN picks the
 * topmost visible object under the point and remembers it. MOVE and UP go only to that object,
 * ending with OnTouchUp inside its rect or OnTouchOut outside it.
 */
package jp.co.renrivio.util.input;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.graphics.PointF;

/**
 * タッチ管理クラス
 * フレームの始めに Update を呼ぶと、登録されたオブジェクトを更新してから、前のフレームの終わりまでに
 * 届いたタッチを配る。その時点の矩形と表示状態は前のフレームで描画されたときのもの。
 * 押されたタッチは、位置を含む表示中のオブジェクトのうち前のフレームで最後に SetRect された
 * （＝最後に描かれた、一番上の）ものが受け取り、その後の移動・離しも同じオブジェクトへ送る。
 */
public class TouchManager {
	/** タッチ監視 */
	private TouchWatcher m_TouchWatcher;
	/** 登録されたオブジェクト（処理中の登録にも耐えるようにコピーオンライト） */
	private CopyOnWriteArrayList<TouchEventObject> m_ObjectList = new CopyOnWriteArrayList<TouchEventObject>();
	/** 押されているオブジェクト（押されていなければ null） */
	private TouchEventObject m_TouchObject = null;
	/** SetRect の順番を数えるカウンタ */
	private long m_RectCounter = 0;

	/**
	 * コンストラクタ
	 * @param watcher : タッチ監視
	 */
	public TouchManager(TouchWatcher watcher) {
		m_TouchWatcher = watcher;
	}

	/**
	 * オブジェクトの登録（TouchEventObject のコンストラクタから呼ばれる）
	 */
	void Register(TouchEventObject obj) {
		// Duplicates are ignored, so an object registered twice still gets each callback once.
		if (!m_ObjectList.contains(obj)) {
			m_ObjectList.add(obj);
		}
	}

	/**
	 * SetRect の順番の発行
	 */
	synchronized long NextRectStamp() {
		// Pre-increment makes the first stamp 1, so 0 still means the rect was never set.
		return ++m_RectCounter;
	}

	/**
	 * 更新（フレームの始め、描画より前）
	 */
	public void Update() {
		// 各オブジェクトの更新（非表示のボタンは矩形を画面外へ移す）
		for (TouchEventObject obj : m_ObjectList) {
			obj.Update();
		}

		if (m_TouchWatcher == null) {
			return;
		}
		// 届いたタッチを古い順に配る
		List<TouchWatcher.TouchAction> actions = m_TouchWatcher.TakeActions();
		for (TouchWatcher.TouchAction action : actions) {
			PointF pos = action.GetPos();
			switch (action.GetAction()) {
			case ACTION_DOWN:
				_TouchDown(pos);
				break;
			case ACTION_MOVE:
				_TouchMove(pos);
				break;
			case ACTION_UP:
				_TouchUp(pos);
				break;
			}
		}
	}

	/**
	 * 全オブジェクトを非表示にする（描画の前に呼び、描画されたものだけが表示に戻る）
	 */
	public void allUnvisible() {
		for (TouchEventObject obj : m_ObjectList) {
			obj.setVisible(false);
		}
	}

	/**
	 * 押された
	 */
	private void _TouchDown(PointF pos) {
		// A DOWN without the UP of the one before (lost event) simply starts a new touch.
		m_TouchObject = _FindTopObject(pos);
		if (m_TouchObject != null) {
			m_TouchObject.OnTouchDown(pos);
		}
	}

	/**
	 * 動いた
	 */
	private void _TouchMove(PointF pos) {
		TouchEventObject obj = m_TouchObject;
		if (obj == null) {
			return;
		}
		if (obj.isVisible() && obj.IsHit(pos)) {
			obj.OnTouchMove(pos);
		} else {
			// Leaving the rect ends the touch for this object: it gets OnTouchOut once and no
			// later MOVE or UP of this touch.
			m_TouchObject = null;
			obj.OnTouchOut(pos);
		}
	}

	/**
	 * 離された
	 */
	private void _TouchUp(PointF pos) {
		TouchEventObject obj = m_TouchObject;
		m_TouchObject = null;
		if (obj == null) {
			return;
		}
		// An UP outside the rect, or after the object was hidden, reports OnTouchOut instead. A
		// tap therefore counts only where it is released.
		if (obj.isVisible() && obj.IsHit(pos)) {
			obj.OnTouchUp(pos);
		} else {
			obj.OnTouchOut(pos);
		}
	}

	/**
	 * 位置を含む表示中のオブジェクトのうち一番上（最後に SetRect されたもの）を探す
	 */
	private TouchEventObject _FindTopObject(PointF pos) {
		TouchEventObject top = null;
		for (TouchEventObject obj : m_ObjectList) {
			if (!obj.isVisible() || !obj.IsHit(pos)) {
				continue;
			}
			// The comparison is strict: with equal stamps the object registered first wins, and an
			// unset stamp of 0 loses to any set one.
			if (top == null || obj.GetRectStamp() > top.GetRectStamp()) {
				top = obj;
			}
		}
		return top;
	}
}

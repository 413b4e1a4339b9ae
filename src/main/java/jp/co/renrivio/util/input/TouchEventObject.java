/*
 * Base class for anything that can be touched. It registers itself with the given TouchManager on
 * construction and keeps a hit rectangle in draw coordinates. Each SetRect gets a rising stamp,
 * which the manager uses to pick the topmost object. Subclasses override the callbacks and report
 * whether they are visible.
 */
package jp.co.renrivio.util.input;

import android.graphics.PointF;

/**
 * タッチを受け取るオブジェクトの基底クラス
 * 作成時に TouchManager へ登録される。当たり判定の矩形は SetRect で毎フレーム設定する。
 */
public abstract class TouchEventObject {
	/** 登録先 */
	private TouchManager m_TouchMngr;
	/** 矩形の左 */
	private int m_RectX = 0;
	/** 矩形の上 */
	private int m_RectY = 0;
	/** 矩形の幅 */
	private int m_RectWidth = 0;
	/** 矩形の高さ */
	private int m_RectHeight = 0;
	/** SetRect された順番（大きいほど後。0 は未設定） */
	private long m_RectStamp = 0;

	/**
	 * コンストラクタ
	 * @param mngr : 登録先のタッチ管理
	 */
	public TouchEventObject(TouchManager mngr) {
		m_TouchMngr = mngr;
		if (mngr != null) {
			mngr.Register(this);
		}
	}

	/**
	 * 当たり判定の矩形の設定
	 * @param x : 左
	 * @param y : 上
	 * @param width : 幅
	 * @param height : 高さ
	 */
	public void SetRect(int x, int y, int width, int height) {
		m_RectX = x;
		m_RectY = y;
		m_RectWidth = width;
		m_RectHeight = height;
		// The order of SetRect calls is the drawing order, so a later stamp means drawn on top.
		if (m_TouchMngr != null) {
			m_RectStamp = m_TouchMngr.NextRectStamp();
		}
	}

	/**
	 * 位置が矩形の中にあるかどうか（左・上の辺は含み、右・下の辺は含まない）
	 */
	public boolean IsHit(PointF pos) {
		// An empty or negative size never hits, so a 0 x 0 rect takes an object out of touch
		// handling.
		if (m_RectWidth <= 0 || m_RectHeight <= 0) {
			return false;
		}
		// Example: rect (10, 20, 100, 40) hits for x from 10 up to but not including 110, and for
		// y from 20 up to but not including 60.
		return pos.x >= m_RectX &&
				pos.x < (float)m_RectX + m_RectWidth &&
				pos.y >= m_RectY &&
				pos.y < (float)m_RectY + m_RectHeight;
	}

	/**
	 * SetRect された順番（TouchManager 用）
	 */
	long GetRectStamp() {
		return m_RectStamp;
	}

	/** 毎フレームの更新（タッチの処理より前に呼ばれる） */
	public void Update() {
	}
	/** 押された */
	public void OnTouchDown(PointF pos) {
	}
	/** 押したまま矩形の中で動いた */
	public void OnTouchMove(PointF pos) {
	}
	/** 矩形の中で離された */
	public void OnTouchUp(PointF pos) {
	}
	/** 押したまま矩形の外へ出た、または外で離された */
	public void OnTouchOut(PointF pos) {
	}

	/** 表示中（タッチを受け付ける）かどうか */
	public abstract boolean isVisible();
	/** 表示中かどうかの設定 */
	public abstract void setVisible(boolean visible);
}

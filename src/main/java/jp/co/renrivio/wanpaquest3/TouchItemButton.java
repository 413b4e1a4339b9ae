/*
 * A touch target for one item slot: a touch-down toggles the selected item in StateManager, but
 * only while the display mode is SEARCH. Touching the already selected item clears the selection
 * to -100, and touching any other item selects it. On each Update while m_Visible is false, the
 * touch rectangle is moved far off-screen, so hidden buttons cannot be hit; this class never sets
 * a rectangle when the button becomes visible.
 */
package jp.co.renrivio.wanpaquest3;

import android.graphics.PointF;

import jp.co.renrivio.util.input.TouchEventObject;
import jp.co.renrivio.util.input.TouchManager;

public class TouchItemButton extends TouchEventObject {
	
	public static final String BUTTONID_ITEMID = "itemID";
	
	/**見た目表示のIDを保存する*/
	private String m_ButtonId;
	/** 対応するアイテムID */
	private int itemId;
	/** タッチ位置補正済み座標 */
	private PointF m_TouchPos = new PointF();
	/** 表示フラグ（falseの場合タッチ範囲を画面外へ移す） */
	private boolean m_Visible;
	
	/*************************************************************************************************************************************
	// コンストラクタ
	*************************************************************************************************************************************/
	public TouchItemButton(TouchManager mngr, String buttonId, int itemId) {
		super(mngr);
		
		this.m_ButtonId = buttonId;
		// m_Visible is not set here, so it starts false and each Update moves the button
		// off-screen until setVisible(true) is called.
		this.itemId = itemId;

	}
	
	/*************************************************************************************************************************************/
	/**
	 * タッチ位置補正済み座標ゲッッタ
	 */
	public PointF GetTouchPos() {
		// Returns the live PointF, which is overwritten on every touch move; a touch-down does not
		// update it.
		return m_TouchPos;
	}
	
	/*************************************************************************************************************************************/
	// タッチ制御メソッド
	/*************************************************************************************************************************************/
	/* (非 Javadoc)
	 * @see jp.co.renrivio.util.input.TouchEventObject#Update()
	 */
	@Override
	public void Update() {
		if(!m_Visible){
			disabledButton();
		}
	}
	
	/* (非 Javadoc)
	 * @see jp.co.renrivio.util.input.TouchEventObject#OnTouchDown(android.graphics.PointF)
	 */
	@Override
	public void OnTouchDown(PointF pos) {
		buttonEvent();
	}
	
	/* (非 Javadoc)
	 * @see jp.co.renrivio.util.input.TouchEventObject#OnTouchMove(android.graphics.PointF)
	 */
	@Override
	public void OnTouchMove(PointF pos) {
		m_TouchPos.set(pos);
	}
	
	/* (非 Javadoc)
	 * @see jp.co.renrivio.util.input.TouchEventObject#OnTouchUp(android.graphics.PointF)
	 */
	@Override
	public void OnTouchUp(PointF pos) {
		
	}
	
	/* (非 Javadoc)
	 * @see jp.co.renrivio.util.input.TouchEventObject#OnTouchOut(android.graphics.PointF)
	 */
	@Override
	public void OnTouchOut(PointF pos) {
		
	}
	
	/*************************************************************************************************************************************/
	// ゲッタ／セッタ
	/*************************************************************************************************************************************/
	
	public String getButtonId() {
		return m_ButtonId;
	}
	
	public void setButtonId(String buttonId) {
		this.m_ButtonId = buttonId;
	}
	
	public boolean isVisible() {
		return m_Visible;
	}
	
	public void setVisible(boolean visible) {
		this.m_Visible = visible;
	}
	
	public int getItemId() {
		return itemId;
	}
	
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	
	private void disabledButton(){
		// Setting all four edges to -1000000 collapses the rectangle to a single point far outside
		// any screen, so no touch lands on it.
		SetRect(-1000000, -1000000, -1000000, -1000000);
	}
	
	// 調査画面では選択中アイテムの切り替え（同じアイテムなら選択解除）
	private void buttonEvent(){
		StateManager stMng = App.GetStateManager();

		if(stMng.getDispMode() == StateManager.DISPMODE.SEARCH){
			
			// Comparing with the current selection is what makes a second touch on the same item
			// act as a deselect.
			if(stMng.getSelectItemId() == itemId){
				// INT_NON_STATE is -100, the same "nothing selected" value that init() uses.
				stMng.setSelectItemId(StateManager.INT_NON_STATE);
			}else{
				stMng.setSelectItemId(itemId);
			}
		}
	}
}

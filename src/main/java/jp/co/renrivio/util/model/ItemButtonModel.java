/*
 * Draws an item image together with a touch item button that is sized and centred on the draw
 * point. Draw sets the button rect from the texture at scale 0.25 but draws the image at scale
 * 0.2. For a 200x200 texture the button is therefore 50x50 around a sprite drawn with scale 0.2.
 * The two DrawAboutItem overloads differ: the three-argument one goes through this Draw and moves
 * the button, while the four-argument one calls Model.Draw and leaves the button untouched.
 */
package jp.co.renrivio.util.model;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.graphics.Texture;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.wanpaquest3.TouchItemButton;

/**
 * 2D作成時の処理をまとめたクラス
 */
public class ItemButtonModel extends Model {
	/** ボタン */
	private TouchItemButton m_Button = null;
	/** ボタンを取得するためのタグ */
	private String m_ButtonId = null;

	/** コンストラクタ
	 * @param buttonId : ボタンを取得するためのタグ
	 */
	public ItemButtonModel(TouchManager mngr, String buttonId, int itemId) {
		// The item id goes only to the button and is not stored in this model.
		m_Button = new TouchItemButton(mngr, buttonId, itemId);
		m_ButtonId = buttonId;
	}

	@Override
	public void Draw(float x, float y, DrawDevice device) {
		Draw(x, y, device, -100);
	}

	@Override
	public void Draw(
			float x, float y,
			DrawDevice device,
			int state) {
		Texture tex = super.getImage();
		float sx = 0.25f;
		float sy = 0.25f;
		int sizeX = (int)(tex.GetWidth() * sx);
		int sizeY = (int)(tex.GetHeight() * sy);

		// ボタンの表示位置の計算
		m_Button.setVisible(true);
		// The rect uses the 0.25 scale and ignores the 0.2 draw scale below, so the rect is bigger
		// than the sprite's scale factor implies.
		m_Button.SetRect(
				(int)x - sizeX / 2,
				(int)y - sizeY / 2,
				sizeX,
				sizeY);

		super.DrawModifyScale(
				x, y,
				device,
				state,
				0.2f, 0.2f);
	}

	/**
	 * アイテム用の描画
	 */
	public void DrawAboutItem(
			float x, float y,
			DrawDevice device) {
		// This resolves to this class's Draw, so the button is made visible and repositioned.
		Draw(x, y, device, -100);
	}
	/**
	 * アイテム用の描画
	 */
	public void DrawAboutItem(
			float x, float y,
			DrawDevice device,
			int state) {
		// Model.Draw goes on to Model's DrawModifyScale at scale 1, because this class overrides
		// neither, so this draws full size without updating the button.
		super.Draw(x, y, device, state);
	}

	public TouchItemButton getButton() {
		return m_Button;
	}

	public void setButton(TouchItemButton button) {
		m_Button = button;
	}

	public String getButtonId() {
		return m_ButtonId;
	}

	public void setButtonId(String buttonId) {
		m_ButtonId = buttonId;
	}
}

/*
 * Wraps a texture model with a touch button so the button's hit rectangle follows wherever the
 * image is drawn. Each Draw, DrawModifyScale and DrawModifyRotation overload fills in defaults and
 * ends in the nine-argument DrawBase. That method sizes the button from the scaled texture,
 * centres it on (x, y), and then hands the draw to Model.DrawBase with aboutItemState fixed at
 * -100. A Create method from Model must run before any draw, because DrawBase reads the texture's
 * width and height.
 */
package jp.co.renrivio.util.model;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.graphics.Texture;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.wanpaquest3.TouchButton;

/**
 * 2D作成時の処理をまとめたクラス
 */
public class ButtonModel extends Model {
	/** ボタン */
	private TouchButton m_Button = null;
	/** ボタンを取得するためのタグ */
	private String m_ButtonId = null;

	/** コンストラクタ
	 * @param buttonId : ボタンを取得するためのタグ
	 */
	public ButtonModel(TouchManager mngr, String buttonId) {
		// The button is created from the same tag that is kept in m_ButtonId; the two fields are
		// separate from here on, so setButton and setButtonId do not update each other.
		m_Button = new TouchButton(mngr, buttonId);
		m_ButtonId = buttonId;
	}

	@Override
	public void Draw(float x, float y, DrawDevice device) {
		// Virtual dispatch sends this to the int-state overload below, which in turn adds
		// refreshButton false, so a plain draw always repositions the button.
		Draw(x, y, device, -100);
	}

	/**
	 * 2D描画
	 */
	public void Draw(
			float x,
			float y,
			DrawDevice device,
			boolean refreshButton) {
		Draw(x, y, device, -100, refreshButton);
	}

	@Override
	public void Draw(
			float x,
			float y,
			DrawDevice device,
			int state) {
		Draw(x, y, device, state, false);
	}

	/**
	 * 2D描画
	 */
	public void Draw(
			float x,
			float y,
			DrawDevice device,
			int state,
			boolean refreshButton) {
		// Scale 1, rotation 0 and alpha 1 give an unmodified draw, so the button rect equals the
		// texture's own size.
		DrawBase(
				x, y,
				device,
				state,
				1.f,
				1.f,
				0.f,
				1.f,
				refreshButton);
	}

	@Override
	public void DrawModifyScale(
			float x,
			float y,
			DrawDevice device,
			float sx,
			float sy) {
		// The state -100 matches Model's initial m_PrevState, so it causes no texture reload
		// unless another state was drawn last.
		DrawModifyScale(
				x, y,
				device,
				-100,
				sx,
				sy,
				false);
	}

	/**
	 * 2D描画
	 */
	public void DrawModifyScale(
			float x,
			float y,
			DrawDevice device,
			float sx,
			float sy,
			boolean refreshButton) {
		DrawModifyScale(
				x, y,
				device,
				-100,
				sx,
				sy,
				refreshButton);
	}

	@Override
	public void DrawModifyScale(
			float x,
			float y,
			DrawDevice device,
			int state,
			float sx,
			float sy) {
		DrawModifyScale(
				x, y,
				device,
				state,
				sx,
				sy,
				false);
	}

	/**
	 * 2D描画
	 */
	public void DrawModifyScale(
			float x,
			float y,
			DrawDevice device,
			int state,
			float sx,
			float sy,
			boolean refreshButton) {
		DrawBase(
				x, y,
				device,
				state,
				sx,
				sy,
				0.f,
				1.f,
				refreshButton);
	}

	@Override
	public void DrawModifyRotation(
			float x,
			float y,
			DrawDevice device,
			float degree) {
		DrawModifyRotation(
				x, y,
				device,
				degree,
				false);
	}

	/**
	 * 2D描画
	 */
	public void DrawModifyRotation(
			float x,
			float y,
			DrawDevice device,
			float degree,
			boolean refreshButton) {
		// The rotation goes only to the sprite; the button rect below is built from the unrotated,
		// unscaled size.
		DrawBase(
				x, y,
				device,
				-100,
				1.f,
				1.f,
				degree,
				1.f,
				refreshButton);
	}

	/**
	 * 2D描画
	 */
	public void DrawBase(
			float x, float y,
			DrawDevice device,
			int state,
			float sx, float sy,
			float degree,
			float alpha) {
		DrawBase(x, y, device, state, sx, sy, degree, alpha, false);
	}

	/**
	 * 2D描画
	 */
	public void DrawBase(
			float x, float y,
			DrawDevice device,
			int state,
			float sx, float sy,
			float degree,
			float alpha,
			boolean refreshButton) {
		// getImage is null until a Create method or _LoadImage has run, and the next line then
		// throws NullPointerException.
		Texture tex = super.getImage();
		// The cast truncates, so a 101-pixel-wide texture at scale 0.5 gives sizeX 50.
		int sizeX = (int)(tex.GetWidth() * sx);
		int sizeY = (int)(tex.GetHeight() * sy);

		// ボタンの表示位置の計算
		if (!refreshButton) {
			// With refreshButton true the button keeps its last rect and visibility. Otherwise it
			// is centred on (x, y): a 200x100 texture at scale 1 drawn at (320, 240) gives
			// SetRect(220, 190, 200, 100).
			m_Button.setVisible(true);
			// Integer halving drops the odd pixel: sizeX 51 drawn at x 100 gives left 75, so the
			// rect spans 75 to 126.
			m_Button.SetRect(
					(int)x - sizeX / 2,
					(int)y - sizeY / 2,
					sizeX,
					sizeY);
		}

		// The about-item state is always -100 here, so a model last drawn with another
		// aboutItemState reloads its texture on this call.
		super.DrawBase(
				x, y,
				device,
				state,
				-100,
				sx,
				sy,
				degree,
				alpha);
	}

	public TouchButton getButton() {
		return m_Button;
	}

	public void setButton(TouchButton button) {
		m_Button = button;
	}

	public String getButtonId() {
		return m_ButtonId;
	}

	public void setButtonId(String buttonId) {
		m_ButtonId = buttonId;
	}
}

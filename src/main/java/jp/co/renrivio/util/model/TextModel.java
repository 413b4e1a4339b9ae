/*
 * Draws a window texture with text rendered into it by the texture resource. CreateText loads a
 * WINDOW image and sets the centre to (0, 0) instead of half its size. Draw reloads the texture,
 * passing the text, size, offset and state, only when the text or the state differs from the
 * previous draw; both are remembered afterwards. CreateText must run first, because Draw reloads
 * using the image name and type that it stored.
 */
package jp.co.renrivio.util.model;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.graphics.Sprite;
import jp.co.renrivio.util.resources.TextureResource.TEXTURE_TYPE;
import jp.co.renrivio.util.util.StringUtils;
import jp.co.renrivio.wanpaquest3.App;

/**
 * 2D作成時の処理をまとめたクラス
 */
public class TextModel extends Model {
	/** 一つ前のテキスト */
	private String m_PrevText = null;

	/**
	 * 枠テクスチャ用作成処理
	 * @param strImageName : 画像ファイル名
	 */
	public void CreateText(String strImageName) {
		// 画像の読み込み
		_LoadImage(strImageName, TEXTURE_TYPE.WINDOW);
		// 描画のための情報を入力
		float sizeX = m_Image.GetWidth();
		float sizeY = m_Image.GetHeight();
		// Unlike Model's Create methods, a centre of (0, 0) means the image's top-left corner is
		// placed at (x, y), not its middle.
		_CreateDrawInfo(
				0.f, 0.f,
				0, 0,
				(int)sizeX, (int)sizeY);
	}

	@Override
	protected void _LoadImage(String imgName, TEXTURE_TYPE texType) {
		super._LoadImage(imgName, texType);
	}

	/**
	 * 2D描画
	 */
	public void Draw(
			float x, float y,
			DrawDevice device,
			String text, int textSize,
			int textX, int textY) {
		// State -100 is the same default _LoadImage stores, so the first draw reloads only because
		// m_PrevText starts null.
		Draw(x, y, device, text, textSize, textX, textY, -100);
	}
	/**
	 * 2D描画
	 */
	public void Draw(
			float x, float y,
			DrawDevice device,
			String text, int textSize,
			int textX, int textY,
			int state) {
		Sprite sprite = device.GetSprite();
		// テクスチャの再読み込み設定(再読み込みの場合のみ処理を行う)
		if (!StringUtils.safetyEquals(text, m_PrevText) ||
			m_PrevState != state) {
			// Only text or state changes trigger this, so changing just textSize, textX or textY
			// keeps the old rendered texture.
			m_Image = App.GetTextureResource().Load(
					m_ImageName,
					m_TexType,
					true,
					text,
					textSize,
					textX,
					textY,
					state,
					-100);
		}
		// 描画パラメータの作成
		Sprite.DrawParam dp = sprite.CreateDrawParam(m_Image);
		// Colour and scale are not set here, unlike Model.DrawBase, so the draw parameters keep
		// whatever CreateDrawParam gives them.
		dp.m_Pos.set(x, y);
		dp.m_ImageCenter.set(m_ImageCenter);
		dp.m_ImageRect.set(m_ImageRect);
		// 描画
		sprite.Draw(dp);
		// 画像の状態を保存
		m_PrevState = state;
		// The text is remembered after drawing, so the next call compares against it.
		m_PrevText = text;
	}
}

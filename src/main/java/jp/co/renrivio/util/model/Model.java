/*
 * Holds one 2D image: the texture loaded through App's texture resource, its centre point and
 * source rect, and the last state values used to load it. Each Create method loads an image of one
 * texture type and then sets the centre to half the image size and the rect to the whole image.
 * Each Draw overload supplies defaults and reaches DrawBase. DrawBase reloads the texture only
 * when state or aboutItemState differs from the previous draw, then builds a Sprite.DrawParam and
 * draws. m_PrevState and m_PrevAboutState act as the cache key shared by loading, drawing and
 * subclasses.
 */
package jp.co.renrivio.util.model;

import android.graphics.PointF;
import android.graphics.Rect;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.graphics.ExColor;
import jp.co.renrivio.util.graphics.Sprite;
import jp.co.renrivio.util.graphics.Texture;
import jp.co.renrivio.util.resources.TextureResource.TEXTURE_TYPE;
import jp.co.renrivio.wanpaquest3.App;

/**
 * 2D作成時の処理をまとめたクラス
 */
public class Model {
	/** テクスチャ */
	protected Texture m_Image = null;
	/** 中心位置 */
	protected PointF m_ImageCenter = null;
	/** 描画矩形 */
	protected Rect m_ImageRect = null;
	/** 画像ファイル名 */
	protected String m_ImageName = null;
	/** テクスチャタイプ */
	protected TEXTURE_TYPE m_TexType = null;
	/** 一つ前の画像状態 */
	protected int m_PrevState = -100;
	/**
	 * This is the aboutItemState of the last DrawBase call. _LoadImage does not reset it, so it
	 * keeps its value across image changes.
	 */
	protected int m_PrevAboutState = -100;

	/**
	 * This field is white unless CreateNoTexture replaces it. DrawBase uses only its RGB and takes
	 * alpha from its own argument.
	 */
	private ExColor m_Color = ExColor.White();

	// 画像作成
	/**
	 * 題名画像用の処理
	 * @param strImageName : 画像ファイル名
	 */
	public void CreateTitleObject(String strImageName) {
		// State -1 differs from the -100 that plain Draw passes, so the first Draw after this
		// reloads the texture once with state -100.
		CreateTitleObject(strImageName, -1);
	}
	/**
	 * 題名画像用の処理
	 * @param strImageName : 画像ファイル名
	 * @param state : テクセルロード時の処理状態
	 */
	public void CreateTitleObject(String strImageName, int state) {
		// 画像の読み込み
		_LoadImage(strImageName, TEXTURE_TYPE.TITLE, state);
		// 描画のための情報を入力
		float sizeX = m_Image.GetWidth();
		float sizeY = m_Image.GetHeight();
		// A 64x32 image gives centre (32, 16) and rect (0, 0, 64, 32); Rect takes right and
		// bottom, so passing the width and height covers the whole image.
		_CreateDrawInfo(
				sizeX * 0.5f, sizeY * 0.5f,
				0, 0,
				(int)sizeX, (int)sizeY);
	}

	/**
	 * イベント画像用の処理
	 * @param strImageName : 画像ファイル名
	 */
	public void CreateEventObject(String strImageName) {
		CreateEventObject(strImageName, -1);
	}
	/**
	 * イベント画像用の処理
	 * @param strImageName : 画像ファイル名
	 * @param state : テクセルロード時の処理状態
	 */
	public void CreateEventObject(String strImageName, int state) {
		// 画像の読み込み
		_LoadImage(strImageName, TEXTURE_TYPE.EVENT, state);
		// 描画のための情報を入力
		float sizeX = m_Image.GetWidth();
		float sizeY = m_Image.GetHeight();
		_CreateDrawInfo(
				sizeX * 0.5f, sizeY * 0.5f,
				0, 0,
				(int)sizeX, (int)sizeY);
	}

	/**
	 * 背景画像用の処理
	 * @param strImageName : 画像ファイル名
	 */
	public void CreateBack(String strImageName) {
		CreateBack(strImageName, -1);
	}
	/**
	 * 背景画像用の処理
	 * @param strImageName : 画像ファイル名
	 * @param state : テクセルロード時の処理状態
	 */
	public void CreateBack(String strImageName, int state) {
		// 画像の読み込み
		_LoadImage(strImageName, TEXTURE_TYPE.BACK, state);
		// 描画のための情報を入力
		float sizeX = m_Image.GetWidth();
		float sizeY = m_Image.GetHeight();
		_CreateDrawInfo(
				sizeX * 0.5f, sizeY * 0.5f,
				0, 0,
				(int)sizeX, (int)sizeY);
	}

	/**
	 * ウィンドウ用の処理
	 * @param strImageName : 画像ファイル名
	 */
	public void CreateWindow(String strImageName) {
		CreateWindow(strImageName, -1);
	}
	/**
	 * ウィンドウ用の処理
	 * @param strImageName : 画像ファイル名
	 * @param state : テクセルロード時の処理状態
	 */
	public void CreateWindow(String strImageName, int state) {
		// 画像の読み込み
		_LoadImage(strImageName, TEXTURE_TYPE.WINDOW, state);
		// 描画のための情報を入力
		float sizeX = m_Image.GetWidth();
		float sizeY = m_Image.GetHeight();
		_CreateDrawInfo(
				sizeX * 0.5f, sizeY * 0.5f,
				0, 0,
				(int)sizeX, (int)sizeY);
	}

	/**
	 * オブジェクト画像用の処理
	 * @param strImageName : 画像ファイル名
	 */
	public void CreateObject(String strImageName) {
		CreateObject(strImageName, -1);
	}
	/**
	 * オブジェクト画像用の処理
	 * @param strImageName : 画像ファイル名
	 * @param state : テクセルロード時の処理状態
	 */
	public void CreateObject(String strImageName, int state) {
		// 画像の読み込み
		_LoadImage(strImageName, TEXTURE_TYPE.OBJECT, state);
		// 描画のための情報を入力
		float sizeX = m_Image.GetWidth();
		float sizeY = m_Image.GetHeight();
		_CreateDrawInfo(
				sizeX * 0.5f, sizeY * 0.5f,
				0, 0,
				(int)sizeX, (int)sizeY);
	}

	/**
	 * アイテム画像用の処理
	 * @param strImageName : 画像ファイル名
	 */
	public void CreateItem(String strImageName) {
		CreateItem(strImageName, -1);
	}
	/**
	 * アイテム画像用の処理
	 * @param strImageName : 画像ファイル名
	 * @param state : テクセルロード時の処理状態
	 */
	public void CreateItem(String strImageName, int state) {
		// 画像の読み込み
		_LoadImage(strImageName, TEXTURE_TYPE.ITEM, state);
		// 描画のための情報を入力
		float sizeX = m_Image.GetWidth();
		float sizeY = m_Image.GetHeight();
		_CreateDrawInfo(
				sizeX * 0.5f, sizeY * 0.5f,
				0, 0,
				(int)sizeX, (int)sizeY);
	}

	/**
	 * テクスチャ以外
	 * @param width : 幅
	 * @param height : 高さ
	 * @param r : 赤色
	 * @param g : 緑色
	 * @param b : 青色
	 * @param a : 透過率
	 */
	public void CreateNoTexture(float width, float height, float r, float g, float b, float a) {
		// The components go into a new ExColor that becomes this model's draw colour.
		CreateNoTexture(width, height, new ExColor(r, g, b, a));
	}
	/**
	 * テクスチャ以外
	 * @param width : 幅
	 * @param height : 高さ
	 * @param color : 色
	 */
	public void CreateNoTexture(float width, float height, ExColor color) {
		// No texture is loaded here, so m_Image, m_ImageName and m_TexType keep any earlier
		// values; DrawNoTexture is the draw path that does not read them.
		m_Color = color;
		// 描画のためのパラメータを設定
		_CreateDrawInfo(
				width * 0.5f, height * 0.5f,
				0, 0,
				(int)width, (int)height);
	}

	/**
	 * 画像の読み込み
	 */
	protected void _LoadImage(String imgName, TEXTURE_TYPE texType) {
		// -100 is the same default state that the Draw overloads pass, so a later plain Draw finds
		// it cached and does not reload.
		_LoadImage(imgName, texType, -100);
	}
	/**
	 * 画像の読み込み
	 */
	protected void _LoadImage(String imgName, TEXTURE_TYPE texType, int state) {
		// Name, type and state are stored so DrawBase can reload the same image with another
		// state. m_PrevAboutState is not touched.
		m_Image = App.GetTextureResource().Load(imgName, texType, state);
		// 詳細の設定
		m_ImageName = imgName;
		m_TexType = texType;
		m_PrevState = state;
	}
	/**
	 * 画像描画用情報の算出
	 */
	protected void _CreateDrawInfo(
			float left, float top,
			int rectLeft, int rectTop,
			int rectRight, int rectBottom) {
		// Fresh objects are made on each call; DrawBase and DrawNoTexture copy from them into the
		// draw parameters.
		m_ImageCenter = new PointF(left, top);
		m_ImageRect = new Rect(
				rectLeft,
				rectTop,
				rectRight,
				rectBottom);
	}
	/**
	 * 独自描画
	 */
	public void DrawNoTexture(
			float x, float y,
			DrawDevice device) {
		// No texture is passed, and the colour is applied with its own alpha at the default scale
		// with no rotation. _CreateDrawInfo must have run first so the centre and rect exist.
		Sprite sprite = device.GetSprite();
		// 描画パラメータの作成
		Sprite.DrawParam dp = sprite.CreateDrawParam(null);
		dp.m_Pos.set(x, y);
		dp.m_ImageCenter.set(m_ImageCenter);
		dp.m_ImageRect.set(m_ImageRect);
		dp.m_Color.set(m_Color);
		dp.m_Scale.set(Sprite.DEFAULT_SCALE);
		// 描画
		sprite.DrawNoTexture(dp);
	}
	/**
	 * 2D描画
	 */
	public void Draw(
			float x, float y,
			DrawDevice device) {
		Draw(x, y, device, -100);
	}
	/**
	 * 2D描画
	 */
	public void Draw(
			float x, float y,
			DrawDevice device,
			int state) {
		// This is a virtual call, so a subclass that overrides the six-argument DrawModifyScale
		// receives plain draws too.
		DrawModifyScale(
				x, y,
				device,
				state,
				1.f, 1.f);
	}
	/**
	 * 2D描画（アイテムの詳細を参照する不定形オブジェクト用）
	 */
	public void DrawAboutItem(
			float x, float y,
			DrawDevice device,
			int state,
			int aboutItemState) {
		// The item-detail state is passed through as aboutItemState, so a change to it alone
		// triggers a reload in DrawBase.
		DrawModifyScale(
				x, y,
				device,
				state,
				aboutItemState,
				1.f, 1.f);
	}

	/**
	 * 2D描画（透過率の指定）
	 * @param posX : 位置
	 * @param posY : 位置
	 * @param device : 描画デバイス
	 * @param alpha : 透過率(0.f～1.f)
	 */
	public void DrawModifyAlpha(
			float posX, float posY,
			DrawDevice device,
			float alpha) {
		// Both states are -100, which can cause a reload if the previous draw used other states.
		DrawBase(
				posX, posY,
				device,
				-100,
				-100,
				1.f,
				1.f,
				0.f,
				alpha);
	}
	/**
	 * 2D描画（拡縮の指定）
	 */
	public void DrawModifyScale(
			float x, float y,
			DrawDevice device,
			float sx, float sy) {
		DrawModifyScale(
				x, y,
				device,
				-100,
				sx, sy);
	}
	/**
	 * 2D描画（拡縮の指定）
	 */
	public void DrawModifyScale(
			float x, float y,
			DrawDevice device,
			int state,
			float sx, float sy) {
		// aboutItemState -100 means a model last drawn through DrawAboutItem reloads its texture
		// here.
		DrawBase(
				x, y,
				device,
				state,
				-100,
				sx, sy,
				0.f,
				1.f);
	}
	/**
	 * 2D描画（拡縮の指定/アイテムの詳細を参照する不定形オブジェクト用）
	 */
	public void DrawModifyScale(
			float x, float y,
			DrawDevice device,
			int state,
			int aboutItemState,
			float sx, float sy) {
		DrawBase(
				x, y,
				device,
				state,
				aboutItemState,
				sx, sy,
				0.f,
				1.f);
	}
	/**
	 * 2D描画（回転の指定）
	 */
	public void DrawModifyRotation(
			float x, float y,
			DrawDevice device,
			float degree) {
		DrawBase(
				x, y,
				device,
				-100,
				-100,
				1.f, 1.f,
				degree,
				1.f);
	}
	/**
	 * 2D描画（回転の指定）
	 */
	public void DrawModifyRotation(
			float x, float y,
			DrawDevice device,
			float sx, float sy,
			float degree) {
		DrawBase(
				x, y,
				device,
				-100,
				-100,
				sx, sy,
				degree,
				1.f);
	}
	/**
	 * 2D描画（基本の描画機能）
	 */
	public void DrawBase(
			float x, float y,
			DrawDevice device,			// 描画デバイス
			int state,					// テクセルロードの際の処理状態（※画像の一部しか必要ない場面で使用）
			int aboutItemState,			// テクセルロードの際の処理状態（※どのアイテムの詳細を参照しているかで画像が変わる不定型オブジェクトのみ使用）
			float sx, float sy,			// 拡縮率
			float degree,				// 回転
			float alpha					// 透過率
			) {
		// With x 10, y 20 and state 2 after a previous state of -100, the texture is reloaded with
		// state 2; an immediate repeat with state 2 reuses it.
		Sprite sprite = device.GetSprite();
		// テクスチャの再読み込み設定(再読み込みの場合のみ処理を行う)
		if (m_PrevState != state ||
			m_PrevAboutState != aboutItemState) {
			// This reload uses the name and type saved by the last _LoadImage. It is keyed only on
			// the two states, so a different image needs a new Create call.
			m_Image = App.GetTextureResource().Load(
					m_ImageName,
					m_TexType,
					state,
					aboutItemState);
		}
		// 描画パラメータの作成
		Sprite.DrawParam dp = sprite.CreateDrawParam(m_Image);
		dp.m_Pos.set(x, y);
		dp.m_ImageCenter.set(m_ImageCenter);
		dp.m_ImageRect.set(m_ImageRect);
		// The alpha argument replaces the colour's own alpha, so DrawModifyAlpha(…, 0.5f) on the
		// white default gives RGB 1, 1, 1 and alpha 0.5.
		dp.m_Color.SetColor(m_Color.GetR(), m_Color.GetG(), m_Color.GetB(), alpha);
		dp.m_Scale.set(Sprite.DEFAULT_SCALE);
		// 描画
		sprite.Draw(dp, sx, sy, degree);
		// 画像の状態を保存
		m_PrevState = state;
		// The states are saved only after drawing so the next call compares against this one;
		// setPrevState and setPrevAboutItemState can force or skip the next reload.
		m_PrevAboutState = aboutItemState;
	}

	public Texture getImage() {
		return m_Image;
	}

	public String getImageName() {
		return m_ImageName;
	}

	public int getPrevState() {
		return m_PrevState;
	}

	/**
	 * Setting a value different from the state of the next draw forces DrawBase to reload on that
	 * draw.
	 */
	public void setPrevState(int state) {
		m_PrevState = state;
	}

	public int getPrevAboutItemState() {
		return m_PrevAboutState;
	}

	public void setPrevAboutItemState(int aboutItemState) {
		m_PrevAboutState = aboutItemState;
	}
}

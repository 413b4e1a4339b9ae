/*
 * Builds animation data for one texture type. The factories fix the type, SetAnimNum sizes the
 * animation array, SetAnimData loads one texture per animation and sizes its scene array, and
 * SetSceneData stores a rectangle per scene. Calls must follow that order: an earlier step left
 * undone makes the next throw NullPointerException, and an index outside the allocated size throws
 * ArrayIndexOutOfBoundsException. Slots that were never registered come back as null from the
 * getters.
 */
package jp.co.renrivio.util.model;

import jp.co.renrivio.util.graphics.Texture;
import jp.co.renrivio.util.resources.TextureResource.TEXTURE_TYPE;
import jp.co.renrivio.wanpaquest3.App;

/**
 * モデルデータ
 */
public class ModelData {
	/** 画像種別 */
	private TEXTURE_TYPE m_ImageType;
	/** アニメーションデータ */
	private AnimData[] m_aAnimData = null;

	/**
	 * 背景データ生成
	 */
	static public ModelData CreateBack() {
		// 画像種別を指定してデータを作成
		return new ModelData(TEXTURE_TYPE.BACK);
	}
	/**
	 * オブジェクトデータ生成
	 */
	static public ModelData CreateObject() {
		// 画像種別を指定してデータを作成
		return new ModelData(TEXTURE_TYPE.OBJECT);
	}

	/**
	 * アニメ数登録
	 */
	public void SetAnimNum(
			int animNum) {
		// Calling this again discards every animation registered before.
		m_aAnimData = new AnimData[animNum];
	}
	/**
	 * アニメデータ登録
	 */
	public void SetAnimData(
			String strImageName,
			int sceneNum,
			int animIndex) {
		// アニメデータ生成
		m_aAnimData[animIndex] = new AnimData(
				strImageName,
				m_ImageType);
		// 変数を設定
		m_aAnimData[animIndex].SetSceneNum(sceneNum);
	}
	/**
	 * シーンデータ登録
	 */
	public void SetSceneData(
			float left, float top,
			float right, float bottom,
			int sceneIndex,
			int animIndex) {
		// 変数を設定
		m_aAnimData[animIndex].SetSceneData(
				left, top,
				right, bottom,
				sceneIndex);
	}

	/**
	 * アニメデータ取得
	 */
	public AnimData GetAnimData(int animIndex) {
		// The result is null for an index that SetAnimData never filled.
		return m_aAnimData[animIndex];
	}

	/** コンストラクタ */
	private ModelData(TEXTURE_TYPE imageType) {
		// The constructor is private, so instances come only from CreateBack and CreateObject,
		// which fixes the texture type used by every AnimData.
		m_ImageType = imageType;
	}



	/** アニメーションデータクラス */
	public class AnimData {
		/** 画像 */
		private Texture m_Image = null;
		/** 描画エリア */
		private DrawArea[] m_aDrawArea = null;

		/** コンストラクタ */
		public AnimData(
				String strImageName,
				TEXTURE_TYPE imgType) {
			// 画像を読み込む
			m_Image = App.GetTextureResource().Load(
					strImageName,
					imgType);
			// 描画エリアはシーン数登録時に作成
			m_aDrawArea = null;
		}
		/**
		 * シーン数登録
		 */
		public void SetSceneNum(int num) {
			// This replaces any scene areas set before; scene indices must then be from 0 to num -
			// 1.
			m_aDrawArea = new DrawArea[num];
		}
		/**
		 * シーンデータ登録
		 */
		public void SetSceneData(
				float left, float top,
				float right, float bottom,
				int sceneIndex) {
			// 変数を設定
			m_aDrawArea[sceneIndex] = new DrawArea(
					left, top,
					right, bottom);
		}
		/**
		 * テクスチャ取得
		 */
		public Texture GetTexture() {
			return m_Image;
		}
		/**
		 * 描画エリア取得
		 */
		public DrawArea GetDrawArea(int sceneIndex) {
			// The result is null for a scene that SetSceneData never filled.
			return m_aDrawArea[sceneIndex];
		}
	}

	/** 描画エリアクラス */
	public class DrawArea {
		/** 左の座標 */
		private float m_Left;
		/** 上の座標 */
		private float m_Top;
		/** 右の座標 */
		private float m_Right;
		/** 下の座標 */
		private float m_Bottom;

		/** コンストラクタ */
		public DrawArea(
				float left, float top,
				float right, float bottom) {
			// The edges are stored as given, with no check that left is below right or top below
			// bottom.
			m_Left = left;
			m_Top = top;
			m_Right = right;
			m_Bottom = bottom;
		}

		// 以下取得メソッド
		public float GetLeft() { return m_Left;}
		public float GetTop() { return m_Top;}
		public float GetRight() { return m_Right;}
		public float GetBottom() { return m_Bottom;}
	}
}

/*
 * Mutable RGBA holder whose components are meant to be 0 to 1, but any value is stored, and one
 * instance can be copied into another with set.
 */
package jp.co.renrivio.util.graphics;

/**
 * 色クラス（RGBA をそれぞれ 0.f～1.f で保持する）
 */
public class ExColor {
	/** 赤 */
	private float m_R;
	/** 緑 */
	private float m_G;
	/** 青 */
	private float m_B;
	/** 透過率 */
	private float m_A;

	/**
	 * 白色の生成
	 * @return 新しい白色（不透明）
	 */
	static public ExColor White() {
		// A new instance every call, so a caller may change it without touching anyone else's.
		return new ExColor(1.f, 1.f, 1.f, 1.f);
	}

	/**
	 * コンストラクタ
	 * @param r : 赤色
	 * @param g : 緑色
	 * @param b : 青色
	 * @param a : 透過率
	 */
	public ExColor(float r, float g, float b, float a) {
		SetColor(r, g, b, a);
	}

	/**
	 * 色の設定
	 */
	public void SetColor(float r, float g, float b, float a) {
		// Stored as given; Sprite clamps to 0..1 when it hands the colour to GL.
		m_R = r;
		m_G = g;
		m_B = b;
		m_A = a;
	}

	/**
	 * 色のコピー
	 * @param color : コピー元
	 */
	public void set(ExColor color) {
		// Reads the other instance's fields directly and copies them, so later changes to either
		// colour leave the other alone. A null argument throws.
		SetColor(color.m_R, color.m_G, color.m_B, color.m_A);
	}

	// 以下取得メソッド
	public float GetR() { return m_R;}
	public float GetG() { return m_G;}
	public float GetB() { return m_B;}
	public float GetA() { return m_A;}
}

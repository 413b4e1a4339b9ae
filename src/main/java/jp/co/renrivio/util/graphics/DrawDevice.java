/*
 * Holds the GL handle and the 2D state that all drawing shares. Create sets fixed GL flags once
 * per context and raises a generation number that textures compare against. UpdateDrawArea builds
 * a projection that maps a space 480 units wide onto the viewport, and stores the scale and top
 * offset used to turn touches into draw coordinates. Begin and End bracket each frame. GL calls
 * stay on the GL thread, and the volatile fields let Sprite read the scale, top and sprite from
 * the UI thread.
 */
package jp.co.renrivio.util.graphics;

import javax.microedition.khronos.opengles.GL10;

/**
 * 描画デバイス
 * 描画座標は幅 480 固定で、高さは画面の縦横比に合わせる（480 x 480*高さ/幅、左上原点・y は下向き）。
 * GL の呼び出しはすべて GL スレッドで行う。GetSprite と ScreenPosToDrawPos は UI スレッドからも使われる。
 */
public class DrawDevice {
	/** 描画座標の幅 */
	public static final float DRAW_WIDTH = 480.f;

	/** GL */
	private volatile GL10 m_GL = null;
	/** スプライト（Create まで null） */
	private volatile Sprite m_Sprite = null;
	/** GL コンテキストの世代（Create のたびに増える） */
	private volatile int m_Generation = 0;
	/** 画面座標→描画座標の倍率 */
	private volatile float m_ScreenScale = 1.f;
	/** 描画領域の上端（ウィンドウ座標） */
	private volatile int m_Top = 0;

	/**
	 * 作成（GL コンテキストが作られるたびに呼ばれる）
	 * @param gl : GL
	 */
	public void Create(GL10 gl) {
		// Kept here so that Sprite and Texture, which take no GL parameter of their own, can reach
		// the current GL.
		m_GL = gl;
		// Textures of an earlier context are recognised as stale by this number.
		m_Generation++;

		// 2D 描画用の設定
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_DITHER);
		gl.glDisable(GL10.GL_LIGHTING);
		gl.glDisable(GL10.GL_CULL_FACE);
		gl.glShadeModel(GL10.GL_FLAT);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
		// Android uploads bitmaps with premultiplied alpha; Sprite premultiplies its colours to
		// match.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glClearColor(0.f, 0.f, 0.f, 1.f);

		// The sprite is made once and kept, so a reference taken on the UI thread stays valid.
		if (m_Sprite == null) {
			m_Sprite = new Sprite(this);
		}
	}

	/**
	 * 描画領域の更新（画面の大きさが変わったとき）
	 * @param gl : GL
	 * @param width : 画面の幅
	 * @param height : 画面の高さ
	 * @param top : 描画領域の上端（ウィンドウ座標。タッチ位置から引く）
	 */
	public void UpdateDrawArea(GL10 gl, int width, int height, int top) {
		m_GL = gl;
		// A zero size would divide by zero below, so the method returns early. m_GL is still
		// refreshed first, and the old projection and scale stay as they were.
		if (width <= 0 || height <= 0) {
			return;
		}
		// The height follows the aspect ratio: a 1080 x 1920 view gives 480 * 1920 / 1080 = 853.33
		// draw units.
		float drawHeight = DRAW_WIDTH * height / width;
		// Same example: 480 / 1080 is about 0.444, so a touch at x = 540 maps to x = 240, the
		// middle of the draw space.
		m_ScreenScale = DRAW_WIDTH / width;
		m_Top = top;

		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// bottom and top are swapped so that y grows downwards, as on the screen.
		gl.glOrthof(0.f, DRAW_WIDTH, drawHeight, 0.f, -1.f, 1.f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/**
	 * 描画開始（毎フレーム）
	 * @param gl : GL
	 */
	public void Begin(GL10 gl) {
		if (m_Sprite == null) {
			// A frame without onSurfaceCreated before it still gets the 2D settings and a sprite.
			Create(gl);
		}
		m_GL = gl;
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/**
	 * 描画終了（毎フレーム）
	 */
	public void End() {
		GL10 gl = m_GL;
		if (gl != null) {
			// glFlush only starts the queued commands and does not wait for them to finish.
			gl.glFlush();
		}
	}

	/**
	 * スプライトの取得（Create まで null）
	 */
	public Sprite GetSprite() {
		return m_Sprite;
	}

	/**
	 * GL の取得（Create まで null）
	 */
	public GL10 GetGL() {
		return m_GL;
	}

	/**
	 * GL コンテキストの世代の取得
	 */
	public int GetGeneration() {
		return m_Generation;
	}

	/**
	 * 画面座標→描画座標の倍率（480 / 画面の幅）
	 */
	float GetScreenScale() {
		return m_ScreenScale;
	}

	/**
	 * 描画領域の上端
	 */
	int GetTop() {
		return m_Top;
	}
}

/*
 * Draws one textured or flat-colour quad per call through GL ES 1.x fixed-function calls. A
 * DrawParam carries the texture, the source rectangle in image pixels, the image point placed at
 * the draw position, a colour and a scale. Draw turns the rectangle into texture coordinates
 * against the power-of-two texture size, sets a premultiplied colour, and builds vertices around
 * the centre point so that moving, rotating and scaling pivot on it. The two direct buffers and
 * the scratch array are reused by every draw call, so drawing is not reentrant.
 */
package jp.co.renrivio.util.graphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.PointF;
import android.graphics.Rect;

/**
 * 2D スプライト描画クラス
 * テクスチャの矩形を、位置・中心・拡縮・回転・色を指定して四角形として描く。
 */
public class Sprite {
	/** 既定の拡縮率（等倍）。値を変えないこと */
	public static final PointF DEFAULT_SCALE = new PointF(1.f, 1.f);

	/**
	 * 描画パラメータ
	 */
	public static class DrawParam {
		/** テクスチャ（DrawNoTexture では null） */
		public Texture m_Texture;
		/** 描画位置（描画座標） */
		public PointF m_Pos = new PointF(0.f, 0.f);
		/** 画像の中心（描画位置に合わせる画像上の点。拡縮・回転もこの点が中心） */
		public PointF m_ImageCenter = new PointF(0.f, 0.f);
		/** 描画する画像上の矩形 */
		public Rect m_ImageRect = new Rect();
		/** 色（テクスチャの色に掛ける） */
		public ExColor m_Color = ExColor.White();
		/** 拡縮率 */
		public PointF m_Scale = new PointF(1.f, 1.f);

		public DrawParam(Texture tex) {
			m_Texture = tex;
			if (tex != null) {
				m_ImageRect.set(0, 0, tex.GetWidth(), tex.GetHeight());
				m_ImageCenter.set(tex.GetWidth() * 0.5f, tex.GetHeight() * 0.5f);
			}
		}
	}

	/** 描画デバイス */
	private DrawDevice m_Device;
	/** 頂点座標（4頂点 x 2） */
	private FloatBuffer m_VertexBuffer;
	/** テクスチャ座標（4頂点 x 2） */
	private FloatBuffer m_TexCoordBuffer;
	/** 作業用配列 */
	private float[] m_Work = new float[8];

	/**
	 * コンストラクタ（DrawDevice.Create から呼ばれる）
	 */
	Sprite(DrawDevice device) {
		m_Device = device;
		m_VertexBuffer = _CreateBuffer(8);
		m_TexCoordBuffer = _CreateBuffer(8);
	}

	/**
	 * 描画パラメータの作成
	 * @param tex : テクスチャ（色だけの描画なら null）
	 */
	public DrawParam CreateDrawParam(Texture tex) {
		// The rect and centre start as the whole texture; callers normally overwrite both.
		return new DrawParam(tex);
	}

	/**
	 * 描画
	 */
	public void Draw(DrawParam dp) {
		Draw(dp, 1.f, 1.f, 0.f);
	}

	/**
	 * 描画（拡縮・回転の指定）
	 * @param dp : 描画パラメータ
	 * @param sx : 横の拡縮率（dp.m_Scale に掛ける）
	 * @param sy : 縦の拡縮率（dp.m_Scale に掛ける）
	 * @param degree : 回転（度、画面上で時計回り）
	 */
	public void Draw(DrawParam dp, float sx, float sy, float degree) {
		GL10 gl = m_Device.GetGL();
		if (gl == null || dp == null || dp.m_Texture == null) {
			return;
		}
		Texture tex = dp.m_Texture;
		// Bind fails for a texture from an earlier GL context or one never uploaded, and the quad
		// is then silently skipped.
		if (!tex.Bind(gl)) {
			return;
		}
		int texWidth = tex.GetTexWidth();
		int texHeight = tex.GetTexHeight();
		if (texWidth <= 0 || texHeight <= 0) {
			return;
		}

		// テクスチャ座標（画像の1行目がテクスチャの t=0）
		Rect rect = dp.m_ImageRect;
		// Example: rect (0, 0, 300, 100) on a 512 x 128 texture gives u from 0 to 0.586 and v from
		// 0 to 0.781, so the padding is never sampled.
		float u0 = (float)rect.left / texWidth;
		float u1 = (float)rect.right / texWidth;
		float v0 = (float)rect.top / texHeight;
		float v1 = (float)rect.bottom / texHeight;
		_SetQuad(m_TexCoordBuffer, u0, v0, u1, v1);

		_SetColor(gl, dp.m_Color);
		_DrawQuad(gl, dp, sx, sy, degree);
	}

	/**
	 * テクスチャを使わない描画（色の四角形）
	 */
	public void DrawNoTexture(DrawParam dp) {
		GL10 gl = m_Device.GetGL();
		if (gl == null || dp == null) {
			return;
		}
		// Texturing and the texcoord array are off only for this quad and switched back on after
		// it, because Create leaves both on for every other draw.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		_SetColor(gl, dp.m_Color);
		_DrawQuad(gl, dp, 1.f, 1.f, 0.f);

		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}

	/**
	 * 画面座標から描画座標への変換
	 * @param screenPos : タッチ位置（ウィンドウ座標）
	 * @return 描画座標（新しいインスタンス）
	 */
	public PointF ScreenPosToDrawPos(PointF screenPos) {
		// Both values are written on the GL thread by UpdateDrawArea and read here on the UI
		// thread, so they are taken once each.
		float scale = m_Device.GetScreenScale();
		int top = m_Device.GetTop();
		return new PointF(
				screenPos.x * scale,
				(screenPos.y - top) * scale);
	}

	/**
	 * 色の設定（テクスチャが乗算済みアルファなので色も乗算済みにする）
	 */
	private void _SetColor(GL10 gl, ExColor color) {
		float r = 1.f, g = 1.f, b = 1.f, a = 1.f;
		if (color != null) {
			r = _Clamp(color.GetR());
			g = _Clamp(color.GetG());
			b = _Clamp(color.GetB());
			a = _Clamp(color.GetA());
		}
		// Example: white at alpha 0.5 is sent as (0.5, 0.5, 0.5, 0.5). This matches premultiplied
		// texels under the ONE, ONE_MINUS_SRC_ALPHA blend, and full alpha leaves the colour
		// unchanged.
		gl.glColor4f(r * a, g * a, b * a, a);
	}

	/**
	 * 四角形の描画（位置へ移動→回転→拡縮。中心が原点になる頂点で描く）
	 */
	private void _DrawQuad(GL10 gl, DrawParam dp, float sx, float sy, float degree) {
		Rect rect = dp.m_ImageRect;
		// Vertices are offset by the centre so that it lands on the origin. A centre of (150, 50)
		// with a 300 x 100 rect spans -150..150 by -50..50.
		float left = -dp.m_ImageCenter.x;
		float top = -dp.m_ImageCenter.y;
		float right = left + rect.width();
		float bottom = top + rect.height();
		_SetQuad(m_VertexBuffer, left, top, right, bottom);

		float scaleX = sx;
		float scaleY = sy;
		if (dp.m_Scale != null) {
			scaleX *= dp.m_Scale.x;
			scaleY *= dp.m_Scale.y;
		}

		// GL applies these to each vertex in reverse order: scale first, then rotate about the
		// centre, then move to m_Pos. Push and pop keep the modelview that Begin set for the next
		// quad.
		gl.glPushMatrix();
		gl.glTranslatef(dp.m_Pos.x, dp.m_Pos.y, 0.f);
		if (degree != 0.f) {
			gl.glRotatef(degree, 0.f, 0.f, 1.f);
		}
		gl.glScalef(scaleX, scaleY, 1.f);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, m_VertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, m_TexCoordBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glPopMatrix();
	}

	/**
	 * 四角形の4頂点を三角形ストリップの順（左上・左下・右上・右下）で書き込む
	 */
	private void _SetQuad(FloatBuffer buffer, float left, float top, float right, float bottom) {
		m_Work[0] = left;	m_Work[1] = top;
		m_Work[2] = left;	m_Work[3] = bottom;
		m_Work[4] = right;	m_Work[5] = top;
		m_Work[6] = right;	m_Work[7] = bottom;
		// clear resets position and limit to the full 8 floats before writing, and position(0)
		// rewinds so GL reads from the first vertex.
		buffer.clear();
		buffer.put(m_Work);
		buffer.position(0);
	}

	/**
	 * GL に渡す float バッファの作成（ダイレクト・ネイティブのバイト順）
	 */
	private static FloatBuffer _CreateBuffer(int floatNum) {
		// GL reads this memory directly, so the buffer is direct and in native byte order, at 4
		// bytes per float.
		ByteBuffer bb = ByteBuffer.allocateDirect(floatNum * 4);
		bb.order(ByteOrder.nativeOrder());
		return bb.asFloatBuffer();
	}

	private static float _Clamp(float v) {
		if (v < 0.f) {
			return 0.f;
		}
		if (v > 1.f) {
			return 1.f;
		}
		return v;
	}
}

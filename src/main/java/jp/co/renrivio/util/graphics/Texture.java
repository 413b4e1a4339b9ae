/*
 * Owns one GL texture name and the sizes of the image it was made from. _SetBitmap records the
 * sizes and either uploads at once or parks the bitmap until Bind runs on the GL thread. Every
 * upload stamps the DrawDevice generation, and Bind and Release refuse to use or delete a name
 * whose generation no longer matches. A stale texture stays undrawable until _SetBitmap gives it a
 * new bitmap.
 */
package jp.co.renrivio.util.graphics;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

/**
 * テクスチャクラス
 * GL のテクスチャ名と画像の大きさを保持する。
 * GL ES 1.x は2のべき乗の大きさしか保証しないため、GL 側のテクスチャは画像を左上に置いた
 * 2のべき乗の大きさで作り、GetWidth / GetHeight は元の画像の大きさを返す。
 */
public class Texture {
	/** GL テクスチャ名 */
	protected int m_TexName = 0;
	/** GL へ転送済みかどうか */
	protected boolean m_Uploaded = false;
	/** 画像の幅 */
	protected int m_Width = 0;
	/** 画像の高さ */
	protected int m_Height = 0;
	/** GL テクスチャの幅（2のべき乗） */
	protected int m_TexWidth = 0;
	/** GL テクスチャの高さ（2のべき乗） */
	protected int m_TexHeight = 0;
	/** 描画デバイス */
	protected DrawDevice m_Device = null;
	/** 転送した GL コンテキストの世代（DrawDevice.GetGeneration） */
	protected int m_Generation = -1;
	/** GL の準備前に読み込まれ、転送を待っている画像 */
	protected Bitmap m_WaitBitmap = null;

	/**
	 * 画像の幅の取得
	 */
	public int GetWidth() {
		return m_Width;
	}
	/**
	 * 画像の高さの取得
	 */
	public int GetHeight() {
		return m_Height;
	}
	/**
	 * GL テクスチャの幅の取得（テクスチャ座標の計算用）
	 */
	public int GetTexWidth() {
		return m_TexWidth;
	}
	/**
	 * GL テクスチャの高さの取得（テクスチャ座標の計算用）
	 */
	public int GetTexHeight() {
		return m_TexHeight;
	}
	/**
	 * 画像の設定
	 * GL が使える場合はすぐに転送し、まだ使えない場合は最初の描画まで画像を保持する。
	 * @param device : 描画デバイス
	 * @param bmp : 2のべき乗の大きさの画像（転送後は recycle される）
	 * @param width : 元の画像の幅
	 * @param height : 元の画像の高さ
	 */
	protected void _SetBitmap(DrawDevice device, Bitmap bmp, int width, int height) {
		// A bitmap still waiting from an earlier load is recycled first, so reloading does not
		// keep two of them.
		_ReleaseWaitBitmap();
		m_Device = device;
		m_Width = width;
		m_Height = height;
		m_TexWidth = bmp.getWidth();
		m_TexHeight = bmp.getHeight();
		m_WaitBitmap = bmp;
		// With no device or no GL yet, the bitmap stays in m_WaitBitmap and Bind uploads it later.
		GL10 gl = (device != null) ? device.GetGL() : null;
		if (gl != null) {
			_Upload(gl);
		}
	}

	/**
	 * テクスチャの選択（Sprite から描画の前に呼ぶ）
	 * @return 選択できた場合 true。別の GL コンテキストで作られたテクスチャは使えないので false。
	 */
	boolean Bind(GL10 gl) {
		if (gl == null) {
			return false;
		}
		if (m_WaitBitmap != null) {
			// Loaded before the GL context existed: upload now, on the GL thread, at first use.
			_Upload(gl);
		}
		if (!m_Uploaded ||
			m_Device == null ||
			m_Generation != m_Device.GetGeneration()) {
			// A name from a lost context could belong to another texture in the new one, so a
			// stale texture is not drawn at all.
			return false;
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, m_TexName);
		return true;
	}

	/**
	 * 解放
	 */
	public void Release() {
		if (m_Uploaded && m_Device != null) {
			GL10 gl = m_Device.GetGL();
			// Names of a context that has gone are not deleted: the new context may have given the
			// same number to another texture.
			if (gl != null && m_Generation == m_Device.GetGeneration()) {
				int[] names = new int[] { m_TexName };
				gl.glDeleteTextures(1, names, 0);
			}
		}
		// The local state is reset even when the GL name is kept, so a released texture never
		// binds again.
		m_Uploaded = false;
		m_TexName = 0;
		_ReleaseWaitBitmap();
	}

	/**
	 * GL への転送
	 */
	private void _Upload(GL10 gl) {
		// The field is cleared before uploading, so a second call does nothing and the bitmap is
		// recycled only once.
		Bitmap bmp = m_WaitBitmap;
		m_WaitBitmap = null;
		if (bmp == null) {
			return;
		}
		int[] names = new int[1];
		gl.glGenTextures(1, names, 0);
		m_TexName = names[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, m_TexName);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
		// GL keeps its own copy, so the Java-side pixels are freed at once.
		bmp.recycle();
		m_Uploaded = true;
		// Without a device the generation is -1, which never equals a device generation.
		m_Generation = (m_Device != null) ? m_Device.GetGeneration() : -1;
	}

	/**
	 * 転送待ちの画像の解放
	 */
	private void _ReleaseWaitBitmap() {
		if (m_WaitBitmap != null) {
			m_WaitBitmap.recycle();
			m_WaitBitmap = null;
		}
	}
}

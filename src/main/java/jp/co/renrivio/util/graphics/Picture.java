/*
 * Turns an image stream into a GL texture. The stream is decoded, optionally copied and written
 * over with wrapped text, then padded to power-of-two dimensions. It is handed to _SetBitmap with
 * the original width and height, so draw rectangles still refer to the image's own pixels. Text
 * wraps by measured width, at spaces where it can and otherwise between characters.
 */
package jp.co.renrivio.util.graphics;

import java.io.InputStream;
import java.util.ArrayList;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 画像ファイルから作るテクスチャ
 * 文字を書き込む指定があれば、画像（メッセージウィンドウなど）の上に文字を描いてから GL へ渡す。
 */
public class Picture extends Texture {
	/** 文字の色 */
	private static final int TEXT_COLOR = Color.BLACK;

	/**
	 * 画像の読み込み
	 * @param device : 描画デバイス
	 * @param is : PNG などの画像データ
	 * @param textFlg : 文字を書き込むかどうか
	 * @param text : 書き込む文字（"\n" で改行、枠に収まらない行は折り返す）
	 * @param fontSize : 文字の大きさ
	 * @param posX : 1行目の左端（画像上の座標）
	 * @param posY : 1行目のベースライン（画像上の座標）
	 * @return 画像として読めなかった場合 false
	 */
	public boolean Load(
			DrawDevice device,
			InputStream is,
			boolean textFlg,
			String text,
			int fontSize,
			int posX,
			int posY) {
		if (is == null) {
			return false;
		}
		Bitmap bmp = BitmapFactory.decodeStream(is);
		if (bmp == null) {
			return false;
		}
		int width = bmp.getWidth();
		int height = bmp.getHeight();
		if (width <= 0 || height <= 0) {
			bmp.recycle();
			return false;
		}

		// 文字の書き込み
		if (textFlg && text != null && text.length() > 0) {
			// Decoded bitmaps are immutable, so the text goes onto a mutable copy.
			Bitmap mutable = bmp.copy(Bitmap.Config.ARGB_8888, true);
			// If the copy fails, the text is skipped and the plain image is still used.
			if (mutable != null) {
				bmp.recycle();
				bmp = mutable;
				Canvas canvas = new Canvas(bmp);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setColor(TEXT_COLOR);
				paint.setTextSize(fontSize);
				_DrawText(canvas, paint, text, fontSize, posX, posY, width);
			}
		}

		// GL ES 1.x 用に2のべき乗の大きさへ広げる（画像は左上に置く）
		int texWidth = _NextPowerOf2(width);
		int texHeight = _NextPowerOf2(height);
		if (texWidth != width || texHeight != height) {
			Bitmap pot = Bitmap.createBitmap(texWidth, texHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(pot);
			// Explicit source and destination rects copy pixel for pixel, whatever density the
			// two bitmaps carry.
			Rect rect = new Rect(0, 0, width, height);
			canvas.drawBitmap(bmp, rect, rect, null);
			bmp.recycle();
			bmp = pot;
		}

		_SetBitmap(device, bmp, width, height);
		return true;
	}

	/**
	 * 文字の描画
	 * "\n" で区切られた行を順に描き、右の余白（左と同じ posX）を越える行は折り返す。
	 * 英文は単語の区切り（空白）で、空白の無い文（日本語）は文字単位で折り返す。
	 */
	private void _DrawText(
			Canvas canvas,
			Paint paint,
			String text,
			int fontSize,
			int posX,
			int posY,
			int imageWidth) {
		// 行の間隔
		float lineHeight = paint.getFontSpacing();
		if (lineHeight <= 0.f) {
			lineHeight = fontSize * 1.2f;
		}
		// 折り返し幅
		float wrapWidth = imageWidth - posX * 2;
		float fitWidth = imageWidth - posX;

		ArrayList<String> lines = new ArrayList<String>();
		// Limit -1 keeps empty pieces, so "a\n\nb" gives three lines with a blank one in the
		// middle.
		String[] paragraphs = text.replace("\r\n", "\n").split("\n", -1);
		for (String paragraph : paragraphs) {
			// When the margins leave no width at all, every line is drawn unwrapped.
			if (wrapWidth <= 0.f || paint.measureText(paragraph) <= fitWidth) {
				// A line that fits before the right edge stays whole even if it runs into the
				// right margin: short labels in narrow number windows would otherwise drop to a
				// second line outside the image.
				lines.add(paragraph);
			} else {
				_WrapLine(paint, paragraph, wrapWidth, lines);
			}
		}

		float y = posY;
		for (String line : lines) {
			canvas.drawText(line, posX, y, paint);
			y += lineHeight;
		}
	}

	/**
	 * 1行の折り返し
	 */
	private void _WrapLine(Paint paint, String line, float wrapWidth, ArrayList<String> out) {
		int length = line.length();
		int start = 0;
		while (start < length) {
			// 行頭の空白は詰める
			while (start < length && line.charAt(start) == ' ') {
				start++;
			}
			if (start >= length) {
				break;
			}
			// 収まる所まで1文字ずつ伸ばす
			int end = start;
			while (end < length) {
				int next = end + 1;
				// A surrogate pair is measured and advanced as one unit, so it is never split
				// across two lines.
				if (next < length && Character.isHighSurrogate(line.charAt(end))) {
					next++;
				}
				// The end > start test forces at least one character per line, so a character
				// wider than wrapWidth still moves the loop on.
				if (end > start && paint.measureText(line, start, next) > wrapWidth) {
					break;
				}
				end = next;
			}
			if (end < length) {
				// 単語の途中なら直前の空白で区切る
				if (line.charAt(end) != ' ') {
					// Example: "hello world" with a break at index 8 finds the space at 5, so
					// "hello" is emitted. The next pass skips that space. With no space after
					// start, the word is cut where it stopped fitting.
					int space = line.lastIndexOf(' ', end - 1);
					if (space > start) {
						end = space;
					}
				}
			}
			out.add(line.substring(start, end));
			start = end;
		}
	}

	/**
	 * n 以上の最小の2のべき乗
	 */
	private static int _NextPowerOf2(int n) {
		int p = 1;
		while (p < n) {
			p <<= 1;
		}
		return p;
	}
}

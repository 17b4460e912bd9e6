package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Box blur in plain Java: one pass along the rows, one along the columns. Any radius works, and the
 * source bitmap is never changed (the screens blur the same base texture again on every change).
 */
public class BlurHelper {

	public BlurHelper() {
	}

	/** A new blurred copy of src; radius is in pixels, below 1 counts as 1. */
	public static Bitmap blur(Context context, Bitmap src, float radius) {
		int w = src.getWidth();
		int h = src.getHeight();
		int r = Math.max(1, Math.round(radius));
		int[] pixels = new int[w * h];
		int[] temp = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		boxPass(pixels, temp, w, h, r, 1, w);
		boxPass(temp, pixels, h, w, r, w, 1);
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		return out;
	}

	/**
	 * Averages every pixel of `lines` lines of `len` pixels with its r neighbours on each side
	 * (edge pixels repeat). step is the distance between neighbours, lineStep between lines.
	 */
	private static void boxPass(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
		int div = 2 * r + 1;
		for (int line = 0; line < lines; line++) {
			int base = line * lineStep;
			int a = 0, red = 0, green = 0, blue = 0;
			for (int i = -r; i <= r; i++) {
				int c = in[base + Math.min(Math.max(i, 0), len - 1) * step];
				a += c >>> 24;
				red += (c >> 16) & 0xff;
				green += (c >> 8) & 0xff;
				blue += c & 0xff;
			}
			for (int i = 0; i < len; i++) {
				out[base + i * step] = (a / div) << 24 | (red / div) << 16 | (green / div) << 8 | blue / div;
				// Slide the window: the pixel entering on the right replaces the one leaving on the left.
				int in1 = in[base + Math.min(i + r + 1, len - 1) * step];
				int out1 = in[base + Math.max(i - r, 0) * step];
				a += (in1 >>> 24) - (out1 >>> 24);
				red += ((in1 >> 16) & 0xff) - ((out1 >> 16) & 0xff);
				green += ((in1 >> 8) & 0xff) - ((out1 >> 8) & 0xff);
				blue += (in1 & 0xff) - (out1 & 0xff);
			}
		}
	}
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A text item of the collage: the text rendered once into a bitmap just big enough for it, then
 * handled like a sticker.
 */
public class TextSticker2 extends PhotoItem {

	/**
	 * Last piece of the frame server's list address; the setting AppState.baseUrl supplies the
	 * address, so this one adds nothing.
	 */
	public static final String urlPart6 = "";

	/** colorHex is the same colour as color, written #AARRGGBB; the bitmap uses color. */
	public TextSticker2(String text, String fontAssetPath, int textSizePx, int color, String colorHex,
			Resources resources, Context context) {
		super(render(text, fontAssetPath, textSizePx, color, context), resources);
		setSticker(true);
		setInFrame(false);
	}

	private static Bitmap render(String text, String fontAssetPath, int textSizePx, int color, Context context) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(textSizePx);
		paint.setColor(color);
		try {
			paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontAssetPath));
		} catch (RuntimeException e) {
			// A font that can't be loaded leaves the default typeface.
		}
		Paint.FontMetrics metrics = paint.getFontMetrics();
		int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
		int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
		return bitmap;
	}
}

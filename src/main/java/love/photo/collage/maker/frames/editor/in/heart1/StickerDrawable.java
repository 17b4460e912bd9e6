package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable (a BitmapDrawable in practice) at its own size.
 */
public class StickerDrawable extends Sticker {

	private final Drawable drawable;

	public StickerDrawable(Drawable drawable) {
		this.drawable = drawable;
		drawable.setBounds(0, 0, getWidth(), getHeight());
	}

	@Override
	int getWidth() {
		return drawable.getIntrinsicWidth();
	}

	@Override
	int getHeight() {
		return drawable.getIntrinsicHeight();
	}

	@Override
	void drawContent(Canvas canvas) {
		drawable.draw(canvas);
	}
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One sticker of the StickerView: its own content, placed by matrix (local pixels to view pixels).
 * A flip mirrors the content only, so the controls stay on their corners.
 */
public abstract class Sticker {

	final Matrix matrix = new Matrix();
	boolean flipped;

	abstract int getWidth();

	abstract int getHeight();

	/** Draws the content in local coordinates, 0..width x 0..height. */
	abstract void drawContent(Canvas canvas);

	void draw(Canvas canvas) {
		canvas.save();
		canvas.concat(matrix);
		if (flipped) {
			canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
		}
		drawContent(canvas);
		canvas.restore();
	}

	/** True when the view point (x, y) falls on the sticker. */
	boolean contains(float x, float y) {
		Matrix inverse = new Matrix();
		float[] p = {x, y};
		if (!matrix.invert(inverse)) {
			return false;
		}
		inverse.mapPoints(p);
		return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
	}

	/** The local point (x, y) in view coordinates. */
	float[] toView(float x, float y) {
		float[] p = {x, y};
		matrix.mapPoints(p);
		return p;
	}
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A photo, sticker or rendered text on the collage. CollageView places it (centre, scale and angle
 * in view coordinates) and draws it; a cell photo is drawn clipped to its frame's path.
 */
public class PhotoItem {

	private Bitmap bitmap;
	private String path;
	private ImageFrame frame;
	private RectF rect;
	private boolean sticker = false;
	private boolean inFrame = true;
	private boolean editable = true;

	float centerX;
	float centerY;
	float scale = 1f;
	float angle;
	int layer;

	public PhotoItem(Bitmap bitmap, Resources resources) {
		this.bitmap = bitmap;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/** The photo's file path. */
	public String getPath() {
		return path;
	}

	/** The clip path of the cell the item was placed in; null for stickers and text. */
	public Path getRegion() {
		return frame == null ? null : frame.clip;
	}

	public ImageFrame getFrame() {
		return frame;
	}

	public void setFrame(ImageFrame frame) {
		this.frame = frame;
	}

	public void setRect(RectF rect) {
		this.rect = rect;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/** Swaps the bitmap (a flipped copy, another sticker); without keepPlacement scale and angle restart. */
	public void setBitmapU(Bitmap bitmap, boolean keepPlacement) {
		this.bitmap = bitmap;
		if (!keepPlacement) {
			scale = 1f;
			angle = 0f;
		}
	}

	public void setSticker(boolean sticker) {
		this.sticker = sticker;
	}

	public boolean isSticker() {
		return sticker;
	}

	public void setInFrame(boolean inFrame) {
		this.inFrame = inFrame;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	boolean isEditable() {
		return editable;
	}

	/** Stickers, text and anything placed without a cell float above the frame. */
	boolean isFree() {
		return sticker || frame == null;
	}

	void draw(Canvas canvas, Paint paint) {
		Matrix matrix = new Matrix();
		matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		matrix.postScale(scale, scale);
		matrix.postRotate(angle);
		matrix.postTranslate(centerX, centerY);
		canvas.save();
		if (inFrame && frame != null) {
			canvas.clipPath(frame.clip);
		}
		canvas.drawBitmap(bitmap, matrix, paint);
		canvas.restore();
	}

	/** True when (x, y) falls on the item's bitmap as placed (cell photos: inside their cell). */
	boolean contains(float x, float y) {
		if (!isFree()) {
			return frame.contains(x, y);
		}
		// Undo the rotation about the centre, then compare with the scaled half sizes.
		double a = Math.toRadians(-angle);
		float dx = x - centerX;
		float dy = y - centerY;
		double lx = dx * Math.cos(a) - dy * Math.sin(a);
		double ly = dx * Math.sin(a) + dy * Math.cos(a);
		return Math.abs(lx) <= bitmap.getWidth() * scale / 2 && Math.abs(ly) <= bitmap.getHeight() * scale / 2;
	}
}

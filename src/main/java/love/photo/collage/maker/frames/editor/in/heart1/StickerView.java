package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout whose stickers are drawn over its children (the photo). The selected sticker gets
 * a border and three corner controls: delete (top left), flip (top right) and a handle that scales
 * and turns it (bottom right). One finger drags a sticker, two fingers pinch and turn it.
 * While locked, touches pass and no border or control is drawn, so a capture shows none.
 */
public class StickerView extends FrameLayout {

	private static final int NONE = 0, DRAG = 1, PINCH = 2, HANDLE = 3;

	final List<Sticker> stickers = new ArrayList<Sticker>();
	private Sticker current;
	private boolean locked;
	private boolean constrained;
	private StickerListener listener;

	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint controlPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float controlRadius;

	// The gesture in progress: the matrix it started from, its pivot and first distance and angle.
	private int mode = NONE;
	private final Matrix startMatrix = new Matrix();
	private float downX, downY, pivotX, pivotY, startDistance, startAngle;
	private boolean moved;
	private long lastTapTime;
	private Sticker lastTapped;

	public StickerView(Context context) {
		this(context, null);
	}

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		controlRadius = 12 * getResources().getDisplayMetrics().density;
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		borderPaint.setColor(0xFFFFFFFF);
		controlPaint.setColor(0xFF3F51B5);
	}

	/** Centres the sticker, sizes its longer side to half the view's shorter side and selects it. */
	public void addSticker(Sticker sticker) {
		float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
		if (scale <= 0) {
			// Not laid out yet: natural size.
			scale = 1;
		}
		sticker.matrix.reset();
		sticker.matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
		sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
		stickers.add(sticker);
		current = sticker;
		invalidate();
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
		invalidate();
	}

	/** Keeps each sticker's centre inside the view. */
	public void setConstrained(boolean constrained) {
		this.constrained = constrained;
	}

	public void setOnStickerOperationListener(StickerListener listener) {
		this.listener = listener;
	}

	public void selectSticker(Sticker sticker) {
		current = sticker;
		invalidate();
	}

	public void updateSticker(Sticker sticker) {
		selectSticker(sticker);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		for (Sticker sticker : stickers) {
			sticker.draw(canvas);
		}
		if (locked || current == null) {
			return;
		}
		float[][] corners = corners(current);
		for (int i = 0; i < 4; i++) {
			canvas.drawLine(corners[i][0], corners[i][1], corners[(i + 1) % 4][0], corners[(i + 1) % 4][1], borderPaint);
		}
		// Delete, flip and the scale/turn handle.
		canvas.drawCircle(corners[0][0], corners[0][1], controlRadius, controlPaint);
		canvas.drawCircle(corners[1][0], corners[1][1], controlRadius, controlPaint);
		canvas.drawCircle(corners[2][0], corners[2][1], controlRadius, controlPaint);
	}

	/** The sticker's corners in view coordinates: top left, top right, bottom right, bottom left. */
	private static float[][] corners(Sticker s) {
		return new float[][] {s.toView(0, 0), s.toView(s.getWidth(), 0),
				s.toView(s.getWidth(), s.getHeight()), s.toView(0, s.getHeight())};
	}

	/** 0 delete, 1 flip, 2 handle of the selected sticker under (x, y); -1 for none. */
	private int controlAt(float x, float y) {
		if (current == null) {
			return -1;
		}
		float[][] corners = corners(current);
		for (int i = 0; i < 3; i++) {
			if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= controlRadius) {
				return i;
			}
		}
		return -1;
	}

	private Sticker stickerAt(float x, float y) {
		for (int i = stickers.size() - 1; i >= 0; i--) {
			if (stickers.get(i).contains(x, y)) {
				return stickers.get(i);
			}
		}
		return null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// A touch on a sticker or a control is ours, even over a clickable child.
		return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
				&& (controlAt(event.getX(), event.getY()) >= 0 || stickerAt(event.getX(), event.getY()) != null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (locked) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			return down(x, y);
		case MotionEvent.ACTION_POINTER_DOWN:
			if (current != null && event.getPointerCount() == 2) {
				mode = PINCH;
				startMatrix.set(current.matrix);
				pivotX = (event.getX(0) + event.getX(1)) / 2;
				pivotY = (event.getY(0) + event.getY(1)) / 2;
				startDistance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
				startAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				moved = true;
			}
			if (mode == DRAG && moved) {
				current.matrix.set(startMatrix);
				current.matrix.postTranslate(x - downX, y - downY);
				constrain();
			} else if (mode == PINCH && event.getPointerCount() >= 2) {
				float distance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
				transform(distance / startDistance, angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
			} else if (mode == HANDLE) {
				transform((float) Math.hypot(x - pivotX, y - pivotY) / startDistance, angle(pivotX, pivotY, x, y));
			}
			invalidate();
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			up(x, y, event.getEventTime());
			break;
		}
		return true;
	}

	private boolean down(float x, float y) {
		downX = x;
		downY = y;
		moved = false;
		int control = controlAt(x, y);
		if (control == 0) {
			Sticker deleted = current;
			stickers.remove(deleted);
			current = null;
			mode = NONE;
			invalidate();
			if (listener != null) {
				listener.onStickerDeleted(deleted);
			}
			return true;
		}
		if (control == 1) {
			current.flipped = !current.flipped;
			mode = NONE;
			invalidate();
			if (listener != null) {
				listener.onStickerFlipped(current);
			}
			return true;
		}
		if (control == 2) {
			// The handle scales and turns about the sticker's centre.
			mode = HANDLE;
			float[] centre = current.toView(current.getWidth() / 2f, current.getHeight() / 2f);
			pivotX = centre[0];
			pivotY = centre[1];
			startDistance = (float) Math.hypot(x - pivotX, y - pivotY);
			startAngle = angle(pivotX, pivotY, x, y);
		} else {
			current = stickerAt(x, y);
			mode = current == null ? NONE : DRAG;
		}
		if (current != null) {
			startMatrix.set(current.matrix);
		}
		invalidate();
		return current != null;
	}

	private void up(float x, float y, long time) {
		if (current != null && listener != null) {
			if (mode == DRAG && !moved) {
				listener.onStickerClicked(current);
				// A second tap on the same sticker within the double-tap time.
				if (lastTapped == current && time - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
					listener.onDoubleTapped(current);
				}
				lastTapped = current;
				lastTapTime = time;
			} else if (mode == DRAG) {
				listener.onStickerDragFinished(current);
			} else if (mode == PINCH || mode == HANDLE) {
				listener.onStickerZoomFinished(current);
			}
		}
		mode = NONE;
	}

	/** Scales by scale and turns to angle (degrees, against startAngle) about the pivot. */
	private void transform(float scale, float angle) {
		current.matrix.set(startMatrix);
		current.matrix.postScale(scale, scale, pivotX, pivotY);
		current.matrix.postRotate(angle - startAngle, pivotX, pivotY);
		invalidate();
	}

	private void constrain() {
		if (!constrained) {
			return;
		}
		float[] centre = current.toView(current.getWidth() / 2f, current.getHeight() / 2f);
		float dx = Math.min(Math.max(centre[0], 0), getWidth()) - centre[0];
		float dy = Math.min(Math.max(centre[1], 0), getHeight()) - centre[1];
		current.matrix.postTranslate(dx, dy);
	}

	private static float angle(float x0, float y0, float x1, float y1) {
		return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
	}
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The canvas of the collage editors. Bottom to top it draws the cell photos (each clipped to its
 * cell), the texture (or the frame itself), an add icon on every empty cell, the free items
 * (stickers, text) and the freehand strokes. The background stays transparent and nothing marks a
 * selection, because the saved collage is this view drawn into a bitmap.
 *
 * The frame is fitted into the screen box given to setupFrame and centred in it (frameBounds).
 * Cell anchors come from the screen (setCellPoints), in the frame bitmap's own pixels.
 */
public class CollageView extends View {

	public RectF frameBounds = new RectF();

	private final List<Object> items = new ArrayList<Object>();
	private Bitmap frameBitmap;
	private Bitmap texture;
	private Bitmap addIcon;
	private int frameResId;
	private Point screen;
	private float[][] cellPoints;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

	private SizeListener buttonListener;
	private StickerColorListener tapListener;

	// Touch: what the finger went down on, and where the drag or pinch started.
	private PhotoItem touched;
	private int touchedCell = -1;
	private PhotoItem lastTapped;
	private boolean moved;
	private float downX, downY, startX, startY, startScale, startAngle, startDistance, startRotation;

	// Freehand drawing.
	private boolean freeHand;
	private int drawColor = 0xFFF31919;
	private int brushSize = 10;
	private Stroke drawing;
	final List<Stroke> strokes = new ArrayList<Stroke>();
	final List<Stroke> undone = new ArrayList<Stroke>();

	static class Stroke {
		final Path path = new Path();
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	public CollageView(Context context) {
		super(context);
	}

	public CollageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** screen is the box the frame is fitted into; the screens map every photo with the same box. */
	public void setupFrame(int frameResId, Bitmap addIcon, Point screen) {
		this.frameResId = frameResId;
		this.addIcon = addIcon;
		this.screen = screen;
		if (frameBitmap == null && frameResId != 0) {
			frameBitmap = BitmapFactory.decodeResource(getResources(), frameResId);
		}
		layoutFrame();
	}

	/** The frame to use, given before setupFrame. */
	public void setFrameBitmap(Bitmap bitmap) {
		frameBitmap = bitmap;
		layoutFrame();
	}

	/** Another frame: the items stay (the screens clear and re-add them). */
	public void setFrameBitmap(Bitmap bitmap, int frameResId) {
		this.frameResId = frameResId;
		setFrameBitmap(bitmap);
	}

	/** Scales the frame to fit the screen box and centres it, so left == screen.x - right. */
	private void layoutFrame() {
		if (screen == null) {
			return;
		}
		if (frameBitmap == null) {
			frameBounds.set(0, 0, screen.x, screen.y);
			return;
		}
		float scale = Math.min((float) screen.x / frameBitmap.getWidth(), (float) screen.y / frameBitmap.getHeight());
		float w = frameBitmap.getWidth() * scale;
		float h = frameBitmap.getHeight() * scale;
		frameBounds.set((screen.x - w) / 2, (screen.y - h) / 2, (screen.x + w) / 2, (screen.y + h) / 2);
	}

	/** The frame bitmap, unscaled. */
	public Bitmap getBitmap() {
		return frameBitmap;
	}

	/** Drawn over the cell photos into frameBounds (the screens pass it masked to the frame). */
	public void setTexture(Bitmap texture) {
		this.texture = texture;
		invalidate();
	}

	/** The anchor of each cell, in frame bitmap pixels; cell n (1-based) is anchors[n - 1]. */
	public void setCellPoints(float[][] anchors) {
		cellPoints = anchors;
		invalidate();
	}

	public int getNumberOfRectInFrame() {
		return cellPoints == null ? 0 : cellPoints.length;
	}

	/** Appends an item; the calls that follow (placeItem, placeSticker, selectItem, setItemOrder) act on it. */
	public void addItem(Object item) {
		items.add(item);
	}

	/** The live list of items; the screens remove from it and copy it. */
	public List<Object> getImages() {
		return items;
	}

	public void clearItems() {
		items.clear();
	}

	public void removeItem(Object item) {
		items.remove(item);
		invalidate();
	}

	public ImageFrame findFrame(Object item) {
		return item instanceof PhotoItem ? ((PhotoItem) item).getFrame() : null;
	}

	private PhotoItem lastItem() {
		return (PhotoItem) items.get(items.size() - 1);
	}

	/**
	 * Centres the last item on (rect.left, rect.top); right and bottom are not a size. With a clip
	 * (a cell), the photo is scaled to cover the clip's bounds around that centre.
	 */
	public void placeItem(Context context, RectF rect, Path clip) {
		PhotoItem item = lastItem();
		item.centerX = rect.left;
		item.centerY = rect.top;
		item.angle = 0;
		item.scale = 1;
		if (clip != null) {
			RectF bounds = new RectF();
			clip.computeBounds(bounds, true);
			float halfW = Math.max(rect.left - bounds.left, bounds.right - rect.left);
			float halfH = Math.max(rect.top - bounds.top, bounds.bottom - rect.top);
			item.scale = Math.max(2 * halfW / item.getBitmap().getWidth(), 2 * halfH / item.getBitmap().getHeight());
			item.setFrame(new ImageFrame(clip, bounds));
		}
	}

	/**
	 * Centres the last item in the frame, its longer side half the frame's shorter side. fit is
	 * always true and size is the frame bitmap's size; frameBounds already gives what is needed.
	 */
	public void placeSticker(Context context, boolean fit, int[] size) {
		PhotoItem item = lastItem();
		item.centerX = frameBounds.centerX();
		item.centerY = frameBounds.centerY();
		item.angle = 0;
		item.scale = Math.min(frameBounds.width(), frameBounds.height()) / 2
				/ Math.max(item.getBitmap().getWidth(), item.getBitmap().getHeight());
	}

	/** The last item fills cell cell0 (0-based): that cell's add icon goes. */
	public void selectItem(int cell0) {
		ImageFrame frame = lastItem().getFrame();
		if (frame != null) {
			frame.cell = cell0;
		}
	}

	/** The last item's layer: cell photos are drawn in layer order. */
	public void setItemOrder(int order) {
		lastItem().layer = order;
	}

	/** Gives the last tapped sticker or text the drawable's bitmap, in the same place. */
	public void replaceSticker(int drawableResId) {
		if (lastTapped != null) {
			lastTapped.setBitmapU(BitmapFactory.decodeResource(getResources(), drawableResId), true);
			invalidate();
		}
	}

	public void setFreHandDrawMode(boolean on) {
		freeHand = on;
	}

	public void setDrawColor(int color) {
		drawColor = color;
	}

	public void setBrushSize(int size) {
		brushSize = size;
	}

	public void undo() {
		if (!strokes.isEmpty()) {
			undone.add(strokes.remove(strokes.size() - 1));
			invalidate();
		}
	}

	public void redo() {
		if (!undone.isEmpty()) {
			strokes.add(undone.remove(undone.size() - 1));
			invalidate();
		}
	}

	public void setOnButtonClickListener(SizeListener listener) {
		buttonListener = listener;
	}

	public void setOnTapListener(StickerColorListener listener) {
		tapListener = listener;
	}

	/** Cell photos (not free), in layer order; the sort is stable, so equal layers keep list order. */
	private List<PhotoItem> cellPhotos() {
		List<PhotoItem> photos = new ArrayList<PhotoItem>();
		for (Object o : items) {
			if (!((PhotoItem) o).isFree()) {
				photos.add((PhotoItem) o);
			}
		}
		Collections.sort(photos, new Comparator<PhotoItem>() {
			@Override
			public int compare(PhotoItem a, PhotoItem b) {
				return a.layer < b.layer ? -1 : (a.layer == b.layer ? 0 : 1);
			}
		});
		return photos;
	}

	/** Anchor of cell i in view coordinates. */
	private float[] cellAnchor(int i) {
		float scale = frameBitmap == null ? 1 : frameBounds.width() / frameBitmap.getWidth();
		return new float[] {cellPoints[i][0] * scale + frameBounds.left, cellPoints[i][1] * scale + frameBounds.top};
	}

	private boolean isCellEmpty(int i) {
		for (Object o : items) {
			ImageFrame frame = ((PhotoItem) o).getFrame();
			if (frame != null && frame.cell == i) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (PhotoItem photo : cellPhotos()) {
			photo.draw(canvas, paint);
		}
		Bitmap cover = texture != null ? texture : frameBitmap;
		if (cover != null) {
			canvas.drawBitmap(cover, null, frameBounds, paint);
		}
		if (addIcon != null) {
			for (int i = 0; i < getNumberOfRectInFrame(); i++) {
				if (isCellEmpty(i)) {
					float[] p = cellAnchor(i);
					canvas.drawBitmap(addIcon, p[0] - addIcon.getWidth() / 2f, p[1] - addIcon.getHeight() / 2f, paint);
				}
			}
		}
		for (Object o : items) {
			if (((PhotoItem) o).isFree()) {
				((PhotoItem) o).draw(canvas, paint);
			}
		}
		for (Stroke stroke : strokes) {
			canvas.drawPath(stroke.path, stroke.paint);
		}
	}

	/** Top-down: free items, then the add icons of empty cells, then cell photos. */
	private void hitTest(float x, float y) {
		touched = null;
		touchedCell = -1;
		for (int i = items.size() - 1; i >= 0; i--) {
			PhotoItem item = (PhotoItem) items.get(i);
			if (item.isFree() && item.contains(x, y)) {
				touched = item;
				return;
			}
		}
		if (addIcon != null) {
			for (int i = 0; i < getNumberOfRectInFrame(); i++) {
				float[] p = cellAnchor(i);
				if (isCellEmpty(i) && Math.abs(x - p[0]) <= addIcon.getWidth() / 2f
						&& Math.abs(y - p[1]) <= addIcon.getHeight() / 2f) {
					touchedCell = i;
					return;
				}
			}
		}
		List<PhotoItem> photos = cellPhotos();
		for (int i = photos.size() - 1; i >= 0; i--) {
			if (photos.get(i).contains(x, y)) {
				touched = photos.get(i);
				return;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (freeHand) {
			return drawStroke(event);
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			hitTest(x, y);
			moved = false;
			downX = x;
			downY = y;
			startDrag();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (touched != null && event.getPointerCount() == 2) {
				startScale = touched.scale;
				startRotation = touched.angle;
				startDistance = distance(event);
				startAngle = angle(event);
				moved = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				moved = true;
			}
			if (touched == null || !touched.isFree() || !touched.isEditable()) {
				break;
			}
			if (event.getPointerCount() >= 2 && startDistance > 0) {
				touched.scale = startScale * distance(event) / startDistance;
				touched.angle = startRotation + angle(event) - startAngle;
			} else if (moved) {
				touched.centerX = startX + x - downX;
				touched.centerY = startY + y - downY;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger left on the screen carries on dragging from where it is now.
			int rest = event.getActionIndex() == 0 ? 1 : 0;
			startDistance = 0;
			downX = event.getX(rest);
			downY = event.getY(rest);
			startDrag();
			break;
		case MotionEvent.ACTION_UP:
			if (!moved) {
				tap(x, y);
			}
			break;
		}
		return true;
	}

	private void startDrag() {
		if (touched != null) {
			startX = touched.centerX;
			startY = touched.centerY;
		}
	}

	private void tap(float x, float y) {
		if (touched != null) {
			if (touched.isFree()) {
				lastTapped = touched;
			}
			if (tapListener != null) {
				tapListener.onItemTouched(touched, new TouchInfo(x, y), items.indexOf(touched));
			}
		} else if (touchedCell >= 0 && buttonListener != null) {
			// The screens keep the second number as the 1-based cell.
			buttonListener.onSizeChanged(frameResId, touchedCell + 1);
		}
	}

	private static float distance(MotionEvent event) {
		return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
	}

	private static float angle(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}

	/** A new stroke starts on each touch and clears what undo set aside. */
	private boolean drawStroke(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			drawing = new Stroke();
			drawing.paint.setColor(drawColor);
			drawing.paint.setStrokeWidth(brushSize);
			drawing.paint.setStyle(Paint.Style.STROKE);
			drawing.paint.setStrokeCap(Paint.Cap.ROUND);
			drawing.paint.setStrokeJoin(Paint.Join.ROUND);
			drawing.path.moveTo(event.getX(), event.getY());
			strokes.add(drawing);
			undone.clear();
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			if (drawing != null) {
				drawing.path.lineTo(event.getX(), event.getY());
			}
			break;
		}
		invalidate();
		return true;
	}
}

/*
 * Drives CollageView and StickerView under Robolectric with synthetic finger gestures from
 * touch(). The test object itself is registered as their listener, so every callback appends a
 * short string to events, and each touched item is added to touched. Each test builds its own
 * view, and canvas() gives a frame whose screen geometry fixes the coordinates the tests tap.
 * Assertions compare the event sequence with the expected one and read view state directly: the
 * images list, the sticker matrix, and the stroke and undone lists. The last test checks
 * BlurHelper.blur on a single white pixel.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The collage canvas and the sticker view driven as the screens drive them, touch by touch; the
 * test itself listens to both, recording each callback as a short string.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasTest implements SizeListener, StickerColorListener, StickerListener {

	/**
	 * Robolectric's application context, used to build the views and to give the photo items their
	 * resources.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * JUnit creates a fresh instance for each test, so this log starts empty in each one; tests
	 * clear it partway through when only later gestures matter.
	 */
	private final List<String> events = new ArrayList<String>();
	private final List<Object> touched = new ArrayList<Object>();

	/**
	 * In these tests this fires for a tap on an empty cell's "+", and only the cell number,
	 * counted from 1, is logged.
	 */
	public void onSizeChanged(int frameResId, int cell) { events.add("cell " + cell); }
	/**
	 * Logs the hit point with float coordinates, such as "item 300.0,800.0", and keeps the item so
	 * a test can check which one was hit.
	 */
	public void onItemTouched(Object item, TouchInfo touch, int i) { events.add("item " + touch.getX() + "," + touch.getY()); touched.add(item); }
	public void onStickerClicked(Sticker s) { events.add("clicked"); }
	public void onStickerDragFinished(Sticker s) { events.add("moved"); }
	public void onStickerZoomFinished(Sticker s) { events.add("zoomed"); }
	public void onStickerDeleted(Sticker s) { events.add("deleted"); }
	public void onStickerFlipped(Sticker s) { events.add("flipped"); }
	public void onDoubleTapped(Sticker s) { events.add("double"); }

	/**
	 * Shared time base for gestures; since it starts at 0, the first gesture begins at 1000 ms.
	 */
	private long clock;

	/** One finger down at (x, y), moved to (toX, toY) if that differs, and up; a second apart from the last. */
	private void touch(View view, float x, float y, float toX, float toY) {
		// Each gesture starts 1000 ms after the previous one, and all of its events fall within 30
		// ms of that start.
		long t = clock += 1000;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// A tap sends only DOWN and UP. A drag adds a move to the midpoint and then one to the
		// target, so (200,200) to (260,230) passes through (230,215).
		if (x != toX || y != toY) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2, 0));
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	/** A 600x600 frame fitted into a 1200x1600 screen (scale 2, top 200) with two cells. */
	private CollageView canvas() {
		CollageView view = new CollageView(context);
		view.setFrameBitmap(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
		// Fitting 600x600 into a width of 1200 gives scale 2, so the frame is 1200 tall on screen
		// and centred vertically at (1600 - 1200) / 2 = 200 from the top.
		view.setupFrame(7, Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888), new Point(1200, 1600));
		// Cell anchors are in frame pixels. At scale 2 and top 200, (150,300) lands at (300,800)
		// and (450,300) at (900,800), the points the tests tap.
		view.setCellPoints(new float[][] {{150, 300}, {450, 300}});
		view.setOnButtonClickListener(this);
		view.setOnTapListener(this);
		return view;
	}

	@Test
	public void tapOnEmptyCellReportsItsNumberUntilAPhotoFillsIt() {
		CollageView view = canvas();
		assertEquals(new RectF(0, 200, 1200, 1400), view.frameBounds);
		touch(view, 300, 800, 300, 800);
		touch(view, 900, 800, 900, 800);
		// Cells are numbered from 1 in the order their points were given to setCellPoints.
		assertEquals(Arrays.asList("cell 1", "cell 2"), events);

		// The screen's own placement of a photo in cell 1: anchor mapped, clip = the cell's half.
		PhotoItem photo = new PhotoItem(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), context.getResources());
		photo.setSticker(false);
		photo.setEditable(false);
		Path clip = new Path();
		// The left half of the fitted frame on screen, which is cell 1's share.
		clip.addRect(0, 200, 600, 1400, Path.Direction.CW);
		view.addItem(photo);
		// A zero-size rect at cell 1's screen anchor.
		view.placeItem(context, new RectF(300, 800, 300, 800), clip);
		view.selectItem(0);
		view.setItemOrder(1);
		events.clear();
		touch(view, 300, 800, 300, 800);
		// A drag starting inside the placed photo logs nothing, so only the tap appears.
		touch(view, 310, 790, 400, 900);
		assertEquals(Arrays.asList("item 300.0,800.0"), events);
		assertEquals(photo, touched.get(0));
		assertEquals(clip, photo.getRegion());
		// Filling a cell leaves the number of cells unchanged.
		assertEquals(2, view.getNumberOfRectInFrame());
	}

	@Test
	public void stickerIsAddedDraggedAndRemoved() {
		CollageView view = canvas();
		PhotoItem sticker = new PhotoItem(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888), context.getResources());
		view.addItem(sticker);
		sticker.setInFrame(false);
		sticker.setSticker(true);
		view.placeSticker(context, true, new int[] {600, 600});
		// Centred in the frame, 600 px wide on screen: it covers cell 1's "+" too.
		touch(view, 600, 800, 600, 800);
		// The sticker spans x 300 to 900 and y 500 to 1100, so (320,800) falls on it and the
		// sticker gets the tap instead of cell 1.
		touch(view, 320, 800, 320, 800);
		// Dragging the sticker itself adds no event.
		touch(view, 600, 800, 700, 1000);
		// Dragged by (100, 200): cell 1's "+" shows again.
		touch(view, 320, 800, 320, 800);
		// After the move the sticker spans x 400 to 1000 and y 700 to 1300, so (990,1290) still
		// hits it.
		touch(view, 990, 1290, 990, 1290);
		assertEquals(Arrays.asList("item 600.0,800.0", "item 320.0,800.0", "cell 1", "item 990.0,1290.0"), events);
		// This is the third item event; indexes 0 and 1 are the taps at (600,800) and (320,800).
		assertEquals(sticker, touched.get(2));

		view.removeItem(sticker);
		events.clear();
		// Once the sticker is removed, the same point gives no callback at all, not even a cell.
		touch(view, 990, 1290, 990, 1290);
		assertTrue(view.getImages().isEmpty());
		assertTrue(events.isEmpty());
	}

	@Test
	public void stickerViewDragsFlipsAndDeletesTheSelectedSticker() {
		StickerView view = new StickerView(context);
		// The view needs a real 400x400 size before addSticker, which places the sticker against
		// that size.
		view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 400, 400);
		view.setOnStickerOperationListener(this);
		view.setConstrained(true);
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		StickerDrawable sticker = new StickerDrawable(new BitmapDrawable(context.getResources(), bitmap));
		view.addSticker(sticker);
		// 200x200, centred: top left at (100, 100).
		float[] values = new float[9];
		// Matrix value index 0 is the x scale, index 2 the x translation and index 5 the y
		// translation.
		sticker.matrix.getValues(values);
		assertEquals(100f, values[2], 0.01f);
		// A 100x100 bitmap at scale 2 is 200x200, and centring it in 400 puts its corner at (400 -
		// 200) / 2 = 100.
		assertEquals(2f, values[0], 0.01f);

		// A tap on the sticker's centre logs clicked, and the drag below logs moved.
		touch(view, 200, 200, 200, 200);
		touch(view, 200, 200, 260, 230);
		sticker.matrix.getValues(values);
		// A drag by (60,30) gives 100 + 60 = 160 and 100 + 30 = 130.
		assertEquals(160f, values[2], 0.01f);
		assertEquals(130f, values[5], 0.01f);

		// Locked: touches pass, nothing moves.
		view.setLocked(true);
		// This drag neither moves the sticker nor logs anything, so the corners below are still
		// computed from (160,130).
		touch(view, 260, 230, 100, 100);
		view.setLocked(false);
		// The top-right corner at 160 + 200 = 360, y 130, flips the sticker, and the top-left
		// corner at (160,130) then deletes it.
		touch(view, 360, 130, 360, 130);
		touch(view, 160, 130, 160, 130);
		assertEquals(Arrays.asList("clicked", "moved", "flipped", "deleted"), events);
		assertTrue(view.stickers.isEmpty());
	}

	@Test
	public void freehandStrokesUndoAndRedo() {
		CollageView view = canvas();
		view.setFreHandDrawMode(true);
		touch(view, 10, 10, 100, 100);
		touch(view, 20, 20, 200, 100);
		// After two strokes, one undo leaves one stroke.
		view.undo();
		assertEquals(1, view.strokes.size());
		view.redo();
		// The second redo has nothing left to restore, so the count stays at two.
		view.redo();
		assertEquals(2, view.strokes.size());
		view.undo();
		view.undo();
		// Both strokes have been undone, so this new stroke is the only one.
		touch(view, 30, 30, 300, 100);
		view.redo();
		// The new stroke dropped what undo had set aside.
		assertEquals(1, view.strokes.size());
		assertTrue(view.undone.isEmpty());
		// Drawing mode: taps draw, they don't reach the cells.
		assertTrue(events.isEmpty());
	}

	@Test
	public void blurGivesANewBitmapAndLeavesTheSourceAlone() {
		Bitmap source = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		source.setPixel(10, 10, 0xFFFFFFFF);
		// Radius 2 around a lone white pixel at (10,10) in an otherwise transparent 20x20 bitmap.
		Bitmap blurred = BlurHelper.blur(context, source, 2);
		assertEquals(0xFFFFFFFF, source.getPixel(10, 10));
		// The source keeps its hard edge: its neighbour pixel is still 0.
		assertEquals(0, source.getPixel(11, 10));
		assertNotEquals(source.getPixel(10, 10), blurred.getPixel(10, 10));
		// The blur dims the centre and spreads white into the diagonal neighbour. The corner, ten
		// pixels away, stays 0, and the width is kept.
		assertNotEquals(0, blurred.getPixel(11, 11));
		assertEquals(0, blurred.getPixel(0, 0));
		assertEquals(20, blurred.getWidth());
	}
}

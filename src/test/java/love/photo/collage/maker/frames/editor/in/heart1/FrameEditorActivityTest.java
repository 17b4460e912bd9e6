package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** FrameEditorActivity, started from its home entry on the first frame of FrameCatalog. */
@RunWith(RobolectricTestRunner.class)
public class FrameEditorActivityTest {

	private FrameEditorActivity editor;
	private int frameId = FrameCatalog.frameIds[0];

	@Before
	public void start() {
		TestPhotos.tasksInline();
		Intent intent = TestPhotos.fromHome("Frame Collage");
		assertEquals(FrameEditorActivity.class.getName(), intent.getComponent().getClassName());
		editor = Robolectric.buildActivity(FrameEditorActivity.class, intent).setup().get();
	}

	/** Anchor of a cell (1-based) of the current frame, in frame pixels. */
	private float[] cell(int n) {
		return new FrameCatalog().getCellCenters(frameId)[n - 1];
	}

	private void tap(int n) {
		TestPhotos.tapCell(editor.frameCanvas, cell(n));
	}

	/** Taps the "+" of an empty cell and answers the picker with the photo. */
	private void fill(int n, File photo) {
		tap(n);
		TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 100), TestPhotos.picked(photo));
	}

	private PhotoItem item(int i) {
		return (PhotoItem) editor.frameCanvas.getImages().get(i);
	}

	@Test
	public void twoPickedPhotosFillTheFrameAndTheCollageIsSaved() throws Exception {
		File first = TestPhotos.photo("fea1", 300, 200, 0xFFCC2222);
		assertEquals(2, editor.frameCanvas.getNumberOfRectInFrame());
		int before = TestPhotos.creations().length;

		fill(1, first);
		assertEquals(first.getAbsolutePath(), item(0).getPath());
		// One cell still empty: the save is refused.
		editor.findViewById(R.id.svaeview).performClick();
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertEquals(before, TestPhotos.creations().length);

		fill(2, TestPhotos.photo("fea2", 200, 300, 0xFF2222CC));
		assertEquals(2, editor.frameCanvas.getImages().size());
		editor.findViewById(R.id.svaeview).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(before + 1, TestPhotos.creations().length);
		assertEquals(CreationsActivity.class.getName(), TestPhotos.nextPlainStart(editor).getComponent().getClassName());
	}

	@Test
	public void photoDialogFlipsReplacesAndFiltersTheSlotPhoto() throws Exception {
		fill(1, TestPhotos.photo("fea3", 300, 200, 0xFFCC2222));

		tap(1);
		ShadowDialog.getLatestDialog().findViewById(R.id.flipphoto_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, editor.frameCanvas.getImages().size());
		String flipped = item(0).getPath();
		assertTrue(flipped, flipped.contains("/temp/temp_") && new File(flipped).exists());

		tap(1);
		ShadowDialog.getLatestDialog().findViewById(R.id.replacephoto_id).performClick();
		File other = TestPhotos.photo("fea4", 100, 100, 0xFF22CC22);
		TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 105), TestPhotos.picked(other));
		assertEquals(1, editor.frameCanvas.getImages().size());
		assertEquals(other.getAbsolutePath(), item(0).getPath());

		tap(1);
		ShadowDialog.getLatestDialog().findViewById(R.id.Filter_id).performClick();
		Intent filter = TestPhotos.started(editor, FilterActivity.class, 101);
		assertEquals(other.getAbsolutePath(), filter.getStringExtra("inputpath"));
		File filtered = TestPhotos.photo("fea5", 100, 100, 0xFF777777);
		TestPhotos.answer(editor, filter, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
		assertEquals(filtered.getAbsolutePath(), item(0).getPath());
		// Still in cell 1: its "+" stays hidden, cell 2's shows.
		assertEquals(0, item(0).getFrame().cell);
	}

	@Test
	public void frameFromTheStripTakesThePhotosIntoItsCells() throws Exception {
		fill(1, TestPhotos.photo("fea6", 300, 200, 0xFFCC2222));
		editor.findViewById(R.id.frame_view).performClick();
		View panel = editor.findViewById(R.id.insert_frame_id);
		assertEquals(View.VISIBLE, panel.getVisibility());
		LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
		assertEquals(FrameCatalog.frameIds.length, strip.getChildCount());

		strip.getChildAt(3).performClick();
		frameId = FrameCatalog.frameIds[3];
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(4, editor.frameCanvas.getNumberOfRectInFrame());
		assertEquals(1, editor.frameCanvas.getImages().size());
		// The photo now lies in the new frame's first cell; the second cell's "+" asks for a photo.
		assertEquals(0, item(0).getFrame().cell);
		tap(2);
		TestPhotos.started(editor, PhotoPickerActivity.class, 100);
	}

	@Test
	public void stickerTabsTextArtAndTextAddItemsThatATapCanRemove() {
		editor.findViewById(R.id.stickerview).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		stickers.findViewById(R.id.s_love_id).performClick();
		GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
		assertEquals(StickerData.loveStickers.length, grid.getAdapter().getCount());
		grid.getAdapter().getView(0, null, grid).findViewById(StickerData.loveStickers[0]).performClick();
		assertTrue(!stickers.isShowing());
		assertEquals(1, editor.frameCanvas.getImages().size());
		assertTrue(item(0).isSticker());

		// A tap on the sticker (centred in the frame) asks whether to remove it: yes removes it.
		TestPhotos.tap(editor.frameCanvas, editor.frameCanvas.frameBounds.centerX(), editor.frameCanvas.frameBounds.centerY());
		ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
		assertEquals(0, editor.frameCanvas.getImages().size());

		editor.findViewById(R.id.stickertextview).performClick();
		Intent textArt = TestPhotos.started(editor, StickerTextActivity.class, 500);
		BlankPhoto.bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
		TestPhotos.answer(editor, textArt, new Intent());
		assertEquals(BlankPhoto.bitmap, item(0).getBitmap());
		assertTrue(item(0).isSticker());

		editor.findViewById(R.id.textview).performClick();
		Dialog text = ShadowDialog.getLatestDialog();
		text.findViewById(R.id.done_id).performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		((TextEditView) text.findViewById(R.id.edtview_id)).setText("Hello");
		text.findViewById(R.id.done_id).performClick();
		assertTrue(!text.isShowing());
		assertEquals(2, editor.frameCanvas.getImages().size());
		assertTrue(item(1).isSticker());
		assertNotEquals(BlankPhoto.bitmap, item(1).getBitmap());
	}
}

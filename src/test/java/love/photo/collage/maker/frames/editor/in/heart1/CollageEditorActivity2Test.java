package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** CollageEditorActivity2, started from its home entry on the first cad2d frame. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity2Test {

	private CollageEditorActivity2 editor;
	private int frameId = CollageApplication2.frameIds[0];

	@Before
	public void start() {
		TestPhotos.tasksInline();
		Intent intent = TestPhotos.fromHome("Collage Editor 2");
		assertEquals(CollageEditorActivity2.class.getName(), intent.getComponent().getClassName());
		editor = Robolectric.buildActivity(CollageEditorActivity2.class, intent).setup().get();
	}

	private void tap(int n) {
		TestPhotos.tapCell(editor.canvasView, new CollageApplication2().getFramePoints(frameId)[n - 1]);
	}

	private void fill(int n, File photo) {
		tap(n);
		TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 100), TestPhotos.picked(photo));
	}

	private PhotoItem item(int i) {
		return (PhotoItem) editor.canvasView.getImages().get(i);
	}

	@Test
	public void photosInEveryCellAreSavedAsACreation() throws Exception {
		assertEquals(4, editor.canvasView.getNumberOfRectInFrame());
		int before = TestPhotos.creations().length;
		File first = TestPhotos.photo("ce2a", 300, 200, 0xFFCC2222);
		fill(1, first);
		fill(2, TestPhotos.photo("ce2b", 200, 300, 0xFF2222CC));
		fill(3, first);
		assertEquals(first.getAbsolutePath(), item(0).getPath());
		// One cell still empty: the save is refused.
		editor.findViewById(R.id.svaeview).performClick();
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertEquals(before, TestPhotos.creations().length);

		fill(4, first);
		editor.findViewById(R.id.svaeview).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(before + 1, TestPhotos.creations().length);
		assertEquals(CreationsActivity.class.getName(), TestPhotos.nextPlainStart(editor).getComponent().getClassName());
	}

	@Test
	public void photoDialogFlipsReplacesAndFiltersTheSlotPhoto() throws Exception {
		fill(1, TestPhotos.photo("ce2c", 300, 200, 0xFFCC2222));

		tap(1);
		ShadowDialog.getLatestDialog().findViewById(R.id.flipphoto_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, editor.canvasView.getImages().size());
		String flipped = item(0).getPath();
		assertTrue(flipped, flipped.contains("/temp/temp_") && new File(flipped).exists());

		tap(1);
		ShadowDialog.getLatestDialog().findViewById(R.id.replacephoto_id).performClick();
		File other = TestPhotos.photo("ce2d", 100, 100, 0xFF22CC22);
		TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 105), TestPhotos.picked(other));
		assertEquals(other.getAbsolutePath(), item(0).getPath());

		tap(1);
		ShadowDialog.getLatestDialog().findViewById(R.id.Filter_id).performClick();
		Intent filter = TestPhotos.started(editor, FilterActivity.class, 101);
		assertEquals(other.getAbsolutePath(), filter.getStringExtra("inputpath"));
		File filtered = TestPhotos.photo("ce2e", 100, 100, 0xFF777777);
		TestPhotos.answer(editor, filter, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
		assertEquals(1, editor.canvasView.getImages().size());
		assertEquals(filtered.getAbsolutePath(), item(0).getPath());
		assertEquals(0, item(0).getFrame().cell);
	}

	@Test
	public void frameGalleryTakesThePhotosIntoTheNewFrame() throws Exception {
		fill(1, TestPhotos.photo("ce2f", 300, 200, 0xFFCC2222));
		editor.findViewById(R.id.frame_view).performClick();
		LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
		assertEquals(CollageApplication2.frameIds.length, strip.getChildCount());

		strip.getChildAt(2).performClick();
		frameId = CollageApplication2.frameIds[2];
		assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());
		assertEquals(5, editor.canvasView.getNumberOfRectInFrame());
		assertEquals(0, item(0).getFrame().cell);
		tap(5);
		TestPhotos.started(editor, PhotoPickerActivity.class, 100);
	}

	@Test
	public void stickerTabsTextArtAndTextAddItemsThatATapCanRemove() {
		editor.findViewById(R.id.stickerview).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		// This editor has five sticker sets: no out-snap tab.
		assertEquals(View.GONE, stickers.findViewById(R.id.s_snapnew_id).getVisibility());
		stickers.findViewById(R.id.s_comic_id).performClick();
		GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
		assertEquals(StickerData.comicStickers.length, grid.getAdapter().getCount());
		grid.getAdapter().getView(1, null, grid).findViewById(StickerData.comicStickers[1]).performClick();
		assertFalse(stickers.isShowing());
		assertTrue(item(0).isSticker());

		TestPhotos.tap(editor.canvasView, editor.canvasView.frameBounds.centerX(), editor.canvasView.frameBounds.centerY());
		ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
		assertEquals(0, editor.canvasView.getImages().size());

		editor.findViewById(R.id.stickertextview).performClick();
		Intent textArt = TestPhotos.started(editor, StickerTextActivity.class, 500);
		BlankPhoto.bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
		TestPhotos.answer(editor, textArt, new Intent());
		assertEquals(BlankPhoto.bitmap, item(0).getBitmap());

		editor.findViewById(R.id.textview).performClick();
		Dialog text = ShadowDialog.getLatestDialog();
		text.findViewById(R.id.done_id).performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		((TextEditView) text.findViewById(R.id.edtview_id)).setText("Hello");
		text.findViewById(R.id.done_id).performClick();
		assertFalse(text.isShowing());
		assertEquals(2, editor.canvasView.getImages().size());
		assertTrue(item(1).isSticker());
	}
}

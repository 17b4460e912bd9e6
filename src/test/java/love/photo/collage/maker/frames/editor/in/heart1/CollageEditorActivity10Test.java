package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** CollageEditorActivity10: collages3 frames, three slots each, anchors at the slot polygons' centres. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity10Test {

	private CollageEditorActivity10 editor;
	private CollageView view;
	private final float[][] anchors = new TextureCatalog().getLayouts(TextureCatalog.frameIds[0]);

	private void start() {
		Intent intent = TestPhotos.fromHome("Collage 10");
		assertEquals(CollageEditorActivity10.class.getName(), intent.getComponent().getClassName());
		editor = Robolectric.buildActivity(CollageEditorActivity10.class, intent).setup().get();
		view = editor.collageView;
	}

	/** Answers the screen the editor just opened for a result: its class, request code, then the answer. */
	private void answer(Class<?> screen, int requestCode, Intent result) throws Exception {
		ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(screen.getName(), started.intent.getComponent().getClassName());
		assertEquals(requestCode, started.requestCode);
		shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result);
		TestPhotos.settle();
	}

	private PhotoItem fillCell(int cell) throws Exception {
		TestPhotos.tapCell(view, anchors[cell]);
		answer(PhotoPickerActivity.class, 100, TestPhotos.picked(TestPhotos.photo("cell" + cell, 40, 30, 0xFF00FF00)));
		PhotoItem photo = (PhotoItem) view.getImages().get(view.getImages().size() - 1);
		assertEquals(cell, photo.getFrame().cell);
		return photo;
	}

	/** Taps the photo of a cell: the slot dialog opens. */
	private Dialog slotDialog(int cell) {
		TestPhotos.tapCell(view, anchors[cell]);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void threePhotosIntoTheThreeSlotsThenSaved() throws Exception {
		start();
		assertEquals(3, view.getNumberOfRectInFrame());
		int saved = TestPhotos.creations().length;
		for (int cell = 0; cell < 3; cell++) {
			fillCell(cell);
		}
		assertEquals(3, view.getImages().size());

		editor.findViewById(R.id.svaeview).performClick();
		TestPhotos.settle();
		assertEquals(saved + 1, TestPhotos.creations().length);
		assertEquals(CreationsActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void saveWithASlotEmptyIsRefusedAndTheStripChangesTheFrameKeepingThePhotos() throws Exception {
		start();
		int saved = TestPhotos.creations().length;
		PhotoItem first = fillCell(0);
		PhotoItem second = fillCell(2);
		editor.findViewById(R.id.svaeview).performClick();
		TestPhotos.settle();
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertEquals(saved, TestPhotos.creations().length);
		// The last screen started is still the picker.
		assertEquals(PhotoPickerActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

		Bitmap before = view.getBitmap();
		((LinearLayout) editor.findViewById(R.id.add_frame_ID)).getChildAt(6).performClick();
		assertNotSame(before, view.getBitmap());
		assertEquals(3, view.getNumberOfRectInFrame());
		assertSame(first, view.getImages().get(0));
		assertSame(second, view.getImages().get(1));
		assertEquals(0, first.getFrame().cell);
		assertEquals(1, second.getFrame().cell);
	}

	@Test
	public void slotDialogFlipsFiltersAndReplacesThePhotoInItsCell() throws Exception {
		start();
		PhotoItem photo = fillCell(1);
		Bitmap unflipped = photo.getBitmap();
		slotDialog(1).findViewById(R.id.flipphoto_id).performClick();
		assertNotSame(unflipped, photo.getBitmap());
		assertEquals(unflipped.getWidth(), photo.getBitmap().getWidth());

		slotDialog(1).findViewById(R.id.Filter_id).performClick();
		ShadowActivity.IntentForResult filter = shadowOf(editor).peekNextStartedActivityForResult();
		assertEquals(photo.getPath(), filter.intent.getStringExtra("inputpath"));
		File filtered = TestPhotos.photo("filtered", 40, 30, 0xFF808080);
		answer(FilterActivity.class, 101, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
		assertEquals(1, view.getImages().size());
		PhotoItem result = (PhotoItem) view.getImages().get(0);
		assertEquals(filtered.getAbsolutePath(), result.getPath());
		assertEquals(1, result.getFrame().cell);

		slotDialog(1).findViewById(R.id.replacephoto_id).performClick();
		File other = TestPhotos.photo("other", 30, 40, 0xFF0000FF);
		answer(PhotoPickerActivity.class, 105, TestPhotos.picked(other));
		assertEquals(1, view.getImages().size());
		assertEquals(other.getAbsolutePath(), ((PhotoItem) view.getImages().get(0)).getPath());
		assertEquals(1, ((PhotoItem) view.getImages().get(0)).getFrame().cell);
	}

	@Test
	public void sixStickerTabsFillTheGridTheOtherSixDoNothingAndATappedStickerCanBeRemoved() throws Exception {
		start();
		editor.findViewById(R.id.stickerview).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
		int[] real = {R.id.s_emoji_id, R.id.s_snapnew_id, R.id.s_snap_id, R.id.s_love_id, R.id.s_flower_id, R.id.s_comic_id};
		int[][] sets = {StickerData.emojiStickers, StickerData.snapStickers, StickerData.textStickers, StickerData.loveStickers,
				StickerData.flowerStickers, StickerData.comicStickers};
		for (int i = 0; i < real.length; i++) {
			stickers.findViewById(real[i]).performClick();
			assertEquals(sets[i][0], grid.getAdapter().getView(0, null, grid).findViewById(sets[i][0]).getId());
		}
		for (int tab : new int[] {R.id.s_emoticon_id, R.id.s_food_id, R.id.s_hand_id, R.id.s_vector_id, R.id.s_flag_id, R.id.s_extra_id}) {
			stickers.findViewById(tab).performClick();
			assertEquals(StickerData.comicStickers[0], grid.getAdapter().getView(0, null, grid).findViewById(StickerData.comicStickers[0]).getId());
		}
		TestPhotos.clickCell(grid, 0);
		assertFalse(stickers.isShowing());
		assertTrue(((PhotoItem) view.getImages().get(0)).isSticker());

		TestPhotos.tap(view, view.frameBounds.centerX(), view.frameBounds.centerY());
		ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
		assertTrue(view.getImages().isEmpty());
	}

	@Test
	public void texturesTextAndTextArt() throws Exception {
		start();
		LinearLayout tiles = (LinearLayout) editor.findViewById(R.id.Texture_id);
		Bitmap before = AppState.currentBitmap;
		tiles.getChildAt(7).performClick();
		assertNotSame(before, AppState.currentBitmap);
		tiles.getChildAt(1).performClick();
		answer(PhotoPickerActivity.class, 320, TestPhotos.picked(TestPhotos.photo("background", 50, 20, 0xFFFF0000)));
		assertEquals(50, AppState.currentBitmap.getWidth());

		editor.findViewById(R.id.textview).performClick();
		editor.textEdit.setText("Hello");
		editor.fontButton.performClick();
		TestPhotos.clickCell(editor.fontGrid, 2);
		editor.colorsButton.performClick();
		TestPhotos.clickCell(editor.colorGrid, 3);
		assertEquals(StickerData.colors[3], editor.textEdit.getCurrentTextColor());
		editor.bgColorButton.performClick();
		TestPhotos.clickCell(editor.backColorGrid, 4);
		assertEquals(StickerData.colors[4], editor.backColor);
		editor.shadowColorButton.performClick();
		TestPhotos.clickCell(editor.shadowColorGrid, 5);
		assertEquals(StickerData.colors[5], editor.shadowColor);
		editor.doneButton.performClick();
		assertFalse(editor.textDialog.isShowing());
		assertTrue(((PhotoItem) view.getImages().get(0)).isSticker());

		editor.findViewById(R.id.stickertextview).performClick();
		BlankPhoto.bitmap = Bitmap.createBitmap(80, 20, Bitmap.Config.ARGB_8888);
		answer(StickerTextActivity.class, 500, new Intent());
		PhotoItem art = (PhotoItem) view.getImages().get(1);
		assertSame(BlankPhoto.bitmap, art.getBitmap());
		assertTrue(art.isSticker());
	}
}

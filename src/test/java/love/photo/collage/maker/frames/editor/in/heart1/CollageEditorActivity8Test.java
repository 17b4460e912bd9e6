package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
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

/** CollageEditorActivity8: collages1 frames, one slot each; much of its work is inline. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity8Test {

	private CollageEditorActivity8 editor;
	private CollageView view;

	private void start() {
		Intent intent = TestPhotos.fromHome("Collage 8");
		assertEquals(CollageEditorActivity8.class.getName(), intent.getComponent().getClassName());
		editor = Robolectric.buildActivity(CollageEditorActivity8.class, intent).setup().get();
		view = editor.collageView;
	}

	/** Answers the picker the editor just opened with the given request code. */
	private void pick(int requestCode, File photo) throws Exception {
		ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(PhotoPickerActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(requestCode, started.requestCode);
		shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, TestPhotos.picked(photo));
		TestPhotos.settle();
	}

	private PhotoItem fillSlot(String name) throws Exception {
		TestPhotos.tapCell(view, new CollageApplication().getSlotPoints(CollageApplication.collageIds[0])[0]);
		pick(100, TestPhotos.photo(name, 40, 30, 0xFF00FF00));
		return (PhotoItem) view.getImages().get(view.getImages().size() - 1);
	}

	@Test
	public void photoIntoTheSlotThenFlippedAndReplacedThroughTheSlotDialogAndSaved() throws Exception {
		start();
		int saved = TestPhotos.creations().length;
		PhotoItem first = fillSlot("first");
		assertEquals(1, view.getImages().size());

		// Flip works in place: the slot photo gets a mirrored bitmap of the same size (no pixels under LEGACY).
		Bitmap unflipped = first.getBitmap();
		TestPhotos.tapCell(view, new float[] {300, 300});
		ShadowDialog.getLatestDialog().findViewById(R.id.flipphoto_id).performClick();
		assertNotSame(unflipped, first.getBitmap());
		assertEquals(unflipped.getWidth(), first.getBitmap().getWidth());
		assertEquals(1, view.getImages().size());

		// Replace opens the picker with request 100, as a "+" does: the new photo goes into the slot.
		TestPhotos.tapCell(view, new float[] {300, 300});
		ShadowDialog.getLatestDialog().findViewById(R.id.replacephoto_id).performClick();
		File second = TestPhotos.photo("second", 30, 40, 0xFF0000FF);
		pick(100, second);
		assertEquals(2, view.getImages().size());
		assertEquals(second.getAbsolutePath(), ((PhotoItem) view.getImages().get(1)).getPath());
		assertFalse(first.isSticker());

		editor.findViewById(R.id.svaeview).performClick();
		TestPhotos.settle();
		assertEquals(saved + 1, TestPhotos.creations().length);
		assertEquals(CreationsActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void saveWithTheSlotEmptyIsRefusedAndTheStripChangesTheFrameKeepingThePhoto() throws Exception {
		start();
		int saved = TestPhotos.creations().length;
		editor.findViewById(R.id.svaeview).performClick();
		TestPhotos.settle();
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertEquals(saved, TestPhotos.creations().length);
		assertNull(shadowOf(editor).getNextStartedActivity());

		PhotoItem photo = fillSlot("kept");
		Bitmap before = view.getBitmap();
		((LinearLayout) editor.findViewById(R.id.add_frame_ID)).getChildAt(4).performClick();
		assertEquals(4, CollageApplication.selectedIndex);
		assertNotSame(before, view.getBitmap());
		assertEquals(1, view.getNumberOfRectInFrame());
		assertEquals(1, view.getImages().size());
		assertSame(photo, view.getImages().get(0));
		assertEquals(0, photo.getFrame().cell);
	}

	@Test
	public void textureTilesSetATextureOrOpenTheGalleryForABackgroundPhoto() throws Exception {
		start();
		LinearLayout tiles = (LinearLayout) editor.findViewById(R.id.Texture_id);
		Bitmap before = AppState.currentBitmap;
		tiles.getChildAt(5).performClick();
		assertNotSame(before, AppState.currentBitmap);

		tiles.getChildAt(1).performClick();
		pick(320, TestPhotos.photo("background", 50, 20, 0xFFFF0000));
		assertEquals(50, AppState.currentBitmap.getWidth());
		assertEquals(20, AppState.currentBitmap.getHeight());
	}

	@Test
	public void everyOneOfTheTwelveStickerTabsFillsTheGridAndATappedStickerCanBeRemoved() throws Exception {
		start();
		editor.findViewById(R.id.stickerview).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		int[] tabs = {R.id.s_emoji_id, R.id.s_snapnew_id, R.id.s_snap_id, R.id.s_love_id, R.id.s_emoticon_id, R.id.s_food_id,
				R.id.s_flower_id, R.id.s_hand_id, R.id.s_comic_id, R.id.s_vector_id, R.id.s_flag_id, R.id.s_extra_id};
		int[][] sets = {StickerData.emojiStickers, StickerData.snapNewStickers, StickerData.snapStickers, StickerData.loveStickers,
				StickerData.emoticonStickers, StickerData.foodStickers, StickerData.flowerStickers, StickerData.handStickers,
				StickerData.comicStickers, StickerData.vectorStickers, StickerData.flagStickers, StickerData.extraStickers};
		GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
		for (int i = 0; i < tabs.length; i++) {
			stickers.findViewById(tabs[i]).performClick();
			assertEquals(sets[i][0], grid.getAdapter().getView(0, null, grid).findViewById(sets[i][0]).getId());
		}
		TestPhotos.clickCell(grid, 1);
		assertFalse(stickers.isShowing());
		PhotoItem sticker = (PhotoItem) view.getImages().get(0);
		assertTrue(sticker.isSticker());

		TestPhotos.tap(view, view.frameBounds.centerX(), view.frameBounds.centerY());
		ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
		assertTrue(view.getImages().isEmpty());
	}

	@Test
	public void textDialogStylesThePreviewAndAddsItAsAStickerAndTextArtComesBackAsOne() throws Exception {
		start();
		editor.findViewById(R.id.textview).performClick();
		Dialog text = editor.textDialog;
		editor.doneButton.performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(text.isShowing());

		editor.textPreview.setText("Hello");
		editor.fontsButton.performClick();
		TestPhotos.clickCell(editor.fontGrid, 2);
		editor.colorsButton.performClick();
		TestPhotos.clickCell(editor.colorGrid, 3);
		assertEquals(StickerData.colors[3], editor.textPreview.getCurrentTextColor());
		editor.bgColorButton.performClick();
		TestPhotos.clickCell(editor.backColorGrid, 4);
		assertEquals(StickerData.colors[4], editor.textBackColor);
		editor.shadowColorButton.performClick();
		TestPhotos.clickCell(editor.shadowColorGrid, 5);
		assertEquals(StickerData.colors[5], editor.textShadowColor);
		editor.doneButton.performClick();
		assertFalse(text.isShowing());
		assertEquals(1, view.getImages().size());
		assertTrue(((PhotoItem) view.getImages().get(0)).isSticker());

		editor.findViewById(R.id.stickertextview).performClick();
		ShadowActivity.IntentForResult art = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(StickerTextActivity.class.getName(), art.intent.getComponent().getClassName());
		assertEquals(500, art.requestCode);
		BlankPhoto.bitmap = Bitmap.createBitmap(80, 20, Bitmap.Config.ARGB_8888);
		shadowOf(editor).receiveResult(art.intent, Activity.RESULT_OK, new Intent());
		PhotoItem artSticker = (PhotoItem) view.getImages().get(1);
		assertSame(BlankPhoto.bitmap, artSticker.getBitmap());
		assertTrue(artSticker.isSticker());
	}
}

package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** CollageEditorActivity8: collages1 frames, one slot each; much of its work is inline. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity8Test {

	private TestPhotos.Collage<CollageEditorActivity8> c;

	@Before
	public void start() {
		CollageEditorActivity8 editor = TestPhotos.fromHome("Collage 8", CollageEditorActivity8.class);
		c = new TestPhotos.Collage<>(editor, editor.collageView, CollageApplication.collageIds[0], new CollageApplication()::getSlotPoints);
	}

	@Test
	public void aPhotoIntoTheSlotThenSaved() throws Exception {
		TestPhotos.fillAndSave(c);
	}

	@Test
	public void slotDialogFlipsInPlaceAndItsReplaceAddsThePickedPhotoAsANewSlotPhoto() throws Exception {
		c.fill(1, TestPhotos.red());
		PhotoItem first = c.photo(1);

		// Flip works in place: the slot photo gets a mirrored bitmap of the same size (no pixels under LEGACY).
		Bitmap unflipped = first.getBitmap();
		c.slot(1, R.id.flipphoto_id);
		assertNotSame(unflipped, first.getBitmap());
		assertEquals(unflipped.getWidth(), first.getBitmap().getWidth());
		assertEquals(1, c.canvas.getImages().size());

		// Replace opens the picker with request 100, as a "+" does: the new photo goes into the slot.
		c.slot(1, R.id.replacephoto_id);
		File second = TestPhotos.blue();
		TestPhotos.answer(c.editor, TestPhotos.started(c.editor, PhotoPickerActivity.class, 100), TestPhotos.picked(second));
		assertEquals(2, c.canvas.getImages().size());
		assertEquals(second.getAbsolutePath(), ((PhotoItem) c.canvas.getImages().get(1)).getPath());
		assertFalse(first.isSticker());
	}

	@Test
	public void theStripChangesTheFrameKeepingThePhoto() throws Exception {
		c.fill(1, TestPhotos.red());
		TestPhotos.stripFrame(c, CollageApplication.collageIds.length, 4, CollageApplication.collageIds[4]);
		assertEquals(4, CollageApplication.selectedIndex);
	}

	@Test
	public void backgroundFromPaletteGalleryTextureAndBlur() throws Exception {
		TestPhotos.collageBackground(c, CollageApplication.textureIds, () -> c.editor.previewBitmap);
		// A colour chosen with the blur bar up becomes the background.
		TestPhotos.drag((SeekBar) c.editor.findViewById(R.id.seekBar_blur), 12);
		((LinearLayout) c.editor.findViewById(R.id.Texture_id)).getChildAt(0).performClick();
		TestPhotos.pickerOk();
		assertSame(AppState.currentBitmap, c.editor.previewBitmap);
	}

	@Test
	public void everyOneOfTheTwelveStickerTabsFillsTheGridThenStickersAndText() {
		TestPhotos.stickerTabs(c.editor, StickerData.emojiStickers, StickerData.snapNewStickers, StickerData.snapStickers,
				StickerData.loveStickers, StickerData.emoticonStickers, StickerData.foodStickers, StickerData.flowerStickers,
				StickerData.handStickers, StickerData.comicStickers, StickerData.vectorStickers, StickerData.flagStickers,
				StickerData.extraStickers);
		// This editor draws no tab pressed.
		TestPhotos.collageStickersAndText(c, 0);
	}
}

/*
 * Runs CollageEditorActivity10 from its home entry on the first TextureCatalog frame through the
 * shared TestPhotos scenarios, with TextureCatalog's layouts locating each slot. It covers filling
 * and saving, a frame change from the strip, the slot dialog, the sticker tabs and the background
 * tools.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CollageEditorActivity10: collages3 frames, three slots each, anchors at the slot polygons' centres. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity10Test {

	private TestPhotos.Collage<CollageEditorActivity10> c;

	@Before
	public void start() {
		CollageEditorActivity10 editor = TestPhotos.fromHome("Collage 10", CollageEditorActivity10.class);
		// Passes a fixed frame id rather than a lambda that rereads the editor's current one.
		c = new TestPhotos.Collage<>(editor, editor.collageView, TextureCatalog.frameIds[0], new TextureCatalog()::getLayouts);
	}

	@Test
	public void threePhotosIntoTheThreeSlotsThenSaved() throws Exception {
		TestPhotos.fillAndSave(c);
	}

	@Test
	public void theStripChangesTheFrameAndThePhotosCloseUpIntoItsFirstSlots() throws Exception {
		c.fill(1, TestPhotos.red());
		// Cell 2 stays empty, so the move to frame 6 shows whether the two photos close up into
		// its first slots.
		c.fill(3, TestPhotos.blue());
		TestPhotos.stripFrame(c, TextureCatalog.frameIds.length, 6, TextureCatalog.frameIds[6]);
	}

	@Test
	public void slotDialogFlipsInPlaceFiltersAndReplacesThePhotoInItsCell() throws Exception {
		c.fill(2, TestPhotos.red());
		c.fill(1, TestPhotos.blue());
		// The same PhotoItem is read again after the flip, so the check is that only its bitmap
		// was replaced.
		PhotoItem photo = c.photo(2);
		Bitmap unflipped = photo.getBitmap();
		c.slot(2, R.id.flipphoto_id);
		assertNotSame(unflipped, photo.getBitmap());
		assertEquals(unflipped.getWidth(), photo.getBitmap().getWidth());
		TestPhotos.slotFilterAndReplace(c, 2);
	}

	@Test
	public void sixStickerTabsFillTheGridTheOtherSixDoNothingThenStickersAndText() {
		// Six of the sticker tabs fill the grid from TestPhotos.sixSets, and the other tabs do
		// nothing.
		TestPhotos.stickerTabs(c.editor, TestPhotos.sixSets);
		TestPhotos.collageStickersAndText(c);
	}

	@Test
	public void backgroundFromPaletteGalleryTextureAndBlur() throws Exception {
		TestPhotos.collageBackground(c, TextureCatalog.textureIds, () -> c.editor.currentTexture);
	}
}

/*
 * Runs FrameEditorActivity through the shared TestPhotos scenarios under Robolectric, starting
 * each test from a freshly built editor. Setup wraps the editor, its frameCanvas, the starting
 * frame id and FrameCatalog's getCellCenters lookup in a TestPhotos.Collage. The shared helpers
 * work only through that Collage, so they can fill cells, switch frames from the strip, open the
 * slot dialog, add stickers and save without knowing this editor's fields.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FrameEditorActivity, started from its home entry on the first frame of FrameCatalog. */
@RunWith(RobolectricTestRunner.class)
public class FrameEditorActivityTest {

	private TestPhotos.Collage<FrameEditorActivity> c;

	@Before
	public void start() {
		FrameEditorActivity editor = TestPhotos.fromHome("Frame Collage", FrameEditorActivity.class);
		// The starting id must be FrameCatalog.frameIds[0], the frame the editor opens on, or cell
		// positions from getCellCenters would not match what the canvas shows.
		c = new TestPhotos.Collage<>(editor, editor.frameCanvas, FrameCatalog.frameIds[0], new FrameCatalog()::getCellCenters);
	}

	@Test
	public void twoPickedPhotosFillTheFrameAndTheCollageIsSaved() throws Exception {
		TestPhotos.fillAndSave(c);
	}

	@Test
	public void photoDialogFlipsReplacesAndFiltersTheSlotPhoto() throws Exception {
		TestPhotos.slotDialog(c, 1);
	}

	@Test
	public void frameFromTheStripTakesThePhotosIntoItsCells() throws Exception {
		c.fill(1, TestPhotos.red());
		TestPhotos.stripFrame(c, FrameCatalog.frameIds.length, 3, FrameCatalog.frameIds[3]);
	}

	@Test
	public void afterAFrameWithFewerCellsAPhotoIsStillReplacedInItsCell() throws Exception {
		// The test fills cells on frame 3, then returns to frame 0 before checking filter and
		// replace on cell 1, so cell indexes must stay valid across both switches.
		c.fill(1, TestPhotos.red());
		TestPhotos.stripFrame(c, FrameCatalog.frameIds.length, 3, FrameCatalog.frameIds[3]);
		c.fill(3, TestPhotos.blue());
		c.fill(4, TestPhotos.blue());
		TestPhotos.stripFrame(c, FrameCatalog.frameIds.length, 0, FrameCatalog.frameIds[0]);
		TestPhotos.slotFilterAndReplace(c, 1);
	}

	@Test
	public void stickerTabsTextArtAndTextAddItemsThatATapCanRemove() {
		TestPhotos.collageStickersAndText(c);
	}
}

/*
 * Runs CollageEditorActivity11 from its home entry on ButtonResourceMap's first frame through the
 * shared TestPhotos scenarios, with that map's frame centres locating the cells. It also checks
 * how a tap on a cell behaves during drawing mode and after it ends.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CollageEditorActivity11: twelve collages1 frames with two to four slots of its own table. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity11Test {

	private TestPhotos.Collage<CollageEditorActivity11> c;

	@Before
	public void start() {
		CollageEditorActivity11 editor = TestPhotos.fromHome("Collage 11", CollageEditorActivity11.class);
		// The frame view and a fixed first frame id are what the scenarios use to place and find
		// photos.
		c = new TestPhotos.Collage<>(editor, editor.frameView, ButtonResourceMap.frameIds[0], new ButtonResourceMap()::getFrameCenters);
	}

	@Test
	public void twoPhotosIntoTheTwoSlotsThenSaved() throws Exception {
		TestPhotos.fillAndSave(c);
	}

	@Test
	public void theStripChangesTheFrameKeepingThePhotos() throws Exception {
		c.fill(2, TestPhotos.red());
		TestPhotos.stripFrame(c, ButtonResourceMap.frameIds.length, 6, ButtonResourceMap.frameIds[6]);
	}

	@Test
	public void slotDialogFlipsThroughATempFileFiltersAndReplacesThePhotoInItsCell() throws Exception {
		TestPhotos.slotDialog(c, 2);
	}

	@Test
	public void sixStickerTabsFillTheGridTheOtherSixDoNothingThenStickersAndText() {
		TestPhotos.stickerTabs(c.editor, TestPhotos.sixSets);
		TestPhotos.collageStickersAndText(c);
	}

	@Test
	public void whileDrawingATapOnAPlusDrawsAndTheBrushColourIsKept() throws Exception {
		c.editor.findViewById(R.id.drawview).performClick();
		// Drains every start already queued, so the assertNull below sees only what the tap
		// starts.
		while (shadowOf(c.editor).getNextStartedActivityForResult() != null) {
		}
		// In drawing mode, a tap on cell 1's "+" opens no picker.
		c.tap(1);
		assertNull(shadowOf(c.editor).getNextStartedActivityForResult());
		c.editor.findViewById(R.id.imageViewDoneClick).performClick();
		TestPhotos.collageDrawing(c);
		// Once drawing is done, the same tap starts PhotoPickerActivity with request code 100.
		c.tap(1);
		TestPhotos.started(c.editor, PhotoPickerActivity.class, 100);
	}

	@Test
	public void backgroundFromPaletteGalleryTextureAndBlur() throws Exception {
		TestPhotos.collageBackground(c, ButtonResourceMap.textureIds, () -> c.editor.textureBitmap);
	}
}

/*
 * Runs CollageEditorActivity2 from its home entry on CollageApplication2's first frame through the
 * shared TestPhotos scenarios, with that class's frame points locating each cell: filling and
 * saving, the photo dialog, a frame change from the gallery, and stickers with text.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** CollageEditorActivity2, started from its home entry on the first cad2d frame. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity2Test {

	private TestPhotos.Collage<CollageEditorActivity2> c;

	@Before
	public void start() {
		CollageEditorActivity2 editor = TestPhotos.fromHome("Collage Editor 2", CollageEditorActivity2.class);
		// The editor's canvas view and a fixed first frame id are passed to the scenarios.
		c = new TestPhotos.Collage<>(editor, editor.canvasView, CollageApplication2.frameIds[0], new CollageApplication2()::getFramePoints);
	}

	@Test
	public void photosInEveryCellAreSavedAsACreation() throws Exception {
		TestPhotos.fillAndSave(c);
	}

	@Test
	public void photoDialogFlipsReplacesAndFiltersTheSlotPhoto() throws Exception {
		TestPhotos.slotDialog(c, 1);
	}

	@Test
	public void frameGalleryTakesThePhotosIntoTheNewFrame() throws Exception {
		c.fill(1, TestPhotos.red());
		TestPhotos.stripFrame(c, CollageApplication2.frameIds.length, 2, CollageApplication2.frameIds[2]);
	}

	@Test
	public void stickerTabsTextArtAndTextAddItemsThatATapCanRemove() {
		c.editor.findViewById(R.id.stickerview).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		// This editor has five sticker sets: no out-snap tab.
		assertEquals(View.GONE, stickers.findViewById(R.id.s_snapnew_id).getVisibility());
		// Checks the comic tab's button drawable and sticker list, then closes the dialog before
		// the shared sticker and text scenario opens its own.
		TestPhotos.stickerTab(stickers, R.id.s_comic_id, R.drawable.button_stickers_comic_up, StickerData.comicStickers);
		stickers.dismiss();
		TestPhotos.collageStickersAndText(c);
	}
}

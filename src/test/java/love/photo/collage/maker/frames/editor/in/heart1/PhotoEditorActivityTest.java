/*
 * Tests PhotoEditorActivity on frames fetched from the server, reached from the "Heart Frames 7"
 * home entry through frame list 93. Setup wraps the editor and its frameView with a supplier of
 * editor.collageId, so each helper reads the current frame id after every switch, and with
 * ButtonResourceMap3's getLayout as the cell lookup. Tests save on the server's frame, take a
 * frame from the strip, use the slot dialog, add stickers and text, and set a background before
 * drawing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** List 93 from the home ("Heart Frames 7"): PhotoEditorActivity on a server frame (ButtonResourceMap3's cells). */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorActivityTest {

    private TestPhotos.Collage<PhotoEditorActivity> c;

    @Before
    public void openFromFrameList() throws Exception {
        // List 93 and the count 12 recur in serverStripFrame below; frame index 1 is the frame the
        // first test saves on.
        PhotoEditorActivity editor = TestPhotos.fromFrameList("Heart Frames 7", 93, 12, 1, PhotoEditorActivity.class);
        c = new TestPhotos.Collage<>(editor, editor.frameView, () -> editor.collageId, new ButtonResourceMap3()::getLayout);
    }

    @Test
    public void twoPhotosIntoTheServersFrameThenSaveWritesACreationAndClosesTheEditor() throws Exception {
        TestPhotos.serverFrameSaved(c, 93, 1, ButtonResourceMap3.frameIds[1]);
        // Saving here also finishes the editor, which the other collage tests do not check.
        assertTrue(c.editor.isFinishing());
    }

    @Test
    public void frameFromTheStripIsDownloadedAndTheSaveWaitsForItsCells() throws Exception {
        c.fill(1, TestPhotos.red());
        TestPhotos.serverStripFrame(c, 93, 12, 3, ButtonResourceMap3.frameIds[3]);
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        TestPhotos.slotDialog(c, 2);
    }

    @Test
    public void stickersTextArtAndTextAreFreeItemsAndTheYesOfTheDialogRemovesOne() {
        TestPhotos.collageStickersAndText(c);
    }

    @Test
    public void backgroundFromPaletteGalleryAndTextureWithBlurThenDrawing() throws Exception {
        TestPhotos.collageBackground(c, ButtonResourceMap3.textureIds, () -> c.editor.cachedBitmap);
        // Drawing runs after the background checks, so it is tested over a changed background.
        TestPhotos.collageDrawing(c);
    }
}

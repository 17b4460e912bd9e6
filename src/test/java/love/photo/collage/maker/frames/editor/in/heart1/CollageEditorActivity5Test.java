/*
 * Runs CollageEditorActivity5 from the "Heart Frames 5" list (list 91, 12 frames) on its second
 * frame and puts it through the shared TestPhotos checks. The @Before method builds one Collage
 * wrapper per test from the editor's frameView, a lazily read collage id and FrameLayoutData's
 * cell points, and every test works on it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** List 91 from the home ("Heart Frames 5"): CollageEditorActivity5 on a server frame (FrameLayoutData's cells). */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity5Test {

    /**
     * Built anew before each test, so no test sees another's photos or frame.
     */
    private TestPhotos.Collage<CollageEditorActivity5> c;

    @Before
    public void openFromFrameList() throws Exception {
        CollageEditorActivity5 editor = TestPhotos.fromFrameList("Heart Frames 5", 91, 12, 1, CollageEditorActivity5.class);
        // The lambda makes later reads follow collageId after a strip frame has replaced it.
        c = new TestPhotos.Collage<>(editor, editor.frameView, () -> editor.collageId, new FrameLayoutData()::getPoints);
    }

    @Test
    public void twoPhotosIntoTheServersFrameThenSaveWritesACreation() throws Exception {
        // The expected frame is FrameLayoutData.frames at the same index 1 that was tapped in the
        // list.
        TestPhotos.serverFrameSaved(c, 91, 1, FrameLayoutData.frames[1]);
    }

    @Test
    public void frameFromTheStripIsDownloadedAndTheSaveWaitsForItsCells() throws Exception {
        // One photo goes in first, so the strip check has a photo to carry into the new frame.
        c.fill(1, TestPhotos.red());
        // Frame 3 of the 12 in the strip should turn into FrameLayoutData.frames[3].
        TestPhotos.serverStripFrame(c, 91, 12, 3, FrameLayoutData.frames[3]);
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
        // blurBitmap is read at check time, so the check sees the value each background choice
        // leaves.
        TestPhotos.collageBackground(c, FrameLayoutData.textureIds, () -> c.editor.blurBitmap);
        TestPhotos.collageDrawing(c);
    }
}

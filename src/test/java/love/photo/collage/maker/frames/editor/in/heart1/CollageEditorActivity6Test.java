/*
 * Runs CollageEditorActivity6 from the "Heart Frames 6" list (list 92, 12 frames) on its second
 * frame and puts it through the shared TestPhotos checks. The @Before method builds one Collage
 * wrapper per test from the editor's collageView, a lazily read collage id and FrameCatalog2's
 * point grid, and every test works on it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** List 92 from the home ("Heart Frames 6"): CollageEditorActivity6 on a server frame (FrameCatalog2's cells). */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity6Test {

    /**
     * Built anew before each test, so no test sees another's photos or frame.
     */
    private TestPhotos.Collage<CollageEditorActivity6> c;

    @Before
    public void openFromFrameList() throws Exception {
        CollageEditorActivity6 editor = TestPhotos.fromFrameList("Heart Frames 6", 92, 12, 1, CollageEditorActivity6.class);
        // The lambda makes later reads follow collageId after a strip frame has replaced it.
        c = new TestPhotos.Collage<>(editor, editor.collageView, () -> editor.collageId, new FrameCatalog2()::getPointGrid);
    }

    @Test
    public void twoPhotosIntoTheServersFrameThenSaveWritesACreation() throws Exception {
        // The expected frame is FrameCatalog2.collageTypes at the same index 1 that was tapped in
        // the list.
        TestPhotos.serverFrameSaved(c, 92, 1, FrameCatalog2.collageTypes[1]);
    }

    @Test
    public void frameFromTheStripIsDownloadedAndTheSaveWaitsForItsCells() throws Exception {
        // One photo goes in first, so the strip check has a photo to carry into the new frame.
        c.fill(1, TestPhotos.red());
        // Frame 3 of the strip's 12 should turn into collageTypes[3].
        TestPhotos.serverStripFrame(c, 92, 12, 3, FrameCatalog2.collageTypes[3]);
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
        // cachedBitmap is read only when the check runs, after each background choice.
        TestPhotos.collageBackground(c, FrameCatalog2.textureIds, () -> c.editor.cachedBitmap);
        TestPhotos.collageDrawing(c);
    }
}

/*
 * Starts CollageEditorActivity from the "Collage 1" home entry on CollageApplication2's first
 * frame and runs the shared TestPhotos checks: filling and saving, strip frames, the slot dialog,
 * stickers and text, background and freehand drawing. The @Before method builds a wrapper per test
 * with a fixed frame id and CollageApplication2's frame points.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CollageEditorActivity from its home entry ("Collage 1") on the first cad2d frame (CollageApplication2's cells). */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivityTest {

    private TestPhotos.Collage<CollageEditorActivity> c;

    @Before
    public void startFromHome() {
        // Opened from the home list rather than a downloaded frame.
        CollageEditorActivity editor = TestPhotos.fromHome("Collage 1", CollageEditorActivity.class);
        // The id is a constant because the editor starts on frame 0.
        c = new TestPhotos.Collage<>(editor, editor.frameView, CollageApplication2.frameIds[0], new CollageApplication2()::getFramePoints);
    }

    @Test
    public void photosIntoEveryCellThenSaveWritesACreation() throws Exception {
        TestPhotos.fillAndSave(c);
    }

    @Test
    public void aFrameFromTheStripTakesThePhotosAndTheSaveWaitsForItsThirdCell() throws Exception {
        c.fill(1, TestPhotos.red());
        // Two cells filled before the swap.
        c.fill(2, TestPhotos.blue());
        // cad2d_23 has three cells: both photos move into its first two, the third is filled after.
        TestPhotos.stripFrame(c, CollageApplication2.frameIds.length, 22, CollageApplication2.frameIds[22]);
        // The save is tapped through the svaeview button and must land in the creations folder.
        TestPhotos.savedToCreations(c.editor, R.id.svaeview);
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        // The slot dialog is tested on cell 1.
        TestPhotos.slotDialog(c, 1);
    }

    @Test
    public void stickersTextArtAndTextAreAddedAsFreeItemsAndAStickerIsRemoved() {
        TestPhotos.collageStickersAndText(c);
    }

    @Test
    public void backgroundFromPaletteGalleryTextureAndBlur() throws Exception {
        // previewBitmap holds the background result read by the check.
        TestPhotos.collageBackground(c, CollageApplication2.textureIds, () -> c.editor.previewBitmap);
    }

    @Test
    public void freehandStrokesUndoAndRedoFromTheDrawPanel() {
        TestPhotos.collageDrawing(c);
    }
}

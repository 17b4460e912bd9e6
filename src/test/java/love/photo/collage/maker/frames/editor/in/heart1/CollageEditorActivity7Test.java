/*
 * Drives CollageEditorActivity7 opened from the "Heart Frames 2" list (list 94, 12 frames) and
 * checks saving, strip frames, the slot dialog, stickers and text, background and drawing. Each
 * test calls open for its own editor, and open wraps it with a lazily read collage id and
 * CollageApp's cell points so the shared TestPhotos checks can drive it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * List 94 from the home ("Heart Frames 2"): CollageEditorActivity7 on a frame downloaded from the frame server
 * (CollageApp's cells), and its tools.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity7Test {

    /** The frame at that position of list 94 tapped; the editor it opens. */
    private static TestPhotos.Collage<CollageEditorActivity7> open(int position) throws IOException {
        // position is the frame tapped among the list's 12.
        CollageEditorActivity7 editor = TestPhotos.fromFrameList("Heart Frames 2", 94, 12, position, CollageEditorActivity7.class);
        // The id is passed as a lambda so reads follow collageId after a strip frame changes it.
        return new TestPhotos.Collage<>(editor, editor.collageView, () -> editor.collageId, new CollageApp()::getPoints);
    }

    @Test
    public void aServerFrameFilledWithPhotosIsSavedToCreations() throws IOException {
        // Unlike the other tests, this one opens position 3, whose frame is expected to be
        // magicphoto4.
        TestPhotos.serverFrameSaved(open(3), 94, 3, R.drawable.magicphoto4);
    }

    @Test
    public void aFrameOfTheStripIsDownloadedAndTakesThePhotosWhenOnline() throws IOException {
        TestPhotos.Collage<CollageEditorActivity7> c = open(0);
        // Two photos go in before the swap, so the downloaded frame has both to take.
        c.fill(1, TestPhotos.red());
        c.fill(2, TestPhotos.blue());
        // Strip entry 5 of 12 is expected to load magicphoto6.
        TestPhotos.serverStripFrame(c, 94, 12, 5, R.drawable.magicphoto6);
    }

    @Test
    public void aSlotPhotoIsFilteredReplacedAndFlippedInItsCell() throws IOException {
        TestPhotos.Collage<CollageEditorActivity7> c = open(0);
        // The slot dialog is exercised on cell 2.
        TestPhotos.slotDialog(c, 2);
    }

    @Test
    public void stickersTextArtAndStyledTextAreAddedAndAStickerRemoved() throws IOException {
        TestPhotos.collageStickersAndText(open(0));
    }

    @Test
    public void backgroundBlurDrawingAndBrushColour() throws IOException {
        TestPhotos.Collage<CollageEditorActivity7> c = open(0);
        // This editor's background preview is read from cachedBitmap at check time.
        TestPhotos.collageBackground(c, CollageApp.textureIds, () -> c.editor.cachedBitmap);
        TestPhotos.collageDrawing(c);
    }
}

/*
 * Runs CollageEditorActivity3 on frames of list 90 through the shared TestPhotos scenarios, with
 * ButtonResourceMap2's points locating each cell. It also checks that a flip whose temp file
 * cannot be written leaves the cell's photo in place without a toast.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * List 90 from the home ("Heart Frames 4"): CollageEditorActivity3 on a frame downloaded from the frame server
 * (ButtonResourceMap2's cells), and its tools.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity3Test {

    /** The frame at that position of list 90 tapped; the editor it opens. */
    private static TestPhotos.Collage<CollageEditorActivity3> open(int position) throws IOException {
        CollageEditorActivity3 editor = TestPhotos.fromFrameList("Heart Frames 4", 90, 12, position, CollageEditorActivity3.class);
        // The lambda reads collageId at each call, so a frame change from the strip is seen by the
        // scenarios.
        return new TestPhotos.Collage<>(editor, editor.frameView, () -> editor.collageId, new ButtonResourceMap2()::getPoints);
    }

    @Test
    public void aServerFrameFilledWithPhotosIsSavedToCreations() throws IOException {
        // Position 0 of list 90 is expected to match magicphoto1.
        TestPhotos.serverFrameSaved(open(0), 90, 0, R.drawable.magicphoto1);
    }

    @Test
    public void aFrameOfTheStripIsDownloadedAndTakesThePhotosWhenOnline() throws IOException {
        TestPhotos.Collage<CollageEditorActivity3> c = open(0);
        c.fill(1, TestPhotos.red());
        c.fill(2, TestPhotos.blue());
        // Two cells are filled, then the strip's frame at position 5 is applied, which is expected
        // to match magicphoto6.
        TestPhotos.serverStripFrame(c, 90, 12, 5, R.drawable.magicphoto6);
    }

    @Test
    public void aFlipThatCannotBeWrittenLeavesThePhotoInItsCell() throws IOException {
        TestPhotos.Collage<CollageEditorActivity3> c = open(0);
        c.fill(1, TestPhotos.red());
        PhotoItem before = c.photo(1);
        File temp = new File(AppState.tempDirPath);
        File away = new File(temp.getPath() + ".away");
        // The temp folder is moved aside and a plain file takes its path, so the flip has nowhere
        // to write.
        temp.renameTo(away);
        try {
            temp.createNewFile();
            ShadowToast.reset();
            c.slot(1, R.id.flipphoto_id);
            // The cell keeps the same PhotoItem, and no toast is shown.
            assertSame(before, c.photo(1));
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            // The file has to be deleted before the folder can be renamed back to its path.
            temp.delete();
            away.renameTo(temp);
        }
    }

    @Test
    public void aSlotPhotoIsFilteredReplacedAndFlippedInItsCell() throws IOException {
        TestPhotos.Collage<CollageEditorActivity3> c = open(0);
        TestPhotos.slotDialog(c, 2);
    }

    @Test
    public void stickersTextArtAndStyledTextAreAddedAndAStickerRemoved() throws IOException {
        TestPhotos.collageStickersAndText(open(0));
    }

    @Test
    public void backgroundBlurDrawingAndBrushColour() throws IOException {
        TestPhotos.Collage<CollageEditorActivity3> c = open(0);
        // scratchBitmap is the editor field that the background scenario checks after each change.
        TestPhotos.collageBackground(c, ButtonResourceMap2.textureIds, () -> c.editor.scratchBitmap);
        TestPhotos.collageDrawing(c);
    }
}

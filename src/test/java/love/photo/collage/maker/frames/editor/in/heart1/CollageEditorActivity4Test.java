/*
 * Drives CollageEditorActivity4 under Robolectric after opening it from the "Heart Frames 3" frame
 * list, then checks saving, swapping frames from the strip, the slot dialog, stickers and text,
 * the background panel and drawing. Each test builds a fresh editor through open, which wraps the
 * activity, its collage view, its current collage id and LayoutStore's cell positions in a
 * TestPhotos.Collage. The shared TestPhotos checks then work on that wrapper, so they behave the
 * same across the editor variants.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/**
 * List 89 from the home ("Heart Frames 3"): CollageEditorActivity4 on a frame downloaded from the frame server
 * (LayoutStore's cells), and its tools.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity4Test {

    /** The frame at that position of list 89 tapped; the editor it opens. */
    private static TestPhotos.Collage<CollageEditorActivity4> open(int position) throws IOException {
        // List 89 holds 12 frames, and position picks the one tapped; the editor returned is the
        // class passed last.
        CollageEditorActivity4 editor = TestPhotos.fromFrameList("Heart Frames 3", 89, 12, position, CollageEditorActivity4.class);
        // The id goes in as a lambda, so each read sees editor.collageId as it is then, after a
        // strip frame may have changed it, not the value it had at open.
        return new TestPhotos.Collage<>(editor, editor.collageView, () -> editor.collageId, new LayoutStore()::getCellPositions);
    }

    @Test
    public void aServerFrameFilledWithPhotosIsSavedToCreations() throws IOException {
        // Position 0 is expected to open the frame drawn by magicphoto1.
        TestPhotos.serverFrameSaved(open(0), 89, 0, R.drawable.magicphoto1);
    }

    @Test
    public void aFrameOfTheStripIsDownloadedAndTakesThePhotosWhenOnline() throws IOException {
        TestPhotos.Collage<CollageEditorActivity4> c = open(0);
        c.fill(1, TestPhotos.red());
        c.fill(2, TestPhotos.blue());
        TestPhotos.serverStripFrame(c, 89, 12, 5, R.drawable.magicphoto6);
    }

    @Test
    public void aStripFrameThatFailsToDownloadLeavesTheShownFrameAndItsPhotos() throws IOException {
        TestPhotos.Collage<CollageEditorActivity4> c = open(0);
        c.fill(1, TestPhotos.red());
        Bitmap frame = c.canvas.getBitmap();
        // Strip entry 5 now points at a file under the server's base URL that the download is
        // expected to fail on.
        FrameData.imageUrls.set(5, AppState.baseUrl + "missing.png");
        c.editor.findViewById(R.id.frame_view).performClick();
        ((LinearLayout) c.editor.findViewById(R.id.add_frame_ID)).getChildAt(5).performClick();
        // Lets the pending download work finish before anything is checked.
        TestPhotos.idle();
        // The progress dialog must be closed even though the download failed.
        assertFalse(c.editor.pDialog.isShowing());
        // assertSame checks identity, so the canvas still holds the very bitmap captured before
        // the tap, not a redrawn copy.
        assertSame(frame, c.canvas.getBitmap());
        // The single photo filled into cell 1 is still there.
        assertEquals(1, c.photos().size());
    }

    @Test
    public void aSlotPhotoIsFilteredReplacedAndFlippedInItsCell() throws IOException {
        TestPhotos.Collage<CollageEditorActivity4> c = open(0);
        TestPhotos.slotDialog(c, 2);
    }

    @Test
    public void stickersTextArtAndStyledTextAreAddedAndAStickerRemoved() throws IOException {
        TestPhotos.collageStickersAndText(open(0));
    }

    @Test
    public void backgroundBlurDrawingAndBrushColour() throws IOException {
        TestPhotos.Collage<CollageEditorActivity4> c = open(0);
        // The supplier reads backgroundBitmap only when the check runs, so it sees the value left
        // by each background choice.
        TestPhotos.collageBackground(c, LayoutStore.textureIds, () -> c.editor.backgroundBitmap);
        TestPhotos.collageDrawing(c);
    }
}

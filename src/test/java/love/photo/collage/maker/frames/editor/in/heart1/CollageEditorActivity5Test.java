package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import frameserver.FrameServer;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity5Test {

    private CollageEditorActivity5 editor;
    private File red, blue;

    @Before
    public void openFromFrameList() throws Exception {
        red = TestPhotos.photo("red", 300, 200, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 200, 300, 0xFF0000FF);
        editor = TestPhotos.fromFrameList("Heart Frames 5", 91, 12, 1, CollageEditorActivity5.class);
    }

    private float[] anchor(int n) {
        return new FrameLayoutData().getPoints(editor.collageId)[n - 1];
    }

    @Test
    public void twoPhotosIntoTheServersFrameThenSaveWritesACreation() {
        assertEquals(FrameLayoutData.frames[1], editor.collageId);
        // The server's frame 1 of list 91: its opaque border, transparent inside.
        assertEquals(FrameServer.frameColour(91, 1), editor.frameView.getBitmap().getPixel(5, 5));
        assertEquals(0, editor.frameView.getBitmap().getPixel(300, 300));
        assertEquals(2, editor.frameView.getNumberOfRectInFrame());
        int before = TestPhotos.creations().length;
        TestPhotos.pickIntoCell(editor, editor.frameView, anchor(1), red);
        TestPhotos.pickIntoCell(editor, editor.frameView, anchor(2), blue);
        assertEquals(blue.getAbsolutePath(), TestPhotos.inCell(editor.frameView, 1).getPath());
        Intent next = TestPhotos.save(editor, editor.findViewById(R.id.svaeview));
        assertEquals(before + 1, TestPhotos.creations().length);
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void frameFromTheStripIsDownloadedAndTheSaveWaitsForItsCells() {
        TestPhotos.pickIntoCell(editor, editor.frameView, anchor(1), red);
        Bitmap frame = editor.frameView.getBitmap();
        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
        assertEquals(12, strip.getChildCount());
        strip.getChildAt(3).performClick();
        TestPhotos.idle();
        assertEquals(FrameLayoutData.frames[3], editor.collageId);
        assertNotSame(frame, editor.frameView.getBitmap());
        assertEquals(FrameServer.frameColour(91, 3), editor.frameView.getBitmap().getPixel(5, 5));
        assertEquals(4, editor.frameView.getNumberOfRectInFrame());
        assertEquals(red.getAbsolutePath(), TestPhotos.inCell(editor.frameView, 0).getPath());
        int before = TestPhotos.creations().length;
        editor.findViewById(R.id.svaeview).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestPhotos.creations().length);
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        TestPhotos.pickIntoCell(editor, editor.frameView, anchor(2), red);
        TestPhotos.collageSlotDialog(editor, editor.frameView, anchor(2), 1, blue);
    }

    @Test
    public void stickersTextArtAndTextAreFreeItemsAndTheYesOfTheDialogRemovesOne() {
        TestPhotos.collageStickersAndText(editor, editor.frameView);
    }

    @Test
    public void backgroundFromPaletteGalleryAndTextureWithBlurThenDrawing() {
        TestPhotos.collageBackground(editor, FrameLayoutData.textureIds, () -> editor.blurBitmap, red);
        TestPhotos.collageDrawing(editor, editor.frameView);
    }
}

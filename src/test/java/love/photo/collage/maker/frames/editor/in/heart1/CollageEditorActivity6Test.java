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
public class CollageEditorActivity6Test {

    private CollageEditorActivity6 editor;
    private File red, blue;

    @Before
    public void openFromFrameList() throws Exception {
        red = TestPhotos.photo("red", 300, 200, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 200, 300, 0xFF0000FF);
        editor = TestPhotos.fromFrameList("Heart Frames 6", 92, 12, 1, CollageEditorActivity6.class);
    }

    private float[] anchor(int n) {
        return new FrameCatalog2().getPointGrid(editor.collageId)[n - 1];
    }

    @Test
    public void twoPhotosIntoTheServersFrameThenSaveWritesACreation() {
        assertEquals(FrameCatalog2.collageTypes[1], editor.collageId);
        // The server's frame 1 of list 92: its opaque border, transparent inside.
        assertEquals(FrameServer.frameColour(92, 1), editor.collageView.getBitmap().getPixel(5, 5));
        assertEquals(0, editor.collageView.getBitmap().getPixel(300, 300));
        assertEquals(2, editor.collageView.getNumberOfRectInFrame());
        int before = TestPhotos.creations().length;
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(1), red);
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(2), blue);
        assertEquals(blue.getAbsolutePath(), TestPhotos.inCell(editor.collageView, 1).getPath());
        Intent next = TestPhotos.save(editor, editor.findViewById(R.id.svaeview));
        assertEquals(before + 1, TestPhotos.creations().length);
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void frameFromTheStripIsDownloadedAndTheSaveWaitsForItsCells() {
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(1), red);
        Bitmap frame = editor.collageView.getBitmap();
        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
        assertEquals(12, strip.getChildCount());
        strip.getChildAt(3).performClick();
        TestPhotos.idle();
        assertEquals(FrameCatalog2.collageTypes[3], editor.collageId);
        assertNotSame(frame, editor.collageView.getBitmap());
        assertEquals(FrameServer.frameColour(92, 3), editor.collageView.getBitmap().getPixel(5, 5));
        assertEquals(4, editor.collageView.getNumberOfRectInFrame());
        assertEquals(red.getAbsolutePath(), TestPhotos.inCell(editor.collageView, 0).getPath());
        int before = TestPhotos.creations().length;
        editor.findViewById(R.id.svaeview).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestPhotos.creations().length);
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(2), red);
        TestPhotos.collageSlotDialog(editor, editor.collageView, anchor(2), 1, blue);
    }

    @Test
    public void stickersTextArtAndTextAreFreeItemsAndTheYesOfTheDialogRemovesOne() {
        TestPhotos.collageStickersAndText(editor, editor.collageView);
    }

    @Test
    public void backgroundFromPaletteGalleryAndTextureWithBlurThenDrawing() {
        TestPhotos.collageBackground(editor, FrameCatalog2.textureIds, () -> editor.cachedBitmap, red);
        TestPhotos.collageDrawing(editor, editor.collageView);
    }
}

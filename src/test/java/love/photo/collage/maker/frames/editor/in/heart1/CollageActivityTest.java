/*
 * Runs CollageActivity, opened from the home's "Heart Frames 8" entry on a frame of list 95,
 * through the shared TestPhotos scenarios: filling the cells and saving, swapping frames from the
 * strip, the slot dialog, stickers and text, and background with drawing. The Collage wrapper gets
 * the canvas, a supplier of the current collage id and CollageApp2's point table, which the
 * scenarios use to find each cell.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** List 95 from the home, and CollageActivity on the frame downloaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class CollageActivityTest {

    private TestPhotos.Collage<CollageActivity> c;

    @Before
    public void openFromFrameList() throws Exception {
        CollageActivity editor = TestPhotos.fromFrameList("Heart Frames 8", 95, 11, 2, CollageActivity.class);
        // The lambda reads collageId at each call, so after a strip frame change the scenarios see
        // the new frame.
        c = new TestPhotos.Collage<>(editor, editor.collageView, () -> editor.collageId, new CollageApp2()::getFramePoints);
    }

    @Test
    public void photosIntoEveryCellOfTheServersFrameThenSaveWritesACreation() throws Exception {
        // Frame position 2 in list 95 is expected to match the third entry of
        // CollageApp2.magicPhotoIds.
        TestPhotos.serverFrameSaved(c, 95, 2, CollageApp2.magicPhotoIds[2]);
    }

    @Test
    public void saveWaitsForEveryCellAndAFrameFromTheStripKeepsThePhotosButNotTheStickers() throws Exception {
        c.fill(1, TestPhotos.red());
        c.fill(2, TestPhotos.blue());
        c.editor.findViewById(R.id.stickerview).performClick();
        TestPhotos.tapCell((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_sticker_id), 0);
        // The two photos plus the sticker from the first grid cell make three items.
        assertEquals(3, c.canvas.getImages().size());
        TestPhotos.serverStripFrame(c, 95, 11, 5, CollageApp2.magicPhotoIds[5]);
        // After the frame at strip position 5, only the photos remain, because the sticker is
        // dropped.
        assertEquals(c.photos(), c.canvas.getImages());
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        TestPhotos.slotDialog(c, 3);
    }

    @Test
    public void stickersTextArtAndTextAreFreeItemsAndTheYesOfTheDialogRemovesOne() {
        TestPhotos.collageStickersAndText(c);
    }

    @Test
    public void backgroundFromPaletteGalleryAndTextureWithBlurThenDrawing() throws Exception {
        TestPhotos.collageBackground(c, CollageApp2.textureIds, () -> c.editor.fittedPhoto);
        // The bar let go at 0 uses the source as it is.
        TestPhotos.drag((SeekBar) c.editor.findViewById(R.id.seekBar_blur), 0);
        assertSame(AppState.currentBitmap, c.editor.fittedPhoto);
        TestPhotos.collageDrawing(c);
    }
}

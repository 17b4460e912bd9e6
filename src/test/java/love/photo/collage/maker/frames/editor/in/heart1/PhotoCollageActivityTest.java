/*
 * Drives PhotoCollageActivity through the shared TestPhotos scenarios from its "Photo Collage"
 * home entry. Setup wraps the editor, its collageView, frame 0 of FrameLayouts and the getPoints
 * cell lookup in a Collage. Tests fill two cells and save, use the slot dialog on cell 2, switch
 * frames while a sticker and a text are on the canvas, and set palette, gallery and texture
 * backgrounds.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** PhotoCollageActivity from its home entry ("Photo Collage") on the first frame of FrameLayouts. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCollageActivityTest {

    private TestPhotos.Collage<PhotoCollageActivity> c;

    @Before
    public void startFromHome() {
        PhotoCollageActivity editor = TestPhotos.fromHome("Photo Collage", PhotoCollageActivity.class);
        c = new TestPhotos.Collage<>(editor, editor.collageView, FrameLayouts.frameIds[0], new FrameLayouts()::getPoints);
    }

    @Test
    public void twoPhotosIntoTheFrameThenSaveWritesACreation() throws Exception {
        TestPhotos.fillAndSave(c);
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        TestPhotos.slotDialog(c, 2);
    }

    @Test
    public void aNewFrameKeepsThePhotosAndDropsStickersAndText() throws Exception {
        c.fill(1, TestPhotos.red());
        c.editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        // The emoji tab of the sticker dialog is opened and its cell 2 is tapped, adding one
        // sticker to the canvas.
        TestPhotos.tapCell(TestPhotos.stickerTab(stickers, R.id.s_emoji_id, R.drawable.button_stickers_emoji_up, StickerData.emojiStickers), 2);
        c.editor.findViewById(R.id.textview).performClick();
        c.editor.textPreview.setText("Hi");
        ShadowDialog.getLatestDialog().findViewById(R.id.done_id).performClick();
        // One photo, one sticker and one text give 3 entries, so photos, stickers and text all
        // share the getImages list.
        assertEquals(3, c.canvas.getImages().size());

        // After the switch to frame 2 the image list must equal the photos alone: the sticker and
        // text added above are dropped.
        TestPhotos.stripFrame(c, 12, 2, FrameLayouts.frameIds[2]);
        assertEquals(c.photos(), c.canvas.getImages());
        // Back on the new frame: stickers and text come and go as before.
        TestPhotos.collageStickersAndText(c);
    }

    @Test
    public void paletteGalleryAndTextureBecomeTheBlurSource() throws Exception {
        // textureBitmap is passed as a supplier so the helper reads its current value after each
        // background change, not the value at call time.
        TestPhotos.collageBackground(c, FrameLayouts.textureIds, () -> c.editor.textureBitmap);
    }
}

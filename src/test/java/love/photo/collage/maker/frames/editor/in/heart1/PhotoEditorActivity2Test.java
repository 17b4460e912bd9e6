/*
 * Tests PhotoEditorActivity2, opened from the "Photo Scrapbook" home entry with a 300x200 blue
 * photo. The picked photo is kept in AppState.currentBitmap at full size while imageView1 shows a
 * different bitmap. A second gallery photo added through the picker (request 600) comes back with
 * a border as one sticker, and the result is saved to creations. Other tests cover a cancelled
 * first pick, a cancelled added photo, the background rows and stickers.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorActivity2Test {

    private static PhotoEditorActivity2 open() throws Exception {
        return TestPhotos.openEditor("Photo Scrapbook", PhotoEditorActivity2.class, TestPhotos.photo("pea2", 300, 200, Color.BLUE));
    }

    @Test
    public void galleryPhotosAddedWithABorderOverTheBlurredPhotoAreSavedToCreations() throws Exception {
        PhotoEditorActivity2 editor = open();
        assertEquals(300, AppState.currentBitmap.getWidth());
        // assertNotSame checks identity: the view shows a bitmap made from the picked one, not the
        // picked bitmap itself.
        assertNotSame(AppState.currentBitmap, TestPhotos.shown((ImageView) editor.findViewById(R.id.imageView1)));

        editor.findViewById(R.id.imgeffectclick).performClick();
        TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 600),
                TestPhotos.picked(TestPhotos.photo("pea2_added", 100, 80, Color.YELLOW)));
        // The added photo is 100x80 and the bordered copy is 120x100, so the border adds 10 pixels
        // on each side.
        assertEquals(120, AppState.borderedBitmap.getWidth());
        assertEquals(100, AppState.borderedBitmap.getHeight());
        assertEquals(1, ((StickerView) editor.findViewById(R.id.sticker_view)).stickers.size());
        TestPhotos.savedToCreations(editor, R.id.imgsaveclick);
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButACancelledAddedPhotoKeepsIt() throws Exception {
        // Opening with no photo stands for a cancelled first pick, and the editor finishes at
        // once.
        assertTrue(TestPhotos.openEditor("Photo Scrapbook", PhotoEditorActivity2.class, null).isFinishing());
        PhotoEditorActivity2 editor = open();
        editor.findViewById(R.id.imgeffectclick).performClick();
        // A null answer to request 600 cancels the added photo: the editor stays open and no
        // sticker is added.
        TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 600), null);
        assertFalse(editor.isFinishing());
        assertEquals(0, ((StickerView) editor.findViewById(R.id.sticker_view)).stickers.size());
    }

    @Test
    public void textureAndColourRowsReplaceTheBackground() throws Exception {
        TestPhotos.backgroundRows(open());
    }

    @Test
    public void stickersTextAndTextArtAreAdded() throws Exception {
        TestPhotos.addStickers(open(), R.id.imgphototext, R.id.s_love_id, StickerData.loveStickers);
    }
}

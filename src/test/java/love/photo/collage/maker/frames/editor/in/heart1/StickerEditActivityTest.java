/*
 * Tests StickerEditActivity from the "Background with Stickers" home entry with a 300x200 red
 * photo. The picked bitmap stays in AppState.currentBitmap at full size while imageView1 shows a
 * different bitmap of the same width. Tests save to creations, repick after a cancelled first
 * pick, replace the background from the texture and colour rows, and add stickers through the
 * imgeffectclick button.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerEditActivityTest {

    private static StickerEditActivity open() throws Exception {
        return TestPhotos.openEditor("Background with Stickers", StickerEditActivity.class, TestPhotos.photo("sea", 300, 200, Color.RED));
    }

    @Test
    public void pickedPhotoShownBlurredAndTheStickerViewSavedToCreations() throws Exception {
        StickerEditActivity editor = open();
        assertEquals(300, AppState.currentBitmap.getWidth());
        assertEquals(200, AppState.currentBitmap.getHeight());
        Bitmap shown = TestPhotos.shown((ImageView) editor.findViewById(R.id.imageView1));
        // The shown bitmap is another object of the same 300-pixel width, made from the picked
        // photo rather than the photo itself.
        assertNotSame(AppState.currentBitmap, shown);
        assertEquals(300, shown.getWidth());

        TestPhotos.savedToCreations(editor, R.id.imgsaveclick);
        TestPhotos.savedWhole(editor);
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButALaterPickKeepsIt() throws Exception {
        TestPhotos.repickCancelled("Background with Stickers", StickerEditActivity.class);
    }

    @Test
    public void textureAndColourRowsReplaceTheBackground() throws Exception {
        TestPhotos.backgroundRows(open());
    }

    @Test
    public void stickersTextAndTextArtAreAdded() throws Exception {
        // Stickers open from imgeffectclick here, while the photo editors use imgphototext.
        TestPhotos.addStickers(open(), R.id.imgeffectclick, R.id.s_love_id, StickerData.loveStickers);
    }
}

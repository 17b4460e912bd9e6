/*
 * Tests PhotoTextEditorActivity from the "Decorate a Photo" home entry. shownAsItIs checks that
 * AppState.currentBitmap has the given width and is the very bitmap shown in imageView1, with no
 * copy made for display. Tests save a picked photo, run the filter screen (request 101) cancelled
 * and then answered, and add stickers, text and text art.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoTextEditorActivityTest {

    private static PhotoTextEditorActivity open(File photo) {
        return TestPhotos.openEditor("Decorate a Photo", PhotoTextEditorActivity.class, photo);
    }

    private static void shownAsItIs(PhotoTextEditorActivity editor, int width) {
        assertEquals(width, AppState.currentBitmap.getWidth());
        // assertSame checks identity, so any copy or scaling before display fails this check.
        assertSame(AppState.currentBitmap, TestPhotos.shown((ImageView) editor.findViewById(R.id.imageView1)));
    }

    @Test
    public void pickedPhotoIsShownAsItIsAndSavedToCreations() throws Exception {
        PhotoTextEditorActivity editor = open(TestPhotos.photo("pte", 300, 200, Color.GREEN));
        shownAsItIs(editor, 300);
        TestPhotos.savedToCreations(editor, R.id.imgsaveclick);
        TestPhotos.savedWhole(editor);
    }

    @Test
    public void filteredPhotoReplacesThePhotoAndACancelledFilterKeepsTheEditor() throws Exception {
        // Opening with no photo stands for a cancelled first pick, and the editor finishes.
        assertTrue(open(null).isFinishing());
        File photo = TestPhotos.photo("pte", 300, 200, Color.GREEN);
        PhotoTextEditorActivity editor = open(photo);
        editor.findViewById(R.id.imgeffectclick).performClick();
        // A null answer cancels the filter: the editor stays open and the 300-wide photo is still
        // shown.
        TestPhotos.answer(editor, TestPhotos.started(editor, FilterActivity.class, 101), null);
        assertFalse(editor.isFinishing());
        shownAsItIs(editor, 300);

        editor.findViewById(R.id.imgeffectclick).performClick();
        // After the filter result the shown photo is 160 wide, so the filtered file replaces the
        // photo rather than being drawn over it.
        File filtered = TestPhotos.filtered(editor, photo.getAbsolutePath());
        shownAsItIs(editor, 160);
        editor.findViewById(R.id.imgeffectclick).performClick();
        // The next filter request gets the filtered file as "inputpath", so filters chain on the
        // latest result rather than on the first photo.
        assertEquals(filtered.getAbsolutePath(), TestPhotos.started(editor, FilterActivity.class, 101).getStringExtra("inputpath"));
    }

    @Test
    public void stickersTextAndTextArtAreAdded() throws Exception {
        TestPhotos.addStickers(open(TestPhotos.photo("pte", 300, 200, Color.GREEN)), R.id.imgphototext, R.id.s_love_id, StickerData.loveStickers);
    }
}

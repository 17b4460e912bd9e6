package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorActivity2Test {

    @Before
    public void tasksRunInline() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    @Test
    public void galleryPhotosAddedWithABorderOverTheBlurredPhotoAreSavedToCreations() throws Exception {
        PhotoEditorActivity2 editor = TestPhotos.openEditor("Photo Scrapbook", PhotoEditorActivity2.class);
        TestPhotos.answerPicker(editor, TestPhotos.photo("pea2", 300, 200, Color.BLUE));
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
        assertEquals(300, AppState.currentBitmap.getWidth());
        assertNotSame(AppState.currentBitmap, shown);

        StickerView stickers = editor.findViewById(R.id.sticker_view);
        editor.findViewById(R.id.imgeffectclick).performClick();
        assertEquals(600, shadowOf(editor).getNextStartedActivityForResult().requestCode);
        TestPhotos.answerPicker(editor, TestPhotos.photo("pea2_added", 100, 80, Color.YELLOW));
        assertEquals(120, AppState.borderedBitmap.getWidth());
        assertEquals(100, AppState.borderedBitmap.getHeight());
        assertEquals(1, stickers.stickers.size());
        shadowOf(Looper.getMainLooper()).idle();

        int saved = TestPhotos.creations().length;
        editor.findViewById(R.id.imgsaveclick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved + 1, TestPhotos.creations().length);
        assertEquals(CreationsActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButACancelledAddedPhotoKeepsIt() throws Exception {
        PhotoEditorActivity2 editor = TestPhotos.openEditor("Photo Scrapbook", PhotoEditorActivity2.class);
        TestPhotos.answerPicker(editor, null);
        assertTrue(editor.isFinishing());

        editor = TestPhotos.openEditor("Photo Scrapbook", PhotoEditorActivity2.class);
        TestPhotos.answerPicker(editor, TestPhotos.photo("pea2", 300, 200, Color.BLUE));
        editor.findViewById(R.id.imgeffectclick).performClick();
        TestPhotos.answerPicker(editor, null);
        assertFalse(editor.isFinishing());
        assertEquals(0, ((StickerView) editor.findViewById(R.id.sticker_view)).stickers.size());
    }

    @Test
    public void textureAndColourRowsReplaceTheBackground() throws Exception {
        PhotoEditorActivity2 editor = TestPhotos.openEditor("Photo Scrapbook", PhotoEditorActivity2.class);
        TestPhotos.answerPicker(editor, TestPhotos.photo("pea2", 300, 200, Color.BLUE));
        TestPhotos.backgroundRows(editor);
    }

    @Test
    public void stickersTextAndTextArtAreAdded() throws Exception {
        PhotoEditorActivity2 editor = TestPhotos.openEditor("Photo Scrapbook", PhotoEditorActivity2.class);
        TestPhotos.answerPicker(editor, TestPhotos.photo("pea2", 300, 200, Color.BLUE));
        TestPhotos.addStickers(editor, R.id.imgphototext);
    }
}

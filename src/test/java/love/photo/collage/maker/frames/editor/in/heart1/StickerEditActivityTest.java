package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StickerEditActivityTest {

    @Before
    public void tasksRunInline() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    @Test
    public void pickedPhotoShownBlurredAndTheStickerViewSavedToCreations() throws Exception {
        StickerEditActivity editor = TestPhotos.openEditor("Background with Stickers", StickerEditActivity.class);
        TestPhotos.answerPicker(editor, TestPhotos.photo("sea", 300, 200, Color.RED));
        assertEquals(300, AppState.currentBitmap.getWidth());
        assertEquals(200, AppState.currentBitmap.getHeight());
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
        assertNotSame(AppState.currentBitmap, shown);
        assertEquals(300, shown.getWidth());
        shadowOf(Looper.getMainLooper()).idle();

        int saved = TestPhotos.creations().length;
        editor.findViewById(R.id.imgsaveclick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File[] creations = TestPhotos.creations();
        assertEquals(saved + 1, creations.length);
        // The save trims the capture to its drawn pixels, which drops the last column.
        StickerView view = editor.findViewById(R.id.sticker_view);
        assertEquals(view.getWidth() - 1, BitmapFactory.decodeFile(new File(AppState.saveDirPath, AppSettings.fileName + ".png").getPath()).getWidth());
        assertEquals(CreationsActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButALaterPickKeepsIt() throws Exception {
        StickerEditActivity editor = TestPhotos.openEditor("Background with Stickers", StickerEditActivity.class);
        TestPhotos.answerPicker(editor, null);
        assertTrue(editor.isFinishing());

        editor = TestPhotos.openEditor("Background with Stickers", StickerEditActivity.class);
        TestPhotos.answerPicker(editor, TestPhotos.photo("sea", 300, 200, Color.RED));
        Bitmap photo = AppState.currentBitmap;
        editor.findViewById(R.id.imgclgclick).performClick();
        assertEquals(300, shadowOf(editor).getNextStartedActivityForResult().requestCode);
        TestPhotos.answerPicker(editor, null);
        assertFalse(editor.isFinishing());
        assertSame(photo, AppState.currentBitmap);
    }

    @Test
    public void textureAndColourRowsReplaceTheBackground() throws Exception {
        StickerEditActivity editor = TestPhotos.openEditor("Background with Stickers", StickerEditActivity.class);
        TestPhotos.answerPicker(editor, TestPhotos.photo("sea", 300, 200, Color.RED));
        TestPhotos.backgroundRows(editor);
    }

    @Test
    public void stickersTextAndTextArtAreAdded() throws Exception {
        StickerEditActivity editor = TestPhotos.openEditor("Background with Stickers", StickerEditActivity.class);
        TestPhotos.answerPicker(editor, TestPhotos.photo("sea", 300, 200, Color.RED));
        TestPhotos.addStickers(editor, R.id.imgeffectclick);
    }
}

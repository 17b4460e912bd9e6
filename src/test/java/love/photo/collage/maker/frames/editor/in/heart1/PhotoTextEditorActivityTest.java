package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoTextEditorActivityTest {

    @Before
    public void tasksRunInline() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    private static Bitmap shown(Activity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
    }

    @Test
    public void pickedPhotoIsShownAsItIsAndSavedToCreations() throws Exception {
        PhotoTextEditorActivity editor = TestPhotos.openEditor("Decorate a Photo", PhotoTextEditorActivity.class);
        TestPhotos.answerPicker(editor, TestPhotos.photo("pte", 300, 200, Color.GREEN));
        assertEquals(300, AppState.currentBitmap.getWidth());
        assertSame(AppState.currentBitmap, shown(editor));
        shadowOf(Looper.getMainLooper()).idle();

        int saved = TestPhotos.creations().length;
        editor.findViewById(R.id.imgsaveclick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved + 1, TestPhotos.creations().length);
        assertEquals(CreationsActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filteredPhotoReplacesThePhotoAndACancelledFilterKeepsTheEditor() throws Exception {
        PhotoTextEditorActivity editor = TestPhotos.openEditor("Decorate a Photo", PhotoTextEditorActivity.class);
        TestPhotos.answerPicker(editor, null);
        assertTrue(editor.isFinishing());

        editor = TestPhotos.openEditor("Decorate a Photo", PhotoTextEditorActivity.class);
        File photo = TestPhotos.photo("pte", 300, 200, Color.GREEN);
        TestPhotos.answerPicker(editor, photo);
        editor.findViewById(R.id.imgeffectclick).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(101, filter.requestCode);
        assertEquals(photo.getAbsolutePath(), filter.intent.getStringExtra("inputpath"));
        shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_CANCELED, null);
        assertFalse(editor.isFinishing());

        editor.findViewById(R.id.imgeffectclick).performClick();
        File filtered = TestPhotos.photo("pte_filtered", 240, 160, Color.GRAY);
        shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_OK,
                new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        assertEquals(240, AppState.currentBitmap.getWidth());
        assertSame(AppState.currentBitmap, shown(editor));
        editor.findViewById(R.id.imgeffectclick).performClick();
        assertEquals(filtered.getAbsolutePath(), shadowOf(editor).getNextStartedActivityForResult().intent.getStringExtra("inputpath"));
    }

    @Test
    public void stickersTextAndTextArtAreAdded() throws Exception {
        PhotoTextEditorActivity editor = TestPhotos.openEditor("Decorate a Photo", PhotoTextEditorActivity.class);
        TestPhotos.answerPicker(editor, TestPhotos.photo("pte", 300, 200, Color.GREEN));
        TestPhotos.addStickers(editor, R.id.imgphototext);
    }
}

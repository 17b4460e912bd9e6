/*
 * Tests StickerTextActivity as the editors start it. With no picked photo the screen starts the
 * picker at once (request 300). The text dialog rejects empty input with a toast and shows
 * accepted text in capitals, one word per line. The picked photo lands in AppState.pickedPhoto,
 * and done finishes with RESULT_OK, leaving in BlankPhoto.bitmap a picture the size of
 * composedBitmap. AppState and BlankPhoto hold this state in static fields, so the test clears
 * them before building the screen.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The text-art screen as the editors start it (code 500): text, a photo behind it, the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerTextScreenTest {

    @Before
    public void runTasksInline() {
        TestPhotos.tasksInline();
    }

    @Test
    public void textOverAPickedPhotoComesBackAsTheStickerBitmap() throws Exception {
        // Both fields are static and cleared here, so the first render finds no photo and no
        // earlier result.
        AppState.pickedPhoto = null;
        BlankPhoto.bitmap = null;
        StickerTextActivity screen = Robolectric.buildActivity(StickerTextActivity.class).setup().get();
        TestPhotos.idle();
        // With no photo yet, the first render opens the picker.
        Intent picker = TestPhotos.started(screen, PhotoPickerActivity.class, 300);

        screen.findViewById(R.id.ll_change).performClick();
        EditText input = (EditText) screen.textDialog.findViewById(R.id.stickertext_input);
        // The text is saved to show that rejected input leaves BlankPhoto.text unchanged.
        String before = BlankPhoto.text;
        screen.textDialog.findViewById(R.id.stickertext_ok).performClick();
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.textDialog.isShowing());
        assertEquals(before, BlankPhoto.text);
        input.setText("Love you");
        screen.textDialog.findViewById(R.id.stickertext_ok).performClick();
        TestPhotos.idle();
        assertFalse(screen.textDialog.isShowing());
        // "Love you" becomes "LOVE\nYOU": each word in capitals on its own line.
        assertEquals("LOVE\nYOU", screen.sampleText.getText().toString());

        TestPhotos.answer(screen, picker, TestPhotos.picked(TestPhotos.photo("textart", 30, 20, 0xFF336699)));
        // The picked 30x20 photo keeps its width of 30 in AppState.pickedPhoto.
        assertEquals(30, AppState.pickedPhoto.getWidth());

        screen.findViewById(R.id.ll_save).performClick();
        TestPhotos.idle();
        screen.findViewById(R.id.stickertext_done).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result picture is handed back through the static BlankPhoto.bitmap, not the result
        // intent; its size must match composedBitmap.
        assertEquals(screen.composedBitmap.getWidth(), BlankPhoto.bitmap.getWidth());
        assertEquals(screen.composedBitmap.getHeight(), BlankPhoto.bitmap.getHeight());
    }
}

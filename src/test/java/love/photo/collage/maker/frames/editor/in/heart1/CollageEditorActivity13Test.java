/*
 * Runs CollageEditorActivity13, the "PIP Photo" editor, on generated photos. It picks a frame from
 * the shape row, changes the blur and saves, handles a cancelled first pick, and takes its
 * background from a texture or a gallery photo. Frame choice is read from the frame view's
 * background resource, and blur results are read as new bitmaps shown in the preview and mask
 * views.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Picture in picture: the photo under a frame/mask pair over a blurred copy. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity13Test {

    private static CollageEditorActivity13 open(File photo) {
        return TestPhotos.openEditor("PIP Photo", CollageEditorActivity13.class, photo);
    }

    @Test
    public void pickedPhotoInAnotherFrameWithLessBlurIsSavedToCreations() throws Exception {
        CollageEditorActivity13 editor = open(TestPhotos.photo("pip", 300, 200, Color.BLUE));
        // The picked 300x200 photo is shown at its own width.
        assertEquals(300, TestPhotos.shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());
        // The mask decides the cut's size: pipmask22 is 600x600.
        assertEquals(600, TestPhotos.shown(editor.maskView).getWidth());

        editor.findViewById(R.id.imgclickShape).performClick();
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        ImageView frame = (ImageView) editor.findViewById(R.id.imageViewframe);
        assertEquals(R.drawable.collages1_1, shadowOf(frame.getBackground()).getCreatedFromResId());

        editor.findViewById(R.id.imgtextureclick).performClick();
        // The bitmaps shown before the blur change are kept to check that both views get new ones.
        Bitmap blurred = TestPhotos.shown(editor.previewImage);
        Bitmap cut = TestPhotos.shown(editor.maskView);
        // Dragging the blur bar to 5 sets blurValue and replaces both the blurred background and
        // the cut.
        TestPhotos.drag((SeekBar) editor.findViewById(R.id.seekBar_blur), 5);
        assertEquals(5, editor.blurValue);
        assertNotSame(blurred, TestPhotos.shown(editor.previewImage));
        assertNotSame(cut, TestPhotos.shown(editor.maskView));
        // The blur keeps the chosen frame.
        assertEquals(R.drawable.collages1_1, shadowOf(frame.getBackground()).getCreatedFromResId());
        // The save button writes the result to the creations folder.
        TestPhotos.savedToCreations(editor, R.id.imgsaveclick);
        TestPhotos.savedWhole(editor);
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButALaterPickDoesNot() throws Exception {
        CollageEditorActivity13 editor = TestPhotos.repickCancelled("PIP Photo", CollageEditorActivity13.class);
        assertEquals(120, TestPhotos.shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());
    }

    @Test
    public void backgroundRowTakesATextureOrAGalleryPhoto() throws Exception {
        CollageEditorActivity13 editor = open(TestPhotos.photo("pip3", 300, 200, Color.GREEN));
        editor.findViewById(R.id.imgclickShape).performClick();
        LinearLayout backgrounds = (LinearLayout) editor.findViewById(R.id.linear_frame123);
        // A texture (premtextures1, 600x600) becomes the blurred source.
        backgrounds.getChildAt(1).performClick();
        assertEquals(600, AppState.currentBitmap.getWidth());

        // changebackground opens the gallery; cancelling it keeps the editor.
        backgrounds.getChildAt(0).performClick();
        // Answering the request-320 picker with no data leaves the editor open.
        TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 320), null);
        assertFalse(editor.isFinishing());
        backgrounds.getChildAt(0).performClick();
        Intent pick = TestPhotos.started(editor, PhotoPickerActivity.class, 320);
        // A 250x180 gallery photo becomes the new source, and the blur bar reads 25 afterwards.
        TestPhotos.answer(editor, pick, TestPhotos.picked(TestPhotos.photo("pipback", 250, 180, Color.YELLOW)));
        assertEquals(250, AppState.currentBitmap.getWidth());
        assertEquals(25, ((SeekBar) editor.findViewById(R.id.seekBar_blur)).getProgress());
    }

    @Test
    public void filterTextArtStickersAndText() throws Exception {
        File photo = TestPhotos.photo("pip4", 300, 200, Color.BLUE);
        // The love tab is the sticker set checked here.
        TestPhotos.filterAndStickers(open(photo), photo, R.id.s_love_id, StickerData.loveStickers);
    }
}

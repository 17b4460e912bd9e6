/*
 * Runs CollageEditorActivity12, the "Blur Shape" editor, on generated photos through the
 * TestPhotos scenarios: a new mask and less blur followed by saving, a cancelled first pick, glow
 * recolouring, and the filter, text art, sticker and text tools.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Blur and shape: a blurred background and a mask-shaped cut of the photo with a glow. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity12Test {

    private static CollageEditorActivity12 open(File photo) {
        // Opens the editor from its home entry with the given file as the picked photo.
        return TestPhotos.openEditor("Blur Shape", CollageEditorActivity12.class, photo);
    }

    @Test
    public void pickedPhotoCutByAnotherMaskWithLessBlurIsSavedToCreations() throws Exception {
        CollageEditorActivity12 editor = open(TestPhotos.photo("shape", 300, 200, Color.BLUE));
        // The suppliers read maskResId and blurRadius at each call, so the scenario sees their
        // values after every change.
        TestPhotos.maskAndBlurSaved(editor, editor.blurredView, () -> editor.maskResId, () -> editor.blurRadius);
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButALaterPickDoesNot() throws Exception {
        CollageEditorActivity12 editor = TestPhotos.repickCancelled("Blur Shape", CollageEditorActivity12.class);
        // The editor stays open, and imageView6 shows a bitmap 120 px wide.
        assertEquals(120, TestPhotos.shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());
    }

    @Test
    public void glowColourRecoloursTheCutWithoutCuttingAgain() throws Exception {
        CollageEditorActivity12 editor = open(TestPhotos.photo("shape3", 300, 200, Color.GREEN));
        TestPhotos.outlineColour(editor, editor.maskView);
    }

    @Test
    public void filterTextArtStickersAndText() throws Exception {
        File photo = TestPhotos.photo("shape4", 300, 200, Color.BLUE);
        // The comic tab is the sticker set checked here.
        TestPhotos.filterAndStickers(open(photo), photo, R.id.s_comic_id, StickerData.comicStickers);
    }
}

/*
 * Tests StickerEditorActivity from the "Blur Squares" home entry. Right after opening,
 * previewImage5 shows the same object as editor.blurredBitmap. The helpers swap the mask and the
 * blur radius and save, repick after a cancel, recolour the outline, and filter and add stickers.
 * The last test drives the number bar and checks which squares are visible and how wide or tall
 * each is as a percentage of canvasSize.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Blurred squares of decreasing size around the sharp photo, and a mask-shaped cut with an outline. */
@RunWith(RobolectricTestRunner.class)
public class StickerEditorActivityTest {

    private static StickerEditorActivity open(File photo) {
        return TestPhotos.openEditor("Blur Squares", StickerEditorActivity.class, photo);
    }

    @Test
    public void pickedPhotoInSquaresCutByAnotherMaskWithLessBlurIsSavedToCreations() throws Exception {
        StickerEditorActivity editor = open(TestPhotos.photo("squares", 300, 200, Color.BLUE));
        assertSame(editor.blurredBitmap, TestPhotos.shown(editor.previewImage5));
        // maskResId and blurRadius are read through suppliers so the helper sees their values
        // after each of its changes.
        TestPhotos.maskAndBlurSaved(editor, editor.previewImage1, () -> editor.maskResId, () -> editor.blurRadius);
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButALaterPickDoesNot() throws Exception {
        StickerEditorActivity editor = TestPhotos.repickCancelled("Blur Squares", StickerEditorActivity.class);
        assertEquals(120, TestPhotos.shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());
    }

    @Test
    public void outlineColourRecoloursTheCutWithoutCuttingAgain() throws Exception {
        StickerEditorActivity editor = open(TestPhotos.photo("squares3", 300, 200, Color.GREEN));
        TestPhotos.outlineColour(editor, editor.maskImage);
    }

    @Test
    public void filterTextArtStickersAndText() throws Exception {
        File photo = TestPhotos.photo("squares4", 300, 200, Color.BLUE);
        TestPhotos.filterAndStickers(open(photo), photo, R.id.s_flower_id, StickerData.flowerStickers);
    }

    @Test
    public void numberBarSetsHowManySquaresSitBetweenTheEdgeAndThePhoto() throws Exception {
        StickerEditorActivity editor = open(TestPhotos.photo("squares5", 300, 200, Color.BLUE));
        editor.findViewById(R.id.imgtextureclick).performClick();
        SeekBar number = (SeekBar) editor.findViewById(R.id.seekBar_number);
        // The bar starts at 4, with the innermost square, previewImage5, at 60% of canvasSize;
        // with integer division a canvasSize of 1000 gives 600.
        assertEquals(4, number.getProgress());
        assertEquals(editor.canvasSize * 60 / 100, editor.previewImage5.getLayoutParams().width);

        // At 2 the squares past previewImage3 are GONE and the sizes change: with a canvasSize of
        // 1000, previewImage2 is 840 wide and previewImage3 670 tall.
        TestPhotos.drag(number, 2);
        assertEquals(View.VISIBLE, editor.previewImage3.getVisibility());
        assertEquals(View.GONE, editor.previewImage4.getVisibility());
        assertEquals(View.GONE, editor.previewImage5.getVisibility());
        assertEquals(editor.canvasSize * 84 / 100, editor.previewImage2.getLayoutParams().width);
        assertEquals(editor.canvasSize * 67 / 100, editor.previewImage3.getLayoutParams().height);

        // Returning to 4 restores previewImage5 and the 90% and 60% sizes, so sizes are worked out
        // from the current count on each change, not carried over from the last drag.
        TestPhotos.drag(number, 4);
        assertEquals(View.VISIBLE, editor.previewImage5.getVisibility());
        assertEquals(editor.canvasSize * 90 / 100, editor.previewImage2.getLayoutParams().width);
        assertEquals(editor.canvasSize * 60 / 100, editor.previewImage5.getLayoutParams().width);
    }
}

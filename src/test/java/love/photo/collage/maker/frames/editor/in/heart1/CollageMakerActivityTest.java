/*
 * Covers frame list 12 ("Heart Frames 9", 30 frames) and CollageMakerActivity on the frame at
 * position 4, whose layouts have a single cell each. Besides the shared TestPhotos checks, it
 * confirms that a strip frame keeps the photo but drops stickers and that texture tiles do
 * nothing. It also confirms that the emoji and out-snap sticker tabs show their sets.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** List 12 from the home, and CollageMakerActivity (one cell per frame) on the frame downloaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class CollageMakerActivityTest {

    /**
     * Built anew before each test.
     */
    private TestPhotos.Collage<CollageMakerActivity> c;

    @Before
    public void openFromFrameList() throws Exception {
        // The list holds 30 frames, and position 4 is tapped.
        CollageMakerActivity editor = TestPhotos.fromFrameList("Heart Frames 9", 12, 30, 4, CollageMakerActivity.class);
        // This editor's canvas is drawView, and its cells come from CollageLayoutData.
        c = new TestPhotos.Collage<>(editor, editor.drawView, () -> editor.collageId, new CollageLayoutData()::getLayoutPoints);
    }

    @Test
    public void aPhotoIntoTheCellOfTheServersFrameThenSaveWritesACreation() throws Exception {
        // The expected frame is layoutIds[4], matching the position tapped.
        TestPhotos.serverFrameSaved(c, 12, 4, CollageLayoutData.layoutIds[4]);
    }

    @Test
    public void aFrameFromTheStripKeepsThePhotoButNotTheStickersAndTheTexturesDoNothing() throws Exception {
        c.fill(1, TestPhotos.red());
        // Opens the sticker dialog, so a sticker is on the canvas before the frame changes.
        c.editor.findViewById(R.id.stickerview).performClick();
        TestPhotos.tapCell((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_sticker_id), 0);
        // Two images: the photo and the sticker.
        assertEquals(2, c.canvas.getImages().size());
        // The strip's count is layoutIds.length, and entry 7 is tapped.
        TestPhotos.serverStripFrame(c, 12, CollageLayoutData.layoutIds.length, 7, CollageLayoutData.layoutIds[7]);
        // The counter records the strip index just chosen.
        assertEquals(7, CollageLayoutData.counter);
        // After the swap the canvas holds only the photos, so the sticker was dropped.
        assertEquals(c.photos(), c.canvas.getImages());

        // The texture panel has no blur bar, and its tiles neither pick a colour nor a photo.
        c.editor.findViewById(R.id.texureview).performClick();
        assertEquals(View.GONE, c.editor.findViewById(R.id.texureview_id).getVisibility());
        LinearLayout textures = (LinearLayout) c.editor.findViewById(R.id.Texture_id);
        // There is one tile per entry of defaultLayoutIds.
        assertEquals(CollageLayoutData.defaultLayoutIds.length, textures.getChildCount());
        // The latest dialog and the next started activity are taken before the tap; peek leaves
        // the started activity queued.
        Object lastDialog = ShadowAlertDialog.getLatestAlertDialog();
        Object lastStart = shadowOf(c.editor).peekNextStartedActivityForResult();
        textures.getChildAt(3).performClick();
        // The same dialog as before shows that no colour picker opened.
        assertSame(lastDialog, ShadowAlertDialog.getLatestAlertDialog());
        // The same queued start shows that no gallery picker was launched.
        assertSame(lastStart, shadowOf(c.editor).peekNextStartedActivityForResult());
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        // This editor's one cell is cell 1.
        TestPhotos.slotDialog(c, 1);
    }

    @Test
    public void stickersTextArtAndTextAreFreeItemsAndTheEmojiAndOutSnapTabsShowTheirSets() {
        TestPhotos.collageStickersAndText(c);

        // The emoji and out-snap tabs each show their set and are the one tab drawn pressed.
        c.editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        TestPhotos.stickerTab(stickers, R.id.s_snapnew_id, R.drawable.button_out_snap_up, StickerData.snapStickers);
        // While out-snap is pressed, the emoji tab keeps its plain drawable.
        assertEquals(R.drawable.button_stickers_emoji,
                shadowOf(((ImageView) stickers.findViewById(R.id.s_emoji_id)).getDrawable()).getCreatedFromResId());
        // Pressing the emoji tab fills its grid with emojiStickers, and the third cell is tapped.
        TestPhotos.tapCell(TestPhotos.stickerTab(stickers, R.id.s_emoji_id, R.drawable.button_stickers_emoji_up, StickerData.emojiStickers), 2);
        // The count of three includes the emoji sticker just tapped.
        assertEquals(3, c.canvas.getImages().size());
    }

    @Test
    public void drawingWithTheBrushBar() {
        TestPhotos.collageDrawing(c);
    }
}

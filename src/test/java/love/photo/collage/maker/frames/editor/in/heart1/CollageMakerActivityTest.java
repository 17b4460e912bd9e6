package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import frameserver.FrameServer;

/** List 12 from the home, and CollageMakerActivity (one cell per frame) on the frame downloaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class CollageMakerActivityTest {

    private CollageMakerActivity editor;
    private File red, blue;

    @Before
    public void openFromFrameList() throws Exception {
        red = TestPhotos.photo("red", 300, 200, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 200, 300, 0xFF0000FF);
        editor = TestPhotos.fromFrameList("Heart Frames 9", 12, 30, 4, CollageMakerActivity.class);
    }

    private float[] anchor() {
        return new CollageLayoutData().getLayoutPoints(editor.collageId)[0];
    }

    @Test
    public void aPhotoIntoTheCellOfTheServersFrameThenSaveWritesACreation() {
        assertEquals(CollageLayoutData.layoutIds[4], editor.collageId);
        // The server's frame 4 of list 12: its opaque border, transparent inside.
        assertEquals(FrameServer.frameColour(12, 4), editor.drawView.getBitmap().getPixel(5, 5));
        assertEquals(0, editor.drawView.getBitmap().getPixel(300, 300));
        assertEquals(1, editor.drawView.getNumberOfRectInFrame());
        int before = TestPhotos.creations().length;
        TestPhotos.pickIntoCell(editor, editor.drawView, anchor(), red);
        assertEquals(red.getAbsolutePath(), TestPhotos.inCell(editor.drawView, 0).getPath());
        Intent next = TestPhotos.save(editor, editor.findViewById(R.id.svaeview));
        assertEquals(before + 1, TestPhotos.creations().length);
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saveWaitsForThePhotoAndAFrameFromTheStripKeepsItButNotTheStickers() {
        int before = TestPhotos.creations().length;
        editor.findViewById(R.id.svaeview).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestPhotos.creations().length);

        TestPhotos.pickIntoCell(editor, editor.drawView, anchor(), red);
        editor.findViewById(R.id.stickerview).performClick();
        TestPhotos.tapCell((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_sticker_id), 0, StickerData.emojiStickers[0]);
        assertEquals(2, editor.drawView.getImages().size());

        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
        assertEquals(CollageLayoutData.layoutIds.length, strip.getChildCount());
        strip.getChildAt(7).performClick();
        TestPhotos.idle();
        assertEquals(7, CollageLayoutData.counter);
        assertEquals(CollageLayoutData.layoutIds[7], editor.collageId);
        assertEquals(FrameServer.frameColour(12, 7), editor.drawView.getBitmap().getPixel(5, 5));
        assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());
        assertEquals(1, editor.drawView.getImages().size());
        assertEquals(red.getAbsolutePath(), TestPhotos.inCell(editor.drawView, 0).getPath());

        // The texture panel has no blur bar, and its tiles neither pick a colour nor a photo.
        editor.findViewById(R.id.texureview).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.texureview_id).getVisibility());
        LinearLayout textures = (LinearLayout) editor.findViewById(R.id.Texture_id);
        assertEquals(CollageLayoutData.defaultLayoutIds.length, textures.getChildCount());
        Object lastDialog = ShadowAlertDialog.getLatestAlertDialog();
        Object lastStart = shadowOf(editor).peekNextStartedActivityForResult();
        textures.getChildAt(3).performClick();
        assertSame(lastDialog, ShadowAlertDialog.getLatestAlertDialog());
        assertSame(lastStart, shadowOf(editor).peekNextStartedActivityForResult());
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        TestPhotos.pickIntoCell(editor, editor.drawView, anchor(), red);
        TestPhotos.collageSlotDialog(editor, editor.drawView, anchor(), 0, blue);
    }

    @Test
    public void stickersTextArtAndTextAreFreeItemsAndTheYesOfTheDialogRemovesOne() {
        TestPhotos.collageStickersAndText(editor, editor.drawView);

        // The emoji and out-snap tabs each show their set and are the one tab drawn pressed.
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        ImageView snapNew = (ImageView) stickers.findViewById(R.id.s_snapnew_id);
        ImageView emoji = (ImageView) stickers.findViewById(R.id.s_emoji_id);
        GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
        snapNew.performClick();
        assertEquals(R.drawable.button_out_snap_up, shadowOf(snapNew.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.button_stickers_emoji, shadowOf(emoji.getDrawable()).getCreatedFromResId());
        TestPhotos.tapCell(grid, 0, StickerData.snapStickers[0]);
        editor.findViewById(R.id.stickerview).performClick();
        stickers = ShadowDialog.getLatestDialog();
        emoji = (ImageView) stickers.findViewById(R.id.s_emoji_id);
        emoji.performClick();
        assertEquals(R.drawable.button_stickers_emoji_up, shadowOf(emoji.getDrawable()).getCreatedFromResId());
        TestPhotos.tapCell((GridView) stickers.findViewById(R.id.grid_sticker_id), 2, StickerData.emojiStickers[2]);
        assertEquals(4, editor.drawView.getImages().size());
    }

    @Test
    public void drawingWithTheBrushBar() {
        TestPhotos.collageDrawing(editor, editor.drawView);
        assertEquals(30f, editor.drawView.strokes.get(0).paint.getStrokeWidth(), 0f);
    }
}

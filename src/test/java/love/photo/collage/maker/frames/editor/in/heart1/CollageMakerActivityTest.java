package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * List 12 from the home: the frame list fed by the frame server, and CollageMakerActivity on a
 * frame downloaded from it (one cell per frame).
 */
@RunWith(RobolectricTestRunner.class)
public class CollageMakerActivityTest {

    private CollageMakerActivity editor;
    private File red, blue;

    @Before
    public void openFromFrameList() throws Exception {
        TestServer.start();
        TestPhotos.tasksInline();
        red = TestPhotos.photo("red", 300, 200, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 200, 300, 0xFF0000FF);
        FrameSelectActivity list = TestPhotos.fromHome("Heart Frames 9", FrameSelectActivity.class);
        assertEquals(12, list.getIntent().getIntExtra("FRAME_LIST", 0));
        TestPhotos.idle();
        GridView frames = list.findViewById(R.id.frame_grid);
        assertEquals(30, frames.getAdapter().getCount());
        frames.getChildAt(4).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CollageMakerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.magicphoto5, intent.getIntExtra("COLLAGE", 0));
        // The list closes behind the editor.
        assertTrue(list.isFinishing());
        editor = Robolectric.buildActivity(CollageMakerActivity.class, intent).setup().get();
        TestPhotos.idle();
    }

    private float[] anchor(int frameId) {
        return new CollageLayoutData().getLayoutPoints(frameId)[0];
    }

    private PhotoItem item(int i) {
        return (PhotoItem) editor.drawView.getImages().get(i);
    }

    @Test
    public void aPhotoIntoTheCellOfTheServersFrameThenSaveWritesACreation() {
        // The server's frame (the bundled one is decoded without alpha, RGB_565).
        assertEquals(Bitmap.Config.ARGB_8888, editor.drawView.getBitmap().getConfig());
        assertEquals(1, editor.drawView.getNumberOfRectInFrame());
        int before = TestPhotos.creations().length;
        TestPhotos.pickIntoCell(editor, editor.drawView, anchor(CollageLayoutData.layoutIds[4]), red);
        assertEquals(red.getAbsolutePath(), item(0).getPath());
        assertEquals(0, item(0).getFrame().cell);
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

        TestPhotos.pickIntoCell(editor, editor.drawView, anchor(CollageLayoutData.layoutIds[4]), red);
        editor.findViewById(R.id.stickerview).performClick();
        TestPhotos.tapCell((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_sticker_id), 0, StickerData.emojiStickers[0]);
        assertEquals(2, editor.drawView.getImages().size());

        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
        assertEquals(CollageLayoutData.layoutIds.length, strip.getChildCount());
        Bitmap old = editor.drawView.getBitmap();
        strip.getChildAt(7).performClick();
        TestPhotos.idle();
        assertEquals(7, CollageLayoutData.counter);
        assertEquals(CollageLayoutData.layoutIds[7], editor.collageId);
        assertNotSame(old, editor.drawView.getBitmap());
        assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());
        assertEquals(1, editor.drawView.getImages().size());
        assertEquals(red.getAbsolutePath(), item(0).getPath());
        assertEquals(0, item(0).getFrame().cell);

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
        float[] a = anchor(CollageLayoutData.layoutIds[4]);
        TestPhotos.pickIntoCell(editor, editor.drawView, a, red);
        float[] p = TestPhotos.onCanvas(editor.drawView, a);

        TestPhotos.tap(editor.drawView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.Filter_id).performClick();
        Intent filter = TestPhotos.started(editor, FilterActivity.class, 101);
        assertEquals(red.getAbsolutePath(), filter.getStringExtra("inputpath"));
        File filtered = TestPhotos.photo("filtered", 120, 80, 0xFF00FF00);
        TestPhotos.answer(editor, filter, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        assertEquals(1, editor.drawView.getImages().size());
        assertEquals(filtered.getAbsolutePath(), item(0).getPath());

        TestPhotos.tap(editor.drawView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.replacephoto_id).performClick();
        TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 105), TestPhotos.picked(blue));
        assertEquals(blue.getAbsolutePath(), item(0).getPath());

        TestPhotos.tap(editor.drawView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.flipphoto_id).performClick();
        TestPhotos.idle();
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, editor.drawView.getImages().size());
        assertTrue(item(0).getPath().contains("/" + AppConfig.folderName + "/temp/temp_"));
        assertEquals(200, item(0).getBitmap().getWidth());
        assertEquals(0, item(0).getFrame().cell);
    }

    @Test
    public void textDialogToolsStickerTabsTextArtAndRemovingASticker() {
        editor.findViewById(R.id.textview).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        text.findViewById(R.id.done_id).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        editor.textPreview.setText("Hello");
        text.findViewById(R.id.keyboard_id).performClick();
        text.findViewById(R.id.fontss_id).performClick();
        GridView fonts = (GridView) text.findViewById(R.id.fontgridview_id);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        fonts.getAdapter().getView(3, null, fonts).performClick();
        assertEquals(editor.fontPaths[3], shadowOf(editor.textPreview.getTypeface()).getFontDescription().getFamilyName());
        text.findViewById(R.id.colors_id).performClick();
        assertEquals(View.GONE, fonts.getVisibility());
        TestPhotos.tapCell((GridView) text.findViewById(R.id.gridColor_id), 7, StickerData.colors[7]);
        assertEquals(StickerData.colors[7], editor.textPreview.getCurrentTextColor());
        text.findViewById(R.id.bg_color_id).performClick();
        assertEquals(View.VISIBLE, text.findViewById(R.id.lin_BackColor_id).getVisibility());
        TestPhotos.tapCell((GridView) text.findViewById(R.id.gridBackColor_id), 1, StickerData.colors[1]);
        TestPhotos.pickerOk();
        ((SeekBar) text.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
        assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) editor.textPreview.getBackground()).getColor());
        text.findViewById(R.id.shadow_color_id).performClick();
        assertEquals(View.VISIBLE, text.findViewById(R.id.shadow_BackColor_id).getVisibility());
        assertEquals(View.GONE, text.findViewById(R.id.lin_BackColor_id).getVisibility());
        TestPhotos.tapCell((GridView) text.findViewById(R.id.gridshadowColor_id), 6, StickerData.colors[6]);
        ((SeekBar) text.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
        int c = StickerData.colors[6];
        assertEquals(Color.argb(100, Color.red(c), Color.green(c), Color.blue(c)), editor.textPreview.getShadowColor());
        text.findViewById(R.id.align_id).performClick();
        text.findViewById(R.id.align_id).performClick();
        assertEquals(Gravity.RIGHT, editor.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        text.findViewById(R.id.done_id).performClick();
        assertFalse(text.isShowing());
        assertTrue(item(0).isSticker());

        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        stickers.findViewById(R.id.s_snapnew_id).performClick();
        ImageView snapNew = (ImageView) stickers.findViewById(R.id.s_snapnew_id);
        assertEquals(R.drawable.button_out_snap_up, shadowOf(snapNew.getDrawable()).getCreatedFromResId());
        stickers.findViewById(R.id.s_emoji_id).performClick();
        assertEquals(R.drawable.button_out_snap, shadowOf(snapNew.getDrawable()).getCreatedFromResId());
        ImageView emoji = (ImageView) stickers.findViewById(R.id.s_emoji_id);
        assertEquals(R.drawable.button_stickers_emoji_up, shadowOf(emoji.getDrawable()).getCreatedFromResId());
        TestPhotos.tapCell((GridView) stickers.findViewById(R.id.grid_sticker_id), 2, StickerData.emojiStickers[2]);
        assertFalse(stickers.isShowing());

        editor.findViewById(R.id.stickertextview).performClick();
        Intent textArt = TestPhotos.started(editor, StickerTextActivity.class, 500);
        BlankPhoto.bitmap = Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888);
        TestPhotos.answer(editor, textArt, new Intent());
        assertSame(BlankPhoto.bitmap, item(2).getBitmap());
        assertTrue(item(2).isSticker());

        // The text-art sticker lies on top at the frame's centre: a tap asks c12, yes removes it.
        RectF b = editor.drawView.frameBounds;
        TestPhotos.tap(editor.drawView, b.centerX(), b.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertEquals(2, editor.drawView.getImages().size());
        assertNotSame(BlankPhoto.bitmap, item(1).getBitmap());
    }

    @Test
    public void freehandStrokesTakeTheBrushSizeAndColourAndUndoRedo() {
        editor.findViewById(R.id.drawview).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.insert_drawview_id).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(4);
        editor.findViewById(R.id.imageViewColorbtn).performClick();
        TestPhotos.pickerOk();
        TestPhotos.tap(editor.drawView, 50, 50);
        TestPhotos.tap(editor.drawView, 80, 90);
        assertEquals(10f, editor.drawView.strokes.get(0).paint.getStrokeWidth(), 0f);
        assertEquals(Color.RED, editor.drawView.strokes.get(0).paint.getColor());
        editor.findViewById(R.id.imageViewUndoClick).performClick();
        assertEquals(1, editor.drawView.strokes.size());
        editor.findViewById(R.id.imageViewRedoClick).performClick();
        assertEquals(2, editor.drawView.strokes.size());
    }
}

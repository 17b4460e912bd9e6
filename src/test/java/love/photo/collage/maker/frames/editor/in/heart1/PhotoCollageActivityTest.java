package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoCollageActivityTest {

    private PhotoCollageActivity editor;
    private File red, blue;

    @Before
    public void startFromHome() throws Exception {
        TestPhotos.tasksInline();
        red = TestPhotos.photo("red", 300, 200, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 200, 300, 0xFF0000FF);
        editor = TestPhotos.fromHome("Photo Collage", PhotoCollageActivity.class);
    }

    private float[] anchor(int frameId, int n) {
        return new FrameLayouts().getPoints(frameId)[n - 1];
    }

    private PhotoItem item(int i) {
        return (PhotoItem) editor.collageView.getImages().get(i);
    }

    @Test
    public void twoPhotosIntoTheFrameThenSaveWritesACreation() {
        assertEquals(PhotoCollageActivity.class.getName(), editor.getIntent().getComponent().getClassName());
        int frame = FrameLayouts.frameIds[0];
        int before = TestPhotos.creations().length;
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(frame, 1), red);
        editor.findViewById(R.id.svaeview).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(frame, 2), blue);
        editor.findViewById(R.id.svaeview).performClick();
        TestPhotos.idle();
        assertEquals(before + 1, TestPhotos.creations().length);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        int frame = FrameLayouts.frameIds[0];
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(frame, 2), red);
        float[] p = TestPhotos.onCanvas(editor.collageView, anchor(frame, 2));

        TestPhotos.tap(editor.collageView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.Filter_id).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(101, filter.requestCode);
        assertEquals(red.getAbsolutePath(), filter.intent.getStringExtra("inputpath"));
        File filtered = TestPhotos.photo("filtered", 120, 80, 0xFF00FF00);
        shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        TestPhotos.idle();
        assertEquals(filtered.getAbsolutePath(), item(0).getPath());

        TestPhotos.tap(editor.collageView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.replacephoto_id).performClick();
        ShadowActivity.IntentForResult replace = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(105, replace.requestCode);
        shadowOf(editor).receiveResult(replace.intent, Activity.RESULT_OK, TestPhotos.picked(blue));
        TestPhotos.idle();
        assertEquals(blue.getAbsolutePath(), item(0).getPath());

        TestPhotos.tap(editor.collageView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.flipphoto_id).performClick();
        TestPhotos.idle();
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, editor.collageView.getImages().size());
        assertTrue(item(0).getPath().contains("/" + AppConfig.folderName + "/temp/temp_"));
        assertEquals(1, item(0).getFrame().cell);
    }

    @Test
    public void aNewFrameKeepsThePhotosAndDropsStickersAndText() {
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(FrameLayouts.frameIds[0], 1), red);
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        ImageView emoji = (ImageView) stickers.findViewById(R.id.s_emoji_id);
        stickers.findViewById(R.id.s_snap_id).performClick();
        emoji.performClick();
        assertEquals(R.drawable.button_stickers_emoji_up, shadowOf(emoji.getDrawable()).getCreatedFromResId());
        GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
        grid.getAdapter().getView(2, null, grid).findViewById(StickerData.emojiStickers[2]).performClick();
        assertTrue(item(1).isSticker());

        editor.findViewById(R.id.textview).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        editor.textPreview.setText("Hi");
        text.findViewById(R.id.align_id).performClick();
        assertEquals(Gravity.LEFT, editor.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        text.findViewById(R.id.done_id).performClick();
        assertEquals(3, editor.collageView.getImages().size());

        editor.findViewById(R.id.frame_view).performClick();
        ((LinearLayout) editor.findViewById(R.id.add_frame_ID)).getChildAt(2).performClick();
        assertEquals(3, editor.collageView.getNumberOfRectInFrame());
        assertEquals(1, editor.collageView.getImages().size());
        assertEquals(red.getAbsolutePath(), item(0).getPath());
        assertEquals(0, item(0).getFrame().cell);

        // Back on the new frame: a sticker tap asks c12, and yes removes it.
        editor.findViewById(R.id.stickerview).performClick();
        stickers = ShadowDialog.getLatestDialog();
        grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
        grid.getAdapter().getView(0, null, grid).findViewById(StickerData.emojiStickers[0]).performClick();
        RectF b = editor.collageView.frameBounds;
        TestPhotos.tap(editor.collageView, b.centerX(), b.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertEquals(1, editor.collageView.getImages().size());
    }

    @Test
    public void paletteColourBecomesTheBlurSource() {
        editor.findViewById(R.id.texureview).performClick();
        LinearLayout textures = (LinearLayout) editor.findViewById(R.id.Texture_id);
        assertEquals(FrameLayouts.textureIds.length, textures.getChildCount());
        textures.getChildAt(0).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(600, AppState.currentBitmap.getWidth());

        SeekBar blur = (SeekBar) editor.findViewById(R.id.seekBar_blur);
        blur.setProgress(3);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(600, editor.textureBitmap.getWidth());
        assertTrue(editor.textureBitmap != AppState.currentBitmap);
    }
}

package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity9Test {

    private CollageEditorActivity9 editor;
    private File red, blue;

    @Before
    public void startFromHome() throws Exception {
        TestPhotos.tasksInline();
        red = TestPhotos.photo("red", 300, 200, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 200, 300, 0xFF0000FF);
        editor = TestPhotos.fromHome("Collage 9", CollageEditorActivity9.class);
    }

    private float[] anchor(int frameId, int n) {
        return new FrameLayouts().getPoints(frameId)[n - 1];
    }

    private PhotoItem item(int i) {
        return (PhotoItem) editor.frameView.getImages().get(i);
    }

    @Test
    public void twoPhotosIntoTheFrameThenSaveWritesACreation() {
        assertEquals(CollageEditorActivity9.class.getName(), editor.getIntent().getComponent().getClassName());
        int frame = FrameLayouts.frameIds[0];
        assertEquals(2, editor.frameView.getNumberOfRectInFrame());
        int before = TestPhotos.creations().length;
        TestPhotos.pickIntoCell(editor, editor.frameView, anchor(frame, 1), red);
        TestPhotos.pickIntoCell(editor, editor.frameView, anchor(frame, 2), blue);
        assertEquals(1, item(1).getFrame().cell);
        editor.findViewById(R.id.svaeview).performClick();
        TestPhotos.idle();
        assertEquals(before + 1, TestPhotos.creations().length);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void frameFromTheStripTakesItsOwnCellsAndTheSaveWaitsForThemAll() {
        TestPhotos.pickIntoCell(editor, editor.frameView, anchor(FrameLayouts.frameIds[0], 1), red);
        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
        assertEquals(12, strip.getChildCount());
        strip.getChildAt(3).performClick();
        assertEquals(4, editor.frameView.getNumberOfRectInFrame());
        assertEquals(0, item(0).getFrame().cell);
        int before = TestPhotos.creations().length;
        editor.findViewById(R.id.svaeview).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestPhotos.creations().length);
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        int frame = FrameLayouts.frameIds[0];
        TestPhotos.pickIntoCell(editor, editor.frameView, anchor(frame, 1), red);
        float[] p = TestPhotos.onCanvas(editor.frameView, anchor(frame, 1));

        TestPhotos.tap(editor.frameView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.Filter_id).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(101, filter.requestCode);
        assertEquals(red.getAbsolutePath(), filter.intent.getStringExtra("inputpath"));
        File filtered = TestPhotos.photo("filtered", 120, 80, 0xFF00FF00);
        shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        TestPhotos.idle();
        assertEquals(filtered.getAbsolutePath(), item(0).getPath());

        TestPhotos.tap(editor.frameView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.replacephoto_id).performClick();
        ShadowActivity.IntentForResult replace = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(105, replace.requestCode);
        shadowOf(editor).receiveResult(replace.intent, Activity.RESULT_OK, TestPhotos.picked(blue));
        TestPhotos.idle();
        assertEquals(blue.getAbsolutePath(), item(0).getPath());

        TestPhotos.tap(editor.frameView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.flipphoto_id).performClick();
        TestPhotos.idle();
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, editor.frameView.getImages().size());
        assertTrue(item(0).getPath().contains("/" + AppConfig.folderName + "/temp/temp_"));
        assertEquals(0, item(0).getFrame().cell);
    }

    @Test
    public void textDialogGridsAndStickerTabsReachTheEditorsCallbacks() {
        editor.findViewById(R.id.textview).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        editor.editText.setText("Hello");
        int red = StickerData.colors[5];

        text.findViewById(R.id.fontss_id).performClick();
        GridView fonts = (GridView) text.findViewById(R.id.fontgridview_id);
        fonts.getAdapter().getView(2, null, fonts).performClick();
        assertEquals(editor.fontPaths[2], shadowOf(editor.editText.getTypeface()).getFontDescription().getFamilyName());

        text.findViewById(R.id.colors_id).performClick();
        GridView colors = (GridView) text.findViewById(R.id.gridColor_id);
        colors.getAdapter().getView(5, null, colors).findViewById(red).performClick();
        assertEquals(red, editor.editText.getCurrentTextColor());

        text.findViewById(R.id.bg_color_id).performClick();
        GridView back = (GridView) text.findViewById(R.id.gridBackColor_id);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.getAdapter().getView(5, null, back).findViewById(red).performClick();
        assertEquals(red, ((ColorDrawable) editor.editText.getBackground()).getColor());

        text.findViewById(R.id.shadow_color_id).performClick();
        GridView shadow = (GridView) text.findViewById(R.id.gridshadowColor_id);
        shadow.getAdapter().getView(5, null, shadow).findViewById(red).performClick();
        assertEquals(red, editor.editText.getShadowColor());
        SeekBar strength = (SeekBar) text.findViewById(R.id.seekbar_shadow_id);
        strength.setProgress(128);
        assertEquals(Color.argb(128, 255, 0, 0), editor.editText.getShadowColor());

        text.findViewById(R.id.done_id).performClick();
        assertTrue(!text.isShowing());
        assertTrue(item(0).isSticker());

        // The out-snap tab shows its set and is the one tab drawn pressed.
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        stickers.findViewById(R.id.s_snapnew_id).performClick();
        ImageView snapNew = (ImageView) stickers.findViewById(R.id.s_snapnew_id);
        ImageView comic = (ImageView) stickers.findViewById(R.id.s_comic_id);
        assertEquals(R.drawable.button_out_snap_up, shadowOf(snapNew.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.button_stickers_comic, shadowOf(comic.getDrawable()).getCreatedFromResId());
        GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
        grid.getAdapter().getView(0, null, grid).findViewById(StickerData.snapStickers[0]).performClick();
        assertEquals(2, editor.frameView.getImages().size());

        // A tap on the sticker (drawn over the text) asks c12; yes removes it.
        RectF b = editor.frameView.frameBounds;
        TestPhotos.tap(editor.frameView, b.centerX(), b.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertEquals(1, editor.frameView.getImages().size());
    }

    @Test
    public void textureFromTheStripThenBlurOfIt() {
        editor.findViewById(R.id.texureview).performClick();
        LinearLayout textures = (LinearLayout) editor.findViewById(R.id.Texture_id);
        assertEquals(FrameLayouts.textureIds.length, textures.getChildCount());
        textures.getChildAt(1).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(320, gallery.requestCode);
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, TestPhotos.picked(red));
        assertEquals(300, AppState.currentBitmap.getWidth());

        SeekBar blur = (SeekBar) editor.findViewById(R.id.seekBar_blur);
        blur.setProgress(4);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(300, editor.frameBitmap.getWidth());
        assertTrue(editor.frameBitmap != AppState.currentBitmap);

        textures.getChildAt(7).performClick();
        assertEquals(0, blur.getProgress());
        assertTrue(AppState.currentBitmap.getWidth() != 300);
    }
}

package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivityTest {

    private CollageEditorActivity editor;
    private File red, blue;

    @Before
    public void startFromHome() throws Exception {
        TestPhotos.tasksInline();
        red = TestPhotos.photo("red", 300, 200, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 200, 300, 0xFF0000FF);
        editor = TestPhotos.fromHome("Collage 1", CollageEditorActivity.class);
    }

    /** Centre of cell n (1-based) of frame frameId on the canvas. */
    private float[] cell(int frameId, int n) {
        return TestPhotos.onCanvas(editor.frameView, new CollageApplication2().getFramePoints(frameId)[n - 1]);
    }

    /** Taps the "+" of cell n and answers the picker with the file. */
    private void pick(int frameId, int n, File photo) {
        TestPhotos.pickIntoCell(editor, editor.frameView, new CollageApplication2().getFramePoints(frameId)[n - 1], photo);
    }

    @Test
    public void photosIntoEveryCellThenSaveWritesACreation() {
        assertEquals(CollageEditorActivity.class.getName(), editor.getIntent().getComponent().getClassName());
        int frame = CollageApplication2.frameIds[0];
        assertEquals(4, editor.frameView.getNumberOfRectInFrame());
        int before = TestPhotos.creations().length;
        for (int n = 1; n <= 4; n++) {
            pick(frame, n, n % 2 == 1 ? red : blue);
        }
        assertEquals(4, editor.frameView.getImages().size());
        assertEquals(blue.getAbsolutePath(), ((PhotoItem) editor.frameView.getImages().get(3)).getPath());

        editor.findViewById(R.id.svaeview).performClick();
        TestPhotos.idle();
        assertEquals(before + 1, TestPhotos.creations().length);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
    }

    private PhotoItem item(int i) {
        return (PhotoItem) editor.frameView.getImages().get(i);
    }

    /** Taps the photo of cell n: the slot dialog c21 opens. */
    private Dialog slotDialog(int frameId, int n) {
        float[] p = cell(frameId, n);
        TestPhotos.tap(editor.frameView, p[0], p[1]);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void saveWithAnEmptyCellIsRefusedUntilAFrameFromTheStripFitsThePhotos() {
        int first = CollageApplication2.frameIds[0];
        pick(first, 1, red);
        pick(first, 2, blue);
        int before = TestPhotos.creations().length;
        editor.findViewById(R.id.svaeview).performClick();
        TestPhotos.idle();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestPhotos.creations().length);

        // cad2d_23 has three cells: both photos move into its first two, the third is empty.
        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
        assertEquals(CollageApplication2.frameIds.length, strip.getChildCount());
        strip.getChildAt(22).performClick();
        int three = CollageApplication2.frameIds[22];
        assertEquals(3, editor.frameView.getNumberOfRectInFrame());
        assertEquals(0, item(0).getFrame().cell);
        assertEquals(1, item(1).getFrame().cell);
        pick(three, 3, red);
        editor.findViewById(R.id.svaeview).performClick();
        TestPhotos.idle();
        assertEquals(before + 1, TestPhotos.creations().length);
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        int frame = CollageApplication2.frameIds[0];
        pick(frame, 1, red);

        slotDialog(frame, 1).findViewById(R.id.Filter_id).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(101, filter.requestCode);
        assertEquals(red.getAbsolutePath(), filter.intent.getStringExtra("inputpath"));
        File filtered = TestPhotos.photo("filtered", 120, 80, 0xFF00FF00);
        shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        TestPhotos.idle();
        assertEquals(1, editor.frameView.getImages().size());
        assertEquals(filtered.getAbsolutePath(), item(0).getPath());
        assertEquals(0, item(0).getFrame().cell);

        slotDialog(frame, 1).findViewById(R.id.replacephoto_id).performClick();
        ShadowActivity.IntentForResult replace = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(105, replace.requestCode);
        shadowOf(editor).receiveResult(replace.intent, Activity.RESULT_OK, TestPhotos.picked(blue));
        TestPhotos.idle();
        assertEquals(blue.getAbsolutePath(), item(0).getPath());

        slotDialog(frame, 1).findViewById(R.id.flipphoto_id).performClick();
        TestPhotos.idle();
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, editor.frameView.getImages().size());
        assertTrue(item(0).getPath().contains("/" + AppConfig.folderName + "/temp/temp_"));
        assertEquals(200, item(0).getBitmap().getWidth());
        assertEquals(0, item(0).getFrame().cell);
    }

    @Test
    public void stickersTextArtAndTextAreAddedAsFreeItemsAndAStickerIsRemoved() {
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
        stickers.findViewById(R.id.s_love_id).performClick();
        ImageView love = (ImageView) stickers.findViewById(R.id.s_love_id);
        assertEquals(R.drawable.button_stickers_love_up, shadowOf(love.getDrawable()).getCreatedFromResId());
        grid.getAdapter().getView(1, null, grid).findViewById(StickerData.loveStickers[1]).performClick();
        assertTrue(!stickers.isShowing());
        assertTrue(item(0).isSticker());

        // A tap on the sticker asks c12 whether to remove it; yes does.
        RectF b = editor.frameView.frameBounds;
        TestPhotos.tap(editor.frameView, b.centerX(), b.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertTrue(editor.frameView.getImages().isEmpty());

        editor.findViewById(R.id.stickertextview).performClick();
        ShadowActivity.IntentForResult textArt = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(StickerTextActivity.class.getName(), textArt.intent.getComponent().getClassName());
        assertEquals(500, textArt.requestCode);
        BlankPhoto.bitmap = Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888);
        shadowOf(editor).receiveResult(textArt.intent, Activity.RESULT_OK, new Intent());
        assertEquals(BlankPhoto.bitmap, item(0).getBitmap());
        assertTrue(item(0).isSticker());

        editor.findViewById(R.id.textview).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        text.findViewById(R.id.done_id).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        editor.textPreview.setText("Hello");
        text.findViewById(R.id.colors_id).performClick();
        GridView colors = (GridView) text.findViewById(R.id.gridColor_id);
        assertEquals(View.VISIBLE, colors.getVisibility());
        colors.getAdapter().getView(5, null, colors).findViewById(StickerData.colors[5]).performClick();
        assertEquals(StickerData.colors[5], editor.textPreview.getCurrentTextColor());
        text.findViewById(R.id.done_id).performClick();
        assertTrue(!text.isShowing());
        assertEquals(2, editor.frameView.getImages().size());
        assertTrue(item(1).isSticker());
    }

    @Test
    public void backgroundFromPaletteGalleryTextureAndBlur() {
        editor.findViewById(R.id.texureview).performClick();
        LinearLayout textures = (LinearLayout) editor.findViewById(R.id.Texture_id);
        assertEquals(CollageApplication2.textureIds.length, textures.getChildCount());
        textures.getChildAt(0).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        textures.getChildAt(1).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), gallery.intent.getComponent().getClassName());
        assertEquals(320, gallery.requestCode);
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, TestPhotos.picked(red));
        assertEquals(300, AppState.currentBitmap.getWidth());

        // The blur slider blurs the current background source when released.
        SeekBar blur = (SeekBar) editor.findViewById(R.id.seekBar_blur);
        blur.setProgress(6);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(300, editor.previewBitmap.getWidth());
        assertTrue(editor.previewBitmap != AppState.currentBitmap);

        textures.getChildAt(5).performClick();
        assertEquals(0, blur.getProgress());
        Bitmap texture = AppState.currentBitmap;
        assertTrue(texture.getWidth() != 300);
    }

    @Test
    public void freehandStrokesUndoAndRedoFromTheDrawPanel() {
        editor.findViewById(R.id.drawview).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.insert_drawview_id).getVisibility());
        TestPhotos.tap(editor.frameView, 50, 50);
        TestPhotos.tap(editor.frameView, 80, 90);
        assertEquals(2, editor.frameView.strokes.size());
        editor.findViewById(R.id.imageViewUndoClick).performClick();
        assertEquals(1, editor.frameView.strokes.size());
        editor.findViewById(R.id.imageViewRedoClick).performClick();
        assertEquals(2, editor.frameView.strokes.size());
        editor.findViewById(R.id.imageViewDoneClick).performClick();
        TestPhotos.tap(editor.frameView, 50, 50);
        assertEquals(2, editor.frameView.strokes.size());
    }
}

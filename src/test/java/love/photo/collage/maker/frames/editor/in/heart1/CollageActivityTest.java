package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * List 95 from the home: the frame list fed by the frame server, and CollageActivity on a frame
 * downloaded from it.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageActivityTest {

    private CollageActivity editor;
    private File red, blue;

    @Before
    public void openFromFrameList() throws Exception {
        TestServer.start();
        TestPhotos.tasksInline();
        red = TestPhotos.photo("red", 300, 200, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 200, 300, 0xFF0000FF);
        FrameSelectActivity list = TestPhotos.fromHome("Heart Frames 8", FrameSelectActivity.class);
        assertEquals(95, list.getIntent().getIntExtra("FRAME_LIST", 0));
        TestPhotos.idle();
        GridView frames = list.findViewById(R.id.frame_grid);
        assertEquals(11, frames.getAdapter().getCount());
        frames.getChildAt(2).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.magicphoto3, intent.getIntExtra("COLLAGE", 0));
        editor = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        TestPhotos.idle();
    }

    private float[] anchor(int frameId, int n) {
        return new CollageApp2().getFramePoints(frameId)[n - 1];
    }

    private PhotoItem item(int i) {
        return (PhotoItem) editor.collageView.getImages().get(i);
    }

    @Test
    public void photosIntoEveryCellOfTheServersFrameThenSaveWritesACreation() {
        int frame = CollageApp2.magicPhotoIds[2];
        assertSame(editor.photoBitmap, editor.collageView.getBitmap());
        // The server's frame (the bundled one is decoded without alpha, RGB_565).
        assertEquals(Bitmap.Config.ARGB_8888, editor.collageView.getBitmap().getConfig());
        assertEquals(600, editor.collageView.getBitmap().getWidth());
        assertEquals(8, editor.collageView.getNumberOfRectInFrame());
        int before = TestPhotos.creations().length;
        for (int n = 1; n <= 8; n++) {
            TestPhotos.pickIntoCell(editor, editor.collageView, anchor(frame, n), n % 2 == 1 ? red : blue);
        }
        assertEquals(8, editor.collageView.getImages().size());
        assertEquals(7, item(7).getFrame().cell);
        Intent next = TestPhotos.save(editor, editor.findViewById(R.id.svaeview));
        assertEquals(before + 1, TestPhotos.creations().length);
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saveWaitsForEveryCellAndAFrameFromTheStripKeepsThePhotosButNotTheStickers() {
        int frame = CollageApp2.magicPhotoIds[2];
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(frame, 1), red);
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(frame, 2), blue);
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        TestPhotos.tapCell((GridView) stickers.findViewById(R.id.grid_sticker_id), 0, StickerData.emojiStickers[0]);
        assertEquals(3, editor.collageView.getImages().size());
        int before = TestPhotos.creations().length;
        editor.findViewById(R.id.svaeview).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestPhotos.creations().length);

        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
        assertEquals(11, strip.getChildCount());
        ConnectivityManager network = (ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        strip.getChildAt(5).performClick();
        assertEquals("Please check your connection !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(frame, editor.collageId);

        shadowOf(network).setActiveNetworkInfo(online);
        Bitmap old = editor.collageView.getBitmap();
        strip.getChildAt(5).performClick();
        TestPhotos.idle();
        assertEquals(CollageApp2.magicPhotoIds[5], editor.collageId);
        assertNotSame(old, editor.collageView.getBitmap());
        assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());
        assertEquals(2, editor.collageView.getImages().size());
        assertEquals(red.getAbsolutePath(), item(0).getPath());
        assertEquals(1, item(1).getFrame().cell);
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        int frame = CollageApp2.magicPhotoIds[2];
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(frame, 3), red);
        float[] p = TestPhotos.onCanvas(editor.collageView, anchor(frame, 3));

        TestPhotos.tap(editor.collageView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.Filter_id).performClick();
        Intent filter = TestPhotos.started(editor, FilterActivity.class, 101);
        assertEquals(red.getAbsolutePath(), filter.getStringExtra("inputpath"));
        File filtered = TestPhotos.photo("filtered", 120, 80, 0xFF00FF00);
        TestPhotos.answer(editor, filter, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        assertEquals(1, editor.collageView.getImages().size());
        assertEquals(filtered.getAbsolutePath(), item(0).getPath());
        assertEquals(2, item(0).getFrame().cell);

        TestPhotos.tap(editor.collageView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.replacephoto_id).performClick();
        TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 105), TestPhotos.picked(blue));
        assertEquals(blue.getAbsolutePath(), item(0).getPath());

        TestPhotos.tap(editor.collageView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.flipphoto_id).performClick();
        TestPhotos.idle();
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, editor.collageView.getImages().size());
        assertTrue(item(0).getPath().contains("/" + AppConfig.folderName + "/temp/temp_"));
        assertEquals(2, item(0).getFrame().cell);
    }

    @Test
    public void textDialogTextArtAndAStickerThatIsRemoved() {
        editor.findViewById(R.id.textview).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        text.findViewById(R.id.done_id).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        editor.textEditor.setText("Hello");
        text.findViewById(R.id.fontss_id).performClick();
        GridView fonts = (GridView) text.findViewById(R.id.fontgridview_id);
        assertEquals(editor.fontPaths.length, fonts.getAdapter().getCount());
        fonts.getAdapter().getView(2, null, fonts).performClick();
        assertEquals(editor.fontPaths[2], shadowOf(editor.textEditor.getTypeface()).getFontDescription().getFamilyName());
        text.findViewById(R.id.colors_id).performClick();
        TestPhotos.tapCell((GridView) text.findViewById(R.id.gridColor_id), 7, StickerData.colors[7]);
        assertEquals(StickerData.colors[7], editor.textEditor.getCurrentTextColor());
        text.findViewById(R.id.bg_color_id).performClick();
        TestPhotos.tapCell((GridView) text.findViewById(R.id.gridBackColor_id), 5, StickerData.colors[5]);
        ((SeekBar) text.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
        int c = StickerData.colors[5];
        assertEquals(Color.argb(128, Color.red(c), Color.green(c), Color.blue(c)), ((ColorDrawable) editor.textEditor.getBackground()).getColor());
        text.findViewById(R.id.shadow_color_id).performClick();
        TestPhotos.tapCell((GridView) text.findViewById(R.id.gridshadowColor_id), 6, StickerData.colors[6]);
        ((SeekBar) text.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
        c = StickerData.colors[6];
        assertEquals(Color.argb(100, Color.red(c), Color.green(c), Color.blue(c)), editor.textEditor.getShadowColor());
        text.findViewById(R.id.align_id).performClick();
        assertEquals(Gravity.LEFT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        text.findViewById(R.id.done_id).performClick();
        assertFalse(text.isShowing());
        assertTrue(item(0).isSticker());

        editor.findViewById(R.id.stickertextview).performClick();
        Intent textArt = TestPhotos.started(editor, StickerTextActivity.class, 500);
        BlankPhoto.bitmap = Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888);
        TestPhotos.answer(editor, textArt, new Intent());
        assertSame(BlankPhoto.bitmap, item(1).getBitmap());
        assertTrue(item(1).isSticker());

        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        stickers.findViewById(R.id.s_flower_id).performClick();
        ImageView flower = (ImageView) stickers.findViewById(R.id.s_flower_id);
        assertEquals(R.drawable.button_stickers_flower_up, shadowOf(flower.getDrawable()).getCreatedFromResId());
        TestPhotos.tapCell((GridView) stickers.findViewById(R.id.grid_sticker_id), 1, StickerData.flowerStickers[1]);
        assertFalse(stickers.isShowing());
        assertEquals(3, editor.collageView.getImages().size());

        // The sticker lies on top at the frame's centre: a tap there asks c12, yes removes it.
        RectF b = editor.collageView.frameBounds;
        TestPhotos.tap(editor.collageView, b.centerX(), b.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertEquals(2, editor.collageView.getImages().size());
        assertSame(BlankPhoto.bitmap, item(1).getBitmap());
    }

    @Test
    public void backgroundFromPaletteGalleryAndTextureThenBlurOfIt() {
        editor.findViewById(R.id.texureview).performClick();
        LinearLayout textures = (LinearLayout) editor.findViewById(R.id.Texture_id);
        assertEquals(CollageApp2.textureIds.length, textures.getChildCount());
        SeekBar blur = (SeekBar) editor.findViewById(R.id.seekBar_blur);
        blur.setProgress(5);
        textures.getChildAt(0).performClick();
        TestPhotos.pickerOk();
        assertEquals(600, AppState.currentBitmap.getWidth());
        assertEquals(0, blur.getProgress());

        textures.getChildAt(1).performClick();
        TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 320), TestPhotos.picked(red));
        assertEquals(300, AppState.currentBitmap.getWidth());

        // The bar blurs the current source when let go; at 0 the source is used as it is.
        TestPhotos.drag(blur, 8);
        assertEquals(8, editor.layoutIndex);
        assertNotSame(AppState.currentBitmap, editor.fittedPhoto);
        assertEquals(300, editor.fittedPhoto.getWidth());
        TestPhotos.drag(blur, 0);
        assertSame(AppState.currentBitmap, editor.fittedPhoto);

        textures.getChildAt(4).performClick();
        assertEquals(0, blur.getProgress());
        assertTrue(AppState.currentBitmap.getWidth() != 300);
    }

    @Test
    public void freehandStrokesTakeTheBrushSizeAndColourAndUndoRedo() {
        editor.findViewById(R.id.drawview).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.insert_drawview_id).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(30);
        editor.findViewById(R.id.imageViewColorbtn).performClick();
        TestPhotos.pickerOk();
        TestPhotos.tap(editor.collageView, 50, 50);
        TestPhotos.tap(editor.collageView, 80, 90);
        assertEquals(2, editor.collageView.strokes.size());
        assertEquals(30f, editor.collageView.strokes.get(0).paint.getStrokeWidth(), 0f);
        assertEquals(Color.RED, editor.collageView.strokes.get(0).paint.getColor());
        editor.findViewById(R.id.imageViewUndoClick).performClick();
        assertEquals(1, editor.collageView.strokes.size());
        editor.findViewById(R.id.imageViewRedoClick).performClick();
        assertEquals(2, editor.collageView.strokes.size());
        editor.findViewById(R.id.imageViewDoneClick).performClick();
        TestPhotos.tap(editor.collageView, 50, 50);
        assertEquals(2, editor.collageView.strokes.size());
    }
}

package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import frameserver.FrameServer;

/** List 95 from the home, and CollageActivity on the frame downloaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class CollageActivityTest {

    private CollageActivity editor;
    private File red, blue;

    @Before
    public void openFromFrameList() throws Exception {
        red = TestPhotos.photo("red", 300, 200, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 200, 300, 0xFF0000FF);
        editor = TestPhotos.fromFrameList("Heart Frames 8", 95, 11, 2, CollageActivity.class);
    }

    private float[] anchor(int n) {
        return new CollageApp2().getFramePoints(editor.collageId)[n - 1];
    }

    @Test
    public void photosIntoEveryCellOfTheServersFrameThenSaveWritesACreation() {
        assertEquals(CollageApp2.magicPhotoIds[2], editor.collageId);
        // The server's frame 2 of list 95: its opaque border, transparent inside.
        assertEquals(FrameServer.frameColour(95, 2), editor.collageView.getBitmap().getPixel(5, 5));
        assertEquals(0, editor.collageView.getBitmap().getPixel(300, 300));
        assertEquals(8, editor.collageView.getNumberOfRectInFrame());
        int before = TestPhotos.creations().length;
        for (int n = 1; n <= 8; n++) {
            TestPhotos.pickIntoCell(editor, editor.collageView, anchor(n), n % 2 == 1 ? red : blue);
        }
        assertEquals(blue.getAbsolutePath(), TestPhotos.inCell(editor.collageView, 7).getPath());
        Intent next = TestPhotos.save(editor, editor.findViewById(R.id.svaeview));
        assertEquals(before + 1, TestPhotos.creations().length);
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saveWaitsForEveryCellAndAFrameFromTheStripKeepsThePhotosButNotTheStickers() {
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(1), red);
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(2), blue);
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
        assertEquals(CollageApp2.magicPhotoIds[2], editor.collageId);

        shadowOf(network).setActiveNetworkInfo(online);
        strip.getChildAt(5).performClick();
        TestPhotos.idle();
        assertEquals(CollageApp2.magicPhotoIds[5], editor.collageId);
        assertEquals(FrameServer.frameColour(95, 5), editor.collageView.getBitmap().getPixel(5, 5));
        assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());
        assertEquals(2, editor.collageView.getImages().size());
        assertEquals(red.getAbsolutePath(), TestPhotos.inCell(editor.collageView, 0).getPath());
        assertEquals(blue.getAbsolutePath(), TestPhotos.inCell(editor.collageView, 1).getPath());
        // The "+" of the new frame's cells sit where its own row puts them.
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(4), red);
        assertEquals(red.getAbsolutePath(), TestPhotos.inCell(editor.collageView, 3).getPath());
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        TestPhotos.pickIntoCell(editor, editor.collageView, anchor(3), red);
        TestPhotos.collageSlotDialog(editor, editor.collageView, anchor(3), 2, blue);
    }

    @Test
    public void stickersTextArtAndTextAreFreeItemsAndTheYesOfTheDialogRemovesOne() {
        TestPhotos.collageStickersAndText(editor, editor.collageView);
    }

    @Test
    public void backgroundFromPaletteGalleryAndTextureWithBlurThenDrawing() {
        TestPhotos.collageBackground(editor, CollageApp2.textureIds, () -> editor.fittedPhoto, red);
        // The bar let go at 0 uses the source as it is.
        TestPhotos.drag((SeekBar) editor.findViewById(R.id.seekBar_blur), 0);
        assertSame(AppState.currentBitmap, editor.fittedPhoto);
        TestPhotos.collageDrawing(editor, editor.collageView);
        assertEquals(30f, editor.collageView.strokes.get(0).paint.getStrokeWidth(), 0f);
    }
}

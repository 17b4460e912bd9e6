package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import frameserver.FrameServer;

/**
 * List 89 from the home ("Heart Frames 3"): CollageEditorActivity4 on a frame downloaded from the frame server
 * (LayoutStore's cells), and its tools.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity4Test {

    private File red, blue;

    @Before
    public void setUp() throws IOException {
        red = TestPhotos.photo("red", 80, 60, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 60, 80, 0xFF0000FF);
    }

    /** The frame at that position of list 89 tapped; the editor it opens. */
    private static CollageEditorActivity4 open(int position) throws IOException {
        return TestPhotos.fromFrameList("Heart Frames 3", 89, 12, position, CollageEditorActivity4.class);
    }

    private static float[] cell(CollageEditorActivity4 editor, int n) {
        return new LayoutStore().getCellPositions(editor.collageId)[n - 1];
    }

    @Test
    public void aServerFrameFilledWithPhotosIsSavedToCreations() throws IOException {
        CollageEditorActivity4 editor = open(0);
        assertEquals(R.drawable.magicphoto1, editor.collageId);
        // The server's frame 0 of list 89: its opaque border, transparent inside.
        Bitmap frame = editor.collageView.getBitmap();
        assertEquals(FrameServer.frameColour(89, 0), frame.getPixel(5, 5));
        assertEquals(0, frame.getPixel(300, 300));
        int cells = new LayoutStore().getCellPositions(editor.collageId).length;
        assertEquals(cells, editor.collageView.getNumberOfRectInFrame());

        TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, 1), red);
        // A collage with an empty cell is not saved.
        assertNull(TestPhotos.save(editor, editor.findViewById(R.id.svaeview)));
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        for (int n = 2; n <= cells; n++) {
            TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, n), n % 2 == 0 ? blue : red);
        }
        assertEquals(cells, editor.collageView.getImages().size());
        assertEquals(blue.getAbsolutePath(), TestPhotos.inCell(editor.collageView, 1).getPath());

        Intent next = TestPhotos.save(editor, editor.findViewById(R.id.svaeview));
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, AppConfig.viewMode);
        assertTrue(new File(AppState.saveDirPath, AppSettings.fileName + ".png").isFile());
    }

    @Test
    public void aFrameOfTheStripIsDownloadedAndTakesThePhotosWhenOnline() throws IOException {
        CollageEditorActivity4 editor = open(0);
        TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, 1), red);
        TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, 2), blue);
        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = editor.findViewById(R.id.add_frame_ID);
        assertEquals(12, strip.getChildCount());
        strip.getChildAt(5).performClick();
        TestPhotos.idle();
        assertEquals(R.drawable.magicphoto6, editor.collageId);
        assertEquals(FrameServer.frameColour(89, 5), editor.collageView.getBitmap().getPixel(5, 5));
        assertEquals(new LayoutStore().getCellPositions(editor.collageId).length, editor.collageView.getNumberOfRectInFrame());
        assertEquals(red.getAbsolutePath(), TestPhotos.inCell(editor.collageView, 0).getPath());
        assertEquals(blue.getAbsolutePath(), TestPhotos.inCell(editor.collageView, 1).getPath());
        assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());

        // Offline another frame is only asked for a connection.
        ConnectivityManager cm = (ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        strip.getChildAt(7).performClick();
        assertEquals("Please check your connection !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.magicphoto6, editor.collageId);
    }

    @Test
    public void aSlotPhotoIsFilteredReplacedAndFlippedInItsCell() throws IOException {
        CollageEditorActivity4 editor = open(0);
        TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, 1), red);
        TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, 2), red);
        TestPhotos.collageSlotDialog(editor, editor.collageView, cell(editor, 2), 1, blue);
    }

    @Test
    public void stickersTextArtAndStyledTextAreAddedAndAStickerRemoved() throws IOException {
        CollageEditorActivity4 editor = open(0);
        TestPhotos.collageStickersAndText(editor, editor.collageView);
    }

    @Test
    public void backgroundBlurDrawingAndBrushColour() throws IOException {
        CollageEditorActivity4 editor = open(0);
        TestPhotos.collageBackground(editor, LayoutStore.textureIds, () -> editor.backgroundBitmap, TestPhotos.photo("wall", 90, 70, 0xFF00FF00));
        TestPhotos.collageDrawing(editor, editor.collageView);
        editor.findViewById(R.id.imageViewColorbtn).performClick();
        TestPhotos.pickerOk();
        assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
    }
}

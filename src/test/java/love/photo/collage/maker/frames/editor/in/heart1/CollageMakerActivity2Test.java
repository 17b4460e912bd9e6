package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;

import frameserver.FrameServer;

/**
 * List 96 from the home: the frame list fed by the frame server, and CollageMakerActivity2 on a frame
 * downloaded from it.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageMakerActivity2Test {

    private File red, blue;

    @Before
    public void setUp() throws IOException {
        TestServer.start();
        TestPhotos.tasksInline();
        red = TestPhotos.photo("red", 80, 60, 0xFFFF0000);
        blue = TestPhotos.photo("blue", 60, 80, 0xFF0000FF);
    }

    private static GridView grid(FrameSelectActivity list) {
        return list.findViewById(R.id.frame_grid);
    }

    private static FrameSelectActivity frameList() {
        FrameSelectActivity list = TestPhotos.fromHome("Heart Frames 1", FrameSelectActivity.class);
        assertEquals(96, list.getIntent().getIntExtra("FRAME_LIST", 0));
        TestPhotos.idle();
        return list;
    }

    /** Frame 2 of the list tapped; the editor built from the intent it starts. */
    private static CollageMakerActivity2 openEditor() {
        FrameSelectActivity list = frameList();
        grid(list).getChildAt(2).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CollageMakerActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.magicphoto3, intent.getIntExtra("COLLAGE", 0));
        CollageMakerActivity2 editor = Robolectric.buildActivity(CollageMakerActivity2.class, intent).setup().get();
        TestPhotos.idle();
        return editor;
    }

    private static float[] cell(CollageMakerActivity2 editor, int n) {
        return new MagicPhotoApplication().getSlotPoints(editor.collageId)[n - 1];
    }

    private static PhotoItem item(CollageMakerActivity2 editor, int i) {
        return (PhotoItem) editor.collageView.getImages().get(i);
    }

    @Test
    public void homeEntryListsTheFifteenFramesOfTheServer() {
        assertEquals(15, grid(frameList()).getAdapter().getCount());
    }

    @Test
    public void frameFromTheServerFilledWithTwoPhotosIsSavedToCreations() {
        CollageMakerActivity2 editor = openEditor();
        // The server's frame 2 of list 96: 600x600, its opaque border, transparent inside.
        Bitmap frame = editor.collageView.getBitmap();
        assertEquals(600, frame.getWidth());
        assertEquals(600, frame.getHeight());
        assertEquals(FrameServer.frameColour(96, 2), frame.getPixel(5, 5));
        assertEquals(0, frame.getPixel(300, 300));
        assertEquals(9, editor.collageView.getNumberOfRectInFrame());

        TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, 1), red);
        // A collage with empty cells is not saved.
        assertNull(TestPhotos.save(editor, editor.findViewById(R.id.svaeview)));
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        for (int n = 2; n <= 9; n++) {
            TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, n), n % 2 == 0 ? blue : red);
        }
        assertEquals(9, editor.collageView.getImages().size());
        assertEquals(blue.getAbsolutePath(), item(editor, 1).getPath());

        Intent next = TestPhotos.save(editor, editor.findViewById(R.id.svaeview));
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, AppConfig.viewMode);
        assertTrue(new File(AppState.saveDirPath, AppSettings.fileName + ".png").isFile());
    }

    @Test
    public void aFrameOfTheStripIsDownloadedAndTakesThePhotos() {
        CollageMakerActivity2 editor = openEditor();
        TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, 1), red);
        TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, 2), blue);
        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = editor.findViewById(R.id.add_frame_ID);
        assertEquals(15, strip.getChildCount());
        strip.getChildAt(5).performClick();
        TestPhotos.idle();
        assertEquals(R.drawable.magicphoto6, editor.collageId);
        assertEquals(FrameServer.frameColour(96, 5), editor.collageView.getBitmap().getPixel(5, 5));
        assertEquals(2, editor.collageView.getImages().size());
        assertEquals(View.GONE, editor.findViewById(R.id.insert_frame_id).getVisibility());
    }

    /** Taps the photo of cell n and clicks that button of the slot dialog. */
    private static void slotDialog(CollageMakerActivity2 editor, int n, int button) {
        float[] p = TestPhotos.onCanvas(editor.collageView, cell(editor, n));
        TestPhotos.tap(editor.collageView, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        TestPhotos.idle();
    }

    @Test
    public void aSlotPhotoIsFlippedFilteredAndReplacedInItsCell() {
        CollageMakerActivity2 editor = openEditor();
        TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, 1), red);
        TestPhotos.pickIntoCell(editor, editor.collageView, cell(editor, 2), red);

        // Flip: the mirrored photo, written to the temp folder, takes the cell.
        slotDialog(editor, 1, R.id.flipphoto_id);
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, editor.collageView.getImages().size());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName + "/temp"),
                new File(item(editor, 1).getPath()).getParentFile());

        slotDialog(editor, 1, R.id.Filter_id);
        Intent filter = TestPhotos.started(editor, FilterActivity.class, 101);
        assertEquals(item(editor, 1).getPath(), filter.getStringExtra("inputpath"));
        TestPhotos.answer(editor, filter, new Intent().putExtra("savepath", blue.getAbsolutePath()));
        assertEquals(blue.getAbsolutePath(), item(editor, 1).getPath());

        slotDialog(editor, 1, R.id.replacephoto_id);
        TestPhotos.answer(editor, TestPhotos.started(editor, PhotoPickerActivity.class, 105), TestPhotos.picked(red));
        assertEquals(2, editor.collageView.getImages().size());
        assertEquals(red.getAbsolutePath(), item(editor, 1).getPath());
    }

    @Test
    public void stickerTabTextArtAndTextDialogAddStickers() {
        CollageMakerActivity2 editor = openEditor();
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        stickers.findViewById(R.id.s_love_id).performClick();
        GridView grid = stickers.findViewById(R.id.grid_sticker_id);
        assertEquals(StickerData.loveStickers.length, grid.getAdapter().getCount());
        TestPhotos.tapCell(grid, 1, StickerData.loveStickers[1]);
        assertTrue(item(editor, 0).isSticker());
        assertFalse(stickers.isShowing());
        // A tap on the sticker asks whether to remove it; yes removes it.
        TestPhotos.tap(editor.collageView, editor.collageView.frameBounds.centerX(), editor.collageView.frameBounds.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertTrue(editor.collageView.getImages().isEmpty());

        editor.findViewById(R.id.stickertextview).performClick();
        Intent textArt = TestPhotos.started(editor, StickerTextActivity.class, 500);
        BlankPhoto.bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        TestPhotos.answer(editor, textArt, new Intent());
        assertEquals(BlankPhoto.bitmap, item(editor, 0).getBitmap());

        editor.findViewById(R.id.textview).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((TextView) text.findViewById(R.id.edtview_id)).setText("Love");
        text.findViewById(R.id.fontss_id).performClick();
        assertEquals(View.VISIBLE, text.findViewById(R.id.fontgridview_id).getVisibility());
        text.findViewById(R.id.done_id).performClick();
        assertEquals(2, editor.collageView.getImages().size());
        assertTrue(item(editor, 1).isSticker());
        assertFalse(text.isShowing());
    }

    @Test
    public void backgroundComesFromATextureOrAGalleryPhotoAndBlurs() throws IOException {
        CollageMakerActivity2 editor = openEditor();
        editor.findViewById(R.id.texureview).performClick();
        LinearLayout textures = editor.findViewById(R.id.Texture_id);
        assertEquals(MagicPhotoApplication.textureIds.length, textures.getChildCount());
        textures.getChildAt(7).performClick();
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), MagicPhotoApplication.textureIds[7]).getWidth(),
                AppState.currentBitmap.getWidth());

        textures.getChildAt(1).performClick();
        Intent gallery = TestPhotos.started(editor, PhotoPickerActivity.class, 320);
        TestPhotos.answer(editor, gallery, TestPhotos.picked(TestPhotos.photo("wall", 90, 70, 0xFF00FF00)));
        assertEquals(90, AppState.currentBitmap.getWidth());

        TestPhotos.drag((SeekBar) editor.findViewById(R.id.seekBar_blur), 12);
        // The radius stays for the frames downloaded later; the blurred copy is a new bitmap.
        assertEquals(12, editor.blurRadius);
        assertNotSame(AppState.currentBitmap, editor.previewBitmap);
    }

    @Test
    public void withTheServerDownTheListStaysEmpty() throws IOException {
        String address = CollageEditorActivity.assembledString;
        ServerSocket socket = new ServerSocket(0);
        int deadPort = socket.getLocalPort();
        socket.close();
        CollageEditorActivity.assembledString = "http://127.0.0.1:" + deadPort + "/frames?cat";
        try {
            FrameSelectActivity list = frameList();
            assertEquals(0, grid(list).getAdapter().getCount());
            assertEquals(View.GONE, list.findViewById(R.id.frame_loading).getVisibility());
        } finally {
            CollageEditorActivity.assembledString = address;
        }
    }

    @Test
    public void offlineATapOnAFrameOnlyAsksForAConnection() {
        FrameSelectActivity list = frameList();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        grid(list).getChildAt(0).performClick();
        assertEquals("Please check your connection !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}

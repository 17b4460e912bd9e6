/*
 * Covers frame list 96 ("Heart Frames 1", 15 frames) and CollageMakerActivity2 opened on a
 * downloaded frame. The editor tests go through open and the shared TestPhotos checks. Two tests
 * stay on the list: one points the list's address at a closed local port to check the empty list,
 * and one removes the active network to check that a tap only shows a toast.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * List 96 from the home: the frame list fed by the frame server, and CollageMakerActivity2 on a frame
 * downloaded from it.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageMakerActivity2Test {

    /** Frame 2 of the list's fifteen tapped; the editor it opens. */
    private static TestPhotos.Collage<CollageMakerActivity2> open() throws IOException {
        // Position 2 of the list's 15 frames is tapped.
        CollageMakerActivity2 editor = TestPhotos.fromFrameList("Heart Frames 1", 96, 15, 2, CollageMakerActivity2.class);
        // The starting intent's "COLLAGE" extra carries the tapped frame's drawable; the default 0
        // would fail the assert if the extra were missing.
        assertEquals(R.drawable.magicphoto3, editor.getIntent().getIntExtra("COLLAGE", 0));
        // collageId is read through a lambda so it follows frame changes.
        return new TestPhotos.Collage<>(editor, editor.collageView, () -> editor.collageId, new MagicPhotoApplication()::getSlotPoints);
    }

    @Test
    public void frameFromTheServerFilledWithPhotosIsSavedToCreations() throws IOException {
        // The save check expects list 96, position 2 and the same magicphoto3 frame.
        TestPhotos.serverFrameSaved(open(), 96, 2, R.drawable.magicphoto3);
    }

    @Test
    public void aFrameOfTheStripIsDownloadedAndTakesThePhotos() throws IOException {
        TestPhotos.Collage<CollageMakerActivity2> c = open();
        c.fill(1, TestPhotos.red());
        c.fill(2, TestPhotos.blue());
        // Entry 5 of the 15 in the strip should load magicphoto6 and take both photos.
        TestPhotos.serverStripFrame(c, 96, 15, 5, R.drawable.magicphoto6);
    }

    @Test
    public void aSlotPhotoIsFlippedFilteredAndReplacedInItsCell() throws IOException {
        TestPhotos.Collage<CollageMakerActivity2> c = open();
        TestPhotos.slotDialog(c, 2);
    }

    @Test
    public void stickerTabTextArtAndTextDialogAddStickers() throws IOException {
        TestPhotos.collageStickersAndText(open());
    }

    @Test
    public void backgroundComesFromATextureOrAGalleryPhotoAndBlurs() throws IOException {
        TestPhotos.Collage<CollageMakerActivity2> c = open();
        TestPhotos.collageBackground(c, MagicPhotoApplication.textureIds, () -> c.editor.previewBitmap);
        // The radius stays for the frames downloaded later.
        TestPhotos.drag((SeekBar) c.editor.findViewById(R.id.seekBar_blur), 12);
        // blurRadius keeps the bar's value 12 after the drag.
        assertEquals(12, c.editor.blurRadius);
    }

    @Test
    public void withTheServerDownTheListStaysEmpty() throws IOException {
        // The address is kept so the finally block can put it back.
        String address = CollageEditorActivity.assembledString;
        // Port 0 makes the system pick a free port; the socket is then closed so nothing listens
        // there and connections are refused.
        ServerSocket socket = new ServerSocket(0);
        int deadPort = socket.getLocalPort();
        socket.close();
        // The list's address now leads to that dead port.
        CollageEditorActivity.assembledString = "http://127.0.0.1:" + deadPort + "/frames?cat";
        // The finally block restores the static address, so later tests reach the real server
        // again.
        try {
            FrameSelectActivity list = TestPhotos.frameList("Heart Frames 1", 96);
            // Nothing was fetched, so the grid's adapter is empty.
            assertEquals(0, ((GridView) list.findViewById(R.id.frame_grid)).getAdapter().getCount());
            // The loading indicator is hidden even though the request failed.
            assertEquals(View.GONE, list.findViewById(R.id.frame_loading).getVisibility());
        } finally {
            CollageEditorActivity.assembledString = address;
        }
    }

    @Test
    public void offlineATapOnAFrameOnlyAsksForAConnection() throws IOException {
        FrameSelectActivity list = TestPhotos.frameList("Heart Frames 1", 96);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow ConnectivityManager now reports no active network.
        shadowOf(cm).setActiveNetworkInfo(null);
        ((GridView) list.findViewById(R.id.frame_grid)).getChildAt(0).performClick();
        assertEquals("Please check your connection !!!", ShadowToast.getTextOfLatestToast());
        // No editor is started after the tap.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}

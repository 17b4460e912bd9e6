/*
 * Starts CollageEditorActivity9 from the "Collage 9" home entry on FrameLayouts' first frame and
 * checks filling and saving, strip frames, the slot dialog, stickers and text, and the background
 * panel. Beyond the shared TestPhotos checks, the sticker test also opens the text dialog to
 * confirm that the font picked from the grid reaches the edit text. It then opens the sticker
 * dialog to confirm that only the out-snap tab is drawn pressed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** CollageEditorActivity9 from its home entry ("Collage 9") on the first frame of FrameLayouts. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity9Test {

    private TestPhotos.Collage<CollageEditorActivity9> c;

    @Before
    public void startFromHome() {
        CollageEditorActivity9 editor = TestPhotos.fromHome("Collage 9", CollageEditorActivity9.class);
        // The id is a fixed value here, not a lambda, since this editor is opened from the home on
        // frame 0 rather than downloaded.
        c = new TestPhotos.Collage<>(editor, editor.frameView, FrameLayouts.frameIds[0], new FrameLayouts()::getPoints);
    }

    @Test
    public void twoPhotosIntoTheFrameThenSaveWritesACreation() throws Exception {
        TestPhotos.fillAndSave(c);
    }

    @Test
    public void frameFromTheStripTakesItsOwnCellsAndTheSaveWaitsForThemAll() throws Exception {
        c.fill(1, TestPhotos.red());
        // The strip has 12 frames, and tapping index 3 should give frameIds[3].
        TestPhotos.stripFrame(c, 12, 3, FrameLayouts.frameIds[3]);
    }

    @Test
    public void slotDialogFiltersReplacesAndFlipsThePhotoInItsCell() throws Exception {
        // This frame's slot dialog is tested on cell 1.
        TestPhotos.slotDialog(c, 1);
    }

    @Test
    public void stickersTextArtAndTextTheFontOfTheGridAndTheOutSnapTab() {
        TestPhotos.collageStickersAndText(c);

        // The font tapped is the grid's asset.
        c.editor.findViewById(R.id.textview).performClick();
        // The click has just shown the text dialog, so it is the latest one.
        Dialog text = ShadowDialog.getLatestDialog();
        text.findViewById(R.id.fontss_id).performClick();
        // The third cell of the font grid, index 2.
        TestPhotos.tapCell((GridView) text.findViewById(R.id.fontgridview_id), 2);
        // Robolectric's shadow typeface keeps the family name it was created from, so matching
        // fontPaths[2] shows the grid's asset was loaded.
        assertEquals(c.editor.fontPaths[2], shadowOf(c.editor.editText.getTypeface()).getFontDescription().getFamilyName());
        // The text dialog is closed before the sticker dialog is opened.
        text.dismiss();

        // The out-snap tab shows its set and is the one tab drawn pressed.
        c.editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        // The out-snap tab should switch to its up drawable and fill the grid with snapStickers.
        TestPhotos.stickerTab(stickers, R.id.s_snapnew_id, R.drawable.button_out_snap_up, StickerData.snapStickers);
        // The comic tab must keep its plain drawable, so only the out-snap tab is drawn pressed.
        assertEquals(R.drawable.button_stickers_comic,
                shadowOf(((ImageView) stickers.findViewById(R.id.s_comic_id)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backgroundFromPaletteGalleryTextureAndBlur() throws Exception {
        // frameBitmap is the field read for the background result.
        TestPhotos.collageBackground(c, FrameLayouts.textureIds, () -> c.editor.frameBitmap);
    }
}

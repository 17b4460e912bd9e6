package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;

/** Picture in picture: the photo under a frame/mask pair over a blurred copy. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity13Test {

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Opens the editor from the home and answers its first pick with a 300x200 photo. */
    private CollageEditorActivity13 openWithPhoto(File photo) {
        CollageEditorActivity13 editor = TestPhotos.fromHome("PIP Photo", CollageEditorActivity13.class);
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(300, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, TestPhotos.picked(photo));
        return editor;
    }

    @Test
    public void pickedPhotoInAnotherFrameWithLessBlurIsSavedToCreations() throws Exception {
        File photo = TestPhotos.photo("pip", 300, 200, Color.BLUE);
        CollageEditorActivity13 editor = openWithPhoto(photo);
        assertEquals(300, shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());
        // The mask decides the cut's size: pipmask22 is 600x600.
        assertEquals(600, shown(editor.maskView).getWidth());

        editor.findViewById(R.id.imgclickShape).performClick();
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        ImageView frame = (ImageView) editor.findViewById(R.id.imageViewframe);
        assertEquals(R.drawable.collages1_1, shadowOf(frame.getBackground()).getCreatedFromResId());

        editor.findViewById(R.id.imgtextureclick).performClick();
        Bitmap blurred = shown(editor.previewImage);
        Bitmap cut = shown(editor.maskView);
        TestPhotos.drag((SeekBar) editor.findViewById(R.id.seekBar_blur), 5);
        assertEquals(5, editor.blurValue);
        assertNotSame(blurred, shown(editor.previewImage));
        assertNotSame(cut, shown(editor.maskView));
        // The blur keeps the chosen frame.
        assertEquals(R.drawable.collages1_1, shadowOf(frame.getBackground()).getCreatedFromResId());

        int saved = TestPhotos.creations().length;
        Intent next = TestPhotos.save(editor, editor.findViewById(R.id.imgsaveclick));
        assertEquals(saved + 1, TestPhotos.creations().length);
        // The creations screen opens on the new file.
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, AppConfig.viewMode);
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButALaterPickDoesNot() throws Exception {
        CollageEditorActivity13 first = TestPhotos.fromHome("PIP Photo", CollageEditorActivity13.class);
        IntentForResult pick = shadowOf(first).getNextStartedActivityForResult();
        shadowOf(first).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(first.isFinishing());

        CollageEditorActivity13 editor = openWithPhoto(TestPhotos.photo("pip2", 120, 90, Color.RED));
        editor.findViewById(R.id.imgclgclick).performClick();
        pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(300, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertFalse(editor.isFinishing());
        assertEquals(120, shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());
    }

    @Test
    public void backgroundRowTakesATextureOrAGalleryPhoto() throws Exception {
        CollageEditorActivity13 editor = openWithPhoto(TestPhotos.photo("pip3", 300, 200, Color.GREEN));
        editor.findViewById(R.id.imgclickShape).performClick();
        LinearLayout backgrounds = (LinearLayout) editor.findViewById(R.id.linear_frame123);
        // A texture (premtextures1, 600x600) becomes the blurred source.
        backgrounds.getChildAt(1).performClick();
        assertEquals(600, AppState.currentBitmap.getWidth());

        // changebackground opens the gallery; cancelling it keeps the editor.
        backgrounds.getChildAt(0).performClick();
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(320, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertFalse(editor.isFinishing());
        backgrounds.getChildAt(0).performClick();
        pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                TestPhotos.picked(TestPhotos.photo("pipback", 250, 180, Color.YELLOW)));
        assertEquals(250, AppState.currentBitmap.getWidth());
        assertEquals(25, ((SeekBar) editor.findViewById(R.id.seekBar_blur)).getProgress());
    }

    @Test
    public void filterTextArtStickersAndText() throws Exception {
        File photo = TestPhotos.photo("pip4", 300, 200, Color.BLUE);
        CollageEditorActivity13 editor = openWithPhoto(photo);

        editor.findViewById(R.id.imgeffectclick).performClick();
        IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(101, filter.requestCode);
        assertEquals(photo.getAbsolutePath(), filter.intent.getStringExtra("inputpath"));
        File filtered = TestPhotos.photo("pipfiltered", 160, 100, Color.GRAY);
        shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_OK,
                new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        assertEquals(160, shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());

        editor.findViewById(R.id.imgphototext).performClick();
        IntentForResult textArt = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(StickerTextActivity.class.getName(), textArt.intent.getComponent().getClassName());
        assertEquals(500, textArt.requestCode);
        BlankPhoto.bitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        shadowOf(editor).receiveResult(textArt.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, editor.stickerView.stickers.size());

        editor.findViewById(R.id.imgstickerclick).performClick();
        editor.loveButton.performClick();
        assertEquals(StickerData.loveStickers.length, editor.stickerAdapter.getCount());
        editor.stickerAdapter.getView(0, null, null).findViewById(StickerData.loveStickers[0]).performClick();
        assertEquals(2, editor.stickerView.stickers.size());

        editor.findViewById(R.id.imgtextclick).performClick();
        editor.doneButton.performClick();
        assertEquals(2, editor.stickerView.stickers.size());
        editor.textEditView.setText("Hello");
        editor.doneButton.performClick();
        assertEquals(3, editor.stickerView.stickers.size());
        assertFalse(editor.textDialog.isShowing());
    }
}

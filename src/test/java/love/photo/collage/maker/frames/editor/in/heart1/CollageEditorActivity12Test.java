package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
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

/** Blur and shape: a blurred background and a mask-shaped cut of the photo with a glow. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity12Test {

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private CollageEditorActivity12 openWithPhoto(File photo) {
        CollageEditorActivity12 editor = TestPhotos.fromHome("Blur Shape", CollageEditorActivity12.class);
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(300, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, TestPhotos.picked(photo));
        return editor;
    }

    @Test
    public void pickedPhotoCutByAnotherMaskWithLessBlurIsSavedToCreations() throws Exception {
        CollageEditorActivity12 editor = openWithPhoto(TestPhotos.photo("shape", 300, 200, Color.BLUE));
        assertEquals(300, shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());
        assertEquals(300, shown(editor.blurredView).getWidth());
        // The default mask whitenone (600x600) decides the cut's size.
        assertEquals(600, AppState.maskedBitmap.getWidth());

        editor.findViewById(R.id.imgclickShape).performClick();
        Bitmap cut = AppState.maskedBitmap;
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        assertEquals(R.drawable.pipmask22, editor.maskResId);
        assertNotSame(cut, AppState.maskedBitmap);

        editor.findViewById(R.id.imgtextureclick).performClick();
        Bitmap background = shown(editor.blurredView);
        cut = AppState.maskedBitmap;
        TestPhotos.drag((SeekBar) editor.findViewById(R.id.seekBar_blur), 5);
        assertEquals(5, editor.blurRadius);
        assertNotSame(cut, AppState.maskedBitmap);
        assertSame(background, shown(editor.blurredView));
        assertEquals(R.drawable.pipmask22, editor.maskResId);

        int saved = TestPhotos.creations().length;
        Intent next = TestPhotos.save(editor, editor.findViewById(R.id.imgsaveclick));
        assertEquals(saved + 1, TestPhotos.creations().length);
        // The creations screen opens on the new file.
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, AppConfig.viewMode);
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButALaterPickDoesNot() throws Exception {
        CollageEditorActivity12 first = TestPhotos.fromHome("Blur Shape", CollageEditorActivity12.class);
        IntentForResult pick = shadowOf(first).getNextStartedActivityForResult();
        shadowOf(first).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(first.isFinishing());

        CollageEditorActivity12 editor = openWithPhoto(TestPhotos.photo("shape2", 120, 90, Color.RED));
        editor.findViewById(R.id.imgclgclick).performClick();
        pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(300, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertFalse(editor.isFinishing());
        assertEquals(120, shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());
    }

    @Test
    public void glowColourRecoloursTheCutWithoutCuttingAgain() throws Exception {
        CollageEditorActivity12 editor = openWithPhoto(TestPhotos.photo("shape3", 300, 200, Color.GREEN));
        editor.findViewById(R.id.imgclickShape).performClick();
        LinearLayout colours = (LinearLayout) editor.findViewById(R.id.linear_frame123);
        assertEquals(StyleResources.colorCodes.length, colours.getChildCount());
        Bitmap cut = AppState.maskedBitmap;
        Bitmap glowing = shown(editor.maskView);
        colours.getChildAt(2).performClick();
        assertSame(cut, AppState.maskedBitmap);
        assertNotSame(glowing, shown(editor.maskView));
    }

    @Test
    public void filterTextArtStickersAndText() throws Exception {
        File photo = TestPhotos.photo("shape4", 300, 200, Color.BLUE);
        CollageEditorActivity12 editor = openWithPhoto(photo);

        editor.findViewById(R.id.imgeffectclick).performClick();
        IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(101, filter.requestCode);
        assertEquals(photo.getAbsolutePath(), filter.intent.getStringExtra("inputpath"));
        File filtered = TestPhotos.photo("shapefiltered", 160, 100, Color.GRAY);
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
        editor.comicButton.performClick();
        assertEquals(StickerData.comicStickers.length, editor.stickerAdapter.getCount());
        editor.stickerAdapter.getView(0, null, null).findViewById(StickerData.comicStickers[0]).performClick();
        assertEquals(2, editor.stickerView.stickers.size());

        editor.findViewById(R.id.imgtextclick).performClick();
        editor.doneButton.performClick();
        assertEquals(2, editor.stickerView.stickers.size());
        editor.textEditor.setText("Hello");
        editor.doneButton.performClick();
        assertEquals(3, editor.stickerView.stickers.size());
        assertFalse(editor.textDialog.isShowing());
    }
}

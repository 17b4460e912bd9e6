package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;
import java.util.function.Supplier;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test photos made by the tests, and the picker's answer as the editors read it. */
final class TestPhotos {

    /** A w x h PNG of one colour, with its top-left pixel set apart, under external storage. */
    static File photo(String name, int w, int h, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bitmap.setPixel(x, y, color);
            }
        }
        bitmap.setPixel(0, 0, 0xFF000000);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The result PhotoPickerActivity returns for a picked file. */
    static Intent picked(File file) {
        return new Intent().putExtra("path", file.getAbsolutePath());
    }

    /** The PNGs in the creations folder. */
    static File[] creations() {
        File[] files = new File(AppState.saveDirPath).listFiles((d, n) -> n.endsWith(".png"));
        return files == null ? new File[0] : files;
    }

    /** Background tasks run on the thread that starts them; their results still wait for the main looper. */
    static void tasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Clicks the screen's save tool, its tasks run inline; returns the intent of the screen started after it. */
    static Intent save(Activity screen, View saveTool) {
        tasksInline();
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        saveTool.performClick();
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Runs what is posted to the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's drag of the bar to that value: start, move, release. */
    static void drag(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    /** Starts the home and clicks its entry of that label: the intent the entry starts. */
    static Intent fromHome(String label) {
        ScreenConfig home = Robolectric.buildActivity(ScreenConfig.class).setup().get();
        LinearLayout entries = home.findViewById(R.id.home_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            View entry = entries.getChildAt(i);
            if (entry instanceof Button && label.contentEquals(((Button) entry).getText())) {
                entry.performClick();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no home entry " + label);
    }

    /** Opens a single-photo editor from its home entry; it asks the picker for a photo at once (300). */
    static <T extends Activity> T openEditor(String label, Class<T> type) {
        Intent intent = fromHome(label);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(300, pick.requestCode);
        return editor;
    }

    /** The picker answers the editor's last request: the picked file, or cancelled (null). */
    static void answerPicker(Activity editor, File file) {
        shadowOf(editor).receiveResult(new Intent(editor, PhotoPickerActivity.class),
                file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, file == null ? null : picked(file));
    }

    /** Taps the cell at that position of a grid; its view carries the cell's value as id. */
    static void tapCell(GridView grid, int position, int id) {
        grid.getAdapter().getView(position, null, grid).findViewById(id).performClick();
    }

    /** Presses OK in the colour picker just opened; it starts on red. */
    static void pickerOk() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A single-photo editor's sticker tools: a sticker of the love tab, a styled text from the text
     * dialog and the text-art result each become a sticker of its StickerView.
     */
    static void addStickers(Activity editor, int textArtButton) {
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        int count = stickers.stickers.size();

        editor.findViewById(R.id.imgstickerclick).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.s_love_id).performClick();
        tapCell((GridView) dialog.findViewById(R.id.grid_sticker_id), 0, StickerData.loveStickers[0]);
        assertFalse(dialog.isShowing());
        assertEquals(++count, stickers.stickers.size());

        editor.findViewById(R.id.imgtextclick).performClick();
        dialog = ShadowDialog.getLatestDialog();
        TextEditView text = dialog.findViewById(R.id.edtview_id);
        dialog.findViewById(R.id.done_id).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        text.setText("Hello");
        dialog.findViewById(R.id.keyboard_id).performClick();
        dialog.findViewById(R.id.fontss_id).performClick();
        GridView fonts = dialog.findViewById(R.id.fontgridview_id);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        assertEquals(38, fonts.getAdapter().getCount());
        Object typeface = text.getTypeface();
        fonts.getAdapter().getView(4, null, fonts).performClick();
        assertNotSame(typeface, text.getTypeface());
        dialog.findViewById(R.id.colors_id).performClick();
        GridView colors = dialog.findViewById(R.id.gridColor_id);
        tapCell(colors, 7, Color.BLUE);
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        tapCell(colors, 0, StickerData.colors[0]);
        pickerOk();
        assertEquals(Color.RED, text.getCurrentTextColor());
        dialog.findViewById(R.id.bg_color_id).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lin_BackColor_id).getVisibility());
        tapCell((GridView) dialog.findViewById(R.id.gridBackColor_id), 1, StickerData.colors[1]);
        pickerOk();
        ((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
        assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());
        dialog.findViewById(R.id.shadow_color_id).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.shadow_BackColor_id).getVisibility());
        tapCell((GridView) dialog.findViewById(R.id.gridshadowColor_id), 6, Color.GREEN);
        ((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
        assertEquals(Color.argb(100, 0, 255, 0), text.getShadowColor());
        dialog.findViewById(R.id.align_id).performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.done_id).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(++count, stickers.stickers.size());

        editor.findViewById(textArtButton).performClick();
        ShadowActivity.IntentForResult textArt = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(StickerTextActivity.class.getName(), textArt.intent.getComponent().getClassName());
        assertEquals(500, textArt.requestCode);
        BlankPhoto.bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        shadowOf(editor).receiveResult(textArt.intent, Activity.RESULT_OK, null);
        assertEquals(++count, stickers.stickers.size());
    }

    /**
     * A background editor's rows: a texture tile, then a colour swatch replaces the photo and shows
     * sharp with the blur bar at 0; the blur bar blurs it again when let go.
     */
    static void backgroundRows(Activity editor) {
        ImageView shown = editor.findViewById(R.id.imageView1);
        SeekBar blur = editor.findViewById(R.id.seekBar_blur);
        LinearLayout textures = editor.findViewById(R.id.linear_frame);
        assertEquals(StyleResources.textureIds.length, textures.getChildCount());
        textures.getChildAt(2).performClick();
        assertEquals(600, AppState.currentBitmap.getWidth());
        assertSame(AppState.currentBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertEquals(0, blur.getProgress());

        blur.setProgress(10);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertNotSame(AppState.currentBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        LinearLayout colors = editor.findViewById(R.id.linear_frame123);
        colors.getChildAt(3).performClick();
        assertEquals(Color.RED, AppState.currentBitmap.getPixel(0, 0));
        assertSame(AppState.currentBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertEquals(0, blur.getProgress());
    }

    /** A finger put down and lifted at (x, y) of the view. */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps a cell's "+" on a collage canvas: anchor in frame pixels, as in the editor's table. */
    static void tapCell(CollageView canvas, float[] anchor) {
        float scale = canvas.frameBounds.width() / canvas.getBitmap().getWidth();
        tap(canvas, anchor[0] * scale + canvas.frameBounds.left, anchor[1] * scale + canvas.frameBounds.top);
    }

    /** The next screen the activity started for a result: checks its class and request code. */
    static Intent started(Activity activity, Class<?> screen, int requestCode) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next.intent;
    }

    /** Delivers an OK result for that request and lets the tasks it starts finish. */
    static void answer(Activity activity, Intent request, Intent result) {
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started without a result, past the ones started for a result. */
    static Intent nextPlainStart(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent().getClassName().equals(PhotoPickerActivity.class.getName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Starts the launcher, clicks its entry with that label and builds the screen the click
     * started, with the started intent.
     */
    static <T extends Activity> T fromHome(String label, Class<T> screen) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ScreenConfig home = Robolectric.buildActivity(ScreenConfig.class, launch).setup().get();
        ViewGroup entries = (ViewGroup) home.findViewById(R.id.home_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            View entry = entries.getChildAt(i);
            if (entry instanceof TextView && label.equals(((TextView) entry).getText().toString())) {
                entry.performClick();
            }
        }
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Where anchor (frame bitmap pixels) falls on a collage canvas. */
    static float[] onCanvas(CollageView canvas, float[] anchor) {
        RectF b = canvas.frameBounds;
        float scale = b.width() / canvas.getBitmap().getWidth();
        return new float[] {b.left + anchor[0] * scale, b.top + anchor[1] * scale};
    }

    /**
     * Taps the "+" of the cell at anchor on a collage editor's canvas, checks that the picker was
     * asked for (request 100) and answers it with the photo.
     */
    static void pickIntoCell(Activity editor, CollageView canvas, float[] anchor, File photo) {
        float[] p = onCanvas(canvas, anchor);
        tap(canvas, p[0], p[1]);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(100, request.requestCode);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, picked(photo));
        idle();
    }

    /** Clicks the clickable view of a grid's cell, as a finger on that cell would. */
    static void clickCell(GridView grid, int position) {
        View cell = grid.getAdapter().getView(position, null, grid);
        if (!cell.hasOnClickListeners() && cell instanceof ViewGroup) {
            cell = ((ViewGroup) cell).getChildAt(0);
        }
        cell.performClick();
    }

    /** Lets the queued AsyncTasks run in the background and their results reach the main thread. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            done.await(20, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The text dialog c36 of an editor, just opened: empty text is refused; fonts, text colour
     * (grid and picker), background colour (picker) with its opacity, shadow colour with its
     * strength and the alignment reach the text; done closes it. The caller checks what done added.
     */
    static void styleText(Dialog dialog) {
        TextEditView text = dialog.findViewById(R.id.edtview_id);
        dialog.findViewById(R.id.done_id).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        text.setText("Hello");
        dialog.findViewById(R.id.keyboard_id).performClick();
        dialog.findViewById(R.id.fontss_id).performClick();
        GridView fonts = dialog.findViewById(R.id.fontgridview_id);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        Object typeface = text.getTypeface();
        fonts.getAdapter().getView(4, null, fonts).performClick();
        assertNotSame(typeface, text.getTypeface());
        dialog.findViewById(R.id.colors_id).performClick();
        GridView colors = dialog.findViewById(R.id.gridColor_id);
        assertEquals(View.GONE, fonts.getVisibility());
        tapCell(colors, 7, Color.BLUE);
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        tapCell(colors, 0, StickerData.colors[0]);
        pickerOk();
        assertEquals(Color.RED, text.getCurrentTextColor());
        dialog.findViewById(R.id.bg_color_id).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lin_BackColor_id).getVisibility());
        tapCell((GridView) dialog.findViewById(R.id.gridBackColor_id), 1, StickerData.colors[1]);
        pickerOk();
        ((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
        assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());
        dialog.findViewById(R.id.shadow_color_id).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.shadow_BackColor_id).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.lin_BackColor_id).getVisibility());
        tapCell((GridView) dialog.findViewById(R.id.gridshadowColor_id), 6, Color.GREEN);
        ((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
        assertEquals(Color.argb(100, 0, 255, 0), text.getShadowColor());
        dialog.findViewById(R.id.align_id).performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.align_id).performClick();
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.done_id).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * A collage editor's free items: a sticker of the love tab (the one tab drawn pressed), removed
     * again by the yes of c12 after a no; the text-art result; a styled text. Each is a sticker.
     */
    static void collageStickersAndText(Activity editor, CollageView canvas) {
        List<Object> items = canvas.getImages();
        int count = items.size();
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        stickers.findViewById(R.id.s_love_id).performClick();
        ImageView love = stickers.findViewById(R.id.s_love_id);
        ImageView emoji = stickers.findViewById(R.id.s_emoji_id);
        assertEquals(R.drawable.button_stickers_love_up, shadowOf(love.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.button_stickers_emoji, shadowOf(emoji.getDrawable()).getCreatedFromResId());
        tapCell((GridView) stickers.findViewById(R.id.grid_sticker_id), 1, StickerData.loveStickers[1]);
        assertFalse(stickers.isShowing());
        assertEquals(++count, items.size());
        PhotoItem sticker = (PhotoItem) items.get(count - 1);
        assertTrue(sticker.isSticker());

        RectF b = canvas.frameBounds;
        tap(canvas, b.centerX(), b.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_no).performClick();
        assertEquals(count, items.size());
        tap(canvas, b.centerX(), b.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertEquals(--count, items.size());
        assertFalse(items.contains(sticker));

        editor.findViewById(R.id.stickertextview).performClick();
        Intent textArt = started(editor, StickerTextActivity.class, 500);
        BlankPhoto.bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        answer(editor, textArt, new Intent());
        assertEquals(++count, items.size());
        assertSame(BlankPhoto.bitmap, ((PhotoItem) items.get(count - 1)).getBitmap());
        assertTrue(((PhotoItem) items.get(count - 1)).isSticker());

        editor.findViewById(R.id.textview).performClick();
        styleText(ShadowDialog.getLatestDialog());
        assertEquals(++count, items.size());
        assertTrue(((PhotoItem) items.get(count - 1)).isSticker());
    }

    /** The photo that fills cell (0-based) of a collage canvas. */
    static PhotoItem inCell(CollageView canvas, int cell) {
        for (Object o : canvas.getImages()) {
            PhotoItem item = (PhotoItem) o;
            if (!item.isSticker() && item.getFrame() != null && item.getFrame().cell == cell) {
                return item;
            }
        }
        throw new AssertionError("no photo in cell " + cell);
    }

    /**
     * The slot dialog c21 on the photo of the cell at anchor: Filter opens the filter screen (101)
     * on the photo's file and its result takes the photo's place in the cell; replace asks the
     * picker (105) for the next one; flip puts a mirrored copy, saved in the temp folder, there.
     */
    static void collageSlotDialog(Activity editor, CollageView canvas, float[] anchor, int cell, File replacement) throws IOException {
        float[] p = onCanvas(canvas, anchor);
        int count = canvas.getImages().size();
        tap(canvas, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        String before = inCell(canvas, cell).getPath();
        tap(canvas, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.Filter_id).performClick();
        Intent filter = started(editor, FilterActivity.class, 101);
        assertEquals(before, filter.getStringExtra("inputpath"));
        File filtered = photo("filtered", 120, 80, 0xFF00FF00);
        answer(editor, filter, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        assertEquals(filtered.getAbsolutePath(), inCell(canvas, cell).getPath());

        tap(canvas, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.replacephoto_id).performClick();
        answer(editor, started(editor, PhotoPickerActivity.class, 105), picked(replacement));
        assertEquals(replacement.getAbsolutePath(), inCell(canvas, cell).getPath());

        tap(canvas, p[0], p[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.flipphoto_id).performClick();
        idle();
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        assertTrue(inCell(canvas, cell).getPath().contains("/" + AppConfig.folderName + "/temp/temp_"));
        assertEquals(count, canvas.getImages().size());
    }

    /**
     * A collage editor's background strip: the palette tile opens the colour picker, whose colour
     * becomes the background's source; the gallery tile asks the picker (320) for the photo that
     * becomes it; the blur bar, let go, blurs a copy of it (blurred: the editor's copy); a texture
     * tile becomes the source and puts the bar back to 0.
     */
    static void collageBackground(Activity editor, int[] textureIds, Supplier<Bitmap> blurred, File photo) {
        editor.findViewById(R.id.texureview).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.insert_texture_id).getVisibility());
        LinearLayout textures = editor.findViewById(R.id.Texture_id);
        assertEquals(textureIds.length, textures.getChildCount());
        Bitmap source = AppState.currentBitmap;
        textures.getChildAt(0).performClick();
        pickerOk();
        assertNotSame(source, AppState.currentBitmap);
        assertEquals(600, AppState.currentBitmap.getWidth());

        textures.getChildAt(1).performClick();
        answer(editor, started(editor, PhotoPickerActivity.class, 320), picked(photo));
        Bitmap picked = AppState.currentBitmap;
        assertEquals(BitmapFactory.decodeFile(photo.getAbsolutePath()).getWidth(), picked.getWidth());

        SeekBar blur = editor.findViewById(R.id.seekBar_blur);
        drag(blur, 6);
        assertNotSame(picked, blurred.get());
        assertEquals(picked.getWidth(), blurred.get().getWidth());

        textures.getChildAt(5).performClick();
        assertEquals(0, blur.getProgress());
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), textureIds[5]).getWidth(), AppState.currentBitmap.getWidth());
    }

    /** A collage editor's draw panel: strokes on the canvas, undo, redo; done ends drawing. */
    static void collageDrawing(Activity editor, CollageView canvas) {
        editor.findViewById(R.id.drawview).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.insert_drawview_id).getVisibility());
        drag((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id), 30);
        tap(canvas, 50, 50);
        tap(canvas, 80, 90);
        assertEquals(2, canvas.strokes.size());
        editor.findViewById(R.id.imageViewUndoClick).performClick();
        assertEquals(1, canvas.strokes.size());
        editor.findViewById(R.id.imageViewRedoClick).performClick();
        assertEquals(2, canvas.strokes.size());
        editor.findViewById(R.id.imageViewDoneClick).performClick();
        tap(canvas, 50, 50);
        assertEquals(2, canvas.strokes.size());
    }

    /**
     * The home's entry of a frame list, the list filled from the frame-server stand-in with count
     * thumbnails, a tap on the one at position: the editor that tap starts, built with its intent.
     */
    static <T extends Activity> T fromFrameList(String label, int listId, int count, int position, Class<T> type) throws IOException {
        TestServer.start();
        tasksInline();
        FrameSelectActivity list = fromHome(label, FrameSelectActivity.class);
        assertEquals(listId, list.getIntent().getIntExtra("FRAME_LIST", 0));
        idle();
        GridView grid = list.findViewById(R.id.frame_grid);
        assertEquals(count, grid.getAdapter().getCount());
        grid.getChildAt(position).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return editor;
    }

    private TestPhotos() {
    }
}

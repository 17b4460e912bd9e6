package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import frameserver.FrameServer;

/** Test photos made by the tests, and the steps a user takes on the screens, shared by the screens' tests. */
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

    /** A wide red photo. */
    static File red() throws IOException {
        return photo("red", 300, 200, 0xFFFF0000);
    }

    /** A tall blue photo. */
    static File blue() throws IOException {
        return photo("blue", 200, 300, 0xFF0000FF);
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

    /** A finger put down and lifted at (x, y) of the view. */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Clicks the cell at that position of a grid: the cell, or its view that listens for clicks. */
    static void tapCell(GridView grid, int position) {
        View cell = grid.getAdapter().getView(position, null, grid);
        if (!cell.hasOnClickListeners() && cell instanceof ViewGroup) {
            cell = ((ViewGroup) cell).getChildAt(0);
        }
        cell.performClick();
    }

    /** Presses OK in the colour picker just opened; it starts on red. */
    static void pickerOk() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Starts the launcher, clicks its entry with that label and builds the screen the click started,
     * with the started intent. Background tasks run inline from here on.
     */
    static <T extends Activity> T fromHome(String label, Class<T> screen) {
        tasksInline();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ScreenConfig home = Robolectric.buildActivity(ScreenConfig.class, launch).setup().get();
        ViewGroup entries = home.findViewById(R.id.home_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            View entry = entries.getChildAt(i);
            if (entry instanceof TextView && label.contentEquals(((TextView) entry).getText())) {
                entry.performClick();
                Intent started = shadowOf(home).getNextStartedActivity();
                assertEquals(screen.getName(), started.getComponent().getClassName());
                return Robolectric.buildActivity(screen, started).setup().get();
            }
        }
        throw new AssertionError("no home entry " + label);
    }

    /** The next screen the activity started for a result: checks its class and request code. */
    static Intent started(Activity activity, Class<?> screen, int requestCode) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next.intent;
    }

    /** Answers that request, OK with the result or cancelled (null), and lets the tasks it starts finish. */
    static void answer(Activity activity, Intent request, Intent result) {
        shadowOf(activity).receiveResult(request, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        idle();
    }

    /**
     * Opens a single-photo editor from its home entry; it asks the picker for a photo at once (300),
     * answered with the photo, or cancelled (null).
     */
    static <T extends Activity> T openEditor(String label, Class<T> type, File photo) {
        T editor = fromHome(label, type);
        answer(editor, started(editor, PhotoPickerActivity.class, 300), photo == null ? null : picked(photo));
        return editor;
    }

    /** Clicks the screen's save tool; returns the intent of the screen started after it. */
    static Intent save(Activity screen, View saveTool) {
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        saveTool.performClick();
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** An editor's save tool writes a new creation under a new name and opens the creations screen on it. */
    static void savedToCreations(Activity editor, int saveTool) {
        int before = creations().length;
        AppSettings.fileName = null;
        AppConfig.viewMode = 1;
        Intent next = save(editor, editor.findViewById(saveTool));
        assertNotNull("no screen opened after the save", next);
        assertEquals(CreationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before + 1, creations().length);
        assertTrue(new File(AppState.saveDirPath, AppSettings.fileName + ".png").isFile());
        assertEquals(2, AppConfig.viewMode);
    }

    /** The last creation is the whole of the editor's sticker view, which draws edge to edge: the save's crop keeps every drawn column and row. */
    static void savedWhole(Activity editor) {
        View view = editor.findViewById(R.id.sticker_view);
        Bitmap saved = BitmapFactory.decodeFile(new File(AppState.saveDirPath, AppSettings.fileName + ".png").getPath());
        assertEquals(view.getWidth(), saved.getWidth());
        assertEquals(view.getHeight(), saved.getHeight());
    }

    /**
     * The text dialog c36 of an editor, just opened: empty text is refused; fonts, text colour
     * (grid and picker), background colour (grid and picker) with its opacity, shadow colour with its
     * strength and the alignment (left, then right) reach the text; done closes it. The caller
     * checks what done added.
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
        assertEquals(38, fonts.getAdapter().getCount());
        Object typeface = text.getTypeface();
        tapCell(fonts, 4);
        assertNotSame(typeface, text.getTypeface());
        dialog.findViewById(R.id.colors_id).performClick();
        GridView colors = dialog.findViewById(R.id.gridColor_id);
        assertEquals(View.GONE, fonts.getVisibility());
        tapCell(colors, 7);
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        tapCell(colors, 0);
        pickerOk();
        assertEquals(Color.RED, text.getCurrentTextColor());
        dialog.findViewById(R.id.bg_color_id).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lin_BackColor_id).getVisibility());
        GridView backColors = dialog.findViewById(R.id.gridBackColor_id);
        tapCell(backColors, 7);
        assertEquals(Color.BLUE, ((ColorDrawable) text.getBackground()).getColor());
        tapCell(backColors, 1);
        pickerOk();
        drag((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id), 128);
        assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());
        dialog.findViewById(R.id.shadow_color_id).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.shadow_BackColor_id).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.lin_BackColor_id).getVisibility());
        tapCell((GridView) dialog.findViewById(R.id.gridshadowColor_id), 6);
        drag((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id), 100);
        assertEquals(Color.argb(100, 0, 255, 0), text.getShadowColor());
        for (int gravity : new int[] {Gravity.LEFT, Gravity.RIGHT}) {
            // The alignment toggles, or its menu (left, centre, right) opens.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            dialog.findViewById(R.id.align_id).performClick();
            if (ShadowAlertDialog.getLatestAlertDialog() != before) {
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(gravity == Gravity.LEFT ? 0 : 2);
            }
            assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        dialog.findViewById(R.id.done_id).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The text-art screen asked for (500) and its picture answered: returns that picture. */
    static Bitmap textArt(Activity editor, int textArtButton) {
        editor.findViewById(textArtButton).performClick();
        Intent request = started(editor, StickerTextActivity.class, 500);
        BlankPhoto.bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        answer(editor, request, new Intent());
        return BlankPhoto.bitmap;
    }

    /**
     * The sticker dialog c24: the tab tapped fills the grid with its set and is drawn pressed (pressed:
     * its up drawable; 0 where the editor leaves the tabs as they are).
     */
    static GridView stickerTab(Dialog stickers, int tab, int pressed, int[] set) {
        stickers.findViewById(tab).performClick();
        if (pressed != 0) {
            assertEquals(pressed, shadowOf(((ImageView) stickers.findViewById(tab)).getDrawable()).getCreatedFromResId());
        }
        GridView grid = stickers.findViewById(R.id.grid_sticker_id);
        assertEquals(set.length, grid.getAdapter().getCount());
        assertEquals(set[0], grid.getAdapter().getView(0, null, grid).findViewById(set[0]).getId());
        return grid;
    }

    /**
     * The twelve tabs of a collage editor's sticker dialog c24, tapped in their order (emoji, out-snap,
     * snap, love, emoticon, food, flower, hand, comic, vector, flag, extra): the grid then shows sets[i].
     */
    static void stickerTabs(Activity editor, int[]... sets) {
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        int[] tabs = {R.id.s_emoji_id, R.id.s_snapnew_id, R.id.s_snap_id, R.id.s_love_id, R.id.s_emoticon_id, R.id.s_food_id,
                R.id.s_flower_id, R.id.s_hand_id, R.id.s_comic_id, R.id.s_vector_id, R.id.s_flag_id, R.id.s_extra_id};
        for (int i = 0; i < tabs.length; i++) {
            stickerTab(stickers, tabs[i], 0, sets[i]);
        }
        stickers.dismiss();
    }

    /** stickerTabs in an editor with six sticker sets: its other six tabs leave the grid as it was. */
    static final int[][] sixSets = {StickerData.emojiStickers, StickerData.snapStickers, StickerData.textStickers,
            StickerData.loveStickers, StickerData.loveStickers, StickerData.loveStickers, StickerData.flowerStickers,
            StickerData.flowerStickers, StickerData.comicStickers, StickerData.comicStickers, StickerData.comicStickers,
            StickerData.comicStickers};

    /**
     * A single-photo editor's sticker tools: a sticker of that tab, a styled text from the text dialog
     * and the text-art result each become a sticker of its StickerView.
     */
    static void addStickers(Activity editor, int textArtButton, int tab, int[] set) {
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        int count = stickers.stickers.size();

        editor.findViewById(R.id.imgstickerclick).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapCell(stickerTab(dialog, tab, 0, set), 0);
        assertFalse(dialog.isShowing());
        assertEquals(++count, stickers.stickers.size());

        editor.findViewById(R.id.imgtextclick).performClick();
        styleText(ShadowDialog.getLatestDialog());
        assertEquals(++count, stickers.stickers.size());

        textArt(editor, textArtButton);
        assertEquals(++count, stickers.stickers.size());
    }

    /**
     * A single-photo editor closes when its first pick is cancelled; opened on a 120 px wide photo, a
     * later pick (its photo tool, 300) cancelled keeps it open on that photo. Returns that editor.
     */
    static <T extends Activity> T repickCancelled(String label, Class<T> type) throws IOException {
        assertTrue(openEditor(label, type, null).isFinishing());
        T editor = openEditor(label, type, photo("first", 120, 90, Color.RED));
        Bitmap photo = AppState.currentBitmap;
        editor.findViewById(R.id.imgclgclick).performClick();
        answer(editor, started(editor, PhotoPickerActivity.class, 300), null);
        assertFalse(editor.isFinishing());
        assertSame(photo, AppState.currentBitmap);
        assertEquals(120, photo.getWidth());
        return editor;
    }

    /**
     * A cut editor opened on the photo: its effect tool filters the photo, which then shows in
     * imageView6; then its sticker tools with that tab (addStickers).
     */
    static void filterAndStickers(Activity editor, File photo, int tab, int[] set) throws IOException {
        editor.findViewById(R.id.imgeffectclick).performClick();
        filtered(editor, photo.getAbsolutePath());
        assertEquals(160, shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());
        addStickers(editor, R.id.imgphototext, tab, set);
    }

    /**
     * A mask editor's job on a 300x200 photo: the shape row cuts the photo by another mask (its 600x600
     * default first); the blur bar, let go, cuts it again with the new radius over the same background
     * (shown by that view) and keeps the mask; the save writes a creation.
     */
    static void maskAndBlurSaved(Activity editor, ImageView background, IntSupplier mask, IntSupplier radius) {
        assertEquals(300, shown((ImageView) editor.findViewById(R.id.imageView6)).getWidth());
        assertEquals(300, shown(background).getWidth());
        assertEquals(600, AppState.maskedBitmap.getWidth());

        editor.findViewById(R.id.imgclickShape).performClick();
        Bitmap cut = AppState.maskedBitmap;
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        assertEquals(R.drawable.pipmask22, mask.getAsInt());
        assertNotSame(cut, AppState.maskedBitmap);

        editor.findViewById(R.id.imgtextureclick).performClick();
        Bitmap shown = shown(background);
        cut = AppState.maskedBitmap;
        drag((SeekBar) editor.findViewById(R.id.seekBar_blur), 5);
        assertEquals(5, radius.getAsInt());
        assertNotSame(cut, AppState.maskedBitmap);
        assertSame(shown, shown(background));
        assertEquals(R.drawable.pipmask22, mask.getAsInt());
        savedToCreations(editor, R.id.imgsaveclick);
    }

    /** A mask editor's colour row recolours the outline of the cut (shown by that view) without cutting again. */
    static void outlineColour(Activity editor, ImageView cutView) {
        editor.findViewById(R.id.imgclickShape).performClick();
        LinearLayout colours = editor.findViewById(R.id.linear_frame123);
        assertEquals(StyleResources.colorCodes.length, colours.getChildCount());
        Bitmap cut = AppState.maskedBitmap;
        Bitmap outlined = shown(cutView);
        colours.getChildAt(2).performClick();
        assertSame(cut, AppState.maskedBitmap);
        assertNotSame(outlined, shown(cutView));
    }

    /** The bitmap an ImageView shows. */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * A background editor's rows: the first tile of the texture row (a texture, no icon), then a colour
     * swatch replaces the photo and shows sharp with the blur bar at 0; the blur bar blurs it again when
     * let go.
     */
    static void backgroundRows(Activity editor) {
        ImageView shown = editor.findViewById(R.id.imageView1);
        SeekBar blur = editor.findViewById(R.id.seekBar_blur);
        LinearLayout textures = editor.findViewById(R.id.linear_frame);
        assertEquals(StyleResources.textureIds.length, textures.getChildCount());
        textures.getChildAt(0).performClick();
        assertEquals(600, AppState.currentBitmap.getWidth());
        assertSame(AppState.currentBitmap, shown(shown));
        assertEquals(0, blur.getProgress());

        drag(blur, 10);
        assertNotSame(AppState.currentBitmap, shown(shown));

        LinearLayout colors = editor.findViewById(R.id.linear_frame123);
        colors.getChildAt(3).performClick();
        assertEquals(Color.RED, AppState.currentBitmap.getPixel(0, 0));
        assertSame(AppState.currentBitmap, shown(shown));
        assertEquals(0, blur.getProgress());
    }

    /** The filter screen asked for (101) on the photo's file; its filtered photo answered: returns it. */
    static File filtered(Activity editor, String photoPath) throws IOException {
        Intent filter = started(editor, FilterActivity.class, 101);
        assertEquals(photoPath, filter.getStringExtra("inputpath"));
        File filtered = photo("filtered", 160, 100, 0xFF00FF00);
        answer(editor, filter, new Intent().putExtra("savepath", filtered.getAbsolutePath()));
        return filtered;
    }

    /** The frame list of the home's entry, filled from the frame-server stand-in. */
    static FrameSelectActivity frameList(String label, int listId) throws IOException {
        TestServer.start();
        FrameSelectActivity list = fromHome(label, FrameSelectActivity.class);
        assertEquals(listId, list.getIntent().getIntExtra("FRAME_LIST", 0));
        idle();
        return list;
    }

    /**
     * The home's entry of a frame list, the list filled from the frame-server stand-in with count
     * thumbnails, a tap on the one at position: the editor that tap starts, built with its intent.
     */
    static <T extends Activity> T fromFrameList(String label, int listId, int count, int position, Class<T> type) throws IOException {
        FrameSelectActivity list = frameList(label, listId);
        GridView grid = list.findViewById(R.id.frame_grid);
        assertEquals(count, grid.getAdapter().getCount());
        grid.getChildAt(position).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return editor;
    }

    /**
     * A collage editor under test: the screen, its canvas, the frame it shows (an id of its table)
     * and its table, which gives a frame's cells as anchors in frame pixels. Cells count from 1.
     */
    static final class Collage<T extends Activity> {
        final T editor;
        final CollageView canvas;
        private final IntSupplier frame;
        private final IntFunction<float[][]> table;
        private int chosen;

        Collage(T editor, CollageView canvas, IntSupplier frame, IntFunction<float[][]> table) {
            this.editor = editor;
            this.canvas = canvas;
            this.frame = frame;
            this.table = table;
        }

        /** Where the editor keeps its frame to itself: the frame last chosen, first the one it opens on. */
        Collage(T editor, CollageView canvas, int first, IntFunction<float[][]> table) {
            this(editor, canvas, null, table);
            chosen = first;
        }

        int frame() {
            return frame == null ? chosen : frame.getAsInt();
        }

        int cells() {
            return table.apply(frame()).length;
        }

        /** Where cell n's anchor falls on the canvas. */
        float[] point(int n) {
            float[] anchor = table.apply(frame())[n - 1];
            RectF b = canvas.frameBounds;
            float scale = b.width() / canvas.getBitmap().getWidth();
            return new float[] {b.left + anchor[0] * scale, b.top + anchor[1] * scale};
        }

        /** Taps cell n at its anchor: its "+" while empty, its photo once filled. */
        void tap(int n) {
            float[] p = point(n);
            TestPhotos.tap(canvas, p[0], p[1]);
        }

        /** The photo of cell n lies centred on that cell's anchor. */
        void centred(int n) {
            float[] p = point(n);
            PhotoItem photo = photo(n);
            assertEquals(p[0], photo.centerX, 1);
            assertEquals(p[1], photo.centerY, 1);
        }

        /** Taps the middle of the frame, where a new sticker lies. */
        void tapMiddle() {
            TestPhotos.tap(canvas, canvas.frameBounds.centerX(), canvas.frameBounds.centerY());
        }

        /** Taps the "+" of cell n and answers the picker (100) with the photo. */
        void fill(int n, File photo) {
            tap(n);
            answer(editor, started(editor, PhotoPickerActivity.class, 100), picked(photo));
            assertEquals(photo.getAbsolutePath(), photo(n).getPath());
        }

        /** The photo in cell n. */
        PhotoItem photo(int n) {
            for (PhotoItem item : photos()) {
                if (item.getFrame() != null && item.getFrame().cell == n - 1) {
                    return item;
                }
            }
            throw new AssertionError("no photo in cell " + n);
        }

        /** The canvas' photos (its items that are no stickers), in its order. */
        List<PhotoItem> photos() {
            List<PhotoItem> photos = new ArrayList<PhotoItem>();
            for (Object o : canvas.getImages()) {
                if (!((PhotoItem) o).isSticker()) {
                    photos.add((PhotoItem) o);
                }
            }
            return photos;
        }

        /** Taps the photo of cell n and clicks that button of the slot dialog c21. */
        void slot(int n, int button) {
            tap(n);
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            idle();
        }
    }

    /** The frame the frame-server stand-in drew for that list and position: 600x600, its border, clear inside. */
    static void serverFrame(CollageView canvas, int listId, int position) {
        assertEquals(600, canvas.getBitmap().getWidth());
        assertEquals(600, canvas.getBitmap().getHeight());
        assertEquals(FrameServer.frameColour(listId, position), canvas.getBitmap().getPixel(5, 5));
        assertEquals(0, canvas.getBitmap().getPixel(300, 300));
    }

    /** While one cell is empty the save is refused: a toast, no creation, no screen. */
    static void saveRefused(Collage<?> c) {
        int before = creations().length;
        assertNull(save(c.editor, c.editor.findViewById(R.id.svaeview)));
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, creations().length);
    }

    /** A collage editor's job on a server frame: the frame (frameId) as the server drew it, filled and saved. */
    static void serverFrameSaved(Collage<?> c, int listId, int position, int frameId) throws IOException {
        assertEquals(frameId, c.frame());
        serverFrame(c.canvas, listId, position);
        fillAndSave(c);
    }

    /**
     * A collage editor's job: each cell's "+" filled from the picker (red and blue in turn), the save
     * refused while the last is empty; then the collage is saved to creations.
     */
    static void fillAndSave(Collage<?> c) throws IOException {
        File red = red(), blue = blue();
        assertEquals(c.cells(), c.canvas.getNumberOfRectInFrame());
        for (int n = 1; n < c.cells(); n++) {
            c.fill(n, n % 2 == 1 ? red : blue);
        }
        saveRefused(c);
        c.fill(c.cells(), c.cells() % 2 == 1 ? red : blue);
        assertEquals(c.cells(), c.canvas.getImages().size());
        for (int n = 1; n <= c.cells(); n++) {
            assertEquals((n % 2 == 1 ? red : blue).getAbsolutePath(), c.photo(n).getPath());
        }
        savedToCreations(c.editor, R.id.svaeview);
    }

    /**
     * The frame panel's strip of count frames: the one at position becomes the canvas' frame (frameId,
     * with its table's cells) and the panel closes; the photos keep their order in the first cells, those
     * past its last cell drop out. With a cell left empty the save waits, and that cell's "+" sits at the
     * new frame's anchor.
     */
    static void stripFrame(Collage<?> c, int count, int position, int frameId) {
        List<PhotoItem> photos = c.photos();
        Bitmap frame = c.canvas.getBitmap();
        c.editor.findViewById(R.id.frame_view).performClick();
        assertEquals(View.VISIBLE, c.editor.findViewById(R.id.insert_frame_id).getVisibility());
        LinearLayout strip = c.editor.findViewById(R.id.add_frame_ID);
        assertEquals(count, strip.getChildCount());
        strip.getChildAt(position).performClick();
        idle();
        if (c.frame == null) {
            c.chosen = frameId;
        }
        assertEquals(frameId, c.frame());
        assertNotSame(frame, c.canvas.getBitmap());
        assertEquals(c.cells(), c.canvas.getNumberOfRectInFrame());
        assertEquals(View.GONE, c.editor.findViewById(R.id.insert_frame_id).getVisibility());
        photos = photos.subList(0, Math.min(photos.size(), c.cells()));
        assertEquals(photos, c.photos());
        for (int n = 1; n <= photos.size(); n++) {
            assertSame(photos.get(n - 1), c.photo(n));
        }
        if (photos.size() < c.cells()) {
            saveRefused(c);
            c.fill(photos.size() + 1, new File(photos.get(0).getPath()));
        }
    }

    /**
     * The strip of a server frame list: offline, a tap on the frame at position only asks for a
     * connection; online, that frame is downloaded and taken (stripFrame).
     */
    static void serverStripFrame(Collage<?> c, int listId, int count, int position, int frameId) {
        ConnectivityManager cm = (ConnectivityManager) c.editor.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        int shown = c.frame();
        Bitmap frame = c.canvas.getBitmap();
        ((LinearLayout) c.editor.findViewById(R.id.add_frame_ID)).getChildAt(position).performClick();
        idle();
        assertEquals("Please check your connection !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, c.frame());
        assertSame(frame, c.canvas.getBitmap());
        shadowOf(cm).setActiveNetworkInfo(online);
        stripFrame(c, count, position, frameId);
        serverFrame(c.canvas, listId, position);
    }

    /**
     * The slot dialog c21 on the photo of cell n: cancel closes it; Filter opens the filter screen (101)
     * on the photo's file and its result takes the photo's place in the cell; replace asks the picker
     * (105) for the next one.
     */
    static void slotFilterAndReplace(Collage<?> c, int n) throws IOException {
        int count = c.canvas.getImages().size();
        List<PhotoItem> others = c.photos();
        others.remove(c.photo(n));
        c.slot(n, R.id.cancel_id);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        c.slot(n, R.id.Filter_id);
        File filtered = filtered(c.editor, c.photo(n).getPath());
        assertEquals(filtered.getAbsolutePath(), c.photo(n).getPath());
        c.centred(n);

        File other = photo("other", 100, 140, 0xFF22CC22);
        c.slot(n, R.id.replacephoto_id);
        answer(c.editor, started(c.editor, PhotoPickerActivity.class, 105), picked(other));
        assertEquals(other.getAbsolutePath(), c.photo(n).getPath());
        c.centred(n);
        assertEquals(count, c.canvas.getImages().size());
        List<PhotoItem> now = c.photos();
        now.remove(c.photo(n));
        assertEquals(others, now);
    }

    /** The slot dialog c21 on a photo put into cell n before another cell's "+": slotFilterAndReplace, then slotFlip. */
    static void slotDialog(Collage<?> c, int n) throws IOException {
        c.fill(n, red());
        if (c.cells() > 1) {
            c.fill(n == 1 ? 2 : 1, blue());
        }
        slotFilterAndReplace(c, n);
        slotFlip(c, n);
    }

    /** Flip in the slot dialog of cell n: a mirrored copy of the photo, saved in the temp folder, takes its cell. */
    static void slotFlip(Collage<?> c, int n) {
        int count = c.canvas.getImages().size();
        PhotoItem before = c.photo(n);
        c.slot(n, R.id.flipphoto_id);
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        File flipped = new File(c.photo(n).getPath());
        assertTrue(flipped.getPath(), flipped.getPath().contains("/" + AppConfig.folderName + "/temp/temp_"));
        assertTrue(flipped.isFile());
        assertNotSame(before.getBitmap(), c.photo(n).getBitmap());
        assertEquals(before.getBitmap().getWidth(), c.photo(n).getBitmap().getWidth());
        c.centred(n);
        assertEquals(count, c.canvas.getImages().size());
    }

    /**
     * A collage editor's free items: a sticker of the love tab (the one tab drawn pressed), removed
     * again by the yes of c12 after a no; the text-art result; a styled text. Each is a sticker.
     */
    static void collageStickersAndText(Collage<?> c) {
        collageStickersAndText(c, R.drawable.button_stickers_love_up);
    }

    /** The same where the love tab, tapped, is drawn as pressed (0: the editor leaves the tabs as they are). */
    static void collageStickersAndText(Collage<?> c, int pressed) {
        List<Object> items = c.canvas.getImages();
        int count = items.size();
        c.editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        tapCell(stickerTab(stickers, R.id.s_love_id, pressed, StickerData.loveStickers), 1);
        assertFalse(stickers.isShowing());
        assertEquals(++count, items.size());
        PhotoItem sticker = (PhotoItem) items.get(count - 1);
        assertTrue(sticker.isSticker());

        c.tapMiddle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_no).performClick();
        assertEquals(count, items.size());
        c.tapMiddle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertEquals(--count, items.size());
        assertFalse(items.contains(sticker));

        Bitmap art = textArt(c.editor, R.id.stickertextview);
        assertEquals(++count, items.size());
        assertSame(art, ((PhotoItem) items.get(count - 1)).getBitmap());
        assertTrue(((PhotoItem) items.get(count - 1)).isSticker());

        c.editor.findViewById(R.id.textview).performClick();
        styleText(ShadowDialog.getLatestDialog());
        assertEquals(++count, items.size());
        assertTrue(((PhotoItem) items.get(count - 1)).isSticker());
        assertNotSame(art, ((PhotoItem) items.get(count - 1)).getBitmap());
    }

    /**
     * A collage editor's background strip: the palette tile opens the colour picker, whose colour
     * becomes the background's source; the gallery tile asks the picker (320) for the photo that
     * becomes it; the blur bar, let go, blurs a copy of it (blurred: the editor's copy); a texture
     * tile becomes the source and puts the bar back to 0.
     */
    static void collageBackground(Collage<?> c, int[] textureIds, Supplier<Bitmap> blurred) throws IOException {
        Activity editor = c.editor;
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
        answer(editor, started(editor, PhotoPickerActivity.class, 320), picked(photo("wall", 90, 70, 0xFF00FF00)));
        Bitmap picked = AppState.currentBitmap;
        assertEquals(90, picked.getWidth());

        SeekBar blur = editor.findViewById(R.id.seekBar_blur);
        drag(blur, 6);
        assertNotSame(picked, blurred.get());
        assertEquals(picked.getWidth(), blurred.get().getWidth());

        textures.getChildAt(5).performClick();
        assertEquals(0, blur.getProgress());
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), textureIds[5]).getWidth(), AppState.currentBitmap.getWidth());
    }

    /**
     * A collage editor's draw panel: the brush bar sets the stroke width; strokes on the canvas, undo,
     * redo; done ends drawing. The picker opens at the stored brush colour, which OK keeps for the next time.
     */
    static void collageDrawing(Collage<?> c) {
        Activity editor = c.editor;
        CollageView canvas = c.canvas;
        editor.findViewById(R.id.drawview).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.insert_drawview_id).getVisibility());
        int strokes = canvas.strokes.size();
        drag((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id), 30);
        tap(canvas, 50, 50);
        tap(canvas, 80, 90);
        assertEquals(strokes + 2, canvas.strokes.size());
        assertEquals(30f, canvas.strokes.get(strokes).paint.getStrokeWidth(), 0f);
        editor.findViewById(R.id.imageViewUndoClick).performClick();
        assertEquals(strokes + 1, canvas.strokes.size());
        editor.findViewById(R.id.imageViewRedoClick).performClick();
        assertEquals(strokes + 2, canvas.strokes.size());
        PreferenceManager.getDefaultSharedPreferences(editor).edit().putInt("color_1", Color.BLUE).apply();
        editor.findViewById(R.id.imageViewColorbtn).performClick();
        pickerOk();
        assertEquals(Color.BLUE, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        editor.findViewById(R.id.imageViewDoneClick).performClick();
        tap(canvas, 50, 50);
        assertEquals(strokes + 2, canvas.strokes.size());
    }

    private TestPhotos() {
    }
}

package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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

    /** Starts the home, clicks its entry with that label and builds the screen the entry starts, as started. */
    static <T extends Activity> T openFromHome(String label, Class<T> screen) {
        ScreenConfig home = Robolectric.buildActivity(ScreenConfig.class).setup().get();
        ViewGroup entries = (ViewGroup) home.findViewById(R.id.home_entries);
        Button entry = null;
        for (int i = 0; i < entries.getChildCount(); i++) {
            View child = entries.getChildAt(i);
            if (child instanceof Button && label.equals(((Button) child).getText().toString())) {
                entry = (Button) child;
            }
        }
        assertNotNull("home entry " + label, entry);
        entry.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Background tasks run on the thread that starts them; their results still wait for the main looper. */
    static void tasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Runs what is posted to the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up at (x, y) of the view, without moving. */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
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

    private TestPhotos() {
    }
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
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

    /** Clicks the home entry with this label and returns the intent it starts. */
    static Intent homeEntry(String label) {
        ScreenConfig home = Robolectric.buildActivity(ScreenConfig.class).setup().get();
        ViewGroup entries = (ViewGroup) home.findViewById(R.id.home_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            View child = entries.getChildAt(i);
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no home entry " + label);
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
     * AsyncTasks started from now on do their background work at once, on the calling thread;
     * their onPostExecute runs when the main looper is idled (Robolectric undoes this after each test).
     */
    static void tasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private TestPhotos() {
    }
}

package love.photo.collage.maker.frames.editor.in.heart1;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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

    /** The intent the home's entry with this label starts, clicked as a user would. */
    static Intent homeEntry(String label) {
        ScreenConfig home = Robolectric.buildActivity(ScreenConfig.class).setup().get();
        LinearLayout entries = (LinearLayout) home.findViewById(R.id.home_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            View entry = entries.getChildAt(i);
            if (entry instanceof Button && label.contentEquals(((Button) entry).getText())) {
                entry.performClick();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no home entry " + label);
    }

    /** A finger down and up at (x, y) of the view. */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A tap on the canvas at a point of the frame bitmap (a cell's anchor: its "+"). */
    static void tapCell(CollageView view, float[] anchor) {
        float scale = view.frameBounds.width() / view.getBitmap().getWidth();
        tap(view, anchor[0] * scale + view.frameBounds.left, anchor[1] * scale + view.frameBounds.top);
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

    private TestPhotos() {
    }
}

/*
 * Tests FilterActivity started the way the editors start it, with the photo path in the
 * "inputpath" extra. It checks that a filter chosen from the strip changes the preview and that
 * done returns the saved file in "savepath" with RESULT_OK. It checks that back returns
 * RESULT_CANCELED. It also applies every filter in AppConfig.filters directly to a 3 by 3 bitmap
 * to confirm that each gives its own pixels.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import photo.collage.model.PhotoSource;

/**
 * The filter screen as the editors start it (code 101, "inputpath"), and the filters it applies.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterScreenTest {

    @Before
    public void runTasksInline() {
        // Background work runs inline, so clicks finish their work before the asserts.
        TestPhotos.tasksInline();
    }

    private FilterActivity start(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("inputpath", photo.getAbsolutePath());
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
    }

    /** Taps the filter in the strip and returns a pixel of the picture then shown. */
    private int choose(FilterActivity screen, FilterType filter) {
        ViewGroup strip = (ViewGroup) screen.findViewById(R.id.filter_strip);
        // The strip's children are expected in the same order as AppConfig.filters; a filter not
        // in the array gives index -1 and no child.
        strip.getChildAt(Arrays.asList(AppConfig.filters).indexOf(filter)).performClick();
        TestPhotos.idle();
        // The pixel at (5, 5) lies inside the 40 by 30 photo.
        return ((BitmapDrawable) screen.preview.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void chosenFilterIsShownAndDoneReturnsTheSavedFile() throws Exception {
        FilterActivity screen = start(TestPhotos.photo("filter", 40, 30, 0xFF336699));
        int sepia = choose(screen, FilterType.Sepia);
        int invert = choose(screen, FilterType.Invert);
        // Sepia and Invert give different pixels at the same spot.
        assertNotEquals(sepia, invert);

        screen.findViewById(R.id.filter_done).performClick();
        TestPhotos.idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The saved file's path comes back in the "savepath" extra.
        String path = shadowOf(screen).getResultIntent().getExtras().getString("savepath");
        assertTrue(new File(path).exists());
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved file keeps the photo's 40 by 30 size.
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
    }

    @Test
    public void backReturnsCancelled() throws Exception {
        FilterActivity screen = start(TestPhotos.photo("filterback", 8, 8, 0xFF336699));
        // Back without done cancels.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    /** Every filter of the strip gives its own picture; Original hands back the photo itself. */
    @Test
    public void eachFilterChangesThePixelsInItsOwnWay() {
        Bitmap photo = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 9; i++) {
            // Pixel i goes to column i % 3, row i / 3; for i = 0 the value is 0xFF203040. At i = 8
            // the sum 0x1008868 carries into the alpha byte, which the OR keeps at 0xFF.
            photo.setPixel(i % 3, i / 3, 0xFF000000 | (i * 0x1C0B05 + 0x203040));
        }
        PhotoSource source = new PhotoSource(photo);
        // The nine pixels of each output are stored as one string, so identical outputs collapse
        // into one entry.
        Set<String> results = new HashSet<String>();
        for (FilterType filter : AppConfig.filters) {
            Bitmap out = filter.applyFilter(source, "0");
            int[] pixels = new int[9];
            out.getPixels(pixels, 0, 3, 0, 0, 3, 3);
            results.add(Arrays.toString(pixels));
        }
        // As many distinct results as filters means no two filters gave the same pixels.
        assertEquals(AppConfig.filters.length, results.size());
        // Original returns the very bitmap it was given.
        assertSame(photo, FilterType.Original.applyFilter(source, "0"));
        // Inverting 0xFF203040 gives 0xFF minus each channel: 0xDF, 0xCF, 0xBF, with alpha kept.
        assertEquals(0xFFDFCFBF, FilterType.Invert.applyFilter(source, "0").getPixel(0, 0));
    }
}

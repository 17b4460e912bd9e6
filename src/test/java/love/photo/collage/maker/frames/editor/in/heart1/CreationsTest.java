/*
 * Checks CreationsActivity, the screen listing the pictures saved in AppState.saveDirPath. Before
 * each test the save folder is emptied, then photoIn places test photos with chosen modification
 * times. The tests cover the list order and what is shown on a tap. They also cover opening after
 * a save with viewMode 2, which shows the new file and resets the mode to 1, and opening with no
 * saves.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.collage.filter.CollageFilter;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    @Before
    public void noCreationsYet() {
        // Every test starts with no saved pictures, so counts and order depend only on what it
        // writes.
        deleteTree(new File(AppState.saveDirPath));
    }

    private static void deleteTree(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        // Children are deleted first, because File.delete fails on a directory that is not empty.
        file.delete();
    }

    /** A test photo moved into the given folder, with the given modification time. */
    private static File photoIn(String folder, String name, int w, int h, long modified) throws Exception {
        // mkdirs lets the photo go into a folder that does not exist yet.
        new File(folder).mkdirs();
        File file = new File(folder, name + ".png");
        // The assert stops the test if the move fails, rather than going on without the file.
        assertTrue(TestPhotos.photo(name, w, h, 0xFF00FF00).renameTo(file));
        // The time given sets the file's place in the newest-first order.
        file.setLastModified(modified);
        return file;
    }

    private static CreationsActivity open(Intent intent) {
        // setup runs the activity through create, start and resume, so its views are filled before
        // the checks.
        return Robolectric.buildActivity(CreationsActivity.class, intent).setup().get();
    }

    private static Bitmap shown(CreationsActivity creations) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) creations.findViewById(R.id.creations_image)).getDrawable();
        // Null when the image view has no drawable yet.
        return drawable == null ? null : drawable.getBitmap();
    }

    @Test
    public void myCreationsOnTheHomeListsTheSavedPicturesNewestFirstAndShowsTheTappedOne() throws Exception {
        photoIn(AppState.saveDirPath, "older", 40, 40, 1_000_000_000_000L);
        photoIn(AppState.saveDirPath, "newer", 60, 20, 1_100_000_000_000L);
        // The temp file is the newest, but it lies outside the save folder and must not be listed.
        photoIn(AppState.tempDirPath, "temp_1", 10, 10, 1_200_000_000_000L);

        CreationsActivity creations = TestPhotos.fromHome("My Creations", CreationsActivity.class);

        ListView list = (ListView) creations.findViewById(R.id.creations_list);
        // Two entries, so the temp file was left out.
        assertEquals(2, list.getCount());
        // 1_100_000_000_000 is later than 1_000_000_000_000, so "newer" comes first.
        assertEquals("newer.png", list.getItemAtPosition(0));
        assertEquals("older.png", list.getItemAtPosition(1));
        // Nothing is shown until an entry is tapped.
        assertNull(shown(creations));

        // Entry 1 is "older", which was made 40 by 40.
        shadowOf(list).performItemClick(1);
        assertEquals(40, shown(creations).getWidth());
        assertEquals(40, shown(creations).getHeight());
    }

    @Test
    public void afterASaveTheScreenOpensOnTheNewFileAndModeGoesBackToTheList() throws Exception {
        // "later" is dated a minute ahead, so it is newer than the file the save writes next.
        photoIn(AppState.saveDirPath, "later", 60, 20, System.currentTimeMillis() + 60_000);
        // As a save task does: name, saveImage, mode 2, start.
        AppSettings.fileName = "Heart_" + System.currentTimeMillis();
        assertTrue(CollageFilter.saveImage(RuntimeEnvironment.getApplication(),
                Bitmap.createBitmap(50, 30, Bitmap.Config.ARGB_8888), 50, 30, AppSettings.fileName));
        // Mode 2 stands for arriving from a save.
        AppConfig.viewMode = 2;
        CreationsActivity creations = open(new Intent(RuntimeEnvironment.getApplication(), CreationsActivity.class));

        // The 50 by 30 picture is shown rather than "later", so the screen opens on the saved file
        // named by AppSettings.fileName, not on the newest one.
        assertEquals(50, shown(creations).getWidth());
        assertEquals(30, shown(creations).getHeight());
        // The list holds "later" and the new save.
        assertEquals(2, ((ListView) creations.findViewById(R.id.creations_list)).getCount());
        // Opening moves the mode back to 1.
        assertEquals(1, AppConfig.viewMode);
    }

    @Test
    public void beforeTheFirstSaveTheListIsEmptyAndTheScreenStays() {
        CreationsActivity creations = open(new Intent(RuntimeEnvironment.getApplication(), CreationsActivity.class));
        assertEquals(0, ((ListView) creations.findViewById(R.id.creations_list)).getCount());
        // With an empty list the screen stays open.
        assertFalse(creations.isFinishing());
    }
}

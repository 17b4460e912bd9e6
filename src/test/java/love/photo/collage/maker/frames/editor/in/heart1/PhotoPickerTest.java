/*
 * Tests PhotoPickerActivity against a fake MediaStore provider registered under
 * MediaStore.AUTHORITY. register inserts rows with a file path, album name, bucket id and date
 * taken. The picker lists albums from them and fills its grid, and tapping a photo finishes the
 * picker with RESULT_OK and the file path in the "path" extra. The home is built first in setup
 * because it configures the image loader the gallery uses. Tests cover one album, switching
 * between two albums, and an empty library left with Back.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    /** The device's image table as ImageGallery queries it: rows of one bucket_id or all, newest first. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Rows live only in this provider instance; setup registers a new instance for each test,
         * so each test starts with no rows.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<ContentValues> found = new ArrayList<>();
            for (ContentValues row : rows) {
                if (selection == null || row.getAsString("bucket_id").equals(args[0])) {
                    found.add(row);
                }
            }
            // The sortOrder argument is ignored; e.g. rows taken at 1000, 3000 and 2000 come back
            // as 3000, 2000, 1000.
            found.sort((a, b) -> Long.compare(b.getAsLong("datetaken"), a.getAsLong("datetaken")));
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : found) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The returned id is the row count after the insert, so the second insert returns the
            // uri with /2 appended.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider started.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void galleryAndHome() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // The home runs first in the app and sets up the image loader the gallery shows photos with.
        Robolectric.buildActivity(ScreenConfig.class).setup();
    }

    private static void register(File photo, String album, long taken) {
        ContentValues values = new ContentValues();
        values.put("_data", photo.getAbsolutePath());
        values.put("bucket_display_name", album);
        // The bucket id is the album name's hashCode as a string, so photos in one album share a
        // bucket and albums with different names get different ids unless their hashes collide.
        values.put("bucket_id", String.valueOf(album.hashCode()));
        values.put("datetaken", taken);
        // The insert goes through the application's ContentResolver to the provider registered in
        // setup.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Opens the picker as an editor does (startActivityForResult, no extras). */
    private static PhotoPickerActivity openPicker() {
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoPickerActivity.class)).setup().get();
        TestPhotos.idle();
        return picker;
    }

    private static String albumName(ListView albums, int position) {
        // getChildAt counts views the list has laid out, so position is a row on screen, not an
        // adapter index.
        return ((TextView) albums.getChildAt(position).findViewById(R.id.bucket_label)).getText().toString();
    }

    @Test
    public void pickerShowsTheCameraAlbumAndReturnsTheTappedPhotosPath() throws Exception {
        File first = TestPhotos.photo("first", 40, 30, 0xFFFF0000);
        File second = TestPhotos.photo("second", 30, 40, 0xFF0000FF);
        // first is taken at 2000 and second at 1000, so newest-first order puts first at grid
        // position 0 and second at 1.
        register(first, "Camera", 2000);
        register(second, "Camera", 1000);
        PhotoPickerActivity picker = openPicker();

        ListView albums = (ListView) picker.findViewById(R.id.listViewImage);
        GridView grid = (GridView) picker.findViewById(R.id.gridGallery);
        assertEquals(1, albums.getCount());
        assertEquals("Camera", albumName(albums, 0));
        // getChildCount shows that both photos of the Camera album have grid views.
        assertEquals(2, grid.getChildCount());
        assertEquals(View.GONE, picker.findViewById(R.id.textview_no_gallery_image).getVisibility());

        // Tapping grid item 1 picks second, the older photo, so the returned path shows the sort
        // order reaches the grid.
        shadowOf(grid).performItemClick(1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(second.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void tappingAnotherAlbumShowsItsPhotosInTheGrid() throws Exception {
        File camera1 = TestPhotos.photo("camera1", 20, 20, 0xFFFF0000);
        File camera2 = TestPhotos.photo("camera2", 20, 20, 0xFF00FF00);
        File saved = TestPhotos.photo("saved", 20, 20, 0xFF0000FF);
        register(camera1, "Camera", 3000);
        register(camera2, "Camera", 2000);
        register(saved, "Downloads", 1000);
        PhotoPickerActivity picker = openPicker();

        ListView albums = (ListView) picker.findViewById(R.id.listViewImage);
        GridView grid = (GridView) picker.findViewById(R.id.gridGallery);
        assertEquals("Camera", albumName(albums, 0));
        assertEquals("Downloads", albumName(albums, 1));
        // The grid starts on the Camera album, which holds 2 of the 3 photos.
        assertEquals(2, grid.getAdapter().getCount());

        // Tapping album 1 queries Downloads by its bucket id through the selection branch of
        // query, leaving its one photo.
        shadowOf(albums).performItemClick(1);
        TestPhotos.idle();
        assertEquals(1, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(0);
        assertEquals(saved.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void withNoPhotoTheNoImageTextShowsAndBackCancels() {
        PhotoPickerActivity picker = openPicker();
        // With no rows there are no albums, and the no-image text is shown instead of an empty
        // grid.
        assertEquals(0, ((ListView) picker.findViewById(R.id.listViewImage)).getCount());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.textview_no_gallery_image).getVisibility());

        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        // A cancelled picker returns no intent, so callers must handle a null result.
        assertNull(shadowOf(picker).getResultIntent());
    }
}

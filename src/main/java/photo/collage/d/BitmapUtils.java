/*
 * Loads an image file scaled down toward a requested size and turned upright by its Exif
 * orientation tag. decodeSampledBitmap resolves the file path, reads only the image bounds, lets
 * calculateInSampleSize pick the sample step, decodes, and passes the result to
 * rotateBitmapByExif.
 */
package photo.collage.d;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;

public class BitmapUtils {
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        int h = options.outHeight;
        int w = options.outWidth;
        int inSampleSize = 1;
        // Tags 6 and 8 rotate by 90 and 270 degrees, so for them the file's height is compared
        // with the requested width and its width with the requested height; any other tag, or a
        // rotated image that already fits, takes the plain branch.
        if (h <= reqWidth && w <= reqHeight || orientation != 8 && orientation != 6) {
            // In the plain branch scaling happens only when a side exceeds the request; otherwise
            // the step stays 1.
            if (h > reqHeight || w > reqWidth) {
                inSampleSize = Math.round(((float) h) / ((float) reqHeight));
                int widthRatio = Math.round(((float) w) / ((float) reqWidth));
                if (inSampleSize >= widthRatio) {
                    inSampleSize = widthRatio;
                }
            }
        } else {
            inSampleSize = Math.round(((float) h) / ((float) reqWidth));
            int widthRatio2 = Math.round(((float) w) / ((float) reqHeight));
            if (inSampleSize >= widthRatio2) {
                inSampleSize = widthRatio2;
            }
        }
        // Example: a 4000x3000 file, request 1000x1000, tag 1 gives ratios 4 and 3, keeps 3, and
        // the ladder makes it 2. Above 16 gives 16, 9 to 16 give 8, 5 to 8 give 4, 3 and 4 give 2,
        // smaller values pass through.
        if (inSampleSize <= 16) {
            return inSampleSize > 8 ? 8 : inSampleSize > 4 ? 4 : inSampleSize > 2 ? 2 : inSampleSize;
        }
        return 16;
    }

    /**
     * When no path is given, it is resolved from the content resolver's "_data" column for isContentUri,
     * otherwise from the URI's path. If the query returns no row, the path stays null.
     */
    public static Bitmap decodeSampledBitmap(Context cont, int reqWidth, int reqHeight, boolean isContentUri, Uri uri, String sPathFile) {
        int orientation;
        if (sPathFile == null) {
            if (isContentUri) {
                Cursor cursor = cont.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (cursor.moveToFirst()) {
                    sPathFile = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
                cursor.close();
            } else {
                sPathFile = uri.getPath();
            }
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sPathFile, options);
        try {
            orientation = new ExifInterface(sPathFile).getAttributeInt("Orientation", 1);
        } catch (IOException e) {
            // An unreadable Exif header becomes 0, which takes the unrotated branch when sizing.
            orientation = 0;
        }
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation);
        options.inJustDecodeBounds = false;
        return rotateBitmapByExif(BitmapFactory.decodeFile(sPathFile, options), sPathFile);
    }

    public static Bitmap rotateBitmapByExif(Bitmap bitmap, String pathFile) {
        try {
            // Tags 6, 3 and 8 map to 90, 180 and 270 degrees; any other value leaves the bitmap as
            // is.
            int orientation = new ExifInterface(pathFile).getAttributeInt("Orientation", 1);
            Matrix matrix = new Matrix();
            int rotation = 0;
            if (orientation == 6) {
                rotation = 90;
            } else if (orientation == 3) {
                rotation = 180;
            } else if (orientation == 8) {
                rotation = 270;
            }
            if (rotation != 0) {
                matrix.postRotate(rotation);
                Bitmap bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The source is recycled once the rotated copy exists, so callers must use only
                // the returned bitmap; any exception, such as from a null bitmap, returns the
                // input unchanged.
                bitmap.recycle();
                return bmRotated;
            }
        } catch (Exception ex) {
        }
        return bitmap;
    }
}

package photo.collage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import love.photo.collage.maker.frames.editor.in.heart1.AppState;

/**
 * Writes finished images into the creations folder, which CreationsActivity lists.
 */
public class CollageFilter {

    /**
     * Saves the bitmap as given as name + ".png" and tells the media scanner. width and height are
     * the sizes before the caller's crop; the image is not scaled to them.
     */
    public static boolean saveImage(Context context, Bitmap bitmap, int width, int height, String name) {
        File folder = new File(AppState.saveDirPath);
        folder.mkdirs();
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[] { file.getAbsolutePath() }, null, null);
        return true;
    }
}

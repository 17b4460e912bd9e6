/*
 * Fills a frame tray with one square thumbnail per collage type. For each index it creates an
 * ImageView sized from a dimension resource and starts an asynchronous load of the thumbnail URL
 * at the same index in FrameStore.thumbUrls. It also attaches a click listener that reports the
 * chosen collage through the callback. The static display options are rebuilt on every call.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ThumbnailLoader2 {

    public static ArrayList thumbUrls = new ArrayList();

    public static DisplayImageOptions displayOptions;

    public static void loadThumbnails(final Context context,
                                      LinearLayout frameTray, ItemCallback itemCallback, int catIndex) {
        // Allow all operations on the calling thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Loading, empty-URI and failure states all show the same loader drawable. Images are
        // cached in memory and on disk, follow their EXIF orientation, and decode as RGB_565 at
        // two bytes per pixel.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loader)
                .showImageForEmptyUri(R.drawable.image_loader)
                .showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        int imageSize = (int) context.getResources().getDimension(
                R.dimen.texture_view_size);
        LinearLayout.LayoutParams layoutParams;
        if (frameTray != null) {
            // Clearing the tray keeps repeated calls from stacking duplicate thumbnails.
            frameTray.removeAllViewsInLayout();
        }
        int[] mResources = FrameCatalog2.collageTypes;
        // The loop runs over FrameCatalog2.collageTypes, so FrameStore.thumbUrls needs at least
        // that many entries, or get(i) throws.
        for (int i = 0; i < mResources.length; i++) {
            layoutParams = new LinearLayout.LayoutParams(imageSize,
                    imageSize);
            // The margins are raw pixel values and are not scaled for screen density.
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage((String) FrameStore.thumbUrls
                    .get(i), imageView, displayOptions,
                    new SimpleImageListener(),
                    new SimpleProgressListener());
            // The id is the loop index, which ItemClickListener2 uses to pick the collage entry.
            imageView.setId(i);
            imageView.setOnClickListener(new ItemClickListener2(imageView,
                    itemCallback, mResources));
            frameTray.addView(imageView);
        }
    }
}

/*
 * Fills a layout with one clickable thumbnail per frame in MagicPhotoApplication.magicPhotoIds.
 * populate loads each image through the shared ImageLoader from FrameLists.imagePaths. It sets the
 * view's id to its index and attaches a ThumbnailClickListener, which turns a tap back into that
 * frame's drawable id.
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

public class ThumbnailLoader {
    public static DisplayImageOptions displayOptions;
    public static ArrayList items = new ArrayList();

    /**
     * Rebuilds the strip with one square thumbnail per entry of magicPhotoIds.
     * FrameLists.imagePaths must hold at least that many paths, because it is indexed by the same
     * counter.
     */
    public static void populate(final Context context, final LinearLayout scrollGalleryView, final ItemCallback callback, final int mode) {
        // Lifts StrictMode limits for the calling thread, so disk or network work on it is no
        // longer flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Shows image_loader while loading, for empty URIs and on failure. It caches in memory and
        // on disk, applies EXIF rotation and decodes as RGB_565 (two bytes per pixel, no alpha).
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // getDimension gives pixels as a float, and the cast drops the fraction, so 80.5 becomes
        // 80.
        int size = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (scrollGalleryView != null) {
            // Clears earlier thumbnails so that a repeated call rebuilds the strip instead of
            // appending to it.
            scrollGalleryView.removeAllViewsInLayout();
        }
        int[] photos = MagicPhotoApplication.magicPhotoIds;
        int photoc = photos.length;
        for (int photoi = 0; photoi < photoc; photoi++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView image = new ImageView(context);
            image.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage((String) FrameLists.imagePaths.get(photoi), image, displayOptions, new EmptyImageLoadingListener(), new EmptyProgressListener());
            // The id is the frame index 0 to 14 that ThumbnailClickListener reads back; the third
            // thumbnail gets id 2 and selects magicphoto3.
            image.setId(photoi);
            image.setOnClickListener(new ThumbnailClickListener(image, callback, photos));
            scrollGalleryView.addView(image);
        }
    }
}

/*
 * Fills a layout with one square thumbnail for each entry of CollageApp.magicPhotoIds, fetching
 * each image through Universal Image Loader from FrameData2.thumbUrls at the same index. Each
 * thumbnail's view id is its index, which ThumbnailClickListener6 turns into ids[index] for the
 * given callback. The static displayOptions are rebuilt on every call and shared by all
 * thumbnails.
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

public class ThumbnailLoader4 {
    public static ArrayList imageUrls = new ArrayList();
    public static DisplayImageOptions displayOptions;

    public static void populateThumbnails(final Context context,
                                          LinearLayout layout, final ItemCallback listener, int selectedId) {
        // Lifts StrictMode's checks for the calling thread, so disk or network work on it is no
        // longer flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // One drawable serves for loading, an empty URI and failure. RGB_565 uses two bytes per
        // pixel and drops alpha, which halves memory compared with ARGB_8888.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader)
                .showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // getDimension returns device pixels as a float, which the cast truncates to an int side
        // length.
        int sz = (int) context.getResources().getDimension(
                R.dimen.texture_view_size);
        ImageView view = null;
        LinearLayout.LayoutParams params = null;

        if (layout != null) {
            layout.removeAllViewsInLayout();
        }

        final int[] ids = CollageApp.magicPhotoIds;
        // thumbUrls needs at least as many entries as ids, otherwise get(i) throws partway through
        // the loop.
        for (int i = 0; i < ids.length; i++) {
            params = new LinearLayout.LayoutParams(sz, sz);
            // These margins are raw pixels, not dp.
            params.setMargins(5, 5, 5, 5);
            view = new ImageView(context);
            view.setLayoutParams(params);
            ImageLoader.getInstance().displayImage(
                    (String) FrameData2.thumbUrls.get(i),
                    view, displayOptions, new ThumbnailLoadListener(),
                    new ThumbnailProgressListener());

            // The view id is the thumbnail's index, read back on click
            view.setId(i);
            view.setOnClickListener(new ThumbnailClickListener6(view,
                    listener, ids));

            layout.addView(view);
        }
    }
}

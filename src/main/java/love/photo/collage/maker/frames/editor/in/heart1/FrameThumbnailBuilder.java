/*
 * Fills a given LinearLayout with square frame thumbnails. It sets the shared display options,
 * clears the layout, then adds one ImageView per entry of CollageApp2.magicPhotoIds, loading the
 * URL at the same index of AppState3.recentItems. Each view's id is its index, which
 * ThumbnailClickListener7 turns into the matching photo id for the callback.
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

public class FrameThumbnailBuilder {
    public static DisplayImageOptions displayOptions;
    public static ArrayList pendingItems = new ArrayList();

    public static void populateThumbnails(Context context, LinearLayout linearLayout, ItemCallback templateSelectedListener, int i) {
        // Permits every operation, including disk and network access, on the calling thread from
        // here on.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Loading, empty-URI and failure states all show the same drawable; RGB_565 stores two
        // bytes per pixel, half of ARGB_8888.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // Side length in pixels for both width and height of each thumbnail.
        int dimension = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        int[] iArr = CollageApp2.magicPhotoIds;
        // The loop runs over the photo id array, so recentItems needs at least that many entries
        // or get(i2) throws.
        for (int i2 = 0; i2 < iArr.length; i2++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage((String) AppState3.recentItems.get(i2), imageView, displayOptions, new EmptyImageLoadingListener3(), new EmptyLoadProgressListener());
            // The id is the index that the click listener uses to look up ids[i2].
            imageView.setId(i2);
            imageView.setOnClickListener(new ThumbnailClickListener7(imageView, templateSelectedListener, iArr));
            linearLayout.addView(imageView);
        }
    }
}

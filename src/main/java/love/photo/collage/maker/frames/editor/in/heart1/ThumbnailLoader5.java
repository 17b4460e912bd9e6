/*
 * Fills a LinearLayout with one square thumbnail per entry of LayoutStore.frameIds, each loaded
 * from the URL at the same index of FrameData.thumbUrls. A thumbnail's view id is its index, which
 * ThumbnailClickListener8 uses to pass the matching frame id to the ItemCallback. Each call
 * rebuilds the static options and clears the layout first.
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

public class ThumbnailLoader5 {
    public static DisplayImageOptions options;
    public static ArrayList loadedThumbs = new ArrayList();

    public static void loadThumbnails(Context context, LinearLayout linearLayout, ItemCallback itemCallback, int i) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // The loader drawable shows while loading, for an empty URI and on failure; images are
        // cached in memory and on disk and decoded as RGB_565, two bytes per pixel with no alpha.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        int dimension = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        // FrameData.thumbUrls must hold at least as many entries as frameIds, or get(i2) throws.
        int[] ids = LayoutStore.frameIds;
        for (int i2 = 0; i2 < ids.length; i2++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            // A 5 pixel margin on each side makes each tile take the dimension plus 10 pixels
            // along the row.
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage((String) FrameData.thumbUrls.get(i2), imageView, options, new EmptyLoadingListener(), new EmptyProgressListener());
            // The view id is the loop index. ThumbnailClickListener8 reads it back as the selected
            // position.
            imageView.setId(i2);
            imageView.setOnClickListener(new ThumbnailClickListener8(imageView, itemCallback, ids));
            linearLayout.addView(imageView);
        }
    }
}

/*
 * Fills a LinearLayout with one square thumbnail per entry in ButtonResourceMap3.frameIds. Each
 * thumbnail is loaded from ServerUrls.thumbUrls at the same index and clicks to select that frame.
 * The display options are rebuilt on every call and kept in a static field.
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

public class ThumbnailLoader3 {
    public static ArrayList imageUrls;
    public static DisplayImageOptions options;

    static {
        imageUrls = new ArrayList();
    }

    public static void populate(Context context, LinearLayout linearLayout, ItemCallback listener, int width) {
        // Relaxes the calling thread's StrictMode policy to permit all operations, such as disk or
        // network access, for the rest of that thread's life.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // One placeholder is used while loading, for empty URIs and on failure; RGB_565 drops
        // alpha and uses two bytes per pixel.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // getDimension returns pixels as a float; the cast truncates it.
        int dim = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        int[] listId = ButtonResourceMap3.frameIds;
        // thumbUrls must hold at least frameIds.length entries, or get(i) throws.
        for (int i = 0; i < listId.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dim, dim);
            params.setMargins(5, 5, 5, 5);
            ImageView image = new ImageView(context);
            image.setLayoutParams(params);
            ImageLoader.getInstance().displayImage((String) ServerUrls.thumbUrls.get(i), image, options, new EmptyImageListener(), new EmptyProgressListener3());
            // The id equals the loop index, and ThumbnailClickListener5 reads it back as the
            // selected position.
            image.setId(i);
            image.setOnClickListener(new ThumbnailClickListener5(image, listener, listId));
            linearLayout.addView(image);
        }
    }
}

/*
 * Fills a linear layout with one square thumbnail ImageView per collage id, loading each image
 * from the shared thumbnail URL list. Each view's id is set to its index, and its click listener
 * turns that index back into a collage id for the supplied callback.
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

public class ThumbnailBuilder {
    public static DisplayImageOptions displayOptions;
    public static ArrayList thumbnailUrls = new ArrayList();

    public static void populateThumbnails(Context context, LinearLayout linearLayout, ItemCallback itemCallback,
                                          int current) {
        // Permits every kind of disk and network access on the calling thread under StrictMode.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader)
                .showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // getDimension returns pixels as a float, and the cast drops the fraction.
        int textureViewSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        int[] resourceMap = ButtonResourceMap2.collageIds;

        for (int i = 0; i < resourceMap.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(textureViewSize, textureViewSize);
            params.setMargins(5, 5, 5, 5);
            ImageView thumbImageView = new ImageView(context);
            thumbImageView.setLayoutParams(params);

            // thumbUrls must hold at least as many entries as collageIds, or get throws for the
            // missing index.
            ImageLoader.getInstance().displayImage((String) ConfigUrls.thumbUrls.get(i),
                    thumbImageView, displayOptions, new NoOpLoadListener(), new NoOpProgressListener());

            // ThumbnailClickListener3 reads this stored index back from the view id when the
            // thumbnail is tapped.
            thumbImageView.setId(i);
            thumbImageView.setOnClickListener(
                    new ThumbnailClickListener3(thumbImageView, itemCallback, resourceMap));
            linearLayout.addView(thumbImageView);
        }
    }
}

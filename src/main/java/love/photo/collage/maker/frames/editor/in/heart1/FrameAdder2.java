/*
 * Fills a strip with one square thumbnail per entry of CollageLayoutData.layoutIds, loading each
 * image with Universal Image Loader from ApiUrls.thumbUrls at the same index. A tap goes to a
 * ThumbSelectListener built with the view, the callback and the id table. The display options are
 * rebuilt on every call and kept in a static field.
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

public class FrameAdder2 {
	
	public static DisplayImageOptions displayOptions;
    public static ArrayList loadedItems = new ArrayList();

    public static void addFrameButtons(Context context, LinearLayout linearLayout
    		, ItemCallback itemCallback, int cPos)
    {
        // Relaxes the StrictMode thread policy for the calling thread, so disk or network work on
        // it is not flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // One placeholder serves loading, empty URI and failure; images are cached in memory and
        // on disk, and RGB_565 takes two bytes per pixel instead of four.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        int textViewSize= (int) context.getResources().getDimension(R.dimen.texture_view_size);
        LinearLayout.LayoutParams layoutParams;
        if (linearLayout != null)
            linearLayout.removeAllViewsInLayout();
        int[] photoIds = CollageLayoutData.layoutIds;
        for (int i = 0; i <photoIds.length; i++)
        {
            layoutParams = new LinearLayout.LayoutParams(textViewSize, textViewSize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            // ApiUrls.thumbUrls must hold at least layoutIds.length entries, or get(i) throws.
            ImageLoader.getInstance().displayImage((String) ApiUrls.thumbUrls.get(i), imageView, displayOptions, new EmptyLoadListener(), new EmptyProgressListener());
            // The index is stored as the view id. ThumbSelectListener reads it back as
            // CollageLayoutData.counter.
            imageView.setId(i);
            imageView.setOnClickListener(new ThumbSelectListener(imageView,itemCallback,photoIds));
            linearLayout.addView(imageView);
        }
    }
}

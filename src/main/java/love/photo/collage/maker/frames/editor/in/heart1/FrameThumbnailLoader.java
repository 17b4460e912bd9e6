/*
 * Fills a strip with one square thumbnail per frame id in FrameLayoutData.frames, loading each
 * image from the URL at the same index in AppState2.imageList. Each thumbnail's view id is its
 * index, which ThumbnailClickListener4 reads back to pass the matching frame id to the callback.
 * The display options are rebuilt on every call and kept in a shared static field.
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

public class FrameThumbnailLoader {
	public static DisplayImageOptions displayOptions;
	public static ArrayList frameUrls = new ArrayList();

	public static void showThumbnails(Context mContext, LinearLayout content, ItemCallback callback, int callIndex) {
		// Relaxes the thread policy for the calling thread, so disk or network work on it is not
		// flagged by StrictMode.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		int[] frames = FrameLayoutData.frames;
		// getDimension returns pixels as a float, and the cast truncates it for the square layout
		// params.
		int size = (int) mContext.getResources().getDimension(R.dimen.texture_view_size);
		int i;
		if (content != null) {
			content.removeAllViewsInLayout();
		}
		for (i = 0; i < frames.length; i++) {
			android.widget.LinearLayout.LayoutParams itemViewParams = new android.widget.LinearLayout.LayoutParams(
					size, size);
			itemViewParams.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(itemViewParams);
			// imageList must hold at least as many entries as frames; a shorter list throws
			// IndexOutOfBoundsException here.
			ImageLoader.getInstance().displayImage((String) AppState2.imageList.get(i), imageView, displayOptions,
					new EmptyImageLoadingListener2(), new EmptyProgressListener2());
			imageView.setId(i);
			imageView.setOnClickListener(new ThumbnailClickListener4(imageView, callback, frames));
			content.addView(imageView);
		}
	}
}

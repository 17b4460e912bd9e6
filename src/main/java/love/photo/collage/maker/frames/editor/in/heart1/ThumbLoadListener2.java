/*
 * Drives a thumbnail cell's progress bar from the image loader's events. The bar is reset to 0 and
 * shown when loading starts, and hidden again when loading completes or fails. It is therefore
 * visible only while that cell's image is being fetched.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class ThumbLoadListener2 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final ThumbAdapter adapter;
	private final ProgressBar progressBar;

	ThumbLoadListener2(ThumbAdapter aThumbAdapter, ProgressBar pb) {
		this.adapter = aThumbAdapter;
		this.progressBar = pb;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		progressBar.setVisibility(View.GONE);
	}
}

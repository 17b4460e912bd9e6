/*
 * Updates a thumbnail cell's progress bar as the image loader reports download progress.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ProgressBar;

class ThumbProgressListener2 implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final ThumbAdapter adapter;
	private final ProgressBar progressBar;

	ThumbProgressListener2(ThumbAdapter aThumbAdapter, ProgressBar pb) {
		this.adapter = aThumbAdapter;
		this.progressBar = pb;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The bar gets a 0 to 100 percentage. For example, current 512 of total 2048 gives
		// round(25.0), which is 25.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}

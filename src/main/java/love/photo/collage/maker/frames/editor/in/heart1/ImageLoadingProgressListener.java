/*
 * Shows a grid cell's progress bar while its thumbnail loads and hides it when loading ends. On
 * start it resets the bar to 0 and makes it visible, and DownloadProgressListener fills it in
 * between. Completion and failure both hide it, so a failed thumbnail leaves no bar behind.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class ImageLoadingProgressListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener{
	final FrameGridAdapter2 adapter;
	private final ProgressBar progressBar;

	ImageLoadingProgressListener(FrameGridAdapter2 adapter, ProgressBar paramProgressBar) {
		this.adapter = adapter;
		progressBar = paramProgressBar;
	}

	// loading complete
	@Override
	public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
		progressBar.setVisibility(View.GONE);
	}

	// loading failed
	@Override
	public void onLoadingFailed(String paramString, View paramView, com.nostra13.universalimageloader.core.assist.FailReason paramFailReason) {
		progressBar.setVisibility(View.GONE);
	}

	// loading started
	@Override
	public void onLoadingStarted(String paramString, View paramView) {
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}
}

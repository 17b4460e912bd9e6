/*
 * Drives a grid cell's progress bar from image-loader download progress, scaling bytes loaded
 * against total bytes to a 0 to 100 percentage.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ProgressBar;

class DownloadProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener{
	final FrameGridAdapter2 adapter;
	private final ProgressBar progressBar;

	DownloadProgressListener(FrameGridAdapter2 adapter, ProgressBar paramProgressBar) {
		this.adapter = adapter;
		progressBar = paramProgressBar;
	}

	// progress update: current bytes, total bytes
	@Override
	public void onProgressUpdate(String paramString, View paramView, int paramProgress, int paramInt2) {
		// E.g. 512 of 2048 bytes gives round(25.0) = 25. The division is in float, so a total of 0
		// yields infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
		progressBar.setProgress(Math.round(paramProgress * 100.0F / paramInt2));
	}
}

/*
 * Turns image-load progress into a 0 to 100 value on the row's shared ProgressBar.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ProgressBar;

class ThumbProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener
{
final ThumbnailAdapter adapter;
private final ProgressBar progressBar;

ThumbProgressListener(ThumbnailAdapter adapter,ProgressBar progressBar)
            {
        this.adapter =adapter;
        this.progressBar = progressBar;
    }

	public void onProgressUpdate(String uri, View view, int current, int total)
	{
		// Float math: 512 of 2048 gives 25. A total of 0 gives NaN or infinity, which Math.round
		// turns into 0 or Integer.MAX_VALUE.
		this.progressBar.setProgress(Math.round(100.0F * current / total));
	}
}

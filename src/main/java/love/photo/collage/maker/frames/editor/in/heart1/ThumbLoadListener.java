/*
 * Shares the row's ProgressBar with ThumbProgressListener: this class resets, shows and hides the
 * bar, while the other fills in the percentage between start and completion. ThumbnailAdapter
 * makes one of each per row. Cancellation is not handled here, so a cancelled load leaves the bar
 * as it is.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the row's progress bar. onLoadingStarted resets it to 0 and shows it, while
 * onLoadingComplete and onLoadingFailed both hide it.
 */
class ThumbLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{	
	final ThumbnailAdapter adapter;
    private final ProgressBar progressBar;
    
    ThumbLoadListener(ThumbnailAdapter adapter,ProgressBar progressBar)
    {
    	super();
    	this.adapter = adapter;
        this.progressBar =progressBar;
    }
	public void onLoadingComplete(String uri, View view, Bitmap bitmap)
	{
		progressBar.setVisibility(View.GONE);
	}

	public void onLoadingStarted(String uri, View view)
	{
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}
  
	public void onLoadingFailed(String uri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason)
	{
		this.progressBar.setVisibility(View.GONE);
	}
}

/*
 * Image-load listener whose start, complete and failure callbacks do nothing, for loads that need
 * no feedback; cancellation keeps SimpleImageLoadingListener's own empty handling.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

class EmptyLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{

	public void onLoadingComplete(String uri, View view, Bitmap bitmap)
	{
		
	}

	public void onLoadingStarted(String uri, View view)
	{
		
	}
  
	public void onLoadingFailed(String uri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason)
	{
		
	}
}

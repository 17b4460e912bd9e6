/*
 * Progress listener that drops every update, for image loads whose progress is not shown.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener
{
	public void onProgressUpdate(String uri, View view, int current, int total)
	{
		
	}
}

/*
 * Progress listener that drops every update, for image loads that show no progress.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyProgressListener2 implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener{
	
	@Override
	public void onProgressUpdate(String paramString, View paramView, int paramInt1, int paramInt2) {}
}

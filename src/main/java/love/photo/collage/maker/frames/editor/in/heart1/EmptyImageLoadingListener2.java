/*
 * Image-loading listener whose started, complete and failed callbacks all do nothing, for
 * thumbnails shown without any progress or error handling.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

class EmptyImageLoadingListener2 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener{
	@Override
	public void onLoadingStarted(String paramString, View paramView) {
	}

	@Override
	public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {	
	}
}

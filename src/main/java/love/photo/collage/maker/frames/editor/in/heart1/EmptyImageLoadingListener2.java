package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

/**
 * No-op listener passed where the loader call needs one.
 */
class EmptyImageLoadingListener2 extends com.a.a.b.f.c{
	@Override
	public void a(String paramString, View paramView) {
	}

	@Override
	public void a(String paramString, View paramView, Bitmap paramBitmap) {
	}

	@Override
	public void a(String imageUri, View view, com.a.a.b.a.b failReason) {	
	}
}

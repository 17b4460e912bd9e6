package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * No-op progress listener passed where the loader call needs one.
 */
class EmptyProgressListener2 implements com.a.a.b.f.b{
	
	@Override
	public void a(String paramString, View paramView, int paramInt1, int paramInt2) {}
}

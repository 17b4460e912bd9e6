package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Progress callback that does nothing, used alongside EmptyLoadListener.
 */
class EmptyProgressListener implements com.a.a.b.f.b
{
	public void a(String uri, View view, int current, int total)
	{
		
	}
}

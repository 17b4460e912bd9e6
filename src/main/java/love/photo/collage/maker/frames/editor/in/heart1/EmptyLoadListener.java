package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Callbacks that do nothing, used by ThumbnailLoader, where no progress bar is shown.
 */
class EmptyLoadListener extends com.a.a.b.f.c
{

	public void a(String uri, View view, Bitmap bitmap)
	{
		
	}

	public void a(String uri, View view)
	{
		
	}
  
	public void a(String uri, View view, com.a.a.b.a.b failReason)
	{
		
	}
}

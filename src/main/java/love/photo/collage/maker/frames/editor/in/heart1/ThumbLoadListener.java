package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the row's progress bar. The two-argument overload resets it to 0 and shows it, while the
 * Bitmap and failure overloads both hide it.
 */
class ThumbLoadListener extends com.a.a.b.f.c
{	
	final ThumbnailAdapter adapter;
    private final ProgressBar progressBar;
    
    ThumbLoadListener(ThumbnailAdapter adapter,ProgressBar progressBar)
    {
    	super();
    	this.adapter = adapter;
        this.progressBar =progressBar;
    }
	public void a(String uri, View view, Bitmap bitmap)
	{
		progressBar.setVisibility(View.GONE);
	}

	public void a(String uri, View view)
	{
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}
  
	public void a(String uri, View view, com.a.a.b.a.b failReason)
	{
		this.progressBar.setVisibility(View.GONE);
	}
}

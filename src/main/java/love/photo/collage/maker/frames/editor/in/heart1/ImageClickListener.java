/*
 * Click handler for ImageAdapter rows. It passes the clicked ImageView's id, which ImageAdapter
 * set to the drawable resource id, to the adapter callback's setColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

class ImageClickListener implements OnClickListener{
	final ImageAdapter adapter;
	private final ImageView view;
	ImageClickListener(ImageAdapter adapter, ImageView view){
		this.adapter=adapter;
		this.view=view;
	}
	 @Override 
     public void onClick(View v) { 
	    		   
		 adapter.listener.setColor(view.getId());
   }

}

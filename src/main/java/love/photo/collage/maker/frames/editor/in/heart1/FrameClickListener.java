/*
 * Click handler for the thumbnails that FrameGallery.populateFrames builds.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

class FrameClickListener implements OnClickListener{
	private final ItemCallback listener;
	private final ImageView view;
	FrameClickListener(ItemCallback listener, ImageView view){
		this.listener=listener;
		this.view=view;
	}
	 @Override 
     public void onClick(View v) { 
	    	
		 // The view id is the thumbnail's index, so it selects the matching entry of
		 // FrameGallery.textureIds, which is then passed to the callback's setMode.
		 this.listener.setMode(FrameGallery.textureIds[view.getId()]);
     }

}

/*
 * Fills a LinearLayout with square ImageView thumbnails, one per entry of
 * CollageApplication2.frameIds, and wires each one to a FrameClickListener. The id and resource
 * arrays are kept in static fields so the listener can map a clicked view back to its id.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FrameGallery {
	

   public static ArrayList textures = new ArrayList();
   public static int[] textureIds = null;
	public static int[] textureRes = null;
    
    /**
     * Clears previous thumbnails. FontConstants.resIds must be at least as long as
     * CollageApplication2.frameIds.
     */
    public static void  populateFrames(Context ctx, LinearLayout parentLayout, ItemCallback listener,int size){
    	 // Thumbnail side in pixels, taken from the texture_view_size dimension and truncated to
    	 // int.
    	 int szInt=(int)ctx.getResources().getDimension(R.dimen.texture_view_size);
    	 // Existing thumbnails are removed first, so repeated calls replace the row instead of
    	 // appending to it. removeAllViewsInLayout does not request a layout pass; the addView
    	 // calls below do.
    	 if(parentLayout!=null)
    		 parentLayout.removeAllViewsInLayout();
    	 textureIds=CollageApplication2.frameIds;
    	 textureRes=FontConstants.resIds;
		for(int i=0; i<textureIds.length; i++){		  
				  LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(szInt,szInt);
				  layoutParams.setMargins(5,5, 5, 5);
				  ImageView mfram = new ImageView(ctx);
				  mfram.setLayoutParams(layoutParams);
				  mfram.setImageResource(textureRes[i]);
				  // The id is the index i, which FrameClickListener uses to look up textureIds.
				  // Ids restart at 0 on every call.
				  mfram.setId(i);
				  mfram.setOnClickListener(new FrameClickListener(listener, mfram));
				  parentLayout.addView(mfram);
			   }		   		   
		 
    }

  
}

/*
 * Fills a LinearLayout with square ImageView thumbnails from the same arrays as FrameGallery:
 * CollageApplication2.frameIds for ids and FontConstants.resIds for images. Each thumbnail is
 * wired to TextureClickListener2, and the class keeps its own static references to both arrays.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TextureGallery {

	public static ArrayList textures = new ArrayList();
	public static int[] textureIds = null;
	public static int[] textureRes = null;

	public static void populateTextures(Context ctx, LinearLayout parentLayout,
			ItemCallback listener, int size) {
		int szInt = (int) ctx.getResources().getDimension(
				R.dimen.texture_view_size);
		if (parentLayout != null)
			parentLayout.removeAllViewsInLayout();
		textureIds = CollageApplication2.frameIds;
		textureRes = FontConstants.resIds;
		// textureRes[i] is read for each index of textureIds, so FontConstants.resIds must be at
		// least as long as CollageApplication2.frameIds.
		for (int i = 0; i < textureIds.length; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					szInt, szInt);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView mfram = new ImageView(ctx);
			mfram.setLayoutParams(layoutParams);
			mfram.setImageResource(textureRes[i]);
			// Ids are indices that restart at 0 on each call, so TextureClickListener2 can index
			// textureIds with them.
			mfram.setId(i);
			mfram.setOnClickListener(new TextureClickListener2(listener, mfram));
			parentLayout.addView(mfram);
		}
	}
}

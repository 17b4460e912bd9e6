package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Frame strip of CollageEditorActivity8: one thumbnail per collages1 frame.
 */
public class FrameSelectorHelper {

	/**
	 * Clears old thumbnails so repeated calls don't stack rows. A tap stores the frame's index in
	 * CollageApplication.selectedIndex, then hands its drawable id to setMode.
	 */
	public static void populate(Context ctx, LinearLayout parentLayout,
			final ItemCallback listener, int size) {
		int szInt = (int) ctx.getResources().getDimension(
				R.dimen.texture_view_size);
		if (parentLayout != null)
			parentLayout.removeAllViewsInLayout();
		final int[] ids = CollageApplication.collageIds;
		for (int i = 0; i < ids.length; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					szInt, szInt);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView mfram = new ImageView(ctx);
			mfram.setLayoutParams(layoutParams);
			mfram.setImageResource(ids[i]);
			// The view id is the index into CollageApplication.collageIds.
			mfram.setId(i);
			mfram.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					CollageApplication.selectedIndex = v.getId();
					listener.setMode(ids[CollageApplication.selectedIndex]);
				}
			});
			parentLayout.addView(mfram);
		}
	}
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The frame strip of the editors that use FrameLayouts: one thumbnail per frame, a tap hands
 * that frame to the editor.
 */
public class FrameThumbnails {

	/**
	 * Clears old thumbnails so repeated calls don't stack rows. size is passed along by the
	 * callers and not used.
	 */
	public static void populate(Context ctx, LinearLayout parentLayout,
			final ItemCallback listener, int size) {
		int szInt = (int) ctx.getResources().getDimension(
				R.dimen.texture_view_size);
		if (parentLayout != null)
			parentLayout.removeAllViewsInLayout();
		final int[] frameIds = FrameLayouts.frameIds;
		for (int i = 0; i < frameIds.length; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					szInt, szInt);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView mfram = new ImageView(ctx);
			mfram.setLayoutParams(layoutParams);
			mfram.setImageResource(frameIds[i]);
			// The view id is the list index, mapped back through frameIds on click.
			mfram.setId(i);
			mfram.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.setMode(frameIds[v.getId()]);
				}
			});
			parentLayout.addView(mfram);
		}
	}
}

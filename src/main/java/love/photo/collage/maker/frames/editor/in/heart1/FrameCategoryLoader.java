package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fills FrameEditorActivity's frame strip: one thumbnail per frame of FrameCatalog (the frames
 * serve as their own thumbnails); a tap hands that frame to the callback's setMode.
 */
public class FrameCategoryLoader {

	public static void addFrames(Context ctx, LinearLayout parentLayout,
			final ItemCallback listener, int size) {
		int szInt = (int) ctx.getResources().getDimension(
				R.dimen.texture_view_size);
		if (parentLayout != null)
			parentLayout.removeAllViewsInLayout();
		final int[] frameIds = FrameCatalog.frameIds;
		for (int i = 0; i < frameIds.length; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					szInt, szInt);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView mfram = new ImageView(ctx);
			mfram.setLayoutParams(layoutParams);
			mfram.setImageResource(frameIds[i]);
			// The view id is the list index.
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

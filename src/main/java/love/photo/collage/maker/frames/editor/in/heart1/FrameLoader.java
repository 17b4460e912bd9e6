package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Builds the mask row of the single-photo editors: one square tile per mask drawable, a tap
 * passes that mask to setMode.
 */
public class FrameLoader {

	/**
	 * whitenone (the editors' default) keeps the whole square; the others cut their opaque shape.
	 */
	public static int[] maskIds = {R.drawable.whitenone, R.drawable.pipmask22};

	/**
	 * Clears the row first. The view id is the index into maskIds.
	 */
	public static void loadFrames(Context ctx, LinearLayout parentLayout, final ItemCallback listener, int size) {
		int szInt = (int) ctx.getResources().getDimension(R.dimen.texture_view_size);
		if (parentLayout != null)
			parentLayout.removeAllViewsInLayout();
		for (int i = 0; i < maskIds.length; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(szInt, szInt);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView mask = new ImageView(ctx);
			mask.setLayoutParams(layoutParams);
			mask.setImageResource(maskIds[i]);
			mask.setId(i);
			mask.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.setMode(maskIds[v.getId()]);
				}
			});
			parentLayout.addView(mask);
		}
	}
}

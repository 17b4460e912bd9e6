package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The picture-in-picture pair of CollageEditorActivity13 (the frame drawn over the photo and the
 * mask that cuts it) and its two rows: frames, and backgrounds.
 */
public class ShadowMode {

	public static int frameResId;
	public static int maskResId;

	/**
	 * pipframe22 and the one-window frames: their opaque ring sits around pipmask22's shape.
	 */
	public static int[] frameIds = {R.drawable.pipframe22, R.drawable.collages1_1,
			R.drawable.collages1_2, R.drawable.collages1_3};

	/**
	 * changebackground opens the gallery (CollageEditorActivity13.setSize); the textures are
	 * decoded as the new background.
	 */
	public static int[] backgroundIds = new int[42];

	static {
		backgroundIds[0] = R.drawable.changebackground;
		System.arraycopy(StyleResources.textureIds, 0, backgroundIds, 1, 41);
	}

	/**
	 * One square tile per frame; a tap passes that frame to setMode.
	 */
	public static void populateFrameRow(Context ctx, LinearLayout parentLayout, final ItemCallback listener, int size) {
		addRow(ctx, parentLayout, frameIds, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.setMode(frameIds[v.getId()]);
			}
		});
	}

	/**
	 * One square tile per background; a tap passes that drawable to setSize.
	 */
	public static void populateFrameRowSecond(Context ctx, LinearLayout parentLayout, final ItemCallback listener, int size) {
		addRow(ctx, parentLayout, backgroundIds, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.setSize(backgroundIds[v.getId()]);
			}
		});
	}

	/**
	 * Clears the row first. The view id is the index into the row's array.
	 */
	private static void addRow(Context ctx, LinearLayout parentLayout, int[] ids, View.OnClickListener click) {
		int szInt = (int) ctx.getResources().getDimension(R.dimen.texture_view_size);
		if (parentLayout != null)
			parentLayout.removeAllViewsInLayout();
		for (int i = 0; i < ids.length; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(szInt, szInt);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView tile = new ImageView(ctx);
			tile.setLayoutParams(layoutParams);
			tile.setImageResource(ids[i]);
			tile.setId(i);
			tile.setOnClickListener(click);
			parentLayout.addView(tile);
		}
	}
}

/*
 * On a thumbnail tap, records its index, taken from the view id FrameThumbnailLoader assigned, as
 * the selected position and passes the frame id at that index to the callback's setMode.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener4 implements View.OnClickListener{
	private final ItemCallback callback;
	private final int[] frames;
	private final ImageView imageView;

	ThumbnailClickListener4(ImageView iw, ItemCallback callback, int[] frames) {
		imageView = iw;
		this.callback = callback;
		this.frames = frames;
	}

	public void onClick(View paramView) {
		FrameLayoutData.selectedPosition = imageView.getId();
		callback.setMode(frames[FrameLayoutData.selectedPosition]);
	}
}

/*
 * Holds the container, image and label views of one list cell, together with the BucketAdapter
 * passed to it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ThumbViewHolder {
	final BucketAdapter bucketAdapter;

	ThumbViewHolder(BucketAdapter aBucketAdapter) {
		this.bucketAdapter = aBucketAdapter;
	}

	public LinearLayout container;

	public ImageView image;

	public TextView label;
}

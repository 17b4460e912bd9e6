package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click listener whose click does nothing; the activity is only stored.
 */
class PlaceholderClickListenerE implements View.OnClickListener {
	final PhotoCollageActivity activity;

    PlaceholderClickListenerE(PhotoCollageActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
	}
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click listener whose click does nothing; the activity is only stored.
 */
class PlaceholderClickListenerB implements View.OnClickListener {
	final PhotoCollageActivity activity;

    PlaceholderClickListenerB(PhotoCollageActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public void onClick(View v) {
	}
}

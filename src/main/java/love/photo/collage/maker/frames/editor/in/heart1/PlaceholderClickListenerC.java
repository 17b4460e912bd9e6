package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click listener whose click does nothing; the activity is only stored.
 */
class PlaceholderClickListenerC implements View.OnClickListener {
	final PhotoCollageActivity activity;

    PlaceholderClickListenerC(PhotoCollageActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public void onClick(View v) {
	}
}

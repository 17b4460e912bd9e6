package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class ApplyObjectClickListener implements View.OnClickListener {
	final PhotoCollageActivity activity;

    private final Object object;
	private final Dialog dialog;


    ApplyObjectClickListener(PhotoCollageActivity activity, Object object, Dialog dialog) {
        this.activity = activity;
        this.object = object;
        this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
		// Removes the item and redraws, then closes the dialog. The object is passed to removeItem
		// untyped.
		activity.collageView.removeItem(object);
		activity.collageView.invalidate();
		dialog.dismiss();
	}
}

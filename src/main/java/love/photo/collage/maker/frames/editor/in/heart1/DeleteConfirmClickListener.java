/*
 * Confirm button of a delete dialog in CollageEditorActivity4. It removes the item held in tag
 * from the collage view, redraws the view and closes the dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DeleteConfirmClickListener implements View.OnClickListener {

	private final Object tag;
	private final Dialog dialog;
    final CollageEditorActivity4 editor;

    DeleteConfirmClickListener(CollageEditorActivity4 collageEditorActivity4, Object checkPhotoView, Dialog checkDialog) {
		editor = collageEditorActivity4;
    	this.tag = checkPhotoView;
		dialog = checkDialog;
    }

    public void onClick(View view) {
        editor.collageView.removeItem(tag);
        // invalidate asks for a redraw so that the removed item disappears from the screen.
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class ApplyAndDismissListener implements View.OnClickListener {

	private final Object item;
	private final Dialog dialog;
    final CollageEditorActivity7 editor;

    ApplyAndDismissListener(CollageEditorActivity7 editor, Object item, Dialog dialog) {
		this.editor = editor;
    	this.item = item;
		this.dialog = dialog;
    }

    /**
     * Removes the tapped sticker or text from the collage, redraws it, then closes the dialog.
     */
    public void onClick(View view) {
        editor.collageView.removeItem(item);
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class YesClickListener implements View.OnClickListener {

	private final Object item;
	private final Dialog dialog;
    final CollageEditorActivity3 editor;

    YesClickListener(CollageEditorActivity3 editor, Object item, Dialog dialog) {
		this.editor = editor;
    	this.item = item;
		this.dialog = dialog;
    }

    /**
     * Removes the tapped sticker or text from the collage, redraws it, then closes the dialog.
     */
    public void onClick(View view) {
        editor.frameView.removeItem(item);
        editor.frameView.invalidate();
        dialog.dismiss();
    }
}

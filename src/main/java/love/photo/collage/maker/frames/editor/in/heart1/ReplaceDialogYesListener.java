/*
 * Confirms the dialog by removing the chosen item from the editor's frame view, redrawing the
 * view, then closing the dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class ReplaceDialogYesListener implements View.OnClickListener {
    final CollageEditorActivity editor;
    private final Object item;
    private final Dialog dialog;

    ReplaceDialogYesListener(CollageEditorActivity editor, Object selectedItem, Dialog dialog) {
        this.editor = editor;
        this.item = selectedItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        editor.frameView.removeItem(item);
        // Removal alone leaves the old drawing on screen until the view is invalidated.
        editor.frameView.invalidate();
        dialog.dismiss();
    }
}

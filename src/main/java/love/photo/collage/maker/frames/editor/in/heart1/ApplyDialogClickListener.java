/*
 * Click handler for a dialog button that deletes one frameView item, the tag object fixed at
 * construction, and then closes that same dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the tag object from the canvas, redraws, then closes the dialog.
 */
class ApplyDialogClickListener implements View.OnClickListener {
    final PhotoEditorActivity owner;
    private final Dialog dialog;
    private final Object tag;

    ApplyDialogClickListener(final PhotoEditorActivity main, final Object tag, final Dialog dialog) {
        super();
        owner = main;
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        owner.frameView.removeItem(tag);
        // Removing the item does not repaint by itself, so invalidate schedules the redraw.
        owner.frameView.invalidate();
        dialog.dismiss();
    }
}

/*
 * Confirm-button handler that removes the given item from the collage view, redraws the view, then
 * closes the dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class ItemDeleteConfirmListener implements View.OnClickListener {
    final CollageActivity owner;
    private final Dialog dialog;
    private final Object item;

    ItemDeleteConfirmListener(CollageActivity c, Object item, Dialog dialog) {
        this.owner = c;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.owner.collageView.removeItem(this.item);
        // The view is invalidated so that the removed item is gone from the next draw.
        this.owner.collageView.invalidate();
        this.dialog.dismiss();
    }
}

/*
 * Dialog button handler that deletes the given item from the collage view, redraws so the item
 * vanishes at once, and closes the dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DialogApplyClickListener implements View.OnClickListener {
    final CollageMakerActivity2 owner;
    private final Dialog dialog;
    private final Object item;

    DialogApplyClickListener(CollageMakerActivity2 collageMakerActivity2, Object obj, Dialog dialog) {
        this.owner = collageMakerActivity2;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The item is removed before invalidate, so the next draw no longer includes it.
        this.owner.collageView.removeItem(this.item);
        this.owner.collageView.invalidate();
        this.dialog.dismiss();
    }
}

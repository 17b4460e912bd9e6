/*
 * Click handler that removes the given item from the collage and redraws it so the item disappears
 * at once, then closes the dialog it came from.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class ObjectDeleteClickListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;
    private final Dialog dialog;
    private final Object item;

    ObjectDeleteClickListener(CollageEditorActivity8 collageEditorActivity8, Object obj, Dialog dialog) {
        this.editor = collageEditorActivity8;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.editor.collageView.removeItem(this.item);
        this.editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}

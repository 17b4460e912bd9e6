package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

/**
 * Mirrors the slot photo left to right in place, redraws and closes the dialog.
 */
class FlipPhotoListener2 implements View.OnClickListener {
    final CollageEditorActivity10 editor;
    private final Dialog dialog;
    private final Object item;

    FlipPhotoListener2(CollageEditorActivity10 editor, Dialog dialog, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view) {
        // item must be a PhotoItem; it keeps its place and slot.
        PhotoItem photo = (PhotoItem) this.item;
        photo.setBitmapU(CollageEditorActivity10.flipBitmap(photo.getBitmap(), FlipMode2.Aaadis), true);
        this.editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class ApplyTextureDialogListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;
    private final Object item;
    private final Dialog dialog;

    ApplyTextureDialogListener(CollageEditorActivity5 collageEditorActivity5, Object obj, Dialog dialog) {
        editor = collageEditorActivity5;
        item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Removes the item and redraws before dismissing, so the frame no longer shows it as the
        // dialog closes.
        editor.frameView.removeItem(item);
        editor.frameView.invalidate();
        dialog.dismiss();
    }
}

/*
 * On click, closes the dialog, opens FilterActivity for result with the item's file path, then
 * shows an ad.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenSavedImageListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;
    private final Dialog dialog;
    private final Object item;

    OpenSavedImageListener(CollageEditorActivity10 editor, Dialog dialog, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.editor, FilterActivity.class);
        // The item must be a PhotoItem; any other type throws ClassCastException here, after the
        // dialog is already gone.
        intent.putExtra("inputpath", ((PhotoItem)this.item).getPath());
        // Request code 101 is what the editor's onActivityResult receives for this launch.
        this.editor.startActivityForResult(intent, 101);
        this.editor.showAd();
    }
}

/*
 * Closes the dialog, then opens FilterActivity with the photo's path in the "inputpath" extra
 * under request code 101, and asks the editor to show an ad.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorDialogClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;
    private final Dialog dialog;
    private final Object item;

    OpenEditorDialogClickListener(final CollageEditorActivity6 collageEditorActivity6, final Dialog dialogInfo, final Object photoItem) {
        this.editor   = collageEditorActivity6;
        this.dialog = dialogInfo;
        this.item = photoItem;
    }
    
    public void onClick(final View view) {
        this.dialog.dismiss();
        final Intent intent = new Intent(this.editor, FilterActivity.class);
        // The item must be a PhotoItem; any other object makes this cast throw ClassCastException
        // before the activity starts.
        intent.putExtra("inputpath", ((PhotoItem)this.item).getPath());
        this.editor.startActivityForResult(intent, 101);
        this.editor.showAd();
    }
}

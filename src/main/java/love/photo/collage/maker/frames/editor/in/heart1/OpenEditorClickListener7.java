/*
 * Click handler that closes the dialog, then opens FilterActivity on the photo behind the tag,
 * with the result returned to owner under request code 101.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener7 implements View.OnClickListener {

    final PhotoEditorActivity owner;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener7(final PhotoEditorActivity main, final Dialog dialog, final Object tag) {
        super();
        owner = main;
        this.dialog = dialog;
        item = tag;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
        final Intent iEdit = new Intent(owner, FilterActivity.class);
        // The tag must be a PhotoItem; any other object throws ClassCastException at this cast.
        iEdit.putExtra("inputpath", ((PhotoItem) item).getPath());
        owner.startActivityForResult(iEdit, 101);
        owner.showAdOrLoad();
    }
}

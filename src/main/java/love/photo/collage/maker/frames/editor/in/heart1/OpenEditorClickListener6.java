/*
 * Closes the dialog, then opens FilterActivity for the dialog's photo, passing its path as the
 * inputpath extra and expecting a result.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener6 implements View.OnClickListener {
    final CollageEditorActivity5 editor;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener6(CollageEditorActivity5 collageEditorActivity5, Dialog dialog, Object obj) {
        editor = collageEditorActivity5;
        this.dialog = dialog;
        item = obj;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(editor, FilterActivity.class);
        // item must be a PhotoItem; any other object makes this cast throw ClassCastException.
        intent.putExtra("inputpath", ((PhotoItem) item).getPath());
        // The result returns with request code 101. showInterstitial runs right after launching, not
        // when that result arrives.
        editor.startActivityForResult(intent, 101);
        editor.showInterstitial();
    }
}

/*
 * Closes the given dialog, then opens FilterActivity with request code 101, passing the selected
 * photo's path as the "inputpath" extra. After starting the activity it calls editor.showAd.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class FilterOpenListener implements View.OnClickListener {
    final CollageEditorActivity editor;
    private final Dialog dialog;
    private final Object item;

    FilterOpenListener(CollageEditorActivity editor, Dialog dialog, Object selectedItem) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = selectedItem;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(editor, FilterActivity.class);
        // selectedItem must be a PhotoItem, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((PhotoItem) item).getPath());
        editor.startActivityForResult(intent, 101);
        editor.showAd();
    }
}

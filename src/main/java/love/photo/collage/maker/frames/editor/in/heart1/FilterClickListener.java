/*
 * On a click, this closes the dialog and starts FilterActivity with the item's path as
 * "inputpath". When Done writes the file, FilterActivity answers with that file's path under
 * "savepath".
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class FilterClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    private final Dialog dialog;
    private final Object item;

    FilterClickListener(CollageEditorActivity3 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        // The dialog is dismissed before the new screen starts.
        this.dialog.dismiss();
        Intent i = new Intent(this.activity, FilterActivity.class);
        // item must be a PhotoItem; the result comes back under request code 101.
        i.putExtra("inputpath", ((PhotoItem) this.item).getPath());
        this.activity.startActivityForResult(i, 101);
        // showInterstitial runs only after the filter screen's intent has been sent.
        this.activity.showInterstitial();
    }
}

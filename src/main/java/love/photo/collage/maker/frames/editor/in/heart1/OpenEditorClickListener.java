/*
 * Dialog button handler that closes the dialog and opens FilterActivity for the chosen photo,
 * passing its path as the inputpath extra with request code 101. It then calls showInterstitial.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    final CollageMakerActivity2 owner;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener(CollageMakerActivity2 collageMakerActivity2, Dialog dialog, Object obj) {
        this.owner = collageMakerActivity2;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner, FilterActivity.class);
        // item must be a PhotoItem, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((PhotoItem) this.item).getPath());
        this.owner.startActivityForResult(intent, 101);
        this.owner.showInterstitial();
    }
}

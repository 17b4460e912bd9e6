/*
 * Closes the dialog, opens FilterActivity on the item's photo path with request code 101, then
 * asks the activity to show an interstitial ad.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener8 implements View.OnClickListener {
    final CollageActivity owner;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener8(CollageActivity c, Dialog dialog, Object item) {
        this.owner = c;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Intent i = new Intent(this.owner, FilterActivity.class);
        // The item must be a PhotoItem; any other type makes this cast throw ClassCastException.
        i.putExtra("inputpath", ((PhotoItem) this.item).getPath());
        this.owner.startActivityForResult(i, 101);
        this.owner.showInterstitialAd();
    }
}

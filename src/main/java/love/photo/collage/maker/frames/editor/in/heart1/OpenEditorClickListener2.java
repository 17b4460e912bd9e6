/*
 * Click handler that closes its dialog, opens FilterActivity on the item's photo path and then
 * shows an interstitial ad.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener2 implements View.OnClickListener {
    final CollageEditorActivity8 editor;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener2(CollageEditorActivity8 collageEditorActivity8, Dialog dialog, Object obj) {
        this.editor = collageEditorActivity8;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.editor, FilterActivity.class);
        // The item must be a PhotoItem, or the cast fails. Request code 101 marks this result when
        // it returns.
        intent.putExtra("inputpath", ((PhotoItem) this.item).getPath());
        this.editor.startActivityForResult(intent, 101);
        this.editor.showInterstitialAd();
    }
}

/*
 * Click listener holding the activity reference given at construction; its click handler leaves
 * everything unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class VectorStickerClickListener implements View.OnClickListener {

    final Activity editor;

    VectorStickerClickListener(Activity editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        // do nothing
    }
}

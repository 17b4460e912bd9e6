/*
 * Colour picker callback that sets the chosen colour as the editor's text colour.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerEditActivity owner;

    TextColorListener2(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the view changes; unlike the background and shadow callbacks, the colour is not
        // stored in a field.
        this.owner.textView.setTextColor(color);
    }
}

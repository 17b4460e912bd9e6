/*
 * Colour picker callback that applies the chosen colour as the text background of the owning
 * sticker editor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerEditActivity owner;

    BackgroundColorListener3(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Saved in textBgColor as well as applied to the view; pressing cancel leaves both
        // unchanged.
        this.owner.textBgColor = color;
        this.owner.textView.setBackgroundColor(color);
    }
}

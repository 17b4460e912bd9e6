/*
 * Colour picker callback that stores the chosen shadow colour and applies it to the editor's text.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerEditActivity owner;

    ShadowColorListener3(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textShadowColor = color;
        // The shadow is drawn 3 px to the left and 3 px down, with an almost zero blur radius.
        this.owner.textView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}

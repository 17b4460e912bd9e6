/*
 * Receives an AmbilWarna dialog result for CollageEditorActivity12 and applies the colour as the
 * text editor's shadow.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener10 implements AmbilWarnaDialog.OnAmbilWarnaListener{
    final CollageEditorActivity12 owner;

    ShadowColorPickerListener10(CollageEditorActivity12 c) {
        owner = c;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // ShadowSeekBarListener3 rebuilds the shadow from this stored value and changes only its
        // alpha.
        owner.textShadowColor = color;
        owner.textEditor.setShadowLayer(0.01f, -3, 3, color);
    }
}

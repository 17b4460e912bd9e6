/*
 * Stores a color picked in the dialog as the shadow color and draws it as the text view's shadow;
 * cancelling changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener{
    final CollageEditorActivity13 owner;

    ShadowColorPickListener3(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.shadowColor = color;
        // Radius 0.01 with offsets -3, 3 puts a nearly sharp copy of the text 3 pixels left and 3
        // pixels down. This is the same layer the shadow slider redraws.
        owner.textEditView.setShadowLayer(0.01f, -3, 3, color);
    }
}

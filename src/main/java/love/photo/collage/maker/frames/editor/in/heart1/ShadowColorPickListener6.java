/*
 * Color dialog callback that saves the chosen shadow color on owner and draws it under the
 * caption; cancelling changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity owner;

    ShadowColorPickListener6(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        owner.textShadowColor = color;
        // A near-zero radius gives a sharp shadow offset 3 px left and 3 px down.
        owner.textEdit.setShadowLayer(0.01f, -3, 3, color);
    }
}

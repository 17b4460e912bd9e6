/*
 * Color dialog callback that applies the chosen color to the caption text; unlike the background
 * and shadow pickers, it stores the color in no owner field.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity owner;

    TextColorPickListener6(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        owner.textEdit.setTextColor(color);
    }
}

package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a colour picked in the AmbilWarna dialog to the text.
 */
class TextColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditorActivity owner;

    TextColorPickerListener4(PhotoTextEditorActivity c) {
        this.owner = c;
    }

    /**
     * Cancel keeps the current colour.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textEdit.setTextColor(color);
    }
}

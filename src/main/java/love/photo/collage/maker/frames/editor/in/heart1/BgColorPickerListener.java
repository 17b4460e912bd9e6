/*
 * OK from the colour picker stores the colour as PhotoTextEditorActivity's text background and
 * paints its text field with it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BgColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditorActivity owner;

    BgColorPickerListener(PhotoTextEditorActivity c) {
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
        // The colour is stored on the activity as well as applied to the field.
        this.owner.textBgColor = color;
        this.owner.textEdit.setBackgroundColor(color);
    }
}

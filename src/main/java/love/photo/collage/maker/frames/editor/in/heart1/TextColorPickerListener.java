/*
 * Color-picker callback that sets the text preview's text color on OK. The color is applied to the
 * view only and not kept in an editor field.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 editor;

    TextColorPickerListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
        this.editor.textPreview.setTextColor(i);
    }
}

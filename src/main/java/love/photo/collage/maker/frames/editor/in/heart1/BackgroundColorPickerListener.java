/*
 * Color-picker callback for the text background. On OK, the chosen color is stored and painted on
 * the preview; cancel leaves both unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 editor;

    BackgroundColorPickerListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
        // Stored so that the background alpha slider reuses this color's RGB.
        this.editor.textBackColor = i;
        this.editor.textPreview.setBackgroundColor(i);
    }
}

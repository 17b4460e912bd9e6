/*
 * Color-picker callback for the text shadow. On OK, the color is stored in textShadowColor, where
 * the shadow alpha slider reads its RGB, and applied as a full-strength shadow.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 editor;

    ShadowColorPickerListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
        this.editor.textShadowColor = i;
        this.editor.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, i);
    }
}

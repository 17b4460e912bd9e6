package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * onOk(dialog, color) stores the color in shadowColor and applies it as the text shadow.
 * onCancel(dialog) does nothing.
 */
class ShadowColorPickerListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity10 editor;

    ShadowColorPickerListener2(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.editor.shadowColor = color;
        // The shadow sits 3 px left and 3 px down with a 0.01 radius, so it is almost hard-edged.
        this.editor.textEdit.setShadowLayer(0.01F, -3.0F, 3.0F, this.editor.shadowColor);
    }
}

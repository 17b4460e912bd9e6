package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * onOk(dialog, color) stores the color in backColor, then uses it as the text field's background.
 * onCancel(dialog) does nothing.
 */
class BackgroundColorPickerListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity10 editor;

    BackgroundColorPickerListener2(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.editor.backColor = color;
        this.editor.textEdit.setBackgroundColor(this.editor.backColor);
    }
}

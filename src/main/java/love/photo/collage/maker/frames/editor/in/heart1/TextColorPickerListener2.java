package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * onCancel(dialog) does nothing, and onOk(dialog, color) applies the color to the text field.
 */
class TextColorPickerListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity10 editor;

    TextColorPickerListener2(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.editor.textEdit.setTextColor(color);
    }
}

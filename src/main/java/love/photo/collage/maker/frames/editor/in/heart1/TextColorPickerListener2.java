package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * a(dialog) does nothing, and a(dialog, color) applies the color to the text field.
 */
class TextColorPickerListener2 implements yuku.ambilwarna.i {
    final CollageEditorActivity10 editor;

    TextColorPickerListener2(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        this.editor.textEdit.setTextColor(color);
    }
}

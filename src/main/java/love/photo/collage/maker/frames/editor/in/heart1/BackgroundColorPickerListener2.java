package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * a(dialog, color) stores the color in backColor, then uses it as the text field's background.
 * a(dialog) does nothing.
 */
class BackgroundColorPickerListener2 implements yuku.ambilwarna.i {
    final CollageEditorActivity10 editor;

    BackgroundColorPickerListener2(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        this.editor.backColor = color;
        this.editor.textEdit.setBackgroundColor(this.editor.backColor);
    }
}

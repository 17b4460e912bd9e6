package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * a(dialog, color) stores the color in shadowColor and applies it as the text shadow. a(dialog)
 * does nothing.
 */
class ShadowColorPickerListener2 implements yuku.ambilwarna.i {
    final CollageEditorActivity10 editor;

    ShadowColorPickerListener2(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        this.editor.shadowColor = color;
        // The shadow sits 3 px left and 3 px down with a 0.01 radius, so it is almost hard-edged.
        this.editor.textEdit.setShadowLayer(0.01F, -3.0F, 3.0F, this.editor.shadowColor);
    }
}

/*
 * Colour-picker callback that applies the chosen colour to the preview text. Unlike the background
 * and shadow pickers, it stores nothing on the editor, and cancel does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

class TextColorPickListener4 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 owner;

    TextColorPickListener4(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
        //Leave it empty
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        owner.textPreview.setTextColor(color);
    }
}

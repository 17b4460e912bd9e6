/*
 * Sets the text view's text color to a color confirmed in the picker; unlike the background and
 * shadow pickers, it stores nothing on the editor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

class TextColorPickerListener7 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity5 editor;

    TextColorPickerListener7(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        editor.textEditView.setTextColor(color);
    }
}

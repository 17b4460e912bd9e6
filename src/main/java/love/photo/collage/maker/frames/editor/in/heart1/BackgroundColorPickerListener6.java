/*
 * Applies a color confirmed in the picker dialog as the text view's background and also stores it
 * in the editor's bgColor field; cancelling the dialog leaves both unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

class BackgroundColorPickerListener6 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity5 editor;

    BackgroundColorPickerListener6(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        editor.bgColor = color;
        editor.textEditView.setBackgroundColor(color);
    }
}

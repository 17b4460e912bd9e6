/*
 * Stores a confirmed picker color as the editor's shadow color and draws the text view's shadow in
 * it; cancelling changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

class ShadowColorPickerListener7 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity5 editor;

    ShadowColorPickerListener7(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        editor.shadowColor = color;
        // Near-zero blur radius, shifted 3 px left and 3 px down.
        editor.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}

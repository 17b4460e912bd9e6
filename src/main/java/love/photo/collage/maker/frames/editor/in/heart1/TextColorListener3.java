/*
 * Sets CollageEditorActivity's textPreview to the colour confirmed in an AmbilWarna picker.
 * onCancel does nothing, so cancelling leaves the colour as it was.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity editor;

    TextColorListener3(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textPreview.setTextColor(color);
    }
}

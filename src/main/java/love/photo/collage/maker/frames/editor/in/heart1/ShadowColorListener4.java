/*
 * Receives the result of an AmbilWarna colour dialog. The chosen colour becomes the shadow of the
 * editor's text preview and is also stored in shadowColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity editor;

    ShadowColorListener4(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.shadowColor = color;
        editor.textPreview.setShadowLayer(0.01f, -3f, 3f, color);
    }
}

/*
 * OK from the text background colour picker stores the colour on CollageEditorActivity and paints
 * its text preview; cancel leaves both unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity editor;

    BackgroundColorListener5(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.backColor = color;
        editor.textPreview.setBackgroundColor(color);
    }
}

/*
 * OK from the text background colour picker stores the colour on CollageEditorActivity12 and
 * paints the text editor with it; cancel changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity12 owner;

    BackColorPickerListener(CollageEditorActivity12 c) {
        owner = c;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textBackColor = color;
        owner.textEditor.setBackgroundColor(color);
    }
}

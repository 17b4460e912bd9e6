package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a colour picked in the AmbilWarna dialog to the text.
 */
class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity2 owner;

    TextColorPickListener2(PhotoEditorActivity2 c) {
        this.owner = c;
    }

    /**
     * Cancel keeps the current colour.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textEditView.setTextColor(color);
    }
}

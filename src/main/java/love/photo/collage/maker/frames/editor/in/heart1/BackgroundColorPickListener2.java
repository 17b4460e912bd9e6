/*
 * Stores a color picked in the dialog as the activity's text background color and paints the text
 * view with it at once; cancelling leaves both unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity13 owner;

    BackgroundColorPickListener2(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept on the activity so the background alpha slider can rebuild this color later.
        owner.backgroundColor = color;
        owner.textEditView.setBackgroundColor(color);
    }
}

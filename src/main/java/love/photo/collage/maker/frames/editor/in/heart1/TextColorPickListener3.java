/*
 * Color picker callback that sets the text view's text color to the picked color; cancelling does
 * nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity13 owner;

    TextColorPickListener3(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow pickers, this one stores no color on the activity.
        owner.textEditView.setTextColor(color);
    }
}

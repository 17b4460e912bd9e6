/*
 * On color picker OK, sets the text editor's text color to the chosen color. Unlike the shadow and
 * background pickers, it stores nothing on the activity.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener9 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageActivity owner;

    TextColorPickerListener9(CollageActivity c) {
        this.owner = c;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textEditor.setTextColor(color);
    }
}

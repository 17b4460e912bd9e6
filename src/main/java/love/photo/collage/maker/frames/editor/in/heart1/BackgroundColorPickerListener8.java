/*
 * Applies a color picker's OK result to the activity's text editor background and also stores it
 * in textBgColor; cancelling changes neither.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener8 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageActivity owner;

    BackgroundColorPickerListener8(CollageActivity c) {
        this.owner = c;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textBgColor = color;
        this.owner.textEditor.setBackgroundColor(color);
    }
}

/*
 * On color picker OK, stores the color in textShadowColor and gives the text editor a shadow of
 * that color, offset 3 px left and 3 px down, with radius 0.01.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener9 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageActivity owner;

    ShadowColorPickerListener9(CollageActivity c) {
        this.owner = c;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textShadowColor = color;
        this.owner.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}

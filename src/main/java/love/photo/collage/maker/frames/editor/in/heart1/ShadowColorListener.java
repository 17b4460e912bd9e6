/*
 * Color-picker callback that stores the chosen color in textShadowColor and applies it as the text
 * view's shadow, with a 0.01 radius, offset 3 pixels left and 3 down.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

class ShadowColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageMakerActivity2 owner;

    ShadowColorListener(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.owner.textShadowColor = color;
        this.owner.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}

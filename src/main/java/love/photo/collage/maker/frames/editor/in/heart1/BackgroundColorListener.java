/*
 * Color-picker callback for the text editor. When the user confirms, it stores the chosen ARGB
 * color in the activity's textBackColor field and paints the edit view's background with it, so
 * the field and the view change together.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

class BackgroundColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageMakerActivity2 owner;

    BackgroundColorListener(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    /**
     * Keeps textBackColor in step with the text view; onCancel does
     * nothing.
     */
    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.owner.textBackColor = color;
        this.owner.textEditView.setBackgroundColor(color);
    }
}

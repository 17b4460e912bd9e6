package love.photo.collage.maker.frames.editor.in.heart1;

class BackgroundColorListener implements yuku.ambilwarna.i {
    final CollageMakerActivity2 owner;

    BackgroundColorListener(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    /**
     * Keeps textBackgroundColor in step with the text view; the overload without a color does
     * nothing.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        this.owner.textBackgroundColor = color;
        this.owner.textView.setBackgroundColor(color);
    }
}

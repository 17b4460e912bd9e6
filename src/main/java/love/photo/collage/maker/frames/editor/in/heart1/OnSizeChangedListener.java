package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Callback that receives two ints when a size changes, and returns nothing.
 */
public interface OnSizeChangedListener {
    void onSizeChanged(int i, int i2);
}

/*
 * Callback that receives two ints when a size changes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public interface SizeChangeListener {
    void onSizeChanged(int i, int i2);
}

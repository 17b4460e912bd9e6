/*
 * Callback that receives a selected position as two int values.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public interface ValueListener {
    void onPositionSelected(int i, int i2);
}

/*
 * Callback receiving a new width and height together.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public interface SizeListener {
    void onSizeChanged(int width, int height);
}

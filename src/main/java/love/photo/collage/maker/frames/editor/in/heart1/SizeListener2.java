/*
 * Callback given the new width and height after a size change.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public interface SizeListener2
{
    void onSizeChanged(int w, int h);
}

/*
 * Callback handing back a result object with its touch info and position.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public interface ResultListener
{
    void onResult(Object obj, TouchInfo touchInfo, int position);
}

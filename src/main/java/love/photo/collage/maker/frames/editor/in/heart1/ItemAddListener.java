/*
 * Callback told of an added item, its touch info and index.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public interface ItemAddListener {
    void onItemAdded(Object item, TouchInfo touchInfo, int index);
}

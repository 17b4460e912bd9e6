package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Callback that takes an object, its TouchInfo and an int, and returns nothing.
 */
public interface OnItemActionListener {
    void onItemAction(Object obj, TouchInfo touchInfo, int i);
}

/*
 * Callback receiving a selected object, its TouchInfo and an int.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public interface ItemSelectionCallback {
    void onItemSelected(Object obj, TouchInfo touchInfo, int i);
}

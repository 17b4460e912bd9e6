/*
 * Callback for a touched item, passing the item, its TouchInfo and one int.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public interface StickerColorListener {
    void onItemTouched(Object obj, TouchInfo touchInfo, int i);
}

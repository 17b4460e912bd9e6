/*
 * Callback interface that receives an item object and six integer settings, one method each.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public interface ItemCallback {
    void setItem(Object obj);

    void setMode(int i);

    void setAlpha(int i);

    void setColor(int i);

    void setRotation(int i);

    void setShadow(int i);

    void setSize(int i);
}

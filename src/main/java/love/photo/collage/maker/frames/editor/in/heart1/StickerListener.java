/*
 * Callbacks through which sticker interactions are reported, one per finished gesture or action,
 * each passing the affected Sticker.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public interface StickerListener {

    void onStickerClicked(Sticker s);

    void onStickerDragFinished(Sticker s);

    void onStickerZoomFinished(Sticker s);

    void onStickerDeleted(Sticker s);

    void onStickerFlipped(Sticker s);

    void onDoubleTapped(Sticker s);
}

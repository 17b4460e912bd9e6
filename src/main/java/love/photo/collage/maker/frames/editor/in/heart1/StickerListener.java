package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * One callback per sticker gesture, each given the sticker affected.
 */
public interface StickerListener {

    void onStickerSelected(Sticker s);

    void onStickerMoved(Sticker s);

    void onStickerResized(Sticker s);

    void onStickerDeleted(Sticker s);

    void onStickerFlipped(Sticker s);

    void onStickerTapped(Sticker s);
}

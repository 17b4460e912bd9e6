package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * A text sticker of the sticker view. Nothing builds one; the sticker listeners only test for it.
 */
public abstract class TextSticker extends Sticker {
}

/*
 * Declares a two-constant enum, Ubhais then Aaadis, in that order.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum FlipMode2 {
    Ubhais,
    Aaadis
}

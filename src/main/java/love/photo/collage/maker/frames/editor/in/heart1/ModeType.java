/*
 * Declares two mode constants, Ubhais and Aaadis, with no fields or methods.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum ModeType {
    Ubhais,
    Aaadis
}

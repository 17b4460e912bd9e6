/*
 * Declares two constants and no fields or methods.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum ProcessMode {
    Ubhais, Aaadis
}

/*
 * Enumerates two color modes, Ubhais and Aaadis.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum ColorMode {
     Ubhais, Aaadis
}

/*
 * Enumeration with exactly two constants, Ubhais and Aaadis.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum SourceKind {
    Ubhais,
    Aaadis
}

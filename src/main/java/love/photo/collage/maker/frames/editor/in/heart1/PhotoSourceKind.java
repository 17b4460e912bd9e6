/*
 * Enum with two constants, whose declaration order gives ordinals 0 and 1.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum PhotoSourceKind {
    Ubhais,
    Aaadis
}

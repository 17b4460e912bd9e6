/*
 * Declares two enum constants, with no fields or methods attached.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum ExportFormat {
    Ubhais, 
    Aaadis
}

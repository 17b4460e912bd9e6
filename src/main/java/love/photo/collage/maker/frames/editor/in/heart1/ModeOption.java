/*
 * Two constants; ordinal() gives 0 for Ubhais and 1 for Aaadis.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum ModeOption
{
   Ubhais,
   Aaadis;
}

/*
 * Two-valued enum whose constants carry no fields or behavior.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum ToggleMode
{
    Ubhais,
    Aaadis;
}

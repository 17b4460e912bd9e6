/*
 * Two flip modes; ApplyItemListener passes Aaadis to CollageEditorActivity11.flipBitmap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum BitmapMode
{
    Ubhais,
    Aaadis
}

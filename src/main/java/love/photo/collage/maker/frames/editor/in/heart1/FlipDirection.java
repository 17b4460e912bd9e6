/*
 * The two flip choices accepted by CollageMakerActivity2.flipBitmap; CreatePhotoClickListener
 * passes Aaadis.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum FlipDirection {
    Ubhais,
    Aaadis
}

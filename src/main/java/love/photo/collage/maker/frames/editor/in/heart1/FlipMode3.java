/*
 * Two flip modes passed to CollageEditorActivity2.flipBitmap; ProcessClickListener uses Aaadis.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum FlipMode3 {
	Ubhais,
	Aaadis
}

/*
 * Two flip modes; ApplyFlipListener passes Aaadis to CollageEditorActivity9.flipBitmap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum FlipMode {
	Ubhais, Aaadis;
}

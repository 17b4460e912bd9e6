package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * The two flip choices flipBitmap accepts; the crop-and-save click passes Aaadis.
 */
public enum PhotoOrientation {
	Ubhais, Aaadis
}

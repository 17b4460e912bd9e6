/*
 * Two-valued enumeration with constants Ubhais and Aaadis; their ordinals follow declaration
 * order.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public enum ImageLayoutMode {
	Ubhais, Aaadis;
}

package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Fourth piece of the frame server's list address.
 */
public class AppPathHolder {
    public static final String urlPart4 = "";
}

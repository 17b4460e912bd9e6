package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Third piece of the frame server's list address, and the thumbnails of the frame strips
 * (index = frame index; the frames themselves serve as their thumbnails).
 */
public class FontConstants {
    public static final String urlPart3 = "";
    public static int[] resIds = CollageApplication2.frameIds;
}

package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Name of the last saved picture, set by the save tasks just before they write it.
 */
public class AppSettings {
    public static String fileName;
}

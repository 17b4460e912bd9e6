package love.photo.collage.maker.frames.editor.in.heart1;

import java.util.ArrayList;

/**
 * Static fields shared across the app; the lists and path start null and lastType starts at 0.
 */
public class AppState3 {
    public static ArrayList recentItems = null;
    public static ArrayList stickers = null;
    public static String lastFilePath = null;
    public static int lastType = 0;
}

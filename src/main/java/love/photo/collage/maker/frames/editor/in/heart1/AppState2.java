/*
 * Process-wide static fields; none has an initializer, so both lists start null.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import java.util.ArrayList;

public class AppState2 {
    public static ArrayList imageList;
    public static ArrayList textList;
    public static int count;
    public static String path;
}

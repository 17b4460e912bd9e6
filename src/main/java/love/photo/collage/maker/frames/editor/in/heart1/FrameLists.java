/*
 * Static app-wide state: two raw path lists, a selected index, a save path.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import java.util.ArrayList;

public class FrameLists
{
    public static ArrayList imagePaths;
    public static ArrayList selectedPaths;
    public static int selectedIndex;
    public static String savePath;
}

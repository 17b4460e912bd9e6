/*
 * Process-wide static slots for the frame thumbnail and full image URL lists and for the frame
 * last tapped.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import java.util.ArrayList;

public class FrameData {
    public static ArrayList imageUrls;
    public static int selectedPosition;
    public static String selectedImageUrl;
    public static ArrayList thumbUrls;
}

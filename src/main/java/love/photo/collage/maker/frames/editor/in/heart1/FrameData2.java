package love.photo.collage.maker.frames.editor.in.heart1;

import java.util.ArrayList;

/**
 * Frame list of one selection screen: thumbUrls and imageUrls are parallel lists filled by its
 * list task; the grid click stores the position and the image address.
 */
public class FrameData2 {
    public static ArrayList<String> thumbUrls;
    public static ArrayList<String> imageUrls;
    public static int selectedIndex;
    public static String selectedImageUrl;
}

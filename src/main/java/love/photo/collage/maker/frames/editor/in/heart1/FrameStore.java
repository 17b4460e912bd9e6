package love.photo.collage.maker.frames.editor.in.heart1;

import java.util.ArrayList;

/**
 * Frame list of one selection screen: thumbUrls and imageUrls are parallel lists filled by its
 * list task; the grid click stores the position and the image address.
 */
public class FrameStore {
    public static ArrayList thumbUrls;
    public static ArrayList imageUrls;
    public static int selectedIndex;
    public static String selectedImageUrl;
}

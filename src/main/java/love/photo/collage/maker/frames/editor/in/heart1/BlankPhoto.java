package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;

/**
 * The text of the text screen and the picture it returns; the editors add that picture as a
 * sticker when the screen answers their request.
 */
public class BlankPhoto {
    public static String text = "Text Collage";
    public static Bitmap bitmap;
}

package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;

/**
 * The sticker lists of the sticker tabs, the colour list of the text and background pickers, and
 * the first piece of the frame server's list address.
 */
public class StickerData {

    /**
     * First piece of the frame server's list address; the list tasks append "_id=" and the list
     * number.
     */
    public static String urlPart1 = AppState.baseUrl + "frames?cat";

    /**
     * The emoji tab; the sticker dialogs open on it.
     */
    public static int[] emojiStickers = {R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2, R.drawable.sticker_emoji_3, R.drawable.sticker_emoji_4};
    public static int[] snapNewStickers = {R.drawable.sticker_snapnew_1, R.drawable.sticker_snapnew_2, R.drawable.sticker_snapnew_3, R.drawable.sticker_snapnew_4};
    public static int[] snapStickers = {R.drawable.sticker_snap_1, R.drawable.sticker_snap_2, R.drawable.sticker_snap_3, R.drawable.sticker_snap_4};
    public static int[] loveStickers = {R.drawable.sticker_love_1, R.drawable.sticker_love_2, R.drawable.sticker_love_3, R.drawable.sticker_love_4};
    public static int[] emoticonStickers = {R.drawable.sticker_emoticon_1, R.drawable.sticker_emoticon_2, R.drawable.sticker_emoticon_3, R.drawable.sticker_emoticon_4};
    public static int[] foodStickers = {R.drawable.sticker_food_1, R.drawable.sticker_food_2, R.drawable.sticker_food_3, R.drawable.sticker_food_4};
    public static int[] flowerStickers = {R.drawable.sticker_flower_1, R.drawable.sticker_flower_2, R.drawable.sticker_flower_3, R.drawable.sticker_flower_4};
    public static int[] handStickers = {R.drawable.sticker_hand_1, R.drawable.sticker_hand_2, R.drawable.sticker_hand_3, R.drawable.sticker_hand_4};
    public static int[] comicStickers = {R.drawable.sticker_comic_1, R.drawable.sticker_comic_2, R.drawable.sticker_comic_3, R.drawable.sticker_comic_4};
    public static int[] vectorStickers = {R.drawable.sticker_vector_1, R.drawable.sticker_vector_2, R.drawable.sticker_vector_3, R.drawable.sticker_vector_4};
    public static int[] flagStickers = {R.drawable.sticker_flag_1, R.drawable.sticker_flag_2, R.drawable.sticker_flag_3, R.drawable.sticker_flag_4};
    public static int[] extraStickers = {R.drawable.sticker_extra_1, R.drawable.sticker_extra_2, R.drawable.sticker_extra_3, R.drawable.sticker_extra_4};
    public static int[] textStickers = {R.drawable.sticker_text_1, R.drawable.sticker_text_2, R.drawable.sticker_text_3, R.drawable.sticker_text_4};

    /**
     * The grids draw "none" and the palette at positions 0 and 1, and the editors compare against
     * these two values, so they must stay first.
     */
    public static int[] colors = {Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.parseColor("#ff8000"),
            Color.parseColor("#800080"), Color.parseColor("#8b4513")};
}

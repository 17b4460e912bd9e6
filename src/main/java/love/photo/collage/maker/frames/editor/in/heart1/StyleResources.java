package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * The texture and colour rows of the single-photo editors (ResourceLists builds them).
 */
public class StyleResources {

    /**
     * The 43-entry texture list of every texture strip: the palette and gallery tiles first, then
     * premtextures1..41.
     */
    public static int[] textureIds = new int[]{
            R.drawable.adtext_palette,
            R.drawable.changebackground,
            R.drawable.premtextures1,
            R.drawable.premtextures2,
            R.drawable.premtextures3,
            R.drawable.premtextures4,
            R.drawable.premtextures5,
            R.drawable.premtextures6,
            R.drawable.premtextures7,
            R.drawable.premtextures8,
            R.drawable.premtextures9,
            R.drawable.premtextures10,
            R.drawable.premtextures11,
            R.drawable.premtextures12,
            R.drawable.premtextures13,
            R.drawable.premtextures14,
            R.drawable.premtextures15,
            R.drawable.premtextures16,
            R.drawable.premtextures17,
            R.drawable.premtextures18,
            R.drawable.premtextures19,
            R.drawable.premtextures20,
            R.drawable.premtextures21,
            R.drawable.premtextures22,
            R.drawable.premtextures23,
            R.drawable.premtextures24,
            R.drawable.premtextures25,
            R.drawable.premtextures26,
            R.drawable.premtextures27,
            R.drawable.premtextures28,
            R.drawable.premtextures29,
            R.drawable.premtextures30,
            R.drawable.premtextures31,
            R.drawable.premtextures32,
            R.drawable.premtextures33,
            R.drawable.premtextures34,
            R.drawable.premtextures35,
            R.drawable.premtextures36,
            R.drawable.premtextures37,
            R.drawable.premtextures38,
            R.drawable.premtextures39,
            R.drawable.premtextures40,
            R.drawable.premtextures41
    };

    /**
     * Colour swatches as "#RRGGBB"; Color.parseColor reads them, so a malformed entry stops the
     * row there.
     */
    public static String[] colorCodes = {"#FFFFFF", "#000000", "#FF0000", "#FF8000", "#FFFF00",
            "#00FF00", "#00FFFF", "#0000FF", "#800080", "#FF00FF", "#8B4513", "#808080"};
}
